package concurrency.core;

/**
 * Node that can tell whether it ends its list.
 */
public interface ListNode {
    /**
     * True for the node that ends the list.
     */
    boolean isTail();
}
