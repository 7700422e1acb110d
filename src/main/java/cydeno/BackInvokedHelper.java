/*
 * Registers a back callback on the given OnBackInvokedDispatcher at default priority;
 * BackNavigationHandler calls it once the first enabled entry appears.
 */
package cydeno;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedHelper {
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
