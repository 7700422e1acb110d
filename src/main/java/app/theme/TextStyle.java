package app.theme;

/**
 * Text styles of a theme, in the order AttrColors.colorFor reads them.
 */
public enum TextStyle {
    Title1, Title2, Body1, Body2, Caption1
}
