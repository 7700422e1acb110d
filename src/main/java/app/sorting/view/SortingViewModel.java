/*
 * Puts a fixed list of seven SortAlgorithm entries into a MutableStateFlow and exposes it only as
 * a read-only StateFlow. The mutable flow stays local to the constructor, so the value never
 * changes after construction.
 */
package app.sorting.view;

import java.util.Arrays;
import java.util.List;

import app.sorting.Algorithm;
import app.sorting.SortAlgorithm;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import runtime.Checks;
import viewmodel.ViewModel;

public final class SortingViewModel implements ViewModel
    {
    public final StateFlow algorithms;

    public SortingViewModel()
        {
        // Arrays.asList gives a fixed-size list backed by the array, and the entries keep the
        // order written here.
        final List<Algorithm> items = Arrays.asList(new Algorithm[]{new SortAlgorithm(0), new SortAlgorithm(1), new SortAlgorithm(7), new SortAlgorithm(3), new SortAlgorithm(4), new SortAlgorithm(6), new SortAlgorithm(5)});

        Checks.checkNotNullExpressionValue(items, "asList(...)");

        MutableStateFlow state = StateFlowKt.MutableStateFlow(items);

        this.algorithms = FlowKt.asStateFlow(state);

        }


    }
