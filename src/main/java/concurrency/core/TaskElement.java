package concurrency.core;

import concurrency.context.Element;

/**
 * Context element type that declares no members beyond Element.
 */
public interface TaskElement extends Element {
}
