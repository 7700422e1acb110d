/*
 * Two-argument callback that binds a step index and its SortStep to the control panel: it shows
 * the numbered step description and sets the progress bar from the timing controller's position.
 * The description is written only when it contains a non-whitespace character, while the bar is
 * updated on every call on a 0 to 100 scale.
 */
package app.sorting.coroutines;

import android.widget.ProgressBar;

import app.sorting.state.SortStep;
import app.sorting.state.StepController;

import kotlin.Unit;

import functions.BiFunction;

import io.github.syvevex.algosortinganimations.R;

import util.range.IntProgression;
import util.range.IntProgressionIterator;
import util.range.IntRange;

import reflect.LambdaBase;

import runtime.RuntimeUtils;

import widgets.ThemedSeekBar;
import widgets.StyledTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class StepBindingAdapter extends LambdaBase implements BiFunction {
    public final StyledTextView stepText;
    public final ControlPanelView panel;
    public final ThemedSeekBar progressBar;

    public StepBindingAdapter(StyledTextView stepText, ControlPanelView panel, ThemedSeekBar progressBar) {
        super(2);
        this.stepText = stepText;
        this.panel = panel;
        this.progressBar = progressBar;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        int intValue = ((Number) o).intValue();
        SortStep step = (SortStep) o1;
        String description = step.description;
        // A blank description leaves the step text as it is
        boolean blank = true;
        if (description.length() != 0) {
            // Scans each character index; the first character that is neither whitespace nor a
            // space character marks the description as not blank.
            IntProgression indices = new IntRange(0, description.length() - 1);
            if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                Iterator iterator = indices.iterator();
                while (((IntProgressionIterator) iterator).hasNext) {
                    char charAt = description.charAt(((IntProgressionIterator) iterator).nextInt());
                    if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                        blank = false;
                        break;
                    }
                }
            }
        }
        ControlPanelView panel = this.panel;
        if (!blank) {
            // The shown step number is one-based, so index 0 appears as step 1.
            String string = panel.getContext().getString(R.string.number_step, Integer.valueOf(intValue + 1), description);
            this.stepText.setText(string);
        }
        StepController controller = panel.timingController;
        ArrayList steps;
        float f;
        // Position 0 or an empty step list gives 0; otherwise the fraction is position over the
        // last index, e.g. position 3 of 5 steps gives 3 / 4 = 0.75.
        if (controller.position != 0 && !(steps = controller.steps).isEmpty()) {
            f = (float) controller.position / (steps.size() - 1);
        } else {
            f = 0.0F;
        }
        ProgressBar progressBar = this.progressBar;
        // Scales the fraction to a percentage: 0.75 becomes 75.
        progressBar.setProgress(RuntimeUtils.roundToInt(100 * f));
        return Unit.INSTANCE;
    }
}
