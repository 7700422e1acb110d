/*
 * Property reference whose get returns the simple class name of its receiver. Flags 1 marks it
 * local, so getOwner wraps ViewUtils in a ClassReference, and reflect caches this object itself.
 */
package reflect;

import functions.Supplier;
import concurrency.core.ViewUtils;
import spec.Reflected;

public abstract class ClassSimpleNameProperty extends ReflectionBase implements Supplier {
    public ClassSimpleNameProperty(Object receiver) {
        super(receiver, ViewUtils.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final Reflected computeReflection() {
        return this;
    }

    @Override
    public final Object get() {
        Object simpleName = receiver.getClass().getSimpleName();
        return simpleName;
    }
}
