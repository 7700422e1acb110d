package functions;

/**
 * Represents a function that accepts one argument and produces a result.
 */
public interface Function {
    Object apply(Object input);
}
