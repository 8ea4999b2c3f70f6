// Stand-in for the Play in-app review result receiver: completes the review-flow task.
package i7;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import t5.j_2;

public class e_2 extends ResultReceiver {
    private final j_2 source;

    public e_2(Handler handler, j_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.d(null);
    }
}
