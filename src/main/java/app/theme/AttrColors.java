package app.theme;

import core.AttrValue;
import kotlin.NoWhenBranchMatchedException;

public final class AttrColors {

    public final AttrValue colorFirst;

    public final AttrValue colorSecond;

    public final AttrValue colorThird;

    public final AttrValue colorFourth;

    public final AttrValue colorFifth;

    public AttrColors(AttrValue colorFirst, AttrValue colorSecond, AttrValue colorThird, AttrValue colorFourth, AttrValue colorFifth) {
        this.colorFirst = colorFirst;
        this.colorSecond = colorSecond;
        this.colorThird = colorThird;
        this.colorFourth = colorFourth;
        this.colorFifth = colorFifth;
    }

    /**
     * Relies on TextStyle declaration order: ordinals 0 to 4 map to the five colors in constructor
     * order, so reordering or adding constants changes or breaks the lookup.
     */
    public final AttrValue colorFor(TextStyle attr) {
        switch (attr.ordinal()) {
            case 0:
                return this.colorFirst;
            case 1:
                return this.colorSecond;
            case 2:
                return this.colorThird;
            case 3:
                return this.colorFourth;
            case 4:
                return this.colorFifth;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
