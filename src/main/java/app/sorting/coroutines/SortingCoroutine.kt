/*
 * Connects the sorting screen's views to its control panel: invoking it suspends while it collects
 * the panel's view-model state into a single SortingTask.
 */
package app.sorting.coroutines

import reflect.ValueHolder
import views.AlgorithmView
import widgets.StyledTextView
import widgets.Toolbar

class SortingCoroutine(
    private val panel: ControlPanelView,
    private val shown: ValueHolder,
    private val toolbar: Toolbar,
    private val figure: AlgorithmView,
    private val averageTime: StyledTextView,
    private val bestTime: StyledTextView,
    private val worstTime: StyledTextView,
    private val spaceComplexity: StyledTextView
) {

    suspend operator fun invoke() {
        // The same SortingTask instance receives every collected state value, so it is built once
        // for each invocation.
        panel.viewModel.state.collect(SortingTask(shown, toolbar, panel, figure, averageTime, bestTime, worstTime, spaceComplexity))
    }
}
