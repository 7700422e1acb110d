/*
 * Builds plain ViewGroup params, wrap-content in both directions. These params have no margins or
 * gravity, so only the base sizing calls apply to this builder.
 */
package ui.layout;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

public final class ViewGroupLayoutBuilder extends LayoutParamsBuilder {

    public ViewGroupLayoutBuilder() {
        super(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final LayoutParamsBuilder accept(Function1 applyTo) {
        applyTo.invoke(this);
        return this;
    }
}
