package concurrency.core;

/**
 * Handle that links a child job to its parent; childCancelled reports a child's failure.
 */
public interface ChildHandle extends DisposableHandle {
    /**
     * Called with the child's failure; the result is the parent's answer.
     */
    boolean childCancelled(Throwable cause);
}
