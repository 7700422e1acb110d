package concurrency.core;

import concurrency.context.CoroutineContext;

/**
 * Coroutine running in context; handleException tells whether it dealt with an uncaught failure.
 */
public abstract class ExceptionHandlerBase {
    public final CoroutineContext context;
    public final boolean active;

    public ExceptionHandlerBase(CoroutineContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    /**
     * Here nothing is handled. A subclass returns true when it dealt with the failure.
     */
    public boolean handleException(Throwable throwable) {
        return false;
    }
}
