/*
 * Holds objects in an AtomicReferenceArray that setAt replaces with a larger copy when an index
 * falls past its end. getAt answers null for such indexes instead of throwing, and both read the
 * volatile field once per call.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceArray;

/* Array of atomic references that grows when written past its end. */
public final class GrowableArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableArray(final int initialSize) {
        this.array = new AtomicReferenceArray<>(initialSize);
    }

    public final int size() {return this.array.length();}

    public final Object getAt(final int index) {
        // Reading the field once makes the bound check and the read use the same array, even if
        // setAt swaps it meanwhile.
        final AtomicReferenceArray<Object> currentArray = this.array;
        return index < currentArray.length() ? currentArray.get(index) : null;
    }

    public final void setAt(final int index, final Object value) {
        final AtomicReferenceArray<Object> currentArray = this.array;
        final int currentSize = currentArray.length();
        if (index < currentSize)
            currentArray.set(index, value);
        else { // Grow to twice the size, or just enough to hold the index
            final int doubledSize = currentSize * 2;
            // Example: size 4 and index 5 gives 8; index 10 gives 11. An initial size of 0 always
            // takes index + 1.
            final int newSize = index + 1 < doubledSize ? doubledSize : index + 1;
            final AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newSize);
            for (int i = 0; i < currentSize; i++)
                newArray.set(i, currentArray.get(i));
            newArray.set(index, value);
            this.array = newArray;
        }
    }
}
