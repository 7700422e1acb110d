/*
 * Walks a progression from first to last, one step at a time. It stops by testing for exact
 * equality with finalElement, so last must be on the step grid, which IntProgression guarantees.
 * This also means it never steps past last and so never overflows. Example: 0, 9, step 3 yields 0,
 * 3, 6, 9.
 */
package util.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator<Integer> {
    public final int finalElement;
    public boolean hasNext;
    public final int step;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        if (step > 0) {
            this.hasNext = first <= last;
        } else {
            this.hasNext = first >= last;
        }
        // For an empty range, next is set to last, so a stray nextInt takes the finalElement
        // branch and throws instead of stepping.
        this.next = hasNext ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return hasNext;
    }

    @Override
    public final Integer next() {
        return nextInt();
    }

    public final int nextInt() {
        int value = next;
        // On the last value, hasNext flips to false and next is left in place, so any further call
        // throws NoSuchElementException.
        if (value == finalElement) {
            if (!hasNext) throw new NoSuchElementException();
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
