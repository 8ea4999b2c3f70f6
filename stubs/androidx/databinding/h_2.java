// Stand-in for androidx.databinding.ObservableBoolean: a boolean whose observers are told of changes.
package androidx.databinding;

public class h_2 extends BaseObservable {
    public boolean v;
}
