package app.sorting.view

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The list screen's coroutine: adds a button for each algorithm of its view model.
 */
class ObserveAlgorithms(
    private val owner: SortingView,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends as long as algorithms emits. Each value goes to the binder, and the wait ends
        // when the scope is cancelled.
        owner.viewModel.algorithms.collect(AlgorithmButtonBinder(owner))
    }
}
