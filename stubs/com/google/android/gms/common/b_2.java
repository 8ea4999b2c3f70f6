// Stand-in for Play services' ConnectionResult: a connection error code and message.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels an int and a string, whereas the library writes a safe parcel that also carries a
 * PendingIntent.
 */
public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            return new b_2(parcel.readInt(), parcel.readString());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
    public final int statusCode;
    public final String message;

    public b_2(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeString(message);
    }
}
