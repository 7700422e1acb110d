/*
 * Serves as the main dispatcher when no module provides one. It can be created and held, but any
 * dispatch throws an IllegalStateException naming the dependency to add.
 */
package concurrency.core;

import concurrency.context.CoroutineContext;
import concurrency.delay.DelayProvider;

/**
 * Main dispatcher in use when no module provides one: dispatching to it fails.
 */
public final class MissingMainDispatcher extends AbstractDispatcher implements DelayProvider {
    /**
     * The one instance, also the default DelayProvider.delay.
     */
    public static final MissingMainDispatcher INSTANCE = new MissingMainDispatcher();

    private MissingMainDispatcher() {
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
    }
}
