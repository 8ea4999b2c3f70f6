// Stand-in for androidx.databinding.DataBindingComponent: the same marker as e_2.
package androidx.databinding;

public interface DataBindingComponent extends e_2 {
}
