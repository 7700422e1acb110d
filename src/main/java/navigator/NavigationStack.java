/*
 * Keeps a stack of screens in one container view, each backed by a ViewModelStore nested in the
 * store of the screen below. A virtual push adds the factory's view and records the factory, a
 * NavigatorEntry for back handling, and a child store keyed by class and depth; pop reverses that
 * for the top screen. A non-virtual push only adds a view and is never popped.
 * backPressedDispatcher sends back events to pop through the entries it holds.
 */
package navigator;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import runtime.Checks;

import io.github.syvevex.algosortinganimations.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import runtime.Helpers;

import viewmodel.ViewModelBase;
import viewmodel.ViewModel;
import app.viewmodel.ViewModelStore;

import widgets.ShapedFrame;

public final class NavigationStack {
    public final int containerId;
    public final ViewGroup container;
    public final BackNavigationHandler backPressedDispatcher;

    /**
     * Root store, used directly by non-virtual pushes and as the parent of the first virtual
     * screen.
     */
    public final ViewModelStore viewModelProvider;
    public final ArrayList entries;
    /**
     * One NavigatorEntry per virtual push, matching entries index for index.
     */
    public final ArrayList entryCallbacks;
    /**
     * Child stores, by subProviderKey, of the screens now on the stack; pop removes the top one.
     */
    public final LinkedHashMap providers;

    /**
     * For a class with canonical name a.B at depth 2 the key is
     * ViewModelProvider.SubProvider.Key.a.B.2; a class with no canonical name, such as an
     * anonymous one, puts "null" in that place.
     */
    public static String subProviderKey(Class type, int depth) {
        // Keyed by class and place in the stack, so two pushed screens of the same class each
        // keep their own store.
        return "ViewModelProvider.SubProvider.Key." + type.getCanonicalName() + "." + depth;
    }

    public NavigationStack(ShapedFrame container, ViewModelStore viewModelProvider, BackNavigationHandler backPressedDispatcher) {
        Checks.checkParameterNotNull(backPressedDispatcher, "onBackPressedDispatcher");
        this.container = container;
        this.viewModelProvider = viewModelProvider;
        this.backPressedDispatcher = backPressedDispatcher;
        this.entries = new ArrayList();
        this.entryCallbacks = new ArrayList();
        this.providers = new LinkedHashMap();
        this.containerId = R.id.navigation_stack;
    }

