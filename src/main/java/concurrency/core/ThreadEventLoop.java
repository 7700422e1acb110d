package concurrency.core;

/**
 * The event loop of the thread it was created for.
 */
public final class ThreadEventLoop extends EventLoop {
    public final Thread thread;

    public ThreadEventLoop(Thread thread) {
        // The loop belongs to this thread alone.
        this.thread = thread;
    }
}
