package app.sorting.state;

/**
 * Points at the items at indices. Bits 1 and 2 of mask give role and description their defaults
 * (PLAIN and "").
 */
public final class IndexStep extends SortStep {
    public final int[] indices;
    public final IndexRole role;

    public IndexStep(int[] indices, IndexRole role, String description, int mask) {
        super((mask & 4) != 0 ? "" : description);
        this.indices = indices;
        // Mask 2 ignores the role passed in; mask 6 gives PLAIN with an empty description.
        this.role = (mask & 2) != 0 ? IndexRole.PLAIN : role;
    }
}
