package concurrency.core;

/**
 * Event loop bound to one thread.
 */
public abstract class EventLoop {
}
