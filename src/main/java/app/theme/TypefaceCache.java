/*
 * Loads typefaces from app assets and caches them by asset path in a static map shared by all
 * callers. The asset manager is held weakly and must be set first; if it is unset or has been
 * collected, lookup throws IllegalStateException.
 */
package app.theme;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class TypefaceCache {
    public static WeakReference<AssetManager> assetManager;
    public static final HashMap<String, Typeface> typefaces = new HashMap<>();

    public static Typeface getTypeface(FontStyle style) {
        FontStyle spec = style;
        Reference reference = assetManager;
        if (reference == null) {
            throw new IllegalStateException("assetManager is null, first call setAssets");
        }
        AssetManager assetManager = (AssetManager) reference.get();
        if (assetManager == null) {
            throw new IllegalStateException("assetManager is null, first call setAssets");
        }
        HashMap hashMap = typefaces;
        String str = spec.assetPath;
        Object obj = hashMap.get(str);
        // Only the first request for a path creates the typeface; later requests for the same path
        // return the cached instance.
        if (obj == null) {
            // Typefaces are loaded from assets once and cached by path
            Object createFromAsset = Typeface.createFromAsset(assetManager, str);
            obj = createFromAsset;
            hashMap.put(str, obj);
        }
        return (Typeface) obj;
    }
}
