package concurrency.context;

import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function1;

/**
 * Key of an element subtype: topmostKey is the key the elements are stored under, safeCast gives
 * the element back when it belongs to this subtype, else null.
 */
public abstract class AbstractKey implements Key {
    public final Function1 safeCast;
    public final Key topmostKey;

    public AbstractKey(Key baseKey, Function1 safeCast) {
        this.safeCast = safeCast;
        // Chains flatten: a key C built on B, itself built on A, stores A, so C's elements go
        // under A.
        this.topmostKey = baseKey instanceof AbstractKey ? ((AbstractKey) baseKey).topmostKey : baseKey;
    }
}
