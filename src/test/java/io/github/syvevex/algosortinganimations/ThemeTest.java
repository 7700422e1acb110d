/*
 * Robolectric tests of theming and insets on the main control panel. A night-mode configuration
 * change must keep the same panel instance. It switches the registry's current theme, the toolbar
 * title colour and the panel's background colour, and switching back restores the light values.
 * System bar insets sent to the panel's parent must become the panel's top and bottom padding.
 */
package io.github.syvevex.algosortinganimations;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import app.sorting.coroutines.ControlPanelView;
import io.github.syvevex.algosortinganimations.core.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import theme.Theme;
import theme.ThemeRegistry;
import widgets.Toolbar;

/** The widgets follow the night mode; insets reach the screens as padding. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @Test
    public void nightModeRepaintsAndDayModeRestores() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ControlPanelView main = main(controller.get());
        assertColours(main, Theme.LIGHT, 0xFF1F1F1F, 0xFFFFFFFF);

        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        // Clearing the night bits before setting NIGHT_YES keeps the other uiMode bits as they
        // were.
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_YES;
        controller.configurationChange(config);
        shadowOf(Looper.getMainLooper()).idle();
        // The same panel instance means the screen is repainted in place rather than rebuilt.
        assertSame(main, main(controller.get()));
        assertColours(main, Theme.DARK, 0xFFEDEDED, 0xFF121212);

        config = new Configuration(config);
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | Configuration.UI_MODE_NIGHT_NO;
        controller.configurationChange(config);
        shadowOf(Looper.getMainLooper()).idle();
        assertColours(main, Theme.LIGHT, 0xFF1F1F1F, 0xFFFFFFFF);
    }

    @Test
    public void insetsBecomeTheMainScreensPadding() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ControlPanelView main = main(activity);
        // The insets go to the panel's parent, so the padding shows they are passed down to the
        // screen.
        ViewCompat.dispatchApplyWindowInsets((ViewGroup) main.getParent(), new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 31, 0, 57)).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31, main.getPaddingTop());
        assertEquals(57, main.getPaddingBottom());
    }

    private static void assertColours(ControlPanelView main, Theme theme, int text, int background) {
        assertEquals(theme, ThemeRegistry.currentTheme);
        assertEquals(text, ((Toolbar) main.getChildAt(0)).title.getCurrentTextColor());
        // The panel background must be a GradientDrawable, and its colour list's default colour is
        // compared.
        assertEquals(background, ((GradientDrawable) main.getBackground()).getColor().getDefaultColor());
    }

    private static ControlPanelView main(MainActivity activity) {
        // Idling lets any posted work finish before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ControlPanelView) root.getChildAt(0);
    }
}
