package app.sorting.coroutines

import app.sorting.coroutines.ControlPanelView as SortingContext
import reflect.ValueHolder
import views.AlgorithmView as SortingScope
import widgets.StyledTextView as SortingArray
import widgets.Toolbar as SortingConfig

class SortingCoroutine(
    private val context: SortingContext,
    private val repository: ValueHolder,
    private val config: SortingConfig,
    private val scope: SortingScope,
    private val arrayOne: SortingArray,
    private val arrayTwo: SortingArray,
    private val arrayThree: SortingArray,
    private val arrayFour: SortingArray
) {

    /**
     * Collection suspends until the state flow completes or the calling coroutine is cancelled;
     * every emission is handled by one SortingTask.
     */
    suspend operator fun invoke() {
        context.viewModel.state.collect(SortingTask(repository, config, context, scope, arrayOne, arrayTwo, arrayThree, arrayFour))
    }
}
