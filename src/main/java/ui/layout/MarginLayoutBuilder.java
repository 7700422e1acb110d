/*
 * Adds margin setters for builders whose params are MarginLayoutParams. Each setter wraps a
 * LayoutParamsSetter of kind 3, 4 or 5. Each casts accept's result back to MarginLayoutBuilder,
 * which holds because every accept shown returns the builder itself.
 */
package ui.layout;

import android.view.ViewGroup;

public abstract class MarginLayoutBuilder extends LayoutParamsBuilder {

    public MarginLayoutBuilder(ViewGroup.MarginLayoutParams params) {
        super(params);
    }

    public final MarginLayoutBuilder withMarginEnd(int end) {
        return (MarginLayoutBuilder) accept(new LayoutParamsSetter(end, 3));
    }

    public final MarginLayoutBuilder withMarginStart(int start) {
        return (MarginLayoutBuilder) accept(new LayoutParamsSetter(start, 4));
    }

    @SuppressWarnings("unused")
    public final MarginLayoutBuilder withTopMargin(int top) {
        return (MarginLayoutBuilder) accept(new LayoutParamsSetter(top, 5));
    }
}
