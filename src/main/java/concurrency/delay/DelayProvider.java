package concurrency.delay;

import concurrency.core.MissingMainDispatcher;

/**
 * Something that can run work after a delay; delay is the one used by default.
 */
public interface DelayProvider {
    /**
     * An interface field is static and final. Its default is the missing main dispatcher, whose
     * dispatch throws.
     */
    DelayProvider delay = MissingMainDispatcher.INSTANCE;
}
