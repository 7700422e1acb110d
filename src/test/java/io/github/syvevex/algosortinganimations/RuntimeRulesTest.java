/*
 * Checks on small runtime helpers, run under Robolectric. It covers the random permutation of
 * 0..n-1 for n up to 6, int progressions and ranges, iterator-to-list conversion with a parameter
 * null check, and the equality of three view factory singletons.
 */
package io.github.syvevex.algosortinganimations;

import static org.junit.Assert.*;

import app.collections.IteratorIterable;
import app.collections.ListsKt;
import app.sorting.coroutines.NavigatorViewFactory;
import app.sorting.coroutines.SelectionViewFactory;
import concurrency.core.Marker;
import cydeno.CydeNoNavigatorFactory;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import runtime.Checks;
import util.range.IntProgression;
import util.range.IntRange;

@RunWith(RobolectricTestRunner.class)
public class RuntimeRulesTest {

    @Test
    public void randomPermutationShufflesZeroToNMinusOneUpToSix() {
        boolean shuffled = false;
        for (int n = 0; n <= 6; n++) {
            int[] p = Marker.UNDECIDED.randomPermutation(n);
            int[] sorted = p.clone();
            Arrays.sort(sorted);
            // Sorting must give 0..n-1 with each number once. For n = 0 the array is empty and the
            // check passes trivially.
            for (int i = 0; i < n; i++) assertEquals(i, sorted[i]);
        }
        // The loop stops at the first size-6 draw that differs from the identity order, and tries
        // at most 20 draws.
        for (int run = 0; run < 20 && !shuffled; run++) {
            shuffled = !Arrays.equals(new int[]{0, 1, 2, 3, 4, 5}, Marker.UNDECIDED.randomPermutation(6));
        }
        assertTrue(shuffled);
        // A size of 7 is outside the accepted range and must be rejected.
        assertThrows(IllegalArgumentException.class, () -> Marker.UNDECIDED.randomPermutation(7));
    }

    @Test
    public void progressionBoundsAndIteration() {
        // From 1 with step 3 up to 9, the values are 1, 4 and 7; the next value, 10, is past the
        // bound, so last is 7.
        assertEquals(7, new IntProgression(1, 9, 3) {}.last);
        // Counting down by 3 from 9 gives 9, 6 and 3; the next value, 0, is below 1.
        assertEquals(Arrays.asList(9, 6, 3), ListsKt.toList(new IteratorIterable(new IntProgression(9, 1, -3) {}.iterator())));
        // Both ranges are empty because first is greater than last. Empty ranges must be equal and
        // hash alike, whatever their bounds.
        assertEquals(new IntRange(1, 0), new IntRange(5, 2));
        assertEquals(new IntRange(1, 0).hashCode(), new IntRange(5, 2).hashCode());
        assertNotEquals(new IntRange(0, 2), new IntRange(0, 3));
        assertFalse(new IntRange(3, 2).iterator().hasNext());
        Iterator<Integer> it = new IntRange(0, 1).iterator();
        assertEquals(0, (int) it.next());
        assertEquals(1, (int) it.next());
        assertFalse(it.hasNext());
        // An exhausted iterator must throw rather than return a value.
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void toListAndNullCheck() {
        assertEquals(Collections.emptyList(), ListsKt.toList(new IteratorIterable(Collections.emptyIterator())));
        assertEquals(Arrays.asList("a"), ListsKt.toList(new IteratorIterable(Arrays.asList("a").iterator())));
        assertEquals(Arrays.asList("a", "b", "c"), ListsKt.toList(new IteratorIterable(Arrays.asList("a", "b", "c").iterator())));
        NullPointerException e = assertThrows(NullPointerException.class, () -> Checks.checkParameterNotNull(null, "context"));
        // The exception message must name the parameter that was null.
        assertTrue(e.getMessage().contains("context"));
    }

    @Test
    public void viewFactoriesEqualOnlyThemselves() {
        Object[] factories = {CydeNoNavigatorFactory.INSTANCE, NavigatorViewFactory.INSTANCE, SelectionViewFactory.INSTANCE};
        for (Object a : factories) {
            assertEquals(a.hashCode(), a.hashCode());
            assertFalse(a.equals(null));
            // equals must be true only when a and b are the same instance.
            for (Object b : factories) assertEquals(a == b, a.equals(b));
        }
    }
}
