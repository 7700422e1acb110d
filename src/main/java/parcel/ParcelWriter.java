/*
 * Reads and writes versioned-parcelable fields in a Parcel, each framed as a size int, a field id
 * int and the payload. writeFieldHeader fills in the previous field's size once the next field
 * starts, and seekToField skips framed fields by their sizes until it finds the wanted id. Sub
 * writers share the three caches and start at the parcel's current data position.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelWriter extends ParcelBase {
    public final int endPosition;
    public int nextFieldKey;
    public final int startPosition;
    public final Parcel parcel;
    public int position;
    public final String prefix;
    public final SparseIntArray positionOffsets = new SparseIntArray();
    public int currentFieldKey = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelWriter(Parcel parcel, int start, int end, String prefix, ArrayMap readCache, ArrayMap writeCache, ArrayMap classCache) {
        super(readCache, writeCache, classCache);
        this.nextFieldKey = -1;
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.prefix = prefix;
        this.position = start;
    }

    @Override // parcel.ParcelBase
    public final ParcelWriter createSubWriter() {
        Parcel parcel = this.parcel;
        // The sub writer ends where this writer's scan has reached, or at this writer's end if
        // nothing has been skipped yet.
        int end = this.position;
        if (end == this.startPosition) {
            end = this.endPosition;
        }
        return new ParcelWriter(parcel, parcel.dataPosition(), end, this.prefix + "  ", this.readCache, this.writeCache, this.classCache);
    }

    @Override // parcel.ParcelBase
    public final boolean seekToField(int fieldId) {
        while (true) {
            int position = this.position;
            int end = this.endPosition;
            if (position >= end) {
                // At the end, the seek can still succeed when the last header read carried the
                // wanted id.
                return this.nextFieldKey == fieldId;
            }
            int nextKey = this.nextFieldKey;
            if (nextKey == fieldId) {
                return true;
            }
            // Stops early when the next id sorts after the wanted one; the comparison is on
            // decimal text, so id 10 counts as before id 9.
            if (String.valueOf(nextKey).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Reads one frame header and jumps by its size, which includes the header ints. A
            // header at 100 with size 40 moves the position to 140.
            this.parcel.setDataPosition(this.position);
            int size = this.parcel.readInt();
            this.nextFieldKey = this.parcel.readInt();
            this.position = size + this.position;
        }
    }

    @Override // parcel.ParcelBase
    public final void writeFieldHeader(int fieldId) {
        int currentKey = this.currentFieldKey;
        SparseIntArray sparseIntArray = this.positionOffsets;
        Parcel parcel = this.parcel;
        if (currentKey >= 0) {
            // Fills in the previous field's placeholder size with the distance from its header to
            // the current position, then returns there to keep writing; a header at 100 with data
            // now at 140 gets 40.
            int headerPosition = sparseIntArray.get(currentKey);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(headerPosition);
            parcel.writeInt(dataPosition - headerPosition);
            parcel.setDataPosition(dataPosition);
        }
        this.currentFieldKey = fieldId;
        sparseIntArray.put(fieldId, parcel.dataPosition());
        // A zero placeholder size is written now and is filled in by the next writeFieldHeader
        // call.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }
}
