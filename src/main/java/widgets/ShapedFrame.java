/*
 * Frame layout painted with a rounded GradientDrawable whose color and corner radii come from the
 * current theme. It registers with ThemeRegistry when attached to a window, which applies the
 * theme at once, and unregisters when detached, so it stays in the listener set only while
 * attached.
 */
package widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import colors.ColorRole;
import runtime.Checks;
import shapes.CornerSize;
import shapes.CornerTreatment;
import shapes.ShapeTreatmentStrategy;
import theme.Insets;
import theme.Theme;
import theme.ThemeListener;
import theme.ThemeRegistry;
import concurrency.core.ViewUtils;

public class ShapedFrame extends FrameLayout implements ThemeListener {
    public final ColorRole backgroundColor;
    public final ShapeTreatmentStrategy shapeTreatmentStrategy;
    public final CornerSize shape;

    /**
     * Bit 2 of i defaults backgroundColor to primaryBackgroundColor. shape and
     * shapeTreatmentStrategy have no parameters, so they are non-null only when bits 4 and 8 are
     * set, giving CornerSize.medium and CornerTreatment(1).
     */
    public ShapedFrame(Context context, ColorRole backgroundColor, int i) {
        super(context);
        if ((i & 2) != 0) {
            backgroundColor = ColorRole.primaryBackgroundColor;
        }
        CornerTreatment shapeTreatmentStrategy = null;
        CornerSize shape;
        if ((i & 4) != 0) {
            shape = CornerSize.medium;
        } else {
            shape = null;
        }
        if ((i & 8) != 0) {
            shapeTreatmentStrategy = new CornerTreatment(1);
        }
        Checks.checkParameterNotNull(context, "ctx");
        Checks.checkParameterNotNull(backgroundColor, "backgroundColor");
        Checks.checkParameterNotNull(shape, "shape");
        Checks.checkParameterNotNull(shapeTreatmentStrategy, "shapeTreatmentStrategy");
        this.backgroundColor = backgroundColor;
        this.shape = shape;
        this.shapeTreatmentStrategy = shapeTreatmentStrategy;
    }

    @Override
    public final void applyTheme(Insets insets, Theme theme) {
        Checks.checkParameterNotNull(insets, "insets");
        Checks.checkParameterNotNull(theme, "theme");
        GradientDrawable gradientDrawable = new GradientDrawable();
        Context context = getContext();
        Checks.checkNotNullExpressionValue(context, "getContext(...)");
        // The theme gives the corner size for shape, which is converted from dp to pixels before
        // radiiFor turns it into the radii array.
        float dp = ViewUtils.dpFloat(context, theme.shapes.sizeFor(shape));
        gradientDrawable.setCornerRadii(shapeTreatmentStrategy.radiiFor(dp));
        gradientDrawable.setColor(theme.colors.colorFor(backgroundColor));
        setBackground(gradientDrawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The framework requires the super call. Registering then triggers applyTheme straight
        // away.
        ThemeRegistry.register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ThemeRegistry.unregister(this);
    }
}
