/*
 * Supplies the ViewFactory that NavigationStack.push uses to put a ControlPanelView on screen,
 * handing it the NavigatorParams it receives.
 */
package cydeno;

import android.view.View;

import navigator.NavigatorParams;
import navigator.ViewFactory;

import reflect.ReferenceLambda;
import reflect.ReferenceProvider;

import runtime.Checks;

import app.sorting.coroutines.ControlPanelView;

/**
 * Stateless singleton that builds a ControlPanelView; equality and hash come from its constructor
 * binding rather than identity.
 */
public final class CydeNoNavigatorFactory implements ReferenceProvider, ViewFactory {
    public static final CydeNoNavigatorFactory INSTANCE = new CydeNoNavigatorFactory();

    @Override // navigator.ViewFactory
    public final View createView(NavigatorParams navigatorParams) {
        return new ControlPanelView(navigatorParams);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ViewFactory) && (obj instanceof ReferenceProvider)) {
            // Any object that is both a ViewFactory and a ReferenceProvider counts as equal when
            // it describes the same constructor reference, so another factory for that constructor
            // matches this one.
            return Checks.areEqual(getReference(), ((ReferenceProvider) obj).getReference());
        }
        return false;
    }

    @Override // reflect.ReferenceProvider
    public final ReferenceLambda getReference() {
        // A new ReferenceLambda is built on each call, so equals and hashCode depend on
        // ReferenceLambda's own equality and referenceHashCode rather than on object identity.
        return new ReferenceLambda(1, ControlPanelView.class, "<init>(Lio/github/syvevex/algosortinganimations/core/navigator/BaseParams;)V");
    }

    @Override
    public final int hashCode() {
        return getReference().referenceHashCode();
    }
}
