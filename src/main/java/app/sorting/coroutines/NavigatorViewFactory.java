/*
 * Singleton ViewFactory that builds a SortingView from navigator params and identifies itself by a
 * constructor reference. Equality and hashing both go through that reference, so any factory
 * exposing an equal reference counts as the same screen.
 */
package app.sorting.coroutines;

import android.view.View;

import navigator.NavigatorParams;
import navigator.ViewFactory;

import app.sorting.view.SortingView;

import reflect.ReferenceLambda;
import reflect.ReferenceProvider;

import runtime.Checks;

public final class NavigatorViewFactory implements ViewFactory, ReferenceProvider {

    public static final NavigatorViewFactory INSTANCE = new NavigatorViewFactory();

    @Override
    public final ReferenceLambda getReference() {
        return new ReferenceLambda(1, SortingView.class,
                "<init>(Lio/github/syvevex/algosortinganimations/core/navigator/BaseParams;)V");
    }

    @Override
    public final View createView(NavigatorParams navigatorParams) {
        return new SortingView(navigatorParams);
    }

    @Override
    public final boolean equals(Object o) {
        // Objects that are not both a ViewFactory and a ReferenceProvider are never equal; all
        // others are compared by their reference.
        return o instanceof ViewFactory && o instanceof ReferenceProvider
                ? Checks.areEqual(getReference(), ((ReferenceProvider) o).getReference())
                : false;
    }

    @Override
    public final int hashCode() {
        return getReference().referenceHashCode();
    }
}
