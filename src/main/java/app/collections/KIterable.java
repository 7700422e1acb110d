package app.collections;

import java.util.Iterator;

/**
 * A sequence of items, walked through the iterator it hands out.
 */
public interface KIterable {
    Iterator iterator();
}
