package shapes;

/**
 * Corner sizes of the shape scheme, in the order ShapeScheme.sizeFor reads them.
 */
public enum CornerSize {
    /**
     * Reordering or adding constants changes the size each one maps to.
     */
    small, medium, big, maximum
}
