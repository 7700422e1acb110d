package concurrency.core;

import concurrency.context.CoroutineContext;

/**
 * Dispatcher that runs a coroutine in whatever thread resumes it, so it never dispatches.
 */
public final class Unconfined extends Dispatcher {
    public static final Unconfined INSTANCE = new Unconfined();
    public static int state;

    private Unconfined() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Always throws: no work can be queued through this dispatcher.
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function.");
    }
}
