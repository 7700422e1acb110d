/*
 * Builds FrameLayout params that start at match-parent width and wrap-content height. accept runs
 * each setter on this builder and returns the builder, so calls chain. setGravity adds gravity, a
 * field only frame params have.
 */
package ui.layout;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;

public final class FrameLayoutBuilder extends MarginLayoutBuilder {

    public FrameLayoutBuilder() {
        super(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );
    }

    @Override
    public final LayoutParamsBuilder accept(Function1 applyTo) {
        applyTo.invoke(this);
        return this;
    }

    public final void setGravity(int gravity) {
        new LayoutParamsSetter(gravity, 0).invoke(this);
    }
}
