package functions;

/**
 * Represents a supplier of results.
 *
 * <p>There is no requirement that a new or distinct result be returned each
 * time the supplier is invoked.
 *
 * <p>This is a functional interface whose functional method is {@link #get()}.
 */
public interface Supplier {
    /**
     * Gets the value.
     *
     * @return the value
     */
    Object get();
}
