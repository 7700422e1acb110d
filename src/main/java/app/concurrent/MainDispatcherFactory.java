package app.concurrent;

import java.util.List;

import concurrency.core.r0_2;

/**
 * Among discovered factories, MainDispatcherLoader picks the one with the highest loadPriority.
 */
public interface MainDispatcherFactory
        {
        r0_2 createDispatcher(final List<MainDispatcherFactory> allFactories);

        String hintOnError();

        int loadPriority();
        }
