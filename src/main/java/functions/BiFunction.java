/*
 * Declares a two-argument function over untyped Object values.
 */
package functions;

public interface BiFunction {
    Object apply(Object p1, Object p2);
}
