package concurrency.core;

import concurrency.context.Element;

/**
 * Context element type for dispatching. It declares nothing beyond Element.
 */
public interface DispatcherElement extends Element {
}
