package runtime;

/**
 * Number helpers for code compiled from Kotlin.
 */
public abstract class RuntimeUtils {

    /**
     * Rounds half up; NaN throws instead of becoming 0.
     */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
