package app.sorting.state;

/**
 * One step of a sorting animation, with the text shown while it is the current step.
 */
public abstract class SortStep {
    public final String description;

    public SortStep(String description) {
        // null becomes "", so the step text never needs a null check.
        this.description = description == null ? "" : description;
    }
}
