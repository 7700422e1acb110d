/*
 * Handles a click on an algorithm button. It replaces the shared AlgorithmModel state with a new
 * AlgorithmState that carries the chosen algorithm and keeps step and elapsed from the current
 * state. It then pops the navigator to leave the list screen.
 */
package app.sorting.view;

import android.view.View;

import model.AlgorithmModel;
import model.AlgorithmState;
import app.sorting.Algorithm;
import app.sorting.SortAlgorithm;
import kotlinx.coroutines.flow.MutableStateFlow;
import runtime.Checks;

public final class SelectAlgorithmListener implements View.OnClickListener
    {
    public final SortingView owner;
    public final Algorithm algorithm;

    public SelectAlgorithmListener(final SortingView owner, final SortAlgorithm algorithm)
        {
        this.owner = owner;
        this.algorithm = algorithm;
        }

    @Override
    public final void onClick(final View view)
        {
        final SortingView         owner     = this.owner;
        final Algorithm algorithm = this.algorithm;

        Checks.checkParameterNotNull(owner, "this$0");
        Checks.checkParameterNotNull(algorithm, "$algorithm");

        final AlgorithmModel model = owner.model;

        AlgorithmState value;
        MutableStateFlow  states;

        states = model.states;

        value = (AlgorithmState) states.getValue();

        // This forces a NullPointerException if the flow holds null, before value's fields are
        // read.
        value.getClass();
        // A new object is built rather than the current state being changed, so the flow sees a
        // new value to publish to its collectors.
        states.setValue(new AlgorithmState(algorithm, value.step, value.elapsed, 8, 0));

        owner.navigator.pop();
        }
    }
