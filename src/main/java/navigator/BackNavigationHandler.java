/*
 * Holds navigator entries in push order and decides where a back event goes: the newest enabled
 * entry's stack is popped, and otherwise the fallback Supplier runs. updateBackCallback keeps the
 * platform callback registered exactly while at least one entry is enabled, and it tracks that
 * with the registered flag. dispatcher and callback start null and must be set before
 * updateBackCallback needs to register or unregister, or it throws.
 */
package navigator;

import android.window.OnBackInvokedDispatcher;

import cydeno.BackInvokedHelper;
import cydeno.BackPressedTask;

import runtime.Checks;

import functions.Supplier;

import java.util.Iterator;
import java.util.LinkedList;

public final class BackNavigationHandler {
    public final LinkedList entries;
    public BackInvokedCallbackAdapter callback;
    public OnBackInvokedDispatcher dispatcher;
    public boolean registered;
    public final Supplier backPressedTask;
    public final LambdaAdapter updateCallback;

    public BackNavigationHandler(final BackPressedTask backPressedTask) {
        this.backPressedTask = backPressedTask;
        this.entries = new LinkedList();
        // updateCallback is the Function given to entries; calling it reruns updateBackCallback on
        // new enough SDKs.
        this.updateCallback = new LambdaAdapter(0, this);
    }

    public final void dispatchBack() {
        // Walks newest first, so the most recently pushed enabled entry wins, and only one pop
        // happens per back event.
        Iterator iterator = this.entries.descendingIterator();
        Checks.checkNotNullExpressionValue(iterator, "descendingIterator(...)");
        while (iterator.hasNext()) {
            NavigatorEntry entry = (NavigatorEntry) iterator.next();
            if (entry.enabled) {
                entry.owner.pop();
                return;
            }
        }
        // Reached when the list is empty or every entry is disabled.
        this.backPressedTask.get();
    }

    public final void updateBackCallback() {
        Iterator iterator = this.entries.descendingIterator();
        Checks.checkNotNullExpressionValue(iterator, "descendingIterator(...)");
        boolean anyEnabled = false;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            if (((NavigatorEntry) iterator.next()).enabled) {
                anyEnabled = true;
                break;
            }
        }

        // Registers only on the change from no enabled entries to some, and unregisters only on
        // the reverse change, so repeated calls with nothing changed do nothing.
        if (anyEnabled && !this.registered) {
            OnBackInvokedDispatcher dispatcher = this.dispatcher;
            if (dispatcher == null) {
                throw new NullPointerException("OnBackInvokedDispatcher is null!");
            }
            BackInvokedCallbackAdapter callback = this.callback;
            if (callback == null) {
                throw new NullPointerException("OnBackInvokedCallback is null!");
            }
            BackInvokedHelper.registerBackCallback(dispatcher, callback);
            this.registered = true;
        } else if (!anyEnabled && this.registered) {
            OnBackInvokedDispatcher dispatcher = this.dispatcher;
            if (dispatcher == null) {
                throw new NullPointerException("OnBackInvokedDispatcher is null!");
            }
            BackInvokedCallbackAdapter callback = this.callback;
            if (callback == null) {
                throw new NullPointerException("OnBackInvokedCallback is null!");
            }
            dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
