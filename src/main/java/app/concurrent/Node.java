package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Node of a lock-free linked list; its next pointer is changed by compare-and-set through
 * nextUpdater and may hold a RemovedNode or a pending AtomicOp.
 */
public class Node {
    /**
     * A new node points at itself, meaning it is not linked yet. attachTo relies on this.
     */
    public volatile Object _next = this;
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(Node.class, Object.class, "_next");

    /**
     * The following node; a pending operation found in the pointer is completed first.
     */
    public Node getNext() {
        while (true) {
            // Read again on each pass, because helping an operation replaces the pointer.
            Object next = this._next;
            if (next instanceof AtomicOp) {
                ((AtomicOp) next).dispatch(this);
            } else {
                // A removed node's wrapper still leads to the following node.
                return next instanceof RemovedNode ? ((RemovedNode) next).node : (Node) next;
            }
        }
    }

    public boolean isRemoved() {
        return this._next instanceof RemovedNode;
    }

    /**
     * Points this node at next unless it already points at another node.
     */
    public final void attachTo(Node next) {
        // Succeeds only while the node still points at itself, so a second attach is ignored.
        nextUpdater.compareAndSet(this, this, next);
    }
}
