package cydeno;

import android.view.View;

import checks.Checks;

import navigator.NavigatorParams;
import navigator.ViewFactory;

import reflect.BindingOwner;
import reflect.ConstructorBinding;

import screen.ScreenView;

/**
 * Stateless singleton that builds a ScreenView; equality and hash come from its constructor
 * binding rather than identity.
 */
public final class CydeNoNavigatorFactory implements BindingOwner, ViewFactory {
    public static final CydeNoNavigatorFactory INSTANCE = new CydeNoNavigatorFactory();

    @Override // navigator.ViewFactory
    public final View createView(NavigatorParams navigatorParams) {
        return new ScreenView(navigatorParams);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any factory that is also a binding owner with an equal binding counts as equal, even if
        // it is another instance.
        if ((obj instanceof ViewFactory) && (obj instanceof BindingOwner)) {
            return Checks.areEqual(getBinding(), ((BindingOwner) obj).getBinding());
        }
        return false;
    }

    @Override // reflect.BindingOwner
    public final ConstructorBinding getBinding() {
        return new ConstructorBinding(1, ScreenView.class, "<init>(Lio/github/syvevex/algosortinganimations/core/navigator/BaseParams;)V");
    }

    @Override
    public final int hashCode() {
        return getBinding().hash();
    }
}
