package app.sorting.state;

/**
 * Swaps the items at from and to. Bit 2 of mask gives the description its default ("").
 */
public final class ArrowStep extends SortStep {
    public final int from;
    public final int to;

    public ArrowStep(int from, int to, String description, int mask) {
        // With bit 2 set (mask 4), the description passed in is ignored.
        super((mask & 4) != 0 ? "" : description);
        this.from = from;
        this.to = to;
    }
}
