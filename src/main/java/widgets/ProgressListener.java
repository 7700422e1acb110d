/*
 * Adapts SeekBar callbacks to a single Function, forwarding only user-made progress changes as a
 * fraction of 100.
 */
package widgets;

import android.widget.SeekBar;

import functions.Function;
import app.sorting.coroutines.ProgressStepInterpolator;

public final class ProgressListener
        implements SeekBar.OnSeekBarChangeListener {
    public final Function callback;
    
    public ProgressListener(ProgressStepInterpolator callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Divides by 100, so progress 50 becomes 0.5f. Programmatic changes are skipped, so
            // setting progress from code does not call back.
            callback.apply((float) progress / 100.0F);
        }
    }
    
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }
    
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
