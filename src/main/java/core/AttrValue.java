package core;

/**
 * A pair of values, such as a text style's font and size.
 */
public final class AttrValue<A, B> {
    public final A first;
    public final B second;

    public AttrValue(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }
}
