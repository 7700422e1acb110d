/*
 * Carries the context, NavigationStack and ViewModelStore that a ViewFactory needs to build a
 * screen, held in untyped fields.
 */
package navigator;

import android.content.Context;

import runtime.Checks;

import java.lang.reflect.Method;

import app.viewmodel.ViewModelStore;

public final class NavigatorParams {
    public final Object context;
    public final Object navigator;
    public final Object viewModelProvider;

    /**
     * Fills the same three untyped fields with Method objects, with no null checks.
     */
    public NavigatorParams(Method method, Method method2, Method method3) {
        this.context = method;
        this.navigator = method2;
        this.viewModelProvider = method3;
    }

    /**
     * Rejects a null navigator or store; context is not checked.
     */
    public NavigatorParams(Context context, NavigationStack navigationStack, ViewModelStore viewModelStore) {
        Checks.checkParameterNotNull(navigationStack, "navigator");
        Checks.checkParameterNotNull(viewModelStore, "viewModelProvider");
        this.context = context;
        this.navigator = navigationStack;
        this.viewModelProvider = viewModelStore;
    }
}
