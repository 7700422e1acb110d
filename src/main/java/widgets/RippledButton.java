/*
 * Clickable, centered text button whose background is rebuilt on every applyTheme: a rounded shape
 * in the role's color, a separate disabled shape, and a ripple in rippleColor over both. The
 * constructor resolves defaults from bitmask i, checks every argument and sets 16 by 8 dp padding.
 * applyTheme turns the theme's corner size for shape into pixels and asks shapeTreatmentStrategy
 * for the radii used by both shapes.
 */
package widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;
import android.view.Gravity;

import colors.ColorRole;
import colors.ColorScheme;
import runtime.Checks;
import shapes.CornerSize;
import shapes.CornerTreatment;
import shapes.ShapeScheme;
import shapes.ShapeTreatmentStrategy;
import theme.Insets;
import theme.Theme;
import app.theme.TextStyle;
import concurrency.core.ViewUtils;

public final class RippledButton extends StyledTextView {
    public final ColorRole backgroundColor;
    public final ColorRole rippleColor;
    public final CornerSize shape;
    public final ShapeTreatmentStrategy shapeTreatmentStrategy;

    /**
     * In bitmask i, bit 2 defaults textColor, 4 textStyle, 8 backgroundColor, 0x10 rippleColor and
     * 0x40 shapeTreatmentStrategy. shape comes only from bit 0x20; without that bit it is null at
     * its check. For example i = 0x7E takes every default.
     */
    public RippledButton(Context context, ColorRole textColor, TextStyle textStyle, ColorRole backgroundColor, ColorRole rippleColor, CornerTreatment shapeTreatmentStrategy, int i) {
        // The text defaults are resolved inline here as well, because the super call must come
        // before the statements below.
        super(context, (i & 2) != 0 ? ColorRole.colorOnPrimary : textColor, (i & 4) != 0 ? TextStyle.Caption1 : textStyle);
        if ((i & 2) != 0) {
            textColor = ColorRole.colorOnPrimary;
        }
        if ((i & 4) != 0) {
            textStyle = TextStyle.Caption1;
        }
        if ((i & 8) != 0) {
            backgroundColor = ColorRole.primaryColor;
        }
        if ((i & 0x10) != 0) {
            rippleColor = ColorRole.primaryDarkColor;
        }
        CornerSize shape;
        if ((i & 0x20) != 0) {
            shape = CornerSize.medium;
        } else {
            shape = null;
        }
        if ((i & 0x40) != 0) {
            shapeTreatmentStrategy = new CornerTreatment(1);
        }
        Checks.checkParameterNotNull(textColor, "textColor");
        Checks.checkParameterNotNull(textStyle, "textStyle");
        Checks.checkParameterNotNull(backgroundColor, "backgroundColor");
        Checks.checkParameterNotNull(rippleColor, "rippleColor");
        Checks.checkParameterNotNull(shape, "shape");
        Checks.checkParameterNotNull(shapeTreatmentStrategy, "shapeTreatmentStrategy");
        this.backgroundColor = backgroundColor;
        this.rippleColor = rippleColor;
        this.shape = shape;
        this.shapeTreatmentStrategy = shapeTreatmentStrategy;

        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        Context context1 = getContext();
        Checks.checkNotNullExpressionValue(context1, "getContext(...)");
        int hPad = ViewUtils.dp(context1, 16);
        int vPad = ViewUtils.dp(context1, 8);
        setPadding(hPad, vPad, hPad, vPad);
    }

    @Override
    public final void applyTheme(Insets insets, Theme theme) {
        Checks.checkParameterNotNull(insets, "insets");
        Checks.checkParameterNotNull(theme, "theme");
        super.applyTheme(insets, theme);
        StateListDrawable stateListDrawable = new StateListDrawable();
        GradientDrawable disabledDrawable = new GradientDrawable();
        ColorRole colorRole = ColorRole.disabledBackgroundColor;
        ColorScheme colors = theme.colors;
        disabledDrawable.setColor(colors.colorFor(colorRole));
        Context context = getContext();
        Checks.checkNotNullExpressionValue(context, "getContext(...)");
        ShapeScheme shapes = theme.shapes;
        CornerSize cornerSize = shape;
        float dp = ViewUtils.dpFloat(context, shapes.sizeFor(cornerSize));
        disabledDrawable.setCornerRadii(shapeTreatmentStrategy.radiiFor(dp));
        // A negated state attribute matches when the button is not enabled, so this shape covers
        // the disabled case.
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(colors.colorFor(backgroundColor));
        gradientDrawable.setCornerRadii(shapeTreatmentStrategy.radiiFor(dp));
        // The wildcard matches every state, so it must be added after the disabled entry.
        // StateListDrawable picks the first match, and adding the wildcard first would hide the
        // disabled shape.
        stateListDrawable.addState(StateSet.WILD_CARD, gradientDrawable);
        // With a null mask the ripple is bounded by the state list's shapes, so it follows their
        // rounded corners.
        setBackground(new RippleDrawable(ColorStateList.valueOf(colors.colorFor(rippleColor)), stateListDrawable, null));
    }
}
