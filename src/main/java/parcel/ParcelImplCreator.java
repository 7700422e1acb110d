/*
 * Delegates reading to ParcelImpl.CREATOR and creates ParcelImpl arrays, so the platform can
 * unparcel ParcelImpl values through this creator.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

/**
 * A class that implements Parcelable.Creator for ParcelImpl.
 */
public final class ParcelImplCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel source) {
        return ParcelImpl.CREATOR.createFromParcel(source);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelImpl[size];
    }
}
