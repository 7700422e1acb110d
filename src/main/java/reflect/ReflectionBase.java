/*
 * Adds lazy reflection and value equality to PropertyReference. reflect returns this for synthetic
 * references and otherwise computes computeReflection once and caches it. Equality compares owner,
 * name, signature and receiver.
 */
package reflect;

import properties.PropertyRef;
import runtime.Checks;
import spec.Reflected;

public abstract class ReflectionBase extends PropertyReference implements PropertyRef {
    public final boolean isSynthetic;

    public ReflectionBase(Object receiver, Class ownerClass, String name, String signature, int flags) {
        // Bit 1 of flags sets localProperty and bit 2 sets isSynthetic; for example flags 3 sets
        // both and flags 0 sets neither.
        super(receiver, ownerClass, name, signature, (flags & 1) == 1);
        this.isSynthetic = (flags & 2) == 2;
    }

    public final Reflected reflect() {
        if (this.isSynthetic) {
            return this;
        } else {
            Reflected result = this.reflected;
            if (result == null) {
                this.reflected = result = this.computeReflection();
            }
            return result;
        }
    }


    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ReflectionBase) {
            ReflectionBase that = (ReflectionBase) other;
            return this.getOwner().equals(that.getOwner()) && this.name.equals(that.name)
                    && this.signature.equals(that.signature) && Checks.areEqual(this.receiver, that.receiver);
        } else if (other instanceof PropertyRef) {
            // For a PropertyRef of another kind, the comparison is handed to that object, which
            // checks it against this reference's reflected form.
            return other.equals(this.reflect());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Leaves out the receiver, which equals also compares, so references that differ only by
        // receiver share a hash code.
        return (this.getOwner().hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        Reflected reflected = this.reflect();
        return reflected != this ? reflected.toString() : "property " + this.name + " (Kotlin reflection is not available)";
    }
}
