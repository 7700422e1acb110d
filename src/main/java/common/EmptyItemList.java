package common;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Holds the shared immutable empty list.
 */
public final class EmptyItemList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
