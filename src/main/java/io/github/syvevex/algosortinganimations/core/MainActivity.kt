/*
 * Hosts the app's navigation stack in one activity. onCreate builds a full-size root frame,
 * connects system back handling, restores or creates the view-model store, pushes the first
 * navigator entry and applies the theme that matches the night mode. The view-model store survives
 * configuration changes through onRetainNonConfigurationInstance. Navigator entries are parked in
 * the App's stateHolder under the container id by onSaveInstanceState and pushed again by the next
 * onCreate. Screens disabled during saving are enabled again in onResume.
 */
package io.github.syvevex.algosortinganimations.core

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.theme.TypefaceCache
import navigator.BackInvokedCallbackAdapter
import navigator.BackNavigationHandler
import navigator.NavigationStack as Navigator
import navigator.NavigatorEntry
import app.viewmodel.ViewModelStore as ViewModelProvider
import ui.layout.FrameLayoutBuilder
import concurrency.core.ViewUtils
import cydeno.BackPressedTask
import cydeno.CydeNoNavigatorFactory
import cydeno.MainActivityInsetsListener
import theme.Theme
import theme.ThemeRegistry
import widgets.ShapedFrame
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.properties.Delegates

class MainActivity : Activity() {

    /**
     * Delegates.notNull throws if read before onCreate assigns it, so lifecycle callbacks that use
     * navigator must not run before onCreate.
     */
    private var navigator: Navigator by Delegates.notNull()

    private var viewModelProvider: ViewModelProvider by Delegates.notNull()

    /**
     * Built with the activity, then shared with the navigator, so the back handler and the screen
     * stack use the same instance.
     */
    private val backPressedDispatcher = BackNavigationHandler(BackPressedTask(this, 0))

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The shared typeface cache holds the AssetManager only through a weak reference.
        TypefaceCache.assetManager = WeakReference(assets)

        val rootContainer = ShapedFrame(this, null, 14)
        val layoutParams = FrameLayoutBuilder()
        layoutParams.matchParent()
        ViewUtils.applyLayoutParams(rootContainer, layoutParams)
        setContentView(rootContainer)

        // True on API 33 and above, or on an API 32 preview build whose codename sorts at or after
        // TIRAMISU. Only those builds get the onBackInvokedDispatcher route; the others rely on
        // onBackPressed.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 &&
            !Build.VERSION.CODENAME.equals("REL") &&
            Build.VERSION.CODENAME.uppercase(
                Locale.ROOT
            ) >= "Tiramisu".uppercase(Locale.ROOT)
        ) {
            backPressedDispatcher.dispatcher = onBackInvokedDispatcher
            backPressedDispatcher.callback = BackInvokedCallbackAdapter(backPressedDispatcher)
            backPressedDispatcher.updateBackCallback()
        }

        // Reuses the store kept from the previous instance across a configuration change. On a
        // first launch there is nothing retained, so a new store is made.
        viewModelProvider = lastNonConfigurationInstance as? ViewModelProvider
            ?: ViewModelProvider()

        navigator = Navigator(rootContainer, viewModelProvider, backPressedDispatcher)
        // Pushed before the restore below, which clears this stack and replaces it whenever saved
        // entries exist.
        navigator.push(CydeNoNavigatorFactory.INSTANCE, false)

        // draw edge to edge behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(rootContainer, MainActivityInsetsListener(this))

        // apply current theme
        updateTheme(resources.configuration)

        val stateHolder = (application as App).stateHolder
        // Saved entries are removed from the holder as they are read, so each saved stack is
        // restored only once; entries and callbacks are cleared first so the initial entry is not
        // kept.
        stateHolder[navigator.containerId]?.let { results ->
            stateHolder.remove(navigator.containerId)
            navigator.entries.clear()
            navigator.entryCallbacks.clear()
            results.forEach { entry -> navigator.push(entry, true) }
        }
    }

    override fun onRetainNonConfigurationInstance(): Any {
        return viewModelProvider
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val navigator = navigator
        val stateHolder = (application as App).stateHolder
        // Each screen is disabled and told so before the entry list is stored for the next
        // onCreate.
        for (screen in navigator.entryCallbacks as List<NavigatorEntry>) {
            screen.enabled = false
            screen.callback.apply(false)
        }
        stateHolder[navigator.containerId] = navigator.entries
    }

    override fun onResume() {
        super.onResume()
        // Screens deactivated by onSaveInstanceState are active again when the activity returns
        // without being recreated.
        for (screen in navigator.entryCallbacks as List<NavigatorEntry>) {
            screen.enabled = true
            screen.callback.apply(true)
        }
    }

    /**
     * Exposes the platform's default back behaviour, which onBackPressed below no longer reaches.
     */
    fun invokeSuperOnBackPressed() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Every legacy back press is routed through the same dispatcher that the navigator uses.
        backPressedDispatcher.dispatchBack()
    }

    /** Called whenever Android reports a configuration change (including UI night‑mode).
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateTheme(newConfig)
    }

    private fun updateTheme(config: Configuration) {
        // Only the night bits of uiMode are compared, so other uiMode flags do not affect the
        // theme choice.
        val isNight = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        val desiredTheme = if (isNight) Theme.DARK else Theme.LIGHT

        // Listeners are notified only on an actual switch, so configuration changes that keep the
        // night mode do not reapply the theme.
        if (ThemeRegistry.currentTheme != desiredTheme) {
            ThemeRegistry.currentTheme = desiredTheme
            ThemeRegistry.listeners.forEach { listener ->
                listener.applyTheme(ThemeRegistry.currentInsets, ThemeRegistry.currentTheme)
            }
        }

        // --- Update system‑bar icon colour ------------------------------------------

        val window = window
        val decor = window.decorView

        val controller = WindowInsetsControllerCompat(window, decor)
        // Dark icons == light background. Therefore LIGHT theme -> dark icons.
        controller.isAppearanceLightStatusBars = !isNight
        controller.isAppearanceLightNavigationBars = !isNight
    }
}
