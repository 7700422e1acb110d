/*
 * A Supplier whose action is chosen by kind. Kind 0 runs the activity's default back handling,
 * kind 1 unregisters an AlgorithmView's listener, and any other kind snapshots the selection
 * view's current values. BackNavigationHandler calls it when no enabled navigator entry is left to
 * pop.
 */
package cydeno;

import android.view.KeyEvent;

import runtime.Checks;

import kotlin.Unit;

import functions.Supplier;

import io.github.syvevex.algosortinganimations.core.MainActivity;

import java.util.Arrays;

import reflect.LambdaBase;

import runtime.Helpers;

import sortview.ArraySnapshot;
import selection.SelectionView;

import state.SortState;

import views.AlgorithmView;

public final class BackPressedTask extends LambdaBase implements Supplier {
    public final int kind;
    public final KeyEvent.Callback target;

    public BackPressedTask(KeyEvent.Callback callback, int kind) {
        super(0);
        this.kind = kind;
        this.target = callback;
    }

    @Override // functions.Supplier
    public final Object get() {
        KeyEvent.Callback callback = this.target;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                try {
                    ((MainActivity) callback).invokeSuperOnBackPressed();
                } catch (IllegalStateException e) {
                    // The state-loss error raised when super back handling runs after state is
                    // saved is swallowed, so a late back press ends quietly instead of crashing;
                    // any other IllegalStateException is rethrown.
                    if (!Checks.areEqual(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                }
                return unit;
            case 1:
                AlgorithmView algorithmView = (AlgorithmView) callback;
                Helpers.unregister(algorithmView.owner, algorithmView.listener);
                return Boolean.TRUE;
            default:
                int[] values = ((SortState) ((SelectionView) callback).viewModel.state.getValue()).values;
                // Copying means later writes to the state's array do not reach the snapshot.
                int[] valuesCopy = Arrays.copyOf(values, values.length);
                Checks.checkNotNullExpressionValue(valuesCopy, "copyOf(...)");
                return new ArraySnapshot(valuesCopy);
        }
    }
}
