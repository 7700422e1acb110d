package concurrency.core;

import concurrency.context.AbstractKey;

/**
 * Key of the dispatchers: found under Marker.DISPATCHED when the element there is a Dispatcher.
 */
public final class Companion extends AbstractKey {
    public Companion(int mask) {
        // mask is not read. The cast keeps an element only if it is a Dispatcher; anything else
        // gives null.
        super(Marker.DISPATCHED, element -> element instanceof Dispatcher ? element : null);
    }
}
