package runtime;

import context.ContextElement;

/**
 * The job of a coroutine, kept in its context as an element.
 */
public interface JobElement extends ContextElement {
}
