// Stand-in for androidx.databinding.DataBindingComponent (short name): marker for binding adapters.
package androidx.databinding;

public interface e_2 {
}
