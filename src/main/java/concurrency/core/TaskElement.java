/*
 * Interface for context elements that adds no members to ContextElement.
 */
package concurrency.core;

import context.ContextElement;

public interface TaskElement extends ContextElement {
}
