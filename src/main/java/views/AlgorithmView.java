/*
 * Keeps one SortingItemState per number and draws each as a circle from its current values: X
 * slot, Y lift, SCALE, ALPHA and the ordinals of the fill, border and text colour roles. setValues
 * puts every item on its own slot; show replays the steps up to a position into a slot order and
 * per-item flags, then writes the targets either at once with forceValue or as FRAMES addValue
 * calls per index. Animated shows register a pre-draw listener that advances every item a frame
 * and invalidates until none is animating. The theme starts from ThemeRegistry and is replaced
 * through applyTheme while the view is attached.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;

import app.sorting.state.ArrowStep;
import app.sorting.state.IndexRole;
import app.sorting.state.IndexStep;
import app.sorting.state.MarkRole;
import app.sorting.state.MarkStep;
import app.sorting.state.RangeStep;
import app.sorting.state.ResetRangeStep;
import app.sorting.state.SortingIndex;
import app.sorting.state.SortingItemState;
import app.sorting.state.StepGroup;
import app.theme.FontStyle;
import app.theme.TypefaceCache;
import colors.ColorRole;
import cydeno.BackPressedTask;
import theme.Insets;
import theme.Theme;
import theme.ThemeListener;
import theme.ThemeRegistry;

/**
 * Draws the array as one circle per number and animates each step: indexed items are filled,
 * marked ones take another colour, pivots and placed items get a border, items out of the range
 * fade, and swapped items change places.
 */
public final class AlgorithmView extends View implements ThemeListener {
    /**
     * Frames per animated step: frame f uses t = f / FRAMES, so the twelfth frame lands exactly on
     * the target.
     */
    public static final int FRAMES = 12;
    /**
     * ALPHA target of items outside the current range; onDraw turns it into round(255 * 0.3) = 77.
     */
    public static final float OUT_OF_RANGE_ALPHA = 0.3F;

    /** The observer the frame listener is added to while an animation runs. */
    public ViewTreeObserver owner;
    /** Moves every item one frame on before each draw; removes itself when all are still. */
    public final ViewTreeObserver.OnPreDrawListener listener = this::onFrame;
    /**
     * True while the listener is registered; startFrames checks it so a second animated show does
     * not add the listener twice.
     */
    public boolean framing;
    /** The numbers in the order drawn after the step shown. */
    public int[] values = new int[0];
    /**
     * Only setValues assigns it here, so item i always draws initialValues[i] and show maps slots
     * back to numbers through it.
     */
    public int[] initialValues = new int[0];
    /**
     * Indexed by item, that is by position in initialValues, not by the slot the item stands on.
     */
    public SortingItemState[] items = new SortingItemState[0];
    public Theme theme = ThemeRegistry.currentTheme;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AlgorithmView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows a new array, no step applied.
     */
    public final void setValues(int[] newValues) {
        // Both arrays are copies, so show can rewrite values without touching the caller's array
        // or initialValues.
        initialValues = newValues.clone();
        values = newValues.clone();
        // Each item starts on its own slot, unflagged, in range, set without animation.
        items = new SortingItemState[newValues.length];
        for (int item = 0; item < items.length; item++) {
            items[item] = new SortingItemState();
            set(items[item], item, false, false, false, true, false);
        }
        invalidate();
    }

    /**
     * Shows the array as it stands after steps 0 to position, moving to it in frames if animate.
     */
    public final void show(List steps, int position, boolean animate) {
        // order maps slot to item; it starts as the identity and ArrowSteps swap its entries.
        int size = items.length;
        int[] order = new int[size];
        boolean[] inRange = new boolean[size];
        boolean[] pointed = new boolean[size];
        boolean[] marked = new boolean[size];
        boolean[] bordered = new boolean[size];
        for (int slot = 0; slot < size; slot++) {
            order[slot] = slot;
            inRange[slot] = true;
        }
        // Replays from step 0 on every call, so the result depends only on position; position
        // itself is included, and 0 replays just the first step. pointed and marked are cleared
        // before each step, so only the last step's show, while bordered and inRange carry over.
        for (int i = 0; i <= position; i++) {
            java.util.Arrays.fill(pointed, false);
            java.util.Arrays.fill(marked, false);
            apply(steps.get(i), order, inRange, pointed, marked, bordered);
        }
        // values[slot] takes the number of the item now there: [4, 1] after one ArrowStep between
        // slots 0 and 1 has order [1, 0] and values [1, 4].
        for (int slot = 0; slot < size; slot++) {
            int item = order[slot];
            values[slot] = initialValues[item];
            set(items[item], slot, pointed[item], marked[item], bordered[item], inRange[item], animate);
        }
        if (animate) {
            startFrames();
        }
        invalidate();
    }

