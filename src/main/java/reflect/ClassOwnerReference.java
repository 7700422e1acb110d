package reflect;

import runtime.Checks;

/**
 * The declaration container of a property that is not local to a class: the class it was
 * compiled into.
 */
public final class ClassOwnerReference implements DeclarationContainer {
    public final Class type;

    public ClassOwnerReference(Class type) {
        // A null class fails here, with a message naming jClass.
        Checks.checkParameterNotNull(type, "jClass");
        this.type = type;
    }

    @Override
    public final Class getJClass() {
        return type;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal exactly when the classes are equal. hashCode comes from the same class, so it
        // agrees with equals.
        return other instanceof ClassOwnerReference && Checks.areEqual(type, ((ClassOwnerReference) other).type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

}
