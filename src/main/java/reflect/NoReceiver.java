package reflect;

import java.io.Serializable;

/**
 * Placeholder receiver for references that are not bound to an object.
 */
public final class NoReceiver implements Serializable {
    /**
     * A single shared instance, so unbound references compare equal by receiver.
     */
    public static final NoReceiver NO_RECEIVER;

    static {
        NO_RECEIVER = new NoReceiver();
    }
}
