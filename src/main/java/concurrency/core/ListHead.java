package concurrency.core;

import app.concurrent.Node;

/**
 * Head of a node list that ends in a TailSentinel; peek gives the first node, or null when empty.
 */
public class ListHead extends Node {
    public ListHead() {
        // An empty list is a head pointing at its tail sentinel.
        this._next = new TailSentinel();
    }

    /**
     * Reads without helping: a node that a pending RemoveNodeOp would add is not there yet.
     */
    public final Object peek() {
        Object first = this._next;
        if (first instanceof RemoveNodeOp) {
            // Looks through the pending removal to the node it will leave as first.
            first = ((RemoveNodeOp) first).successor;
        }
        // A tail found first means the list is empty, so null.
        return first instanceof ListNode && ((ListNode) first).isTail() ? null : first;
    }
}
