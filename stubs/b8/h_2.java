// Stand-in for AndroidX ViewBindings (obfuscated name): findChildViewById.
package b8;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class h_2 {
    public static View b(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
