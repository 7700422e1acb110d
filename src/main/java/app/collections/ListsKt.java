/*
 * Drains a Sequence into a List, returning an empty list, a singleton list or an ArrayList
 * depending on how many elements its iterator yields.
 */
package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ListsKt extends CollectionBase {
    public static final List toList(Sequence iterable) {
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return CollectionsKt.emptyList();
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return Collections.singletonList(next);
        }
        // With two or more elements the first one has already been read, so the loop adds it
        // before asking the iterator for more.
        List arrayList = new ArrayList();
        while (true) {
            arrayList.add(next);
            if (it.hasNext()) {
                next = it.next();
            } else {
                return arrayList;
            }
        }
    }
}
