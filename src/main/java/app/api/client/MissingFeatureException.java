/*
 * Unchecked exception holding one feature, whose message is "Missing " plus String.valueOf of it,
 * so a null feature reads "Missing null".
 */
package app.api.client;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final com.google.android.gms.common.d_2 feature;

    public MissingFeatureException(com.google.android.gms.common.d_2 feature) {
        this.feature = feature;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        return "Missing ".concat(valueOf);
    }
}
