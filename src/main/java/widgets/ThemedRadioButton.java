/*
 * Radio button styled from the theme with the fixed Body1 text style. applyTheme looks up that
 * style's typeface and size, and applies the primary text color and a primary-colored button tint.
 * It registers with ThemeRegistry on attach, which applies the theme at once, and unregisters on
 * detach.
 */
package widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.RadioButton;

import colors.ColorRole;
import kotlin.Pair;
import runtime.Checks;
import theme.Insets;
import theme.Theme;
import theme.ThemeListener;
import theme.ThemeRegistry;
import app.theme.TextStyle;
import app.theme.TypefaceCache;
import app.theme.FontStyle;

public final class ThemedRadioButton extends RadioButton implements ThemeListener {
    public final TextStyle textStyle;

    public ThemedRadioButton(Context context) {
        super(context);
        textStyle = TextStyle.Body1;
        // Drops the font's extra top and bottom padding, so the text box tracks the chosen size.
        setIncludeFontPadding(false);
    }

    @Override
    public final void applyTheme(Insets insets, Theme theme) {
        FontStyle typefaceSpec;
        float textSize;
        Checks.checkParameterNotNull(insets, "insets");
        Checks.checkParameterNotNull(theme, "theme");
        // styleFor returns a Pair of the FontStyle and a numeric size; the size is applied in sp
        // below, so it follows the user's font scale.
        Pair style = theme.textStyles.styleFor(textStyle);
        typefaceSpec = (FontStyle) style.getFirst();
        textSize = ((Number) style.getSecond()).floatValue();
        setTypeface(TypefaceCache.getTypeface(typefaceSpec));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        setTextColor(theme.colors.colorFor(ColorRole.primaryTextColor));
        setButtonTintList(ColorStateList.valueOf(theme.colors.colorFor(ColorRole.primaryColor)));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ThemeRegistry.register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ThemeRegistry.unregister(this);
    }
}
