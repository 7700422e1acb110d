package navigator;

import android.view.View;

import functions.Function;

/**
 * Back-handling record for one pushed screen; once disabled it is skipped by back dispatch.
 */
public final class NavigatorEntry {

    public Function callback;
    public boolean enabled;
    /** The view that push added for this entry, which pop removes. */
    public View view;

    public final NavigationStack owner;

    public NavigatorEntry(final NavigationStack owner) {
        this.owner = owner;
        this.enabled = true;
        // Default callback ignores its argument until push installs the handler's update callback.
        this.callback = SizeParamsLambda.DEFAULT_CALLBACK;
    }
}
