/*
 * Bundles several steps under one description so they count as a single step.
 */
package app.sorting.state;

/**
 * Steps applied together as one.
 */
public final class StepGroup extends SortStep {
    public final SortStep[] steps;

    public StepGroup(SortStep[] steps, String description) {
        super(description);
        this.steps = steps;
    }
}
