package concurrency.scheduling;

/**
 * The default dispatcher, one shared instance.
 */
public final class DefaultDispatcher {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
    }
}
