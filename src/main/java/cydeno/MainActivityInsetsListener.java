/*
 * Turns the system-bar insets of each insets pass into the app's own Insets value and stores it in
 * ThemeRegistry. When the value changes, it re-applies the current theme to every registered
 * ThemeListener.
 */
package cydeno;

import android.view.View;

import runtime.Checks;


import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.github.syvevex.algosortinganimations.core.MainActivity;

import java.util.Iterator;

import theme.Insets;
import theme.ThemeListener;
import theme.ThemeRegistry;

public final class MainActivityInsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public MainActivityInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Checks.checkParameterNotNull(view, "<anonymous parameter 0>");
        androidx.core.graphics.Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets insets = new Insets(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        // Listeners are told only when the insets differ from the stored ones, so repeated passes
        // with unchanged bars cause no re-theme.
        if (!Checks.areEqual(ThemeRegistry.currentInsets, insets)) {
            ThemeRegistry.currentInsets = insets;
            Iterator iterator = ThemeRegistry.listeners.iterator();
            while (iterator.hasNext()) {
                ((ThemeListener) iterator.next()).applyTheme(ThemeRegistry.currentInsets, ThemeRegistry.currentTheme);
            }
        }
        // Returning CONSUMED stops the insets here, so they are not passed on to child views.
        return WindowInsetsCompat.CONSUMED;
    }
}
