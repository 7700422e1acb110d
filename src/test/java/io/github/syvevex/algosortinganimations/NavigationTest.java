/*
 * Robolectric tests of the screen stack in MainActivity. The container under the content frame
 * holds one child per open screen, with the main control panel at index 0 and pushed screens above
 * it. The toolbar's settings button pushes the list screen. Back is tested three ways: the toolbar
 * back button, the activity's onBackPressed, and the platform back callback. The back handler must
 * be registered with the activity's OnBackInvokedDispatcher only while a screen sits above the
 * main one. Other tests check recreation, a background round trip, and that every push gets its
 * own view model.
 */
package io.github.syvevex.algosortinganimations;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import app.sorting.coroutines.ControlPanelView;
import app.sorting.coroutines.NavigatorViewFactory;
import app.sorting.coroutines.SelectionViewFactory;
import app.sorting.view.SortingView;
import cydeno.CydeNoNavigatorFactory;
import io.github.syvevex.algosortinganimations.core.MainActivity;
import navigator.BackNavigationHandler;
import navigator.NavigationStack;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import selection.SelectionView;
import widgets.Toolbar;

/** Back by each of its three ways, and recreation with the list screen open. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void backPopsTheListByEachWayThenFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup root = root(activity);
        BackNavigationHandler handler = ((ControlPanelView) root.getChildAt(0)).navigator.backPressedDispatcher;

        // Each pass opens the list again, so the handler's registration is checked afresh for
        // every way of going back.
        for (int way = 0; way < 3; way++) {
            SortingView list = openList(root);
            assertTrue(handler.registered);
            assertSame(activity.getOnBackInvokedDispatcher(), handler.dispatcher);
            if (way == 0) {
                ((Toolbar) list.getChildAt(0)).backButton.performClick();
            } else if (way == 1) {
                activity.onBackPressed();
            } else {
                // Invoking the callback directly does what the platform does on a back gesture.
                handler.callback.onBackInvoked();
            }
            // Idling lets a posted pop finish before the children are counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("way " + way, 1, root.getChildCount());
            // With only the main screen left, the handler must drop its registration, and the back
            // press must not finish the activity.
            assertFalse(handler.registered);
            assertFalse(activity.isFinishing());
        }

        // With nothing above the main screen, back is no longer intercepted and the activity
        // finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreateRestoresTheListOnceWithTheSameViewModels() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup root = root(controller.get());
        Object model = ((ControlPanelView) root.getChildAt(0)).viewModel;
        Object listModel = openList(root).viewModel;

        // Recreation builds a new activity instance, so the assertSame checks below show that the
        // view models outlive the activity.
        controller.recreate();
        MainActivity activity = controller.get();
        root = root(activity);
        // Exactly two children means the list screen was restored once and not duplicated.
        assertEquals(2, root.getChildCount());
        ControlPanelView main = (ControlPanelView) root.getChildAt(0);
        SortingView list = (SortingView) root.getChildAt(1);
        assertSame(model, main.viewModel);
        assertSame(listModel, list.viewModel);
        // The restored list must point back at the main screen's model, not a new one.
        assertSame(model, list.model);
        assertEquals(8, list.getChildCount());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, root.getChildCount());
        assertFalse(activity.isFinishing());
    }

    /** A screen over the main one is still active when the app comes back. */
    @Test
    public void backPopsTheListAfterTheAppReturnsFromTheBackground() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup root = root(controller.get());
        BackNavigationHandler handler = ((ControlPanelView) root.getChildAt(0)).navigator.backPressedDispatcher;
        openList(root);

        // This is a full trip to the background and back, including saving state. The handler must
        // still be registered afterwards, because the list is still open.
        controller.pause().stop().saveInstanceState(new Bundle()).restart().start().resume();
        assertTrue(handler.registered);
        controller.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, root.getChildCount());
        assertFalse(controller.get().isFinishing());
    }

    /** Each pushed screen has its own store and view, whatever is pushed around it. */
    @Test
    public void popDropsTheTopScreensStoreAndView() {
        ViewGroup root = root(Robolectric.buildActivity(MainActivity.class).setup().get());
        NavigationStack navigator = ((ControlPanelView) root.getChildAt(0)).navigator;

        navigator.push(NavigatorViewFactory.INSTANCE, true);
        navigator.push(SelectionViewFactory.INSTANCE, true);
        // The selection screen sits at index 2, above the main screen and the navigator screen.
        Object proposed = ((SelectionView) root.getChildAt(2)).viewModel;
        navigator.pop();
        navigator.push(SelectionViewFactory.INSTANCE, true);
        // After the pop and a fresh push, a different view model means the popped screen's store
        // was dropped.
        assertNotSame(proposed, ((SelectionView) root.getChildAt(2)).viewModel);
        navigator.pop();
        navigator.pop();

        navigator.push(NavigatorViewFactory.INSTANCE, true);
        navigator.push(NavigatorViewFactory.INSTANCE, true);
        navigator.pop();
        // Popping the upper of two navigator screens leaves one, so the new selection screen lands
        // at index 2.
        navigator.push(SelectionViewFactory.INSTANCE, true);
        assertTrue(root.getChildAt(2) instanceof SelectionView);
        navigator.pop();
        navigator.pop();

        navigator.push(NavigatorViewFactory.INSTANCE, true);
        navigator.push(CydeNoNavigatorFactory.INSTANCE, false);
        // Popping the CydeNo screen leaves the main screen plus the navigator screen, which is a
        // ControlPanelView at index 1.
        navigator.pop();
        assertEquals(2, root.getChildCount());
        assertTrue(root.getChildAt(1) instanceof ControlPanelView);
    }

    private static ViewGroup root(Activity activity) {
        // Idling first lets the posted setup work finish before the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static SortingView openList(ViewGroup root) {
        ((Toolbar) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).settingsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, root.getChildCount());
        return (SortingView) root.getChildAt(1);
    }
}
