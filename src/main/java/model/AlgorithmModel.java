package model;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import viewmodel.ViewModel;

/**
 * The main screen's view model: the state it shows, shared with the screens pushed over it.
 */
public final class AlgorithmModel implements ViewModel {
    /**
     * Mask 7 sets all three defaults: the first algorithm, a random array of 6 and step 0.
     */
    public final MutableStateFlow<AlgorithmState> states = StateFlowKt.MutableStateFlow(new AlgorithmState(null, null, 0, 7, 0));
    /**
     * Screens read from this view; only states can be written.
     */
    public final StateFlow<AlgorithmState> state = FlowKt.asStateFlow(states);
}
