/*
 * A TextView that styles itself from a theme. It registers with ThemeRegistry while attached to a
 * window and unregisters on detach. applyTheme resolves the text style to a font and size, and the
 * color role to a color, from the theme it is given. The style and color role are fixed at
 * construction, so only the theme changes the look.
 */
package widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import colors.ColorRole;
import kotlin.Pair;
import theme.Insets;
import theme.Theme;
import theme.ThemeListener;
import theme.ThemeRegistry;
import app.theme.FontStyle;
import app.theme.TextStyle;
import app.theme.TypefaceCache;

public class StyledTextView extends TextView implements ThemeListener {

    public final ColorRole textColor;
    public final TextStyle textStyle;

    public StyledTextView(Context context, TextStyle textStyle) {
        // Uses primaryTextColor when no color role is given.
        this(context, ColorRole.primaryTextColor, textStyle);
    }

    public StyledTextView(Context context, ColorRole textColor,
                          TextStyle textStyle) {
        super(context);
        this.textColor = textColor;
        this.textStyle = textStyle;
        // Drops the font's extra top and bottom padding, so the view's height hugs the text more
        // tightly.
        setIncludeFontPadding(false);
    }

    @Override
    public void applyTheme(Insets insets, Theme theme) {
        TextStyle style = textStyle;
        Pair<FontStyle, Float> resolved = theme.textStyles.styleFor(style);
        FontStyle font = resolved.getFirst();
        float size = resolved.getSecond();
        Typeface tf = TypefaceCache.getTypeface(font);
        setTypeface(tf);
        // The theme's size is read as sp, so it scales with the user's font-size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        ColorRole color = textColor;
        setTextColor(theme.colors.colorFor(color));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keep the two calls paired for each
        // time the view enters and leaves a window.
        ThemeRegistry.register(StyledTextView.this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ThemeRegistry.unregister(StyledTextView.this);
    }
}
