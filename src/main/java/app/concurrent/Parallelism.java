package app.concurrent;

/* Number of processors available to the runtime. */
public abstract class Parallelism {
    /**
     * Read once at class load. Later changes in available processors are not seen.
     */
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
}