    public final void refresh() {
        invalidate();
    }

    /**
     * Slots named by a step are turned into items through order as it stands at that step, so
     * flags follow an item after it moves. Groups are applied in their own order, and a step of
     * any other type changes nothing.
     */
    private static void apply(Object step, int[] order, boolean[] inRange, boolean[] pointed, boolean[] marked, boolean[] bordered) {
        if (step instanceof StepGroup) {
            for (Object inner : ((StepGroup) step).steps) {
                apply(inner, order, inRange, pointed, marked, bordered);
            }
        } else if (step instanceof ResetRangeStep) {
            // Tested before RangeStep so a reset is never read as a range, whatever their
            // relation.
            java.util.Arrays.fill(inRange, true);
        } else if (step instanceof RangeStep) {
            RangeStep range = (RangeStep) step;
            for (int slot = 0; slot < order.length; slot++) {
                // Both ends are inclusive: start 1 and end 3 keep slots 1, 2 and 3 in range and
                // fade the rest.
                inRange[order[slot]] = slot >= range.start && slot <= range.end;
            }
        } else if (step instanceof IndexStep) {
            IndexStep index = (IndexStep) step;
            // The BORDER role goes to bordered, which lasts across steps; any other role only
            // points for this step.
            for (int slot : index.indices) {
                (index.role == IndexRole.BORDER ? bordered : pointed)[order[slot]] = true;
            }
        } else if (step instanceof MarkStep) {
            MarkStep mark = (MarkStep) step;
            for (int slot : mark.indices) {
                (mark.role == MarkRole.BORDER ? bordered : marked)[order[slot]] = true;
            }
        } else if (step instanceof ArrowStep) {
            ArrowStep arrow = (ArrowStep) step;
            // from and to are slots; swapping their items is what later moves two circles past
            // each other.
            int item = order[arrow.from];
            order[arrow.from] = order[arrow.to];
            order[arrow.to] = item;
        }
    }

    /**
     * Targets are X = slot, Y = 0, SCALE 1.15 when pointed, else 1, and ALPHA 1 or 0.3; colours
     * are stored as ColorRole ordinals, and pointed wins over marked for the fill. floats[i] is
     * paired with the i-th SortingIndex constant, so this assumes the first four are X, Y, SCALE
     * and ALPHA in that order; from[0] is read as the old X below.
     */
    private static void set(SortingItemState item, int slot, boolean pointed, boolean marked, boolean bordered, boolean inRange, boolean animate) {
        ColorRole fill = pointed ? ColorRole.primaryColor : marked ? ColorRole.errorColor : ColorRole.selectableBackgroundColor;
        ColorRole text = pointed || marked ? ColorRole.colorOnPrimary : ColorRole.primaryDarkColor;
        ColorRole border = bordered ? ColorRole.primaryTextColor : ColorRole.transparent;
        float[] floats = {slot, 0F, pointed ? 1.15F : 1F, inRange ? 1F : OUT_OF_RANGE_ALPHA};
        SortingIndex[] indices = SortingIndex.values();
        if (!animate) {
            for (int i = 0; i < floats.length; i++) {
                item.forceValue(indices[i], floats[i]);
            }
            item.forceValue(SortingIndex.FILL, fill.ordinal());
            item.forceValue(SortingIndex.BORDER, border.ordinal());
            item.forceValue(SortingIndex.TEXT, text.ordinal());
            return;
        }
        float[] from = new float[floats.length];
        for (int i = 0; i < floats.length; i++) {
            // The start of the animation is each index's value as item.value reports it before any
            // new frame is added.
            from[i] = item.value(indices[i]).floatValue();
        }
        // An item moving from slot 2 to 0 has X = 2 - 2t, so at frame 6 (t = 0.5) X is 1 and Y is
        // sin(π/2) * signum(2) = 1, its highest lift; an item that keeps its slot gets signum 0
        // and stays at Y 0. Colours take their target value on every frame, so they switch at once
        // instead of blending.
        for (int frame = 1; frame <= FRAMES; frame++) {
            float t = (float) frame / FRAMES;
            for (int i = 0; i < floats.length; i++) {
                if (indices[i] != SortingIndex.Y) {
                    item.addValue(indices[i], from[i] + (floats[i] - from[i]) * t);
                }
            }
            // Y is a lift: a moving item rises on its way left and sinks on its way right, so two
            // swapped items pass each other.
            item.addValue(SortingIndex.Y, (float) Math.sin(Math.PI * t) * Math.signum(from[0] - slot));
            item.addValue(SortingIndex.FILL, fill.ordinal());
            item.addValue(SortingIndex.BORDER, border.ordinal());
            item.addValue(SortingIndex.TEXT, text.ordinal());
        }
    }

