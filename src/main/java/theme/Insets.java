/*
 * Immutable four-sided insets with value equality. equals and hashCode both use all four sides, so
 * equal insets hash alike.
 */
package theme;

/**
 * Insets passed to theme listeners.
 */
public final class Insets {
    public final int left;
    
    public final int top;
    
    public final int right;
    
    public final int bottom;
    
    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        boolean result;
        if ((other instanceof Insets)) {
            Insets insets = ((Insets) other);
            result = (left == insets.left && top == insets.top && right == insets.right) && bottom == insets.bottom;
        } else {
            result = false;
        }
        return result;
    }
    
    @Override
    public final int hashCode() {
        // Folds the sides with multiplier 31 in left, top, right, bottom order. For example insets
        // (1, 2, 3, 4) give ((1*31+2)*31+3)*31+4 = 31810.
        int hash = left;
        int i = hash * 31;
        hash = i + top;
        i = hash * 31;
        hash = i + right;
        i = hash * 31;
        hash = i + bottom;
        return hash;
    }
}
