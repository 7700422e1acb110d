package concurrency.context;

import context.ContextElement;
import kotlin.coroutines.CoroutineContext.Key;

/**
 * Context element stored under the key given to its constructor.
 */
public abstract class AbstractElement implements ContextElement {
    public final Key key;

    /**
     * The key is fixed here; lookups with it find this element.
     */
    public AbstractElement(Key key) {
        this.key = key;
    }
}
