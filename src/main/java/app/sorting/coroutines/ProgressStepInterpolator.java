/*
 * Function bound to a StepController that takes a progress fraction and moves the controller to
 * the matching step, rejecting values outside 0 to 1 and an empty step list.
 */
package app.sorting.coroutines;

import app.sorting.state.StepController;

import kotlin.Unit;

import functions.Function;

import reflect.ReferenceLambda;

import runtime.RuntimeUtils;

import java.util.ArrayList;

public final class ProgressStepInterpolator extends ReferenceLambda implements Function {
    @Override
    public final Object apply(Object o) {
        float f = ((Number) o).floatValue();
        StepController controller = (StepController) receiver;
        if (f < 0.0f || f > 1.0f) {
            throw new IllegalArgumentException("The progress: " + f + " must have the range: 0f..1f");
        }
        ArrayList arrayList = controller.steps;
        // Example: with 10 steps, 0.5 gives round(5) - 1 = 4 and 1.0 gives round(10) - 1 = 9, the
        // last index.
        if (!arrayList.isEmpty()) {
            // Maps the progress fraction onto a step index
            controller.moveTo(RuntimeUtils.roundToInt(((float) arrayList.size()) * f) - 1);
        } else {
            throw new IllegalArgumentException("The steps is empty");
        }
        return Unit.INSTANCE;
    }

    public ProgressStepInterpolator(StepController controller) {
        super(controller);
    }
}
