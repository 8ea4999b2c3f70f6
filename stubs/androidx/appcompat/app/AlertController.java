// Stand-in for AppCompat's AlertController: only its AlertParams holder, filled by the dialog builder's callers.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Keeps only AlertParams and a few of its fields, whereas AppCompat's AlertController also builds
 * the dialog.
 */
public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
        public DialogInterface.OnDismissListener mOnDismissListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
