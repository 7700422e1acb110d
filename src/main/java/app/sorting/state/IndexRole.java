package app.sorting.state;

/**
 * How an indexed item stands out: filled as the current index, or with a border (the pivot).
 */
public enum IndexRole {
    /**
     * PLAIN is what IndexStep uses when bit 1 of its mask is set.
     */
    PLAIN, BORDER
}