    /**
     * Registers on the observer of this moment and keeps it in owner.
     */
    private void startFrames() {
        if (!framing) {
            framing = true;
            owner = getViewTreeObserver();
            owner.addOnPreDrawListener(listener);
        }
    }

    /**
     * Runs before each draw: moves every item one frame, invalidates, and returns true while any
     * item still animates, letting the draw go on.
     */
    private boolean onFrame() {
        boolean animating = false;
        for (SortingItemState item : items) {
            item.nextFrame();
            animating |= item.isAnimating();
        }
        invalidate();
        if (animating) {
            return true;
        }
        // The observer added to may have been merged into the window's since, so the listener is
        // removed from the one calling it.
        framing = false;
        owner = getViewTreeObserver();
        return (Boolean) new BackPressedTask(this, 1).get();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = items.length;
        if (size == 0) {
            return;
        }
        // The width is split into one equal cell per item, and the radius is 38% of the smaller of
        // cell width and half the height: 600 by 400 with six items gives a cell of 100 and a
        // radius of min(100, 200) * 0.38 = 38.
        float cell = (float) getWidth() / size;
        float radius = Math.min(cell, getHeight() / 2F) * 0.38F;
        ColorRole[] roles = ColorRole.values();
        paint.setTypeface(TypefaceCache.getTypeface(FontStyle.Bold));
        for (int item = 0; item < size; item++) {
            SortingItemState state = items[item];
            float scale = state.currentValue(SortingIndex.SCALE).floatValue();
            float r = radius * scale;
            float x = (state.currentValue(SortingIndex.X).floatValue() + 0.5F) * cell;
            // A positive Y lifts the circle 1.2 radii per unit above the middle; at Y 1 the centre
            // sits 1.2r higher.
            float y = getHeight() / 2F - state.currentValue(SortingIndex.Y).floatValue() * radius * 1.2F;
            int alpha = Math.round(255 * state.currentValue(SortingIndex.ALPHA).floatValue());
            paint.setStyle(Paint.Style.FILL);
            // Ordinals are turned back into roles through ColorRole.values(), then into the
            // theme's colour; alpha is set after setColor, which replaces the alpha with the
            // colour's own.
            paint.setColor(theme.colors.colorFor(roles[state.currentValue(SortingIndex.FILL).intValue()]));
            paint.setAlpha(alpha);
            canvas.drawCircle(x, y, r, paint);
            ColorRole border = roles[state.currentValue(SortingIndex.BORDER).intValue()];
            // A transparent border is not drawn at all rather than stroked invisibly.
            if (border != ColorRole.transparent) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(r * 0.14F);
                paint.setColor(theme.colors.colorFor(border));
                paint.setAlpha(alpha);
                canvas.drawCircle(x, y, r, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(theme.colors.colorFor(roles[state.currentValue(SortingIndex.TEXT).intValue()]));
            paint.setAlpha(alpha);
            // Text size follows the scaled radius, and shifting the baseline by half of ascent
            // plus descent centres the text on y.
            paint.setTextSize(r);
            // The label is the item's own number, so it travels with its circle.
            canvas.drawText(String.valueOf(initialValues[item]), x, y - (paint.ascent() + paint.descent()) / 2F, paint);
        }
    }

    @Override
    public final void applyTheme(Insets insets, Theme theme) {
        this.theme = theme;
        invalidate();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister on detach, so the registry holds the view only while it is in a
        // window.
        ThemeRegistry.register(this);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ThemeRegistry.unregister(this);
    }
}
