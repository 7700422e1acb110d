/*
 * Turns the mode chosen at construction into an eight-entry radius array through radiiFor. Each
 * call builds a fresh array, so a caller can change the one it gets back without affecting later
 * calls or other callers.
 */
package shapes;

public final class CornerTreatment implements ShapeTreatmentStrategy {

    public final int cornerMode;

    public CornerTreatment(int cornerMode) {
        this.cornerMode = cornerMode;
    }

    // Mode 0 rounds every corner, mode 1 none, any other mode only the top-right and bottom-left ones.
    @Override
    public float[] radiiFor(float radiusPx) {
        float[] radii;
        switch (cornerMode) {
            case 0: {
                float r = radiusPx;
                radii = new float[]{r, r, r, r, r, r, r, r};
                break;
            }
            case 1: {
                radii = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
                break;
            }
            default: {
                float r = radiusPx;
                radii = new float[]{0f, 0f, r, r, 0f, 0f, r, r};
                break;
            }
        }
        return radii;
    }
}
