package app.sorting.state;

/**
 * Ends the work on the range from start to end: every item is in range again.
 */
public final class ResetRangeStep extends RangeStep {

    /**
     * The same mask rules as RangeStep apply. StepController treats it as a RangeStep when
     * deciding on animation.
     */
    public ResetRangeStep(int start, int end, String description, boolean animate, int mask) {
        super(start, end, description, animate, mask);
    }
}
