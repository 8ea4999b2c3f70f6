// Stand-in for androidx.databinding.ObservableBoolean: a boolean whose observers are told of changes.
package androidx.databinding;

public class ObservableBoolean extends BaseObservable {
    /**
     * No get or set here; unlike AndroidX, writing mValue notifies no one.
     */
    public boolean mValue;
}
