/*
 * Checked exception carrying a Status, with message "v: w" where a null w becomes empty.
 */
package app.api.client;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    public final Status status;

    public ApiException(Status status) {
        super(status.v + ": " + (status.w != null ? status.w : ""));
        this.status = status;
    }
}
