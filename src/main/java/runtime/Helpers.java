package runtime;

import android.view.ViewTreeObserver;

import java.util.List;

public abstract class Helpers {

    /**
     * Index of the last element; -1 for an empty list.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /**
     * Removes a pre-draw listener from the observer it was added to, while that observer lives.
     */
    public static void unregister(ViewTreeObserver owner, ViewTreeObserver.OnPreDrawListener listener) {
        // A dead observer throws on removal, so it is skipped.
        if (owner.isAlive()) {
            owner.removeOnPreDrawListener(listener);
        }
    }
}
