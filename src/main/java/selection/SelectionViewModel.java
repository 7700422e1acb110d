/*
 * Holds the proposed array as a SortState in a MutableStateFlow; the constructor and shuffle each
 * set a new SortState from Marker.UNDECIDED.randomPermutation of the given size, never changing an
 * existing array.
 */
package selection;

import concurrency.core.Marker;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import state.SortState;
import viewmodel.ViewModel;

/**
 * The new array screen's view model: the proposed array, random.
 */
public final class SelectionViewModel implements ViewModel {
    public final MutableStateFlow<SortState> state;

    public SelectionViewModel(int size) {
        state = StateFlowKt.MutableStateFlow(new SortState(Marker.UNDECIDED.randomPermutation(size)));
    }

    public final void shuffle(int size) {
        state.setValue(new SortState(Marker.UNDECIDED.randomPermutation(size)));
    }
}
