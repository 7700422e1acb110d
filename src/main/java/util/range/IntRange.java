/*
 * An inclusive range with step 1. Empty whenever first > last.
 */
package util.range;

public final class IntRange extends IntProgression {

    static {
        new IntRange(1, 0);
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Any two empty ranges are equal regardless of bounds, for example 5..1 and 3..0.
            // hashCode returns -1 for all of them to stay consistent with this.
            if (this.isEmpty() && ((IntRange) other).isEmpty())
                return true;
            return this.first == ((IntRange) other).first && this.last == ((IntRange) other).last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty())
            return -1;
        // Example: 1..3 hashes to 31 * 1 + 3 = 34.
        return 31 * first + last;
    }

    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
