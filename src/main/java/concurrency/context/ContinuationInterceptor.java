package concurrency.context;

import context.ContextElement;

/**
 * Context element that decides on which thread a coroutine resumes.
 */
public interface ContinuationInterceptor extends ContextElement {
}
