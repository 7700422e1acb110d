/*
 * Interface for context elements that adds no members to ContextElement.
 */
package runtime;

import context.ContextElement;

public interface DispatcherElement extends ContextElement {
}
