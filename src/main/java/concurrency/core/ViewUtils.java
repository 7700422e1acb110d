package concurrency.core;

import android.content.Context;
import android.view.View;

import ui.layout.LayoutParamsBuilder;

/**
 * View helpers: density-independent sizes, layout params, padding, and the hex address used in
 * debug names.
 */
public abstract class ViewUtils {

    public static float dpFloat(Context context, float dp) {
        // 16dp at density 2.0 gives 32.0 pixels.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp(Context context, int dp) {
        // Rounded to the nearest pixel: 16dp at density 2.625 gives 42.
        return Math.round(dpFloat(context, dp));
    }

    public static void applyLayoutParams(View view, LayoutParamsBuilder builder) {
        view.setLayoutParams(builder.params);
    }

    /**
     * Relative padding; bits 0 to 3 of mask keep the view's current start, top, end and bottom.
     */
    public static void updatePadding(View view, int start, int top, int end, int bottom, int mask) {
        // Each bit keeps one side: mask 5 keeps start and end and sets only top and bottom.
        view.setPaddingRelative((mask & 1) != 0 ? view.getPaddingStart() : start,
                (mask & 2) != 0 ? view.getPaddingTop() : top,
                (mask & 4) != 0 ? view.getPaddingEnd() : end,
                (mask & 8) != 0 ? view.getPaddingBottom() : bottom);
    }

    public static String hexAddress(Object value) {
        // Built from the identity hash, so the object's own hashCode is not called. Two objects
        // can still share a value.
        return Integer.toHexString(System.identityHashCode(value));
    }

}
