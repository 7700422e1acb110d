package app.sorting.state;

/**
 * How a marked item stands out: filled as compared, or with a border (in its final place).
 */
public enum MarkRole {
    /**
     * PLAIN is what MarkStep uses when bit 1 of its mask is set.
     */
    PLAIN, BORDER
}
