// Stand-in for androidx.databinding.BaseObservable: keeps property-changed callbacks and notifies them.
package androidx.databinding;

public class BaseObservable implements Observable {
    public transient c_2 u;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (u == null) {
                u = new c_2();
            }
        }
        u.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (u == null) {
                return;
            }
        }
        u.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (u == null) {
                return;
            }
        }
        u.c(this, fieldId);
    }

    public void c(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
