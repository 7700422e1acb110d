package sortview;

/**
 * The array the main screen sorts.
 */
public final class ArraySnapshot {
    public final int[] values;

    public ArraySnapshot(int[] values) {
        // Holds the array given, not a copy.
        this.values = values;
    }
}
