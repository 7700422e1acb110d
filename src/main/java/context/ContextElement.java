package context;

import concurrency.context.CoroutineContext;

/**
 * One element of a coroutine context, itself a context holding only that element.
 */
public interface ContextElement extends CoroutineContext {
}
