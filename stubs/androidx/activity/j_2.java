// Stand-in for AndroidX OnBackPressedCallback (obfuscated name): an enabled flag and the back action a().
package androidx.activity;

public abstract class j_2 {
    boolean enabled;

    public j_2(boolean enabled) {
        this.enabled = enabled;
    }

    /** handleOnBackPressed. */
    public abstract void a();
}
