/*
 * List node that marks the tail: it reports itself as tail, is never removed, and returns itself
 * as next, so following next from it stays on it.
 */
package concurrency.core;

import app.concurrent.Node;

public final class TailSentinel extends Node implements ListNode {
	@Override
	public final boolean isTail() {
		return true;
	}

	@Override
	public final TailSentinel getNext() {
		return this;
	}

	@Override
	public final boolean isRemoved() {
		return false;
	}

	@Override
	public final String toString() {
		return super.toString();
	}
}
