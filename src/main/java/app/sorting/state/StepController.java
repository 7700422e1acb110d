package app.sorting.state;

import android.os.Handler;
import android.os.Looper;

import functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import views.AlgorithmView;

/**
 * Moves through the steps of a sort: shows the step at position on the figure and tells the
 * listener; while running, moves one step on at each tick until the last one.
 */
public final class StepController {
    public static final long STEP_MILLIS = 900L;

    public final ArrayList steps = new ArrayList();
    /**
     * -1 means no step is shown, so the first moveTo(0) differs from it and draws.
     */
    public int position = -1;
    public boolean running;
    public final AlgorithmView figure;
    public final BiFunction listener;
    public final Runnable runningListener;
    /**
     * Ticks run on the main thread, the same one that touches the views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = this::playNext;

    public StepController(AlgorithmView figure, BiFunction listener, Runnable runningListener) {
        this.figure = figure;
        this.listener = listener;
        this.runningListener = runningListener;
    }

    /**
     * Takes new steps; none is shown until the next move.
     */
    public final void setSteps(List newSteps) {
        // Stopping first keeps a pending tick from moving through the new steps.
        stop();
        steps.clear();
        steps.addAll(newSteps);
        position = -1;
    }

    public final void moveBy(int delta) {
        moveTo(position + delta);
    }

    /**
     * Shows the step at target, kept within the steps; only a move to the next step is animated.
     */
    public final void moveTo(int target) {
        if (steps.isEmpty()) {
            return;
        }
        // Clamped: with 10 steps, 12 becomes 9 and -3 becomes 0.
        int next = Math.max(0, Math.min(target, steps.size() - 1));
        // Same step: nothing is redrawn and the listener is not told.
        if (next == position) {
            return;
        }
        Object step = steps.get(next);
        // Jumps and backward moves redraw without animation.
        boolean animate = next == position + 1 && !(step instanceof RangeStep && !((RangeStep) step).animate);
        position = next;
        figure.show(steps, next, animate);
        listener.apply(next, step);
    }

    public final void start() {
        // At the last step there is nothing to play, so the listener is not called.
        if (running || position >= steps.size() - 1) {
            return;
        }
        running = true;
        // The first move comes one interval after start: 900 ms.
        handler.postDelayed(tick, STEP_MILLIS);
        runningListener.run();
    }

    public final void stop() {
        if (!running) {
            return;
        }
        running = false;
        handler.removeCallbacks(tick);
        runningListener.run();
    }

    private void playNext() {
        moveBy(1);
        // Playing stops on reaching the last step; otherwise the next tick is queued.
        if (position >= steps.size() - 1) {
            stop();
        } else {
            handler.postDelayed(tick, STEP_MILLIS);
        }
    }
}
