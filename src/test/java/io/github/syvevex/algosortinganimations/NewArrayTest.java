/*
 * Robolectric tests of the new-array flow from the main control panel. Clicking "New array" pushes
 * a SelectionView as the second screen. Choosing a size and confirming closes it and replaces the
 * state, steps and drawn items, while leaving through the toolbar back button must keep them as
 * they were. Each click drains the main looper, so posted navigation and state updates finish
 * before the assertions.
 */
package io.github.syvevex.algosortinganimations;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.sorting.coroutines.ControlPanelView;
import io.github.syvevex.algosortinganimations.core.MainActivity;
import java.util.ArrayList;
import java.util.Arrays;
import model.AlgorithmState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import selection.SelectionView;
import widgets.Toolbar;

@RunWith(RobolectricTestRunner.class)
public class NewArrayTest {
    private final ViewGroup root;
    private final ControlPanelView screen;

    public NewArrayTest() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        screen = (ControlPanelView) root.getChildAt(0);
    }

    @Test
    public void pickSizeFourAndConfirmRebuildsSteps() {
        SelectionView selection = open();
        click(selection, "4 numbers");
        click(selection, "Sort this array");
        assertEquals(1, root.getChildCount());
        int[] values = screen.viewModel.states.getValue().step.values;
        int[] sorted = values.clone();
        Arrays.sort(sorted);
        // Sorting the new values gives 0 to 3, so the array is a permutation of 0..size-1.
        assertArrayEquals(new int[] {0, 1, 2, 3}, sorted);
        assertEquals(4, screen.figureController.items.length);
        assertArrayEquals(values, screen.figureController.values);
        assertEquals(0, screen.timingController.position);
        assertNotNull(find(screen, "Step 1: "));
        // Steps for 4 numbers: after the last one the 4 drawn items are sorted.
        screen.timingController.moveTo(screen.timingController.steps.size() - 1);
        assertArrayEquals(sorted, screen.figureController.values);
    }

    @Test
    public void closingLeavesArrayAndSteps() {
        click(screen, "Next");
        AlgorithmState before = screen.viewModel.states.getValue();
        // Copying the steps into a new list keeps a snapshot, so the later comparison is against
        // the old steps and not the live list.
        ArrayList<?> steps = new ArrayList<>(screen.timingController.steps);
        SelectionView selection = open();
        click(selection, "Another array");
        // Both choices are made without confirming, so closing must throw them away.
        click(selection, "2 numbers");
        ((Toolbar) selection.getChildAt(0)).backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, root.getChildCount());
        // assertSame demands the very same step object, not an equal rebuilt one.
        assertSame(before.step, screen.viewModel.states.getValue().step);
        assertEquals(steps, screen.timingController.steps);
        assertEquals(1, screen.timingController.position);
        // The item count stays at 6, the original size, and does not become 2.
        assertEquals(6, screen.figureController.items.length);
    }

    private SelectionView open() {
        click(screen, "New array");
        assertEquals(2, root.getChildCount());
        return (SelectionView) root.getChildAt(1);
    }

    private void click(View in, String label) {
        TextView view = find(in, label);
        assertNotNull(label, view);
        view.performClick();
        // Idling after each click lets posted navigation and state changes finish before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View view, String prefix) {
        // The search is depth-first, so the first TextView in tree order whose text starts with
        // the prefix is returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
