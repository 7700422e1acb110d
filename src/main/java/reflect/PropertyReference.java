/*
 * Captures a property's receiver, owner class, name and signature, plus a transient slot where
 * subclasses cache the result of computeReflection. The slot is not serialized, so it is null
 * again after deserialization.
 */
package reflect;

import spec.Reflected;
import java.io.Serializable;

public abstract class PropertyReference implements Reflected, Serializable {
    public final Object receiver;

    public final Class ownerClass;
    public final String name;

    public final String signature;
    public final boolean localProperty;

    public transient Reflected reflected;

    public PropertyReference(Object receiver, Class ownerClass, String name, String signature, boolean localProperty) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.localProperty = localProperty;
    }

    public abstract Reflected computeReflection();

    public final DeclarationContainer getOwner() {
        Class owner = this.ownerClass;
        if (owner == null) {
            return null;
        } else {
            // A local property is owned by a plain ClassReference; any other gets a
            // ClassOwnerReference.
            return this.localProperty ? new ClassReference(owner) : new ClassOwnerReference(owner);
        }
    }
}
