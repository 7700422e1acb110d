package state;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import navigator.ViewFactory;

/**
 * Pushed screens saved per navigation container id, kept by the application across activity
 * recreation.
 */
public final class StateHolder {
    public final SparseArray<List<ViewFactory>> entries = new SparseArray<>();

    public final List<ViewFactory> get(int containerId) {
        // Null when nothing was saved for the id.
        return entries.get(containerId);
    }

    public final void set(int containerId, List factories) {
        // Stores a copy, so later changes to the caller's list are not saved.
        entries.put(containerId, new ArrayList<ViewFactory>(factories));
    }

    public final void remove(int containerId) {
        entries.remove(containerId);
    }
}
