/*
 * Service-loaded dispatcher factory that builds the dispatcher, ranks itself by priority, and
 * supplies a failure hint.
 */
package app.concurrent;

import java.util.List;

import concurrency.core.AbstractDispatcher;

public interface MainDispatcherFactory
        {
        AbstractDispatcher createDispatcher(final List<MainDispatcherFactory> allFactories);

        String hintOnError();

        int loadPriority();
        }
