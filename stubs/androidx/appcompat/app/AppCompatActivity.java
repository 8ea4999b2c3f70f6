// Stand-in for AndroidX AppCompatActivity: a FragmentActivity with its lifecycle and back dispatcher.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
