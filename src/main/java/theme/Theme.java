/*
 * Each constant carries its own ColorScheme made of three ARGB colours, while the shape scheme and
 * the five font-and-size pairs, bold 20 and 18, regular 16, 14 and 12, are built the same for
 * both.
 */
package theme;

import app.theme.AttrColors;
import app.theme.FontStyle;
import colors.ColorScheme;
import kotlin.Pair;
import shapes.ShapeScheme;

/**
 * The app's two themes, picked by the system's night mode.
 */
public enum Theme {
    LIGHT(new ColorScheme(0xFFFFFFFF, 0xFF1F1F1F, 0xFFC62828)),
    DARK(new ColorScheme(0xFF121212, 0xFFEDEDED, 0xFFD32F2F));

    public final ColorScheme colors;
    public final ShapeScheme shapes = new ShapeScheme();
    public final AttrColors textStyles = new AttrColors(new Pair<>(FontStyle.Bold, 20F),
            new Pair<>(FontStyle.Bold, 18F), new Pair<>(FontStyle.Regular, 16F),
            new Pair<>(FontStyle.Regular, 14F), new Pair<>(FontStyle.Regular, 12F));

    Theme(ColorScheme colors) {
        this.colors = colors;
    }
}
