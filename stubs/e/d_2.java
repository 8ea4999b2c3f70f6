// Stand-in for AndroidX AppCompatActivity: a FragmentActivity with its lifecycle and back dispatcher.
package e;

public class d_2 extends androidx.fragment.app.FragmentActivity {
}
