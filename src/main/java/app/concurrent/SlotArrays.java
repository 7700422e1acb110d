package app.concurrent;

import concurrency.core.x0;

/* Parallel arrays of values and their context elements. */
public final class SlotArrays {
    public final Object[] values;
    public final x0[] handles;

    /**
     * Both arrays have length size and start out filled with nulls.
     */
    public SlotArrays(final z.h_2 context, final int size) {
        this.values = new Object[size];
        this.handles = new x0[size];
    }
}
