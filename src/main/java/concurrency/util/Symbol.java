package concurrency.util;

/**
 * A named marker value, printed as its name in angle brackets.
 */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // A Symbol named NO_DECISION prints as "<NO_DECISION>". equals is not overridden, so
        // symbols compare by identity.
        return "<" + symbol + ">";
    }
}
