/*
 * Exposes how many parameters a function-like object takes.
 */
package reflect;

public interface Arity {
    int getArity();
}
