package shapes;

import kotlin.NoWhenBranchMatchedException;

public final class ShapeScheme {

    /**
     * Size of the maximum corners, the largest sizeFor returns.
     */
    public final float defaultSize = 100F;

    public final float sizeFor(CornerSize type) {
        // Maps by ordinal, so reordering or inserting CornerSize constants shifts these sizes; a
        // fifth constant throws.
        switch (type.ordinal()) {
            case 0: return 8f;
            case 1: return 16f;
            case 2: return 32f;
            case 3: return defaultSize;
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
