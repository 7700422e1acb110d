package app.theme;

/**
 * Text styles of a theme, in the order AttrColors.styleFor reads them.
 */
public enum TextStyle {
    /**
     * Reorder only together with AttrColors.styleFor, which reads the styles in this order.
     */
    Title1, Title2, Body1, Body2, Caption1
}
