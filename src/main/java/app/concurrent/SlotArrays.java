package app.concurrent;

import concurrency.context.CoroutineContext;
import concurrency.core.TaskElement;

/* Parallel arrays of values and their context elements. */
public final class SlotArrays {
    public final Object[] values;
    public final TaskElement[] handles;

    /**
     * Both arrays have length size and start out filled with nulls.
     */
    public SlotArrays(final CoroutineContext context, final int size) {
        this.values = new Object[size];
        this.handles = new TaskElement[size];
    }
}
