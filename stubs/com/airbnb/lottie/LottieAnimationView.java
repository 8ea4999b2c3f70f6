// Stand-in for Lottie's LottieAnimationView: an image view that records the user's play request and keeps its animation state (no rendering).
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.HashSet;
import java.util.Set;

/**
 * Has no playAnimation and draws nothing, unlike Lottie's view.
 */
public class LottieAnimationView extends AppCompatImageView {
    /** userActionsTaken. */
    public final Set<c_2> H = new HashSet<>();
    /** lottieDrawable. */
    public final LottieDrawable B = new LottieDrawable();

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** UserActionTaken. */
    public enum c_2 {
        PLAY_OPTION
    }
}
