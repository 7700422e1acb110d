/*
 * Singleton ViewFactory that creates a SelectionView from navigator params and is identified by a
 * constructor reference. Both equals and hashCode are derived from that reference, so another
 * factory with an equal reference is treated as the same screen.
 */
package app.sorting.coroutines;

import android.view.View;

import navigator.NavigatorParams;
import navigator.ViewFactory;

import reflect.ReferenceLambda;
import reflect.ReferenceProvider;

import runtime.Checks;

import selection.SelectionView;

public final class SelectionViewFactory implements ViewFactory, ReferenceProvider {

    public static final SelectionViewFactory INSTANCE = new SelectionViewFactory();

    @Override
    public final ReferenceLambda getReference() {
        return new ReferenceLambda(1, SelectionView.class,
                "<init>(Lio/github/syvevex/algosortinganimations/core/navigator/BaseParams;)V");
    }

    @Override
    public final View createView(NavigatorParams navigatorParams) {
        return new SelectionView(navigatorParams);
    }

    @Override
    public final boolean equals(Object o) {
        // Anything not implementing both ViewFactory and ReferenceProvider is unequal; otherwise
        // the two references decide.
        return o instanceof ViewFactory && o instanceof ReferenceProvider
                ? Checks.areEqual(getReference(), ((ReferenceProvider) o).getReference())
                : false;
    }

    @Override
    public final int hashCode() {
        return getReference().referenceHashCode();
    }
}
