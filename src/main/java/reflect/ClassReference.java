/*
 * Wraps a Java Class as a declaration container. Two references are equal when they wrap equal
 * classes, and hashing delegates to the class, so equal references hash alike.
 */
package reflect;

import runtime.Checks;

public final class ClassReference implements DeclarationContainer {
    public final Class type;

    public ClassReference(Class type) {
        Checks.checkParameterNotNull(type, "jClass");
        this.type = type;
    }

    @Override
    public final Class getJClass() {
        return type;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference && Checks.areEqual(type, ((ClassReference) other).type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return type.toString() + " (Kotlin reflection is not available)";
    }
}
