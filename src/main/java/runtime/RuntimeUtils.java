package runtime;

/**
 * Number and equality helpers for code compiled from Kotlin.
 */
public abstract class RuntimeUtils {

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Checks.areEqual(first, second);
    }
}
