/*
 * A single shared context that holds nothing: every lookup finds no element, and removing any key
 * leaves it unchanged.
 */
package concurrency.context;

import context.ContextElement;
import kotlin.coroutines.CoroutineContext.Key;

/**
 * The context without elements.
 */
public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }

    @Override
    public ContextElement get(Key key) {
        return null;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this;
    }

    @Override
    public String toString() {
        // Printed by name, since there are no elements to list.
        return "EmptyCoroutineContext";
    }
}
