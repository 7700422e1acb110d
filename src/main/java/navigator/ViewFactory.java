/*
 * Builds a screen's view from NavigatorParams; NavigationStack.push calls it for each screen.
 */
package navigator;

import android.view.View;

public interface ViewFactory {
    View createView(NavigatorParams navigatorParams);
}
