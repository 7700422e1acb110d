package app.theme;

/**
 * A font shipped in the app's assets.
 */
public enum FontStyle {
    /**
     * Paths are relative to the assets folder; renaming a font file means changing its path here.
     */
    Regular("fonts/regular.ttf"),
    Bold("fonts/bold.ttf");

    public final String assetPath;

    FontStyle(String assetPath) {
        this.assetPath = assetPath;
    }
}
