// Stand-in for AndroidX CardView: a FrameLayout whose card colour is its background colour.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // app:cardBackgroundColor is declared by the app's resources, so its id is looked up by name.
        int attr = context.getResources().getIdentifier("cardBackgroundColor", "attr", context.getPackageName());
        if (attr == 0) return;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        if (a.hasValue(0)) setCardBackgroundColor(a.getColor(0, 0));
        a.recycle();
    }

    public void setCardBackgroundColor(int color) {
        // Only a flat background, unlike AndroidX CardView, which also draws rounded corners and
        // elevation.
        setBackgroundColor(color);
    }
}
