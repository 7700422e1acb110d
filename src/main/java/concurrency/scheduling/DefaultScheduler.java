package concurrency.scheduling;

/**
 * The default scheduler, one shared instance.
 */
public final class DefaultScheduler {
    /**
     * The constructor is private, so this is the only instance.
     */
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private DefaultScheduler() {
    }
}
