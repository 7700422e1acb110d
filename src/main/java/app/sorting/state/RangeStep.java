package app.sorting.state;

/**
 * Selects the items from start to end inclusive as the range being worked on. Bits 2 and 3 of
 * mask give the description and animate their defaults ("" and true).
 */
public class RangeStep extends SortStep {
    public final int start;
    public final int end;
    public final boolean animate;

    public RangeStep(int start, int end, String description, boolean animate, int mask) {
        super((mask & 4) != 0 ? "" : description);
        this.start = start;
        this.end = end;
        // Bit 3 (mask 8) forces true. A false animate only counts without it, and then
        // StepController draws this step without animation.
        this.animate = (mask & 8) != 0 || animate;
    }
}
