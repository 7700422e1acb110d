/*
 * Abstract Dispatcher subtype that adds no members of its own.
 */
package concurrency.core;

public abstract class AbstractDispatcher extends Dispatcher {
}
