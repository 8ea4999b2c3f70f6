// Stand-in for Play services' Status: a result code and message, written as a SafeParcel.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.api.client.Result;
import app.api.client.StatusCreator;
import c5.SafeParcelWriter;

/**
 * Lacks the library's isSuccess(), getStatusCode(), getStatusMessage() and RESULT_ constants, as
 * well as equals and toString.
 */
public final class Status implements Parcelable, Result {
    public static final Parcelable.Creator<Status> CREATOR = new StatusCreator();
    public final int versionCode;
    public final int v;
    public final String w;
    public final PendingIntent pendingIntent;
    public final com.google.android.gms.common.b_2 connectionResult;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent,
            com.google.android.gms.common.b_2 connectionResult) {
        this.versionCode = versionCode;
        this.v = statusCode;
        this.w = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.begin(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, v);
        SafeParcelWriter.writeString(parcel, 2, w);
        SafeParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags);
        SafeParcelWriter.writeParcelable(parcel, 4, connectionResult, flags);
        SafeParcelWriter.writeInt(parcel, 1000, versionCode);
        SafeParcelWriter.end(parcel, start);
    }
}
