package navigator;

import functions.Function;

/**
 * Back-handling record for one pushed screen; once disabled it is skipped by back dispatch.
 */
public final class NavigatorEntry {

    public Function callback;
    public boolean enabled;

    public final NavigationStack owner;

    public NavigatorEntry(final NavigationStack owner) {
        this.owner = owner;
        this.enabled = true;
        // Default callback ignores its argument until push installs the handler's update callback.
        this.callback = SizeParamsLambda.DEFAULT_CALLBACK;
    }
}
