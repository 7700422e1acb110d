package app.sorting.coroutines

import app.sorting.SortAlgorithm
import app.sorting.state.SortStep
import io.github.syvevex.algosortinganimations.R
import kotlinx.coroutines.flow.FlowCollector
import model.AlgorithmState
import reflect.ValueHolder
import views.AlgorithmView
import widgets.StyledTextView
import widgets.Toolbar

/**
 * Shows each new state of the main model: the algorithm's name and complexities and, when the
 * algorithm or the array changed, the array and its new steps from the first one. shown holds
 * the state shown before.
 */
class SortingTask(
    private val shown: ValueHolder,
    private val toolbar: Toolbar,
    private val panel: ControlPanelView,
    private val figure: AlgorithmView,
    private val averageTime: StyledTextView,
    private val bestTime: StyledTextView,
    private val worstTime: StyledTextView,
    private val spaceComplexity: StyledTextView
) : FlowCollector<AlgorithmState> {

    override suspend fun emit(value: AlgorithmState) {
        // null on the first state this view receives.
        val previous = shown.value as AlgorithmState?
        shown.value = value
        val algorithm = value.algorithm as SortAlgorithm
        val resources = panel.resources
        toolbar.title.setText(algorithm.nameResId)
        averageTime.text = resources.getString(R.string.average_time, algorithm.averageTime)
        bestTime.text = resources.getString(R.string.best_time, algorithm.bestTime)
        worstTime.text = resources.getString(R.string.worst_time, algorithm.worstTime)
        spaceComplexity.text = resources.getString(R.string.space_complexity, algorithm.spaceComplexity)
        val controller = panel.timingController
        // Compared by identity: a new state with the same algorithm and array objects only moves
        // to its step.
        if (previous == null || previous.algorithm !== value.algorithm || previous.step !== value.step) {
            val values = value.step.values
            figure.setValues(values)
            val steps = ArrayList<SortStep>()
            // Steps are built on a copy, so the figure keeps the values it starts from. The range
            // is inclusive: 6 items give 0 to 5.
            algorithm.buildSteps(steps, values.copyOf(), resources, 0, values.size - 1)
            controller.setSteps(steps)
            // A new view shows the step its model kept; a new algorithm or array starts at the first.
            controller.moveTo(if (previous == null) value.elapsed else 0)
        } else {
            // Only the step number changed.
            controller.moveTo(value.elapsed)
        }
    }
}
