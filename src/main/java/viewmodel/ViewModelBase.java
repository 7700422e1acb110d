package viewmodel;

/**
 * Stability flag of the view model classes: 0, they hold no state that changes unseen.
 */
public abstract class ViewModelBase {
    /**
     * A compile-time constant, so readers inline 0 and need recompiling if it changes.
     */
    public static final int stability = 0;
}
