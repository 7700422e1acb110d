package app.sorting.util;

/**
 * A pair of values: an index and the message that goes with it.
 */
public final class IndexMessage {
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked; either part may be null.
     */
    public IndexMessage(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
