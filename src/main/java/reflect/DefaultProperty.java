/*
 * Synthetic property constructed with no name and no signature.
 */
package reflect;

public final class DefaultProperty extends SyntheticProperty {
    protected DefaultProperty() {
        super(null, null);
    }
}
