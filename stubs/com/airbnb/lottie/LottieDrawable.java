// Stand-in for Lottie's LottieDrawable: holds whether the animation is playing.
package com.airbnb.lottie;

public class LottieDrawable {
    private boolean running;

    /** playAnimation. */
    public void i() {
        // Never resets, unlike Lottie, whose playback ends.
        running = true;
    }

    public boolean isRunning() {
        return running;
    }
}
