package cydeno;

import android.view.View;

import checks.Checks;

import graphics.EdgeInsets;

import insets.InsetsListener;
import insets.WindowInsetsData;

import io.github.syvevex.algosortinganimations.core.MainActivity;

import java.util.Iterator;

import properties.PropertyRef;

import theme.Insets;
import theme.Theme;
import theme.ThemeListener;
import theme.ThemeRegistry;

/**
 * Forwards system bar insets into the shared theme registry.
 */
public final class MainActivityInsetsListener implements InsetsListener {
    public final MainActivity activity;

    public MainActivityInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // insets.InsetsListener
    public final WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData windowInsets) {
        PropertyRef[] properties = MainActivity.delegatedProperties;
        Checks.checkParameter(view, "<anonymous parameter 0>");
        // Mask 7 combines the status bar, navigation bar and caption bar inset types.
        EdgeInsets systemInsets = windowInsets.impl.getInsets(7);
        Theme theme = ThemeRegistry.theme;
        Insets insets = new Insets(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        // Listeners are notified only when the insets actually change, so repeated identical
        // dispatches trigger no redraw.
        if (!Checks.areEqual(ThemeRegistry.insets, insets)) {
            ThemeRegistry.insets = insets;
            Iterator iterator = ThemeRegistry.listeners.iterator();
            while (iterator.hasNext()) {
                ((ThemeListener) iterator.next()).onChanged(ThemeRegistry.insets, ThemeRegistry.theme);
            }
        }
        // Consumed insets stop child views from applying the same padding again.
        return WindowInsetsData.CONSUMED;
    }
}
