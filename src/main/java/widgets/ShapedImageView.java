/*
 * Clickable image view tinted with a theme color, with a ripple clipped to a rounded shape. The
 * constructor resolves defaults from bitmask i and sets overlayColor to null. applyTheme sets the
 * color filter, builds an opaque white rounded mask and wraps it with an optional overlay in a
 * RippleDrawable. Window attach and detach route through attachToWindow and detachFromWindow,
 * which register with and unregister from ThemeRegistry.
 */
package widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.widget.ImageView;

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

public final class ShapedImageView extends ImageView implements ThemeListener {
    public final ColorRole overlayColor;
    public final ColorRole rippleColor;
    public final ColorRole tintColor;
    public final CornerSize shape;
    public final ShapeTreatmentStrategy shapeTreatmentStrategy;

    /**
     * Bit 2 defaults shape to CornerSize.maximum, bit 4 the strategy to CornerTreatment(0), and
     * bit 0x20 tintColor to primaryTextColor. rippleColor has no parameter and is non-null only
     * with bit 8, as primaryColor.
     */
    public ShapedImageView(Context context, CornerSize shape, CornerTreatment shapeTreatmentStrategy, ColorRole tintColor, int i) {
        super(context);
        if ((i & 2) != 0) {
            shape = CornerSize.maximum;
        }
        if ((i & 4) != 0) {
            shapeTreatmentStrategy = new CornerTreatment(0);
        }
        ColorRole rippleColor;
        if ((i & 8) != 0) {
            rippleColor = ColorRole.primaryColor;
        } else {
            rippleColor = null;
        }
        if ((i & 0x20) != 0) {
            tintColor = ColorRole.primaryTextColor;
        }
        Checks.checkParameterNotNull(shape, "shape");
        Checks.checkParameterNotNull(shapeTreatmentStrategy, "shapeTreatmentStrategy");
        Checks.checkParameterNotNull(rippleColor, "rippleColor");
        Checks.checkParameterNotNull(tintColor, "tintColor");
        this.tintColor = tintColor;
        this.shape = shape;
        this.shapeTreatmentStrategy = shapeTreatmentStrategy;
        this.rippleColor = rippleColor;
        overlayColor = null;
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public final void applyTheme(Insets insets, Theme theme) {
        Checks.checkParameterNotNull(insets, "insets");
        Checks.checkParameterNotNull(theme, "theme");
        setColorFilter(theme.colors.colorFor(tintColor));
        Context context = getContext();
        Checks.checkNotNullExpressionValue(context, "getContext(...)");
        float radius = ViewUtils.dpFloat(context, theme.shapes.sizeFor(shape));
        GradientDrawable contentDrawable = new GradientDrawable();
        // Only the mask's shape and alpha matter to the ripple, so plain white makes the whole
        // rounded area the ripple's bound.
        contentDrawable.setColor(Color.WHITE);
        contentDrawable.setCornerRadii(shapeTreatmentStrategy.radiiFor(radius));
        GradientDrawable overlayDrawable = null;
        if (overlayColor != null) {
            overlayDrawable = new GradientDrawable();
            overlayDrawable.setCornerRadii(shapeTreatmentStrategy.radiiFor(radius));
            overlayDrawable.setColor(theme.colors.colorFor(overlayColor));
        }
        // The overlay is the ripple's content layer and the white shape its mask. With
        // overlayColor null the content is null, so only the ripple draws, clipped to the corners.
        setBackground(new RippleDrawable(ColorStateList.valueOf(theme.colors.colorFor(rippleColor)), overlayDrawable, contentDrawable));
    }

    public final void attachToWindow() {
        // Calls the superclass hook directly, because the override below delegates here and
        // calling onAttachedToWindow would recurse.
        super.onAttachedToWindow();
        ThemeRegistry.register(this);
    }

    public final void detachFromWindow() {
        super.onDetachedFromWindow();
        ThemeRegistry.unregister(this);
    }

    @Override
    public final void onAttachedToWindow() {
        attachToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        detachFromWindow();
    }
}
