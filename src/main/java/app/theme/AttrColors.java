package app.theme;

import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;

public final class AttrColors {

    public final Pair title1;

    public final Pair title2;

    public final Pair body1;

    public final Pair body2;

    public final Pair caption1;

    public AttrColors(Pair title1, Pair title2, Pair body1, Pair body2, Pair caption1) {
        this.title1 = title1;
        this.title2 = title2;
        this.body1 = body1;
        this.body2 = body2;
        this.caption1 = caption1;
    }

    /**
     * Relies on TextStyle declaration order: ordinals 0 to 4 map to the five styles in constructor
     * order, so reordering or adding constants changes or breaks the lookup.
     */
    public final Pair styleFor(TextStyle attr) {
        switch (attr.ordinal()) {
            case 0:
                return this.title1;
            case 1:
                return this.title2;
            case 2:
                return this.body1;
            case 3:
                return this.body2;
            case 4:
                return this.caption1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
