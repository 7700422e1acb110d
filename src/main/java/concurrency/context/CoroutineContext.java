package concurrency.context;

import context.ContextElement;
import kotlin.coroutines.CoroutineContext.Key;

/**
 * A coroutine context: elements looked up and removed by their key.
 */
public interface CoroutineContext {
    /**
     * Returns null when no element has key, as the empty context shows.
     */
    ContextElement get(Key key);

    CoroutineContext minusKey(Key key);
}
