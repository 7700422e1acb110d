/*
 * Atomic list operation. prepare lets it go ahead only while the owner's peek still returns the
 * expected object. complete then swings a node's next field from this operation to the replacement
 * on success, or to the saved successor on failure.
 */
package concurrency.core;

import app.concurrent.AtomicOp;
import app.concurrent.Node;
import concurrency.util.Symbol;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import runtime.Checks;

public final class RemoveNodeOp extends AtomicOp {
	public final Object expected;
	public final ListHead owner;
	public final Node replacement;
	public Node successor;

	/**
	 * The node argument becomes the replacement, listHead the owner and obj the expected value.
	 */
	public RemoveNodeOp(Node node, ListHead listHead, Object obj) {
		this.owner = listHead;
		this.expected = obj;
		this.replacement = node;
	}

	@Override
	public final void complete(Object obj, Object failure) {
		Node node = (Node) obj;
		boolean committed = failure == null;
		Node node2 = this.replacement;
		Node expect = committed ? node2 : this.successor;
		boolean success = false;
		// With no target node, the next field is not touched at all.
		if (expect == null) {
			return;
		}
		AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = Node.nextUpdater;
		// Retries only while the next field still holds this operation; if another thread changes
		// it, the loop ends without writing.
		while (true) {
			if (atomicReferenceFieldUpdater.compareAndSet(node, this, expect)) {
				success = true;
				break;
			} else if (atomicReferenceFieldUpdater.get(node) != this) {
				break;
			}
		}
		if (!success || !committed)
			return;

		// After a committed swing, the replacement is linked to the successor, which must have
		// been set by then.
		Node next = this.successor;
		Checks.checkNotNull(next);
		node2.attachTo(next);
	}

	@Override
	public final Symbol prepare(Object node) {
		Node node2 = (Node) node;
		// Null lets the operation proceed; conditionFalse fails it when owner.peek() no longer
		// returns the expected object.
		return this.owner.peek() == this.expected ? null : Checks.conditionFalse;
	}
}
