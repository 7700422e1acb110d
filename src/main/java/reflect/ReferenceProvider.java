/*
 * Anything that can hand out a ReferenceLambda describing a function reference.
 */
package reflect;

public interface ReferenceProvider {
    ReferenceLambda getReference();
}
