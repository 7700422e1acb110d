/*
 * Holds view models in a map keyed by a fixed prefix plus the class's canonical name.
 * getOrCreateViewModel fills the map lazily from a supplier, and requireViewModel reads the
 * AlgorithmModel entry, which must already have been stored under that same key.
 */
package app.viewmodel;

import functions.Supplier;

import java.util.HashMap;

import model.AlgorithmModel;
import viewmodel.ViewModel;

public final class ViewModelStore implements ViewModel {
    // View models are keyed by the canonical name of their class
    public final HashMap<String, ViewModel> viewModels = new HashMap<>();

    /**
     * Looks up only the AlgorithmModel entry; throws instead of creating it when absent.
     */
    public final ViewModel requireViewModel() {
        StringBuilder append = new StringBuilder().append("ViewModelProvider.Key.");
        String canonicalName = AlgorithmModel.class.getCanonicalName();
        String key = append.append(canonicalName).toString();
        Object viewModel = this.viewModels.get(key);
        if (viewModel instanceof ViewModel) {
            return (ViewModel) viewModel;
        }
        throw new IllegalStateException("Not found such a ViewModel with the key: " + key);
    }

    /**
     * The supplier runs only when the key has no non-null entry; its result is stored and
     * returned, so later calls with the same class get the same instance.
     */
    public final ViewModel getOrCreateViewModel(Class cls, Supplier supplier) {
        StringBuilder sb = new StringBuilder();
        sb.append("ViewModelProvider.Key.");
        String canonicalName = cls.getCanonicalName();
        sb.append(canonicalName);
        String key = sb.toString();
        ViewModel viewModel = this.viewModels.get(key);
        if (viewModel != null) {
            return viewModel;
        }
        viewModel = (ViewModel) supplier.get();
        this.viewModels.put(key, viewModel);
        return viewModel;
    }
}
