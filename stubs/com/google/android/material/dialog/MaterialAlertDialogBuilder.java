// Stand-in for Material's MaterialAlertDialogBuilder: builds a framework AlertDialog from the AlertParams in field P.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public final AlertController.AlertParams P;

    public MaterialAlertDialogBuilder(Context context) {
        super(context);
        P = new AlertController.AlertParams(context);
    }

    /** The buttons call their listeners, then the dialog dismisses. */
    @Override
    public AlertDialog create() {
        // Only these P fields are copied; Material's builder, an appcompat one, also applies the
        // icon, items and custom view.
        setTitle(P.mTitle).setMessage(P.mMessage).setOnDismissListener(P.mOnDismissListener);
        if (P.mPositiveButtonText != null) setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
        if (P.mNegativeButtonText != null) setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
        if (P.mNeutralButtonText != null) setNeutralButton(P.mNeutralButtonText, P.mNeutralButtonListener);
        return super.create();
    }
}
