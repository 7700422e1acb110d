/*
 * Checks the steps of each sorting type against AlgorithmView: for each type listed it builds
 * steps on a shuffled and a sorted array of 0..5, asserts the array came back sorted, and asserts
 * that replaying every step leaves view.values sorted too. The flattened steps are then checked
 * per type: neighbour-only moves for 0, 1 and 3, at most five swaps for 7, both halves as ranges
 * for 4 and a bordered index for 5 and 6. Further checks cover step counts on sorted input, type 2
 * building nothing, bordering step by step for type 7 and one Lomuto mark.
 */
package io.github.syvevex.algosortinganimations;

import static org.junit.Assert.*;

import android.content.res.Resources;
import app.sorting.SortAlgorithm;
import app.sorting.state.*;
import colors.ColorRole;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import views.AlgorithmView;

@RunWith(RobolectricTestRunner.class)
public class AlgorithmStepsTest {
    private static final int[] SORTED = {0, 1, 2, 3, 4, 5};

    /**
     * buildSteps sorts array in place and appends steps over the whole range 0..length - 1; the
     * application's resources supply the step descriptions.
     */
    private static List<Object> build(int type, int[] array) {
        List<Object> steps = new ArrayList<>();
        Resources res = RuntimeEnvironment.getApplication().getResources();
        new SortAlgorithm(type).buildSteps(steps, array, res, 0, array.length - 1);
        return steps;
    }

    /**
     * Expands groups depth first, keeping order, so the checks see only leaf steps.
     */
    private static void flatten(List<Object> steps, List<Object> out) {
        for (Object s : steps) {
            if (s instanceof StepGroup) flatten(List.of((Object[]) ((StepGroup) s).steps), out);
            else out.add(s);
        }
    }

    @Test
    public void eachAlgorithmSortsWithItsOwnMoves() {
        AlgorithmView view = new AlgorithmView(RuntimeEnvironment.getApplication());
        for (int type : new int[]{0, 1, 3, 4, 5, 6, 7}) {
            for (int[] original : new int[][]{{4, 1, 5, 0, 3, 2}, SORTED}) {
                String at = "type " + type;
                // Each run sorts its own copy, so SORTED and the shuffled input stay as written
                // for the next type.
                int[] array = original.clone();
                List<Object> steps = build(type, array);
                assertArrayEquals(at, SORTED, array);
                view.setValues(original);
                // Replays through the last step without animation, so view.values holds the final
                // order at once.
                view.show(steps, steps.size() - 1, false);
                assertArrayEquals(at, SORTED, view.values);

                List<Object> flat = new ArrayList<>();
                flatten(steps, flat);
                int swaps = 0;
                boolean pivot = false;
                int halves = 0;
                for (Object s : flat) {
                    boolean neighbourMove = type == 0 || type == 1 || type == 3;
                    if (s instanceof ArrowStep) {
                        swaps++;
                        // Neighbour-moving types only ever swap adjacent slots, so |from - to|
                        // must be 1.
                        if (neighbourMove) assertEquals(at, 1, Math.abs(((ArrowStep) s).from - ((ArrowStep) s).to));
                    } else if (s instanceof IndexStep) {
                        int[] ix = ((IndexStep) s).indices;
                        // Only index pairs are checked for adjacency; single indices and longer
                        // sets pass.
                        if (neighbourMove && ix.length == 2) assertEquals(at, 1, Math.abs(ix[0] - ix[1]));
                        pivot |= ((IndexStep) s).role == IndexRole.BORDER;
                    } else if (s instanceof RangeStep && !(s instanceof ResetRangeStep)) {
                        RangeStep r = (RangeStep) s;
                        // With six items, splitting at the middle gives slots 0..2 and 3..5, so
                        // seeing both at least once each counts 2.
                        if (r.start == 0 && r.end == 2 || r.start == 3 && r.end == 5) halves++;
                    }
                }
                // Six items need at most n - 1 = 5 swaps.
                if (type == 7) assertTrue(at, swaps <= 5);
                if (type == 4) assertTrue(at, halves >= 2);
                if (type == 5 || type == 6) assertTrue(at, pivot);
            }
        }
        // On already sorted input, type 1 must build fewer top-level steps than type 0.
        assertTrue(build(1, SORTED.clone()).size() < build(0, SORTED.clone()).size());
        int[] unsorted = {2, 0, 1};
        // Type 2 builds nothing here, and the next assertion shows the array is left unsorted as
        // given.
        assertTrue(build(2, unsorted).isEmpty());
        assertArrayEquals(new int[]{2, 0, 1}, unsorted);

        // Selection sort borders exactly the numbers that a step put in their place.
        int[] original = {4, 2, 5, 0, 3, 1};
        List<Object> steps = build(7, original.clone());
        view.setValues(original);
        // Slots bordered by any step up to p; borders last, so the flags accumulate.
        boolean[] placed = new boolean[original.length];
        for (int p = 0; p < steps.size(); p++) {
            List<Object> flat = new ArrayList<>();
            flatten(List.of(steps.get(p)), flat);
            for (Object s : flat) {
                if (s instanceof MarkStep && ((MarkStep) s).role == MarkRole.BORDER) {
                    for (int slot : ((MarkStep) s).indices) placed[slot] = true;
                }
            }
            view.show(steps, p, false);
            for (SortingItemState item : view.items) {
                // After a show without animation, X holds the item's slot.
                int slot = item.value(SortingIndex.X).intValue();
                boolean bordered = item.value(SortingIndex.BORDER).intValue() != ColorRole.transparent.ordinal();
                assertEquals("step " + p + ", slot " + slot, placed[slot], bordered);
                // The input is a permutation of 0..5, so a bordered slot must already hold its own
                // index, its final number.
                if (bordered) assertEquals(slot, view.values[slot]);
            }
        }
        for (boolean inPlace : placed) assertTrue(inPlace);

        // Lomuto's "less or equal" mark stands on the number examined, not on the pivot.
        String lessOrEqual = RuntimeEnvironment.getApplication()
                .getString(R.string.quick_sort_number_at_index_i_is_less_or_equal_pivot, 0);
        int marks = 0;
        for (Object s : build(6, new int[]{0, 2, 1})) {
            if (s instanceof MarkStep && lessOrEqual.equals(((MarkStep) s).description)) {
                assertArrayEquals(new int[]{0}, ((MarkStep) s).indices);
                marks++;
            }
        }
        assertEquals(1, marks);
    }
}
