package shapes;

/**
 * Turns a corner radius into the eight radii of a GradientDrawable.
 */
public interface ShapeTreatmentStrategy {
    /**
     * Returns eight values, an x and a y radius per corner.
     */
    float[] radiiFor(float radiusPx);
}
