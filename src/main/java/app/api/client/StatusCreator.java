package app.api.client;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        com.google.android.gms.common.b_2 result = null;
        int end = c5.b_2.o(parcel);
        int versionCode = 0;
        int statusCode = 0;
        PendingIntent pendingIntent = null;
        String statusMessage = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    statusCode = c5.b_2.k(parcel, header);
                    break;
                case 2:
                    statusMessage = c5.b_2.d(parcel, header);
                    break;
                case 3:
                    pendingIntent = c5.b_2.c(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    result = c5.b_2.c(parcel, header, com.google.android.gms.common.b_2.CREATOR);
                    break;
                default:
                    if ((char) header != '\u03e8') {
                        c5.b_2.n(parcel, header);
                        break;
                    } else {
                        versionCode = c5.b_2.k(parcel, header);
                        break;
                    }
            }
        }
        c5.b_2.h(parcel, end);
        // The constructor takes versionCode first, ahead of the fields read in cases 1 to 4.
        return new Status(versionCode, statusCode, statusMessage, pendingIntent, result);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array has length i and its slots start out null.
        return new Status[i];
    }
}
