// Stand-in for AndroidX OnBackPressedCallback under its readable name; the same type as j_2.
package androidx.activity;

public abstract class OnBackPressedCallback extends j_2 {
    public OnBackPressedCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void handleOnBackPressed();

    @Override
    public final void a() {
        handleOnBackPressed();
    }
}
