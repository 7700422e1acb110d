/*
 * Supplier that builds a fresh, empty ViewModelStore on each get() call, described by its
 * constructor reference.
 */
package app.viewmodel;

import functions.Supplier;

import reflect.ReferenceLambda;

public final class ViewModelFactory extends ReferenceLambda implements Supplier {
    public ViewModelFactory() {
        super(0, ViewModelStore.class, "<init>()V");
    }

    @Override
    public final Object get() {
        return new ViewModelStore();
    }
}
