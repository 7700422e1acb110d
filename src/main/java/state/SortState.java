package state;

/**
 * The new array screen's state: the array it proposes.
 */
public final class SortState {
    public final int[] values;

    public SortState(int[] values) {
        // Holds the array given, not a copy; compares by identity.
        this.values = values;
    }
}
