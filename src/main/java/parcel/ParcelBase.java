package parcel;

import androidx.collection.ArrayMap;

/**
 * Base of the parcel writers: the three caches they share with their sub-writers, and the field
 * steps each writer implements.
 */
public abstract class ParcelBase {
    public final ArrayMap readCache;
    public final ArrayMap writeCache;
    public final ArrayMap classCache;

    /**
     * The maps are kept as given, so writers built with the same maps share their entries.
     */
    public ParcelBase(ArrayMap readCache, ArrayMap writeCache, ArrayMap classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    public abstract ParcelBase createSubWriter();

    public abstract boolean seekToField(int fieldId);

    public abstract void writeFieldHeader(int fieldId);
}
