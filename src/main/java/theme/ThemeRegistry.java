/*
 * Process-wide registry holding the current theme and insets, which start as LIGHT and zero
 * insets, and an insertion-ordered set of listeners.
 */
package theme;

import java.util.LinkedHashSet;

import runtime.Checks;

public abstract class ThemeRegistry {
    public static Theme currentTheme;
    
    public static Insets currentInsets;
    
    public static final LinkedHashSet<ThemeListener> listeners;
    
    static {
        currentTheme = Theme.LIGHT;
        currentInsets = new Insets(0, 0, 0, 0);
        listeners = new LinkedHashSet();
    }

    public static void register(ThemeListener listener) {
        Checks.checkParameterNotNull(listener, "listener");
        listeners.add(listener);
        // Registering pushes the current state at once, so a new listener is styled without
        // waiting. Re-adding a listener keeps one entry but applies the theme again.
        listener.applyTheme(currentInsets, currentTheme);
    }

    public static void unregister(ThemeListener listener) {
        Checks.checkParameterNotNull(listener, "listener");
        listeners.remove(listener);
    }
}
