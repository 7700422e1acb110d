/*
 * Base class for dispatchers, which are coroutine context elements keyed by Marker.DISPATCHED and
 * also act as continuation interceptors; subclasses supply dispatch. get and minusKey match the
 * DISPATCHED marker directly. They also match an AbstractKey that is this element's key, or whose
 * topmost key is this element's key, provided its safeCast accepts this element.
 */
package concurrency.core;

import concurrency.context.AbstractElement;
import concurrency.context.AbstractKey;
import concurrency.context.ContinuationInterceptor;
import concurrency.context.CoroutineContext;
import concurrency.context.EmptyCoroutineContext;
import context.ContextElement;
import kotlin.coroutines.CoroutineContext.Key;
import runtime.Checks;

public abstract class Dispatcher extends AbstractElement implements ContinuationInterceptor {
	public static final Companion COMPANION = new Companion(0);

	public Dispatcher() {
		super(Marker.DISPATCHED);
	}

	public abstract void dispatch(CoroutineContext context, Runnable block);

	@Override
	public final CoroutineContext minusKey(Key key) {
		Checks.checkParameterNotNull(key, "key");
		boolean isAbstractKey = key instanceof AbstractKey;
		CoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
		if (isAbstractKey) {
			AbstractKey abstractKey = (AbstractKey) key;
			Key ownKey = this.key;
			Checks.checkParameterNotNull(ownKey, "key");
			// True for the exact key, and also for a broader key whose topmost key is this
			// element's key.
			boolean matches = (ownKey == abstractKey) | (abstractKey.topmostKey == ownKey);
			if (matches) {
				// A match removes this element and leaves the empty context; any other key leaves
				// this element in place.
				if (((ContextElement) abstractKey.safeCast.invoke(this)) != null) {
					return emptyCoroutineContext;
				}
			}
		} else if (Marker.DISPATCHED == key) {
			return emptyCoroutineContext;
		}
		return this;
	}

	@Override
	public final ContextElement get(Key key) {
		Checks.checkParameterNotNull(key, "key");
		if (key instanceof AbstractKey) {
			AbstractKey abstractKey = (AbstractKey) key;
			Key ownKey = this.key;
			Checks.checkParameterNotNull(ownKey, "key");
			boolean matches = (ownKey == abstractKey) | (abstractKey.topmostKey == ownKey);
			if (matches) {
				ContextElement element = (ContextElement) abstractKey.safeCast.invoke(this);
				if (element instanceof ContextElement) {
					return element;
				}
				return null;
			}
			return null;
		}
		if (Marker.DISPATCHED == key) {
			return this;
		}
		return null;
	}

	/**
	 * Only Unconfined skips dispatching; every other dispatcher asks for it.
	 */
	public boolean isDispatchNeeded() {
		return !(this instanceof Unconfined);
	}

	@Override
	public String toString() {
		// Gives the simple class name, an at sign, then the text ViewUtils.hexAddress returns for
		// this object.
		return getClass().getSimpleName() + '@' + ViewUtils.hexAddress(this);
	}
}
