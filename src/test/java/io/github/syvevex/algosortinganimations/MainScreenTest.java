/*
 * Robolectric tests drive the main control panel of a freshly built MainActivity and check what it
 * shows as the user steps through a sort. JUnit builds a new test instance for each test, so the
 * constructor gives each test its own activity, panel and step controller. The tests click
 * TextViews found by their label, push progress straight into the seek bar's listener, and let the
 * main looper run time for playback. They then compare the controller's position, the seek bar
 * progress, the visible step text and the values the figure controller draws.
 */
package io.github.syvevex.algosortinganimations;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import app.sorting.SortAlgorithm;
import app.sorting.coroutines.ControlPanelView;
import app.sorting.state.StepController;
import io.github.syvevex.algosortinganimations.core.MainActivity;
import java.time.Duration;
import java.util.Arrays;
import model.AlgorithmState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sortview.ArraySnapshot;
import widgets.ThemedSeekBar;
import widgets.Toolbar;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final ControlPanelView screen;
    private final StepController steps;

    public MainScreenTest() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the main looper runs the work the activity posted during setup, so the panel's
        // views and steps exist before the fields below read them.
        shadowOf(Looper.getMainLooper()).idle();
        // The first child of the content frame is the screen container, and its first child is the
        // control panel.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        screen = (ControlPanelView) root.getChildAt(0);
        steps = screen.timingController;
    }

    @Test
    public void showsAlgorithmArrayAndStepsNextAndPrevious() {
        assertEquals("Bubble sort", find(screen, Toolbar.class).title.getText().toString());
        for (String prefix : new String[] {"Average time: O(", "Best time: O(", "Worst time: O(", "Memory: O("}) {
            assertTrue(prefix, text(prefix) != null);
        }
        // The figure controller draws one item per value in the current step.
        assertEquals(screen.viewModel.states.getValue().step.values.length, screen.figureController.items.length);
        assertEquals(6, screen.figureController.values.length);
        assertStep(0, "Step 1: ");
        button("Next").performClick();
        assertStep(1, "Step 2: ");
        // Each step moves the seek bar by 100 divided by (steps - 1), rounded. With 11 steps, one
        // Next click gives 10.
        assertEquals(Math.round(100f / (steps.steps.size() - 1)), find(screen, ThemedSeekBar.class).getProgress());
        button("Previous").performClick();
        assertStep(0, "Step 1: ");
        assertEquals(0, find(screen, ThemedSeekBar.class).getProgress());
    }

    @Test
    public void seekToEndDrawsArraySorted() {
        // Dragging to 100 should land on the last step, where the drawn values must already be in
        // ascending order.
        drag(100);
        assertEquals(steps.steps.size() - 1, steps.position);
        assertEquals(100, find(screen, ThemedSeekBar.class).getProgress());
        int[] drawn = screen.figureController.values;
        int[] sorted = drawn.clone();
        Arrays.sort(sorted);
        assertArrayEquals(sorted, drawn);
    }

    @Test
    public void playRunsOnAndPauseStops() {
        button("Play").performClick();
        // Three step periods plus a 10 ms margin let exactly three ticks fire, so playback is
        // still running when position 3 is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * StepController.STEP_MILLIS + 10));
        assertEquals(3, steps.position);
        assertTrue(steps.running);
        assertEquals(View.GONE, button("Play").getVisibility());
        assertEquals(View.VISIBLE, button("Pause").getVisibility());
        button("Pause").performClick();
        // Five more step periods pass after Pause, and the position must stay at 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5 * StepController.STEP_MILLIS));
        assertEquals(3, steps.position);
        assertEquals(View.VISIBLE, button("Play").getVisibility());
        assertEquals(View.GONE, button("Pause").getVisibility());
    }

    @Test
    public void blankDescriptionKeepsStepText() {
        // Merge sort of [1, 0]: split, merge, compare, move 0, the blank swap group, sorted.
        setState(4, new int[] {1, 0});
        // Three Next clicks reach position 3, whose text starts with "Step 4: ".
        for (int i = 0; i < 3; i++) {
            button("Next").performClick();
        }
        String shown = text("Step 4: ").getText().toString();
        button("Next").performClick();
        assertEquals(4, steps.position);
        // The blank step must leave the previous step's text in place rather than show an empty
        // description.
        assertEquals(shown, text("Step ").getText().toString());
        // Six steps give 5 intervals of 20, so position 4 puts the seek bar at 80.
        assertEquals(80, find(screen, ThemedSeekBar.class).getProgress());
        assertArrayEquals(new int[] {0, 1}, screen.figureController.values);
    }

    private void setState(int type, int[] array) {
        // The new state is built from a copy of the caller's array. Idling lets whatever observes
        // the state rebuild the steps before the clicks.
        screen.viewModel.states.setValue(new AlgorithmState(new SortAlgorithm(type), new ArraySnapshot(array.clone()), 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drag(int progress) {
        SeekBar bar = find(screen, ThemedSeekBar.class);
        // Calling the listener with fromUser true stands in for a real touch on the seek bar.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    private void assertStep(int position, String prefix) {
        assertEquals(position, steps.position);
        assertNotNull(prefix, text(prefix));
    }

    /**
     * Asserting here makes a missing label fail with the label as its message, instead of a
     * NullPointerException at the click.
     */
    private TextView button(String label) {
        TextView view = text(label);
        assertNotNull(label, view);
        return view;
    }

    private TextView text(String prefix) {
        return find(screen, TextView.class, prefix);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, null);
    }

    /**
     * The search is depth-first and pre-order, and the first match wins; it returns null if
     * nothing matches. A null prefix matches any view of the given type. A non-null prefix casts
     * the view to TextView, so it suits only TextView types.
     */
    private static <T extends View> T find(View view, Class<T> type, String prefix) {
        if (type.isInstance(view) && (prefix == null || ((TextView) view).getText().toString().startsWith(prefix))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
