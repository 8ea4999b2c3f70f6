// Stand-in for AndroidX FragmentActivity: the ComponentActivity that fragment pager adapters take.
package androidx.fragment.app;

public class FragmentActivity extends androidx.activity.ComponentActivity {
}
