/*
 * Receives the current insets and theme from ThemeRegistry.
 */
package theme;

public interface ThemeListener {

    void applyTheme(Insets i, Theme theme);
}