    /**
     * Undoes push in reverse: drops the factory, its sub store, its view and the top back
     * entry.
     */
    public final void pop() {
        // Popping an empty stack does nothing, which includes a stack that has seen only
        // non-virtual pushes.
        if (entries.isEmpty()) {
            return;
        }
        ArrayList entryList = entries;
        Checks.checkParameterNotNull(entryList, "<this>");
        if (entryList.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // After the removal, depth equals the popped screen's index, so its key matches the one
        // push built from the size before adding. With two screens, index 1 is removed and depth
        // is 1.
        ViewFactory viewFactory = (ViewFactory) entryList.remove(Helpers.lastIndex(entryList));
        int depth = entryList.size();
        String subProviderKey = subProviderKey(viewFactory.getClass(), depth);
        // The popped store lies in the store of the screen below it, as push put it there.
        HashMap viewModels = (depth == 0 ? viewModelProvider
                : (ViewModelStore) providers.get(subProviderKey(entryList.get(depth - 1).getClass(), depth - 1))).viewModels;
        ViewModel item = (ViewModel) viewModels.get(subProviderKey);
        // Clearing the child's map does not touch the parent's own map, which still holds the
        // plain models the child inherited.
        if (item instanceof ViewModelStore) {
            ((ViewModelStore) item).viewModels.clear();
            viewModels.remove(subProviderKey);
        }
        providers.remove(subProviderKey);
        ArrayList callbacks = entryCallbacks;
        Checks.checkParameterNotNull(callbacks, "<this>");
        if (callbacks.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        } else {
            NavigatorEntry entry = (NavigatorEntry) callbacks.remove(Helpers.lastIndex(callbacks));
            // The popped entry's own view, which a later non-virtual push may have covered.
            container.removeView(entry.view);
            // The entry is disabled before its callback runs so updateBackCallback no longer
            // counts it. On new SDKs the callback is updateCallback; otherwise it is the no-op
            // DEFAULT_CALLBACK.
            entry.enabled = false;
            entry.callback.apply(false);
        }
    }

    public final void push(ViewFactory event, boolean virtual) {
        Checks.checkParameterNotNull(event, "event");
        if (virtual) {
            ArrayList entryList = entries;
            // The key uses the size before adding, so the first virtual screen gets depth 0, the
            // next gets 1, and so on.
            String subProviderKey = subProviderKey(event.getClass(), entryList.size());
            LinkedHashMap providerMap = providers;
            ViewModelStore parentProvider = viewModelProvider;
            if (!entryList.isEmpty()) {
                Checks.checkParameterNotNull(entryList, "<this>");
                if (entryList.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                // The parent store is the top screen's child store, found under the key it was put
                // in with; a missing store means providers and entries are out of step.
                String subProviderKey2 = subProviderKey(entryList.get(Helpers.lastIndex(entryList)).getClass(), Helpers.lastIndex(entryList));
                parentProvider = (ViewModelStore) providerMap.get(subProviderKey2);
                if (parentProvider == null) {
                    throw new IllegalStateException("Not found such a ViewModelProvider with the key: " + subProviderKey2);
                }
            }
            int stability = ViewModelBase.stability;
            HashMap viewModels = parentProvider.viewModels;
            ViewModel existing = (ViewModel) viewModels.get(subProviderKey);
            ViewModelStore subProvider;
            // Reuses a store left in the parent, keeping view models when a recreated activity
            // pushes the same class at the same place again.
            if (existing != null && existing instanceof ViewModelStore) {
                subProvider = (ViewModelStore) existing;
            } else {
                // a new sub provider inherits every plain entry of its parent
                subProvider = new ViewModelStore();
                HashMap inherited = subProvider.viewModels;
                for (Map.Entry mapEntry : (Set<Map.Entry>) viewModels.entrySet()) {
                    String key = (String) mapEntry.getKey();
                    ViewModel value = (ViewModel) mapEntry.getValue();
                    if (!(value instanceof ViewModelStore)) {
                        inherited.put(key, value);
                    }
                }
                // Storing the child inside the parent lets pop find and clear it, and lets a later
                // push with the same key reuse it.
                viewModels.put(subProviderKey, subProvider);
            }
            providerMap.put(subProviderKey, subProvider);
            Context context = container.getContext();
            Checks.checkNotNullExpressionValue(context, "getContext(...)");
            View view = event.createView(new NavigatorParams(context, this, subProvider));
            // The new view goes on top of earlier ones, which stay in the container until their
            // own pop.
            container.addView(view);
            entryList.add(event);
            NavigatorEntry entry = new NavigatorEntry(this);
            entry.view = view;
            entryCallbacks.add(entry);
            BackNavigationHandler handler = backPressedDispatcher;
            // The entry joins the handler's list on every SDK; only syncing the platform callback
            // and setting the entry's update callback depend on the version check below.
            handler.entries.add(entry);
            int sdk = Build.VERSION.SDK_INT;
            boolean tiramisuOrLater = true;
            if (sdk < Build.VERSION_CODES.TIRAMISU) {
                tiramisuOrLater = false;
                if (sdk >= Build.VERSION_CODES.S_V2) {
                    String codename = Build.VERSION.CODENAME;
                    if (!Checks.areEqual("REL", codename)) {
                        Locale locale = Locale.ROOT;
                        tiramisuOrLater = codename.toUpperCase(locale).compareTo("Tiramisu".toUpperCase(locale)) >= 0;
                    }
                }
            }
            // On Tiramisu and later the platform callback is synced at once and the entry gets
            // updateCallback, so pop resyncs it; earlier SDKs keep DEFAULT_CALLBACK.
            if (tiramisuOrLater) {
                handler.updateBackCallback();
                entry.callback = handler.updateCallback;
            }
        } else {
            // The view shares the root store and nothing is recorded, so pop and back handling
            // never remove it.
            Context context2 = container.getContext();
            Checks.checkNotNullExpressionValue(context2, "getContext(...)");
            container.addView(event.createView(new NavigatorParams(context2, this, viewModelProvider)));
        }
    }
}
