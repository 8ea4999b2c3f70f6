// Stand-in for Material's MaterialAlertDialogBuilder: builds a framework AlertDialog from the AlertParams in field a.
package h6;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class b_2 extends AlertDialog.Builder {
    public final AlertController.b_2 a;

    public b_2(Context context) {
        super(context);
        a = new AlertController.b_2(context);
    }

    /** create(): the buttons call their listeners, then the dialog dismisses. */
    public AlertDialog a() {
        setTitle(a.d).setMessage(a.f).setOnDismissListener(a.m);
        if (a.g != null) setPositiveButton(a.g, a.h);
        if (a.i != null) setNegativeButton(a.i, a.j);
        if (a.k != null) setNeutralButton(a.k, a.l);
        return create();
    }
}
