/*
 * Flat seek bar with no thumb or background, drawn as a two-layer track: a full bar in the
 * selectable background color and a primary-colored fill clipped from the start edge. applyTheme
 * rebuilds the layers for each theme, and the seek bar registers with ThemeRegistry while
 * attached, which applies the theme at once.
 */
package widgets;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.SeekBar;

import colors.ColorRole;
import runtime.Checks;
import theme.Insets;
import theme.Theme;
import theme.ThemeListener;
import theme.ThemeRegistry;

public final class ThemedSeekBar extends SeekBar implements ThemeListener {
    public ThemedSeekBar(Context context) {
        super(context);

        // Zero padding lets the track span the full view width.
        setPadding(0, 0, 0, 0);
    }

    @Override
    public final void applyTheme(Insets insets, Theme theme) {
        Checks.checkParameterNotNull(insets, "insets");
        Checks.checkParameterNotNull(theme, "theme");
        setThumb(null);
        setBackground(null);
        Drawable[] drawables = new Drawable[2];
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setColor(theme.colors.colorFor(ColorRole.selectableBackgroundColor));
        drawables[0] = bgDrawable;
        GradientDrawable otherDrawable = new GradientDrawable();
        otherDrawable.setColor(theme.colors.colorFor(ColorRole.primaryColor));
        otherDrawable.setSize(ViewGroup.LayoutParams.MATCH_PARENT, getMeasuredHeight());
        // ClipDrawable shows a horizontal slice from the start whose width follows its level,
        // which SeekBar sets from progress. For example, progress at half the maximum shows half
        // the fill.
        drawables[1] = new ClipDrawable(otherDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
        LayerDrawable progressDrawable = new LayerDrawable(drawables);
        progressDrawable.setId(0, android.R.id.background);
        // These ids let SeekBar tell the track layer from the one it clips by progress.
        progressDrawable.setId(1, android.R.id.progress);
        setProgressDrawable(progressDrawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ThemeRegistry.register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ThemeRegistry.unregister(this);
    }
}
