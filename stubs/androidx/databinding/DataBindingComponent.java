// Stand-in for androidx.databinding.DataBindingComponent: marker for binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
