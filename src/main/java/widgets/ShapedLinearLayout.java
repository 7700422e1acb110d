/*
 * Linear layout with a themed rounded background, optionally wrapped in a ripple. applyTheme
 * converts the theme's corner size to pixels, builds the radii once and uses them for the shape
 * and for any ripple mask. The layout joins ThemeRegistry while attached, which applies the theme
 * immediately, and leaves it on detach.
 */
package widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.LinearLayout;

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

public class ShapedLinearLayout extends LinearLayout implements ThemeListener {
    public final ColorRole backgroundColor;
    public final ColorRole rippleColor;
    public final CornerSize shape;
    public final ShapeTreatmentStrategy shapeTreatmentStrategy;

    /**
     * Bit 2 defaults backgroundColor to primaryBackgroundColor, and bit 8 defaults the strategy to
     * CornerTreatment(1). shape has no parameter and is non-null only with bit 4, as
     * CornerSize.medium. rippleColor is set to null here.
     */
    public ShapedLinearLayout(Context context, ColorRole backgroundColor,
                              CornerTreatment shapeTreatmentStrategy, int i) {
        super(context);
        if ((i & 2) != 0) {
            backgroundColor = ColorRole.primaryBackgroundColor;
        }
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
        rippleColor = null;
    }

    @Override
    public void applyTheme(Insets insets, Theme theme) {
        Checks.checkParameterNotNull(insets, "insets");
        Checks.checkParameterNotNull(theme, "theme");
        GradientDrawable shapeDrawable = new GradientDrawable();
        Context context = getContext();
        Checks.checkNotNullExpressionValue(context, "getContext(...)");
        float shapeSize = theme.shapes.sizeFor(shape);
        float radius = ViewUtils.dpFloat(context, shapeSize);
        // The same radii array is reused for the ripple mask below, so both outlines match.
        float[] radii = shapeTreatmentStrategy.radiiFor(radius);
        shapeDrawable.setCornerRadii(radii);
        shapeDrawable.setColor(theme.colors.colorFor(backgroundColor));
        Drawable background = shapeDrawable;
        if (rippleColor != null) {
            GradientDrawable rippleMask = null;
            // A transparent background gives the ripple nothing to bound it, so a white mask with
            // the same corners supplies the shape; an opaque background needs no mask.
            if (backgroundColor == ColorRole.transparent) {
                rippleMask = new GradientDrawable();
                rippleMask.setCornerRadii(radii);
                rippleMask.setColor(Color.WHITE);
            }
            background = new RippleDrawable(ColorStateList.valueOf(theme.colors.colorFor(rippleColor)), background, rippleMask);
        }
        setBackground(background);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ThemeRegistry.register(this);
    }

    /**
     * Unlike the attach hook, this method and applyTheme are not final. A subclass that overrides
     * this must still call it, or the layout stays registered after detach.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ThemeRegistry.unregister(this);
    }
}
