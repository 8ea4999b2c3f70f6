// Stand-in for AndroidX OnBackPressedCallback: an enabled flag and the back action.
package androidx.activity;

public abstract class OnBackPressedCallback {
    /**
     * No setEnabled or remove here, unlike AndroidX.
     */
    boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
