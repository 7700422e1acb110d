/*
 * Bridges the platform OnBackInvokedCallback to BackNavigationHandler. Each back gesture goes to
 * dispatchBack, which pops the top enabled entry or falls back to the back-pressed task.
 */
package navigator;

import android.window.OnBackInvokedCallback;

import runtime.Checks;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final BackNavigationHandler handler;

    public BackInvokedCallbackAdapter(final BackNavigationHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onBackInvoked() {
        BackNavigationHandler handler = this.handler;
        Checks.checkParameterNotNull(handler, "this$0");
        handler.dispatchBack();
    }
}
