/*
 * An inclusive arithmetic sequence of ints. The constructor rejects unusable steps and snaps the
 * end onto the step grid, so last is a value the sequence actually reaches. iterator then hands
 * those bounds to IntProgressionIterator, which depends on hitting last exactly.
 */
package util.range;

import java.util.Iterator;

public abstract class IntProgression implements Iterable<Integer> {

    public final int first;

    public final int last;

    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        // Step must not be MIN_VALUE because the negative branch computes -step, which would
        // overflow.
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException(
                "Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        this.step = step;
        this.first = start;
        this.last = getProgressionLastElement(start, endInclusive, step);
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }

    // Last value actually reached when stepping from start towards end.
    static int getProgressionLastElement(int start, int end, int step) {
        // Java's % can give a negative result, so every remainder here is shifted by the modulus
        // into the range [0, |step|). Example: start 0, end 10, step 3 gives endMod 1, startMod 0
        // and r 1, so last is 9. An empty case (start >= end) returns end unchanged, which leaves
        // first > last.
        if (step > 0) {
            if (start >= end) return end;
            int r1 = end % step;
            int endMod = (r1 < 0) ? r1 + step : r1;
            int r2 = start % step;
            int r = (endMod - ((r2 < 0) ? r2 + step : r2)) % step;
            return end - ((r < 0) ? r + step : r);
        }
        if (step >= 0) throw new IllegalArgumentException("Step is zero.");
        if (end >= start) return end;
        // Example: start 10, end 0, step -3 gives r1 3, startMod 1 and r 1, so last is 1 (10, 7,
        // 4, 1).
        int r1 = -step;
        int r2 = start % r1;
        int startMod = (r2 < 0) ? r2 + r1 : r2;
        int r3 = end % r1;
        int r = (startMod - ((r3 < 0) ? r3 + r1 : r3)) % r1;
        return end + ((r < 0) ? r + r1 : r);
    }
}
