package support.random;

/**
 * The Android SDK level, or null where android.os.Build is absent or reports no level.
 */
public final class SdkVersion {
    /**
     * Read once, when the class loads.
     */
    public static final Integer sdkVersion = read();

    private SdkVersion() {
    }

    private static Integer read() {
        try {
            // Read by reflection so this also loads off Android; any failure yields null.
            Object level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return level instanceof Integer && (Integer) level > 0 ? (Integer) level : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
