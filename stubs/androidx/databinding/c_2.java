// Stand-in for androidx.databinding.PropertyChangeRegistry: calls each callback's onPropertyChanged.
package androidx.databinding;

public class c_2 extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
    private static final NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER =
            new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
                @Override
                public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                                             int propertyId, Void unused) {
                    callback.onPropertyChanged(sender, propertyId);
                }
            };

    public c_2() {
        super(NOTIFIER);
    }

    public void c(Observable sender, int propertyId) {
        notifyCallbacks(sender, propertyId, null);
    }
}
