/*
 * Maps each ColorRole to an ARGB int. Three roles use fixed values held in fields, three come from
 * the constructor, and the rest are constants inside colorFor.
 */
package colors;

import runtime.Checks;

/**
 * Color values for each {@link ColorRole}.
 */
public final class ColorScheme {
    public final int primaryColor = 0xFF669E37;
    public final int primaryDarkColor = 0xFF366F00;
    public final int whiteColor = 0xFFFFFFFF;
    
    public final int surfaceColor;
    public final int outlineColor;
    public final int errorColor;
    
    public ColorScheme(int surfaceColor, int outlineColor, int errorColor) {
        this.surfaceColor = surfaceColor;
        this.outlineColor = outlineColor;
        this.errorColor = errorColor;
    }
    
    /**
     * Chooses by ordinal, so the mapping depends on the declaration order of ColorRole. Reordering
     * or inserting constants there silently changes which color each role gets.
     */
    public final int colorFor(ColorRole type) {
		Checks.checkParameterNotNull(type, "type");

		switch (type.ordinal()) {
            case 0:
                return primaryColor;
            case 1:
                return primaryDarkColor;
            case 2:
                return whiteColor;
            case 3:
                return surfaceColor;
            case 4:
                return outlineColor;
            case 5:
                return 0xFF999999;
            case 6:
                return 0xFFC7C7C7;
            case 7:
                return errorColor;
            case 8:
                return 0x00000000;
            // Reached for any ordinal above 8.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
