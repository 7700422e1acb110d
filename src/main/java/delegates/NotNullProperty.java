/*
 * Holds a value that callers set through the public field and read through getValue, which refuses
 * to return it while it is still null.
 */
package delegates;

import properties.PropertyRef;
import reflect.PropertyReference;
import runtime.Checks;

/**
 * Delegate whose value must be set before it is read.
 */
public final class NotNullProperty {
    public Object value;
    
    public final Object getValue(PropertyRef property) {
        Checks.checkParameterNotNull(property, "property");
        if (value != null) {
            return value;
        } else {
            // The cast assumes the property is a PropertyReference, whose name appears in the
            // message.
            throw new IllegalStateException("Property " + ((PropertyReference) property).name + " should be initialized before get.");
        }
    }
    
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotNullProperty(");
        sb = sb.append(value != null ? "value=" + value : "value not initialized yet");
        sb.append(')');
        
        return sb.toString();
    }
}
