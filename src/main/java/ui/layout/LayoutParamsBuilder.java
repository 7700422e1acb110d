/*
 * Base of a fluent layout-params builder. Each sizing call wraps its change in a function and
 * passes it to the subclass's accept. accept applies the change to the one params object held here
 * and returns the builder, so the calls chain onto the same params. value and otherValue hold
 * MATCH_PARENT and WRAP_CONTENT.
 */
package ui.layout;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import navigator.SizeParamsLambda;

public abstract class LayoutParamsBuilder {

    public final ViewGroup.LayoutParams params;
    public final int value;
    public final int otherValue;

    public LayoutParamsBuilder(ViewGroup.LayoutParams layoutParams) {
        this.params = layoutParams;
        this.value = ViewGroup.LayoutParams.MATCH_PARENT;
        this.otherValue = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public final LayoutParamsBuilder withWidth(int width) {
        // LayoutParamsSetter takes (value, kind), and kind 2 makes it write the width.
        return accept(new LayoutParamsSetter(width, 2));
    }

    public final LayoutParamsBuilder withHeight(int height) {
        // Kind 1 makes LayoutParamsSetter write the height, for example withHeight(48) sets
        // params.height to 48.
        return accept(new LayoutParamsSetter(height, 1));
    }

    @SuppressWarnings("unused")
    public final LayoutParamsBuilder matchParent() {
        return accept(SizeParamsLambda.BOTH_SIZES_FROM_VALUE);
    }

    public final LayoutParamsBuilder matchWidth() {
        return accept(SizeParamsLambda.WIDTH_FROM_VALUE);
    }

    public final LayoutParamsBuilder wrapContent() {
        return accept(SizeParamsLambda.BOTH_SIZES_FROM_OTHER);
    }

    public abstract LayoutParamsBuilder accept(Function1 function);
}
