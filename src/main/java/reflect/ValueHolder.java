/*
 * Mutable, serializable box whose toString prints the value or null.
 */
package reflect;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
