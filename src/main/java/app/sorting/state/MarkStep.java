package app.sorting.state;

/**
 * Marks the items at indices. Bits 1 and 2 of mask give role and description their defaults
 * (PLAIN and "").
 */
public final class MarkStep extends SortStep {
    public final int[] indices;
    public final MarkRole role;

    public MarkStep(int[] indices, MarkRole role, String description, int mask) {
        super((mask & 4) != 0 ? "" : description);
        this.indices = indices;
        // Mask 2 ignores the role passed in; mask 6 gives PLAIN with an empty description.
        this.role = (mask & 2) != 0 ? MarkRole.PLAIN : role;
    }
}
