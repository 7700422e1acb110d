/*
 * Starts MainActivity in a 400 by 800 dp window with native graphics, lets posted work run, prints
 * screenText and saves a PNG of the decor view. screenText walks the view tree depth first,
 * keeping the on-screen corner of each visible text view with text and of each AlgorithmView, then
 * orders the lines by top edge and, on ties, by left edge.
 */
package io.github.syvevex.algosortinganimations;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.github.syvevex.algosortinganimations.core.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import views.AlgorithmView;

/**
 * The app's start in its host: launches MainActivity, prints what the screen shows, top to
 * bottom, and writes a picture of the window to target/screen.png. Run by `mvn -q test -Pstart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work posted during setup before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        for (String line : screenText(decor)) {
            System.out.println(line);
        }
        // The bitmap takes the decor view's laid-out size; native graphics mode makes the draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: " + file.getAbsolutePath());
    }

    /** The text of each visible text view, and the drawn array, top to bottom. */
    static List<String> screenText(View root) {
        List<int[]> places = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        collect(root, places, texts);
        // Indices are sorted instead of the lists so places and texts stay paired; object sorting
        // is stable, so views at the same point keep tree order.
        Integer[] order = new Integer[texts.size()];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> places.get(a)[1] != places.get(b)[1]
                ? Integer.compare(places.get(a)[1], places.get(b)[1])
                : Integer.compare(places.get(a)[0], places.get(b)[0]));
        List<String> lines = new ArrayList<>();
        for (int i : order) {
            lines.add(texts.get(i));
        }
        return lines;
    }

    private static void collect(View view, List<int[]> places, List<String> texts) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] place = new int[2];
        view.getLocationOnScreen(place);
        // Text views with empty text are left out; an AlgorithmView is listed by its current
        // values.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            places.add(place);
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof AlgorithmView) {
            places.add(place);
            texts.add("Array: " + java.util.Arrays.toString(((AlgorithmView) view).values));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), places, texts);
            }
        }
    }
}
