/*
 * Exposes the shared default dispatcher and default scheduler instances as static fields; the
 * scheduler is set in a static block after a read of Unconfined.state.
 */
package concurrency.core;

import concurrency.scheduling.DefaultDispatcher;
import concurrency.scheduling.DefaultScheduler;

public abstract class DefaultsHolder {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
    public static final DefaultScheduler defaultScheduler;

    static {
        int unconfinedState = Unconfined.state;
        defaultScheduler = DefaultScheduler.INSTANCE;
    }
}
