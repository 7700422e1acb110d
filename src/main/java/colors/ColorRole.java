package colors;

/**
 * The colours of a theme, in the order ColorScheme.colorFor reads them.
 */
public enum ColorRole {
    /**
     * Reorder only together with ColorScheme.colorFor, which reads the colours in this order.
     */
    primaryColor,
    primaryDarkColor,
    colorOnPrimary,
    primaryBackgroundColor,
    primaryTextColor,
    disabledBackgroundColor,
    selectableBackgroundColor,
    errorColor,
    transparent
}
