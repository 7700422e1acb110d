/*
 * Holds a volatile int size that the static sizeUpdater, bound to that field by name, changes
 * atomically.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/* Size counter updated atomically through sizeUpdater. */
public class SizeHolder {
    private volatile int _size$volatile;
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(SizeHolder.class, "_size$volatile");
}
