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
 * algorithm or the array changed, the array and its new steps from the first one. repository holds
 * the state shown before.
 */
class SortingTask(
    private val repository: ValueHolder,
    private val config: Toolbar,
    private val context: ControlPanelView,
    private val scope: AlgorithmView,
    private val arrayOne: StyledTextView,
    private val arrayTwo: StyledTextView,
    private val arrayThree: StyledTextView,
    private val arrayFour: StyledTextView
) : FlowCollector<AlgorithmState> {

    override suspend fun emit(value: AlgorithmState) {
        val previous = repository.value as AlgorithmState?
        repository.value = value
        val algorithm = value.algorithm as SortAlgorithm
        val resources = context.resources
        config.title.setText(algorithm.nameResId)
        arrayOne.text = resources.getString(R.string.average_time, algorithm.averageTime)
        arrayTwo.text = resources.getString(R.string.best_time, algorithm.bestTime)
        arrayThree.text = resources.getString(R.string.worst_time, algorithm.worstTime)
        arrayFour.text = resources.getString(R.string.space_complexity, algorithm.spaceComplexity)
        val controller = context.timingController
        if (previous == null || previous.algorithm !== value.algorithm || previous.step !== value.step) {
            val values = value.step.values
            scope.setValues(values)
            val steps = ArrayList<SortStep>()
            algorithm.buildSteps(steps, values.copyOf(), resources, 0, values.size - 1)
            controller.setSteps(steps)
            // A new view shows the step its model kept; a new algorithm or array starts at the first.
            controller.moveTo(if (previous == null) value.elapsed else 0)
        } else {
            controller.moveTo(value.elapsed)
        }
    }
}
