/*
 * Builds LinearLayout params starting at match-parent width and wrap-content height. accept
 * applies each setter to this builder and returns it, so calls chain.
 */
package ui.layout;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

public final class LinearLayoutBuilder extends MarginLayoutBuilder {

    public LinearLayoutBuilder() {
        super(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );
    }

    @Override
    public final LayoutParamsBuilder accept(Function1 applyTo) {
        applyTo.invoke(this);
        return this;
    }
}
