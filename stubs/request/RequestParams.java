// Stand-in for a Play services request: the calling package and its options, written as a SafeParcel.
package request;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import c5.SafeParcelWriter;

public final class RequestParams implements Parcelable {
    public final String packageName;
    public final Bundle options;

    public RequestParams(String packageName, Bundle options) {
        this.packageName = packageName;
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.begin(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, packageName);
        if (options != null) {
            int field = SafeParcelWriter.begin(parcel, 2);
            parcel.writeBundle(options);
            SafeParcelWriter.end(parcel, field);
        }
        SafeParcelWriter.end(parcel, start);
    }
}
