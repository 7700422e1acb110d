/*
 * Drives the algorithm list from MainActivity: the main ControlPanelView is the first child of the
 * screen container and each open pushes a SortingView as the second. The test picks two algorithms
 * and checks that their titles show whole and quick sort's times, then checks the list's toolbar
 * and its seven buttons. Picking the last entry must pop the list, cancel its job, set type 5
 * while keeping the step, and rebuild the timing steps from position 0; opening once more and
 * pressing back must change nothing.
 */
package io.github.syvevex.algosortinganimations;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sorting.SortAlgorithm;
import app.sorting.coroutines.ControlPanelView;
import app.sorting.view.SortingView;
import io.github.syvevex.algosortinganimations.core.MainActivity;
import model.AlgorithmState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import widgets.RippledButton;
import widgets.Toolbar;

/** The algorithm list opened from the main screen's settings button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp") // the start's window; 470dp is too short for 7 rows
public class ListScreenTest {

    /**
     * In button order: child i + 1 of the list carries NAMES[i], after the toolbar at child 0.
     */
    private static final String[] NAMES = {"Bubble sort", "Improved bubble sort", "Selection sort",
            "Insertion sort", "Merge sort", "Quick sort (Lomuto)", "Quick sort (Hoare)"};

    @Test
    public void pickAnAlgorithmThenOpenAndGoBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The content frame's first child is the container whose children are the stacked screens,
        // the main one at 0.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ControlPanelView main = (ControlPanelView) root.getChildAt(0);
        Toolbar mainBar = (Toolbar) main.getChildAt(0);
        AlgorithmState before = main.viewModel.states.getValue();
        assertEquals("Bubble sort", mainBar.title.getText().toString());
        // Kept to check later that picking an algorithm rebuilds the steps.
        Object firstStep = main.timingController.steps.get(0);

        // Longer names show whole in a bar as wide as the screen.
        open(root, mainBar).getChildAt(3).performClick(); // Selection sort
        shadowOf(Looper.getMainLooper()).idle();
        assertWholeTitle(root, mainBar, "Selection sort");
        open(root, mainBar).getChildAt(6).performClick(); // Quick sort (Lomuto)
        shadowOf(Looper.getMainLooper()).idle();
        assertWholeTitle(root, mainBar, "Quick sort (Lomuto)");
        assertQuickSortTimes(main);

        SortingView list = open(root, mainBar);
        Toolbar bar = (Toolbar) list.getChildAt(0);
        assertEquals("Sorting algorithms", bar.title.getText().toString());
        assertEquals(View.VISIBLE, bar.backButton.getVisibility());
        // One toolbar plus one button per name, 8 children in all.
        assertEquals(1 + NAMES.length, list.getChildCount());
        for (int i = 0; i < NAMES.length; i++) {
            RippledButton button = (RippledButton) list.getChildAt(i + 1);
            assertEquals(NAMES[i], button.getText().toString());
            // A zero height would mean a button was squeezed out of the 800 dp window.
            assertTrue(NAMES[i] + " has no height", button.getHeight() > 0);
        }

        // NAMES.length is 7, the last button, NAMES[6].
        list.getChildAt(NAMES.length).performClick(); // Quick sort (Hoare)
        shadowOf(Looper.getMainLooper()).idle();
        // Back to one child: the pick popped the list.
        assertEquals(1, root.getChildCount());
        assertTrue(list.job.isCancelled());
        AlgorithmState picked = main.viewModel.states.getValue();
        assertEquals(5, ((SortAlgorithm) picked.algorithm).type);
        // The same step object means picking an algorithm keeps the array shown.
        assertSame(before.step, picked.step);
        assertWholeTitle(root, mainBar, "Quick sort (Hoare)");
        assertQuickSortTimes(main);
        // A different first step and position 0 show the timing steps were rebuilt for the new
        // algorithm.
        assertNotSame(firstStep, main.timingController.steps.get(0));
        assertEquals(0, main.timingController.position);

        SortingView again = open(root, mainBar);
        bar = (Toolbar) again.getChildAt(0);
        // Backing out must leave the algorithm, the step and the title as picked.
        bar.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, root.getChildCount());
        assertTrue(again.job.isCancelled());
        assertSame(picked.algorithm, main.viewModel.states.getValue().algorithm);
        assertSame(picked.step, main.viewModel.states.getValue().step);
        assertEquals("Quick sort (Hoare)", mainBar.title.getText().toString());
    }

    private static void assertWholeTitle(ViewGroup root, Toolbar bar, String name) {
        assertEquals(name, bar.title.getText().toString());
        // The title's full desired width must fit the laid-out width, so nothing is cut, and the
        // bar must span the whole root.
        float textWidth = Layout.getDesiredWidth(bar.title.getText(), bar.title.getPaint());
        assertTrue(name + " is cut", textWidth <= bar.title.getLayout().getWidth());
        assertEquals(root.getWidth(), bar.getWidth());
    }

    /** Quick sort is O(n log n) on average and O(n²) at worst. */
    private static void assertQuickSortTimes(ControlPanelView main) {
        // Children 6 and 8 of the main panel hold the average and worst time texts.
        assertEquals("Average time: O(nlog(n))", ((TextView) main.getChildAt(6)).getText().toString());
        assertEquals("Worst time: O(n²)", ((TextView) main.getChildAt(8)).getText().toString());
    }

    private static SortingView open(ViewGroup root, Toolbar mainBar) {
        mainBar.settingsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Two children means the list was pushed on top of the main screen.
        assertEquals(2, root.getChildCount());
        return (SortingView) root.getChildAt(1);
    }
}
