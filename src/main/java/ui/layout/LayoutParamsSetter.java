/*
 * Changes one field of a builder's params, chosen by kind. invoke routes each kind to the right
 * cast and helper: gravity is set inline, sizes go to applySize, and margins go to applyMargin.
 * Each setter is created per call with its value fixed, so one instance always applies the same
 * change.
 */
package ui.layout;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Applies one change chosen by kind: 0 gravity, 1 height, 2 width,
// 3 margin end, 4 margin start, 5 top margin, otherwise all margins.
public final class LayoutParamsSetter extends Lambda implements Function1 {

    public final int kind;
    public final int value;

    public LayoutParamsSetter(int value, int kind) {
        // Arity 1 for Kotlin's Lambda base, matching the single receiver argument that invoke
        // takes.
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object p1) {
        // Function1 callers expect Kotlin's Unit, so every branch returns Unit.INSTANCE rather
        // than null.
        Unit unit = Unit.INSTANCE;
        // The kind decides the cast, so a receiver of the wrong builder type throws
        // ClassCastException. For example, kind 0 needs a FrameLayoutBuilder, and kinds 3 and up
        // need a MarginLayoutBuilder, so a margin kind on a ViewGroupLayoutBuilder fails.
        switch (kind) {
            case 0: {
                LayoutParamsBuilder receiver0 = (FrameLayoutBuilder) p1;
                ((FrameLayout.LayoutParams) receiver0.params).gravity = value;
                return unit;
            }
            case 1:
                applySize((LayoutParamsBuilder) p1);
                return unit;
            case 2:
                applySize((LayoutParamsBuilder) p1);
                return unit;
            case 3:
                applyMargin((MarginLayoutBuilder) p1);
                return unit;
            case 4:
                applyMargin((MarginLayoutBuilder) p1);
                return unit;
            case 5:
                applyMargin((MarginLayoutBuilder) p1);
                return unit;
            default:
                applyMargin((MarginLayoutBuilder) p1);
                return unit;
        }
    }

    /**
     * Treats kind 1 as height and every other kind as width. That works only because invoke sends
     * just kinds 1 and 2 here.
     */
    public final void applySize(LayoutParamsBuilder t) {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 1: {
                LayoutParamsBuilder receiver1 = t;
                receiver1.params.height = value;
                return;
            }
            default: {
                LayoutParamsBuilder receiver0 = t;
                receiver0.params.width = value;
                return;
            }
        }
    }

    /**
     * Kinds 3, 4 and 5 set one edge each. Any other kind sets all four edges alike, for example
     * kind 6 with value 8 gives margins of 8 on start, end, top and bottom. Start and end go
     * through setMarginStart and setMarginEnd, so they follow the layout direction.
     */
    public final void applyMargin(MarginLayoutBuilder t) {
        int kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 3: {
                MarginLayoutBuilder p1 = (MarginLayoutBuilder)t;
                ((ViewGroup.MarginLayoutParams)p1.params).setMarginEnd(value);
                break;
            }
            case 4: {
                MarginLayoutBuilder p1 = (MarginLayoutBuilder)t;
                ((ViewGroup.MarginLayoutParams)p1.params).setMarginStart(value);
                break;
            }
            case 5: {
                MarginLayoutBuilder p1 = (MarginLayoutBuilder)t;
                ((ViewGroup.MarginLayoutParams)p1.params).topMargin = value;
                break;
            }
            default: {
                MarginLayoutBuilder p1 = (MarginLayoutBuilder)t;

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)p1.params;
                params.setMarginStart(value);
                params.setMarginEnd(value);
                params.topMargin = value;
                params.bottomMargin = value;
                break;
            }
        }
    }
}
