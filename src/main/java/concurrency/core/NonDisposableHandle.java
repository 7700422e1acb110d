/*
 * Shared handle that does nothing: dispose has no effect, and childCancelled returns false for any
 * cause.
 */
package concurrency.core;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
	public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

	@Override
	public final void dispose() {
	}

	@Override
	public final boolean childCancelled(Throwable cause) {
		return false;
	}

	@Override
	public final String toString() {
		return "NonDisposableHandle";
	}
}
