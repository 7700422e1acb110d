/*
 * Keeps one EventLoop per thread in a ThreadLocal. On first use, currentEventLoop creates and
 * stores a ThreadEventLoop for the calling thread, and later calls return the stored loop.
 */
package concurrency.core;

public abstract class EventLoops {
    public static final ThreadLocal localLoop = new ThreadLocal<>();

    public static EventLoop currentEventLoop() {
        ThreadLocal threadLocal = localLoop;

        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }

        return eventLoop;
    }
}
