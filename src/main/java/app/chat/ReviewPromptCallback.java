/*
 * As a completion listener, runs the in-app review prompt. A successful review-info request starts
 * the review flow through PlayCoreDialogWrapperActivity, and a failed request falls back to a
 * hand-built rate-app dialog. The other two methods are unrelated adapters over the same stored
 * object: one returns h() and one walks a cursor.
 */
package app.chat;

import android.content.Intent;
import android.database.Cursor;

import androidx.appcompat.app.AlertController;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lansalia.chatboatai.R;
import com.lansalia.chatboatai.activity.MainActivity;
import com.google.android.gms.internal.ads.ab1;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;

import kotlin.jvm.internal.Intrinsics;

import y3.w_2;

/**
 * One class serves three callbacks. The stored object must be a MainActivity for onComplete, a y3.d_2 for
 * a, and a w_2 for apply; any other type throws ClassCastException.
 */
public final class ReviewPromptCallback implements OnCompleteListener, z3.b_2.a_2, w_2.a_2 {
    public final Object activity;

    @Override
    public final void onComplete(Task task) {
        Task initializedTask;
        MainActivity mainActivity = (MainActivity) this.activity;
        int i = MainActivity.defaultCode;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            final ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager reviewManager = mainActivity.reviewManager;
            // reviewManager is a late-initialized property; getting here before it is set throws
            // UninitializedPropertyAccessException.
            if (reviewManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                throw null;
            }
            // When reviewInfo.b() holds, no activity is started and the result task comes straight
            // from Tasks.forResult.
            if (reviewInfo.b()) {
                initializedTask = Tasks.forResult(null);
            } else {
                Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
                // The wrapper activity gets the confirmation intent from reviewInfo.a(), the decor
                // view's system UI visibility flags, and a ReviewResultReceiver that completes
                // taskSource.
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.b, taskSource));
                mainActivity.startActivity(intent);
                // This task completes only when the receiver fires, not when startActivity
                // returns.
                initializedTask = taskSource.getTask();
            }
            Intrinsics.checkNotNullExpressionValue(initializedTask, "reviewManager.launchReviewFlow(this , reviewInfo)");
            // Both paths attach a new ab1 instance as the completion listener.
            initializedTask.addOnCompleteListener(new ab1());
            return;
        }
        // On failure, a MaterialAlertDialog is assembled by writing AlertParams fields directly.
        // Title and message come from the rate_app resources. The positive button uses
        // RateAppDialogListener, negative and neutral use EmptyDialogListener, and dismissal uses
        // DialogDismissListener.
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(mainActivity);
        AlertController.AlertParams params = dialogBuilder.P;
        params.mTitle = params.mContext.getText(R.string.rate_app_title);
        params.mMessage = params.mContext.getText(R.string.rate_app_message);
        RateAppDialogListener rateListener = new RateAppDialogListener(mainActivity);
        params.mPositiveButtonText = params.mContext.getText(R.string.rate_btn_pos);
        params.mPositiveButtonListener = rateListener;
        EmptyDialogListener negativeListener = new EmptyDialogListener();
        params.mNegativeButtonText = params.mContext.getText(R.string.rate_btn_neg);
        params.mNegativeButtonListener = negativeListener;
        EmptyDialogListener neutralListener = new EmptyDialogListener();
        params.mNeutralButtonText = params.mContext.getText(R.string.rate_btn_nut);
        params.mNeutralButtonListener = neutralListener;
        params.mOnDismissListener = new DialogDismissListener();
        // create() reads the params assigned above, so every field must be set before this call.
        dialogBuilder.create().show();
    }

    @Override
    public final Object a() {
        return ((y3.d_2) this.activity).h();
    }

    @Override
    public final Object apply(Object obj) {
        w_2 store = (w_2) this.activity;
        Cursor cursor = (Cursor) obj;
        o3.b_2 staticField = w_2.z;
        store.getClass();
        // For each cursor row, the int in column 0 and the string in column 1 are passed to
        // store.a together with MAX_RETRIES_REACHED.
        while (cursor.moveToNext()) {
            int i = cursor.getInt(0);
            store.a(i, u3.c_2.a_2.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        return null;
    }

    public ReviewPromptCallback(Object obj) {
        this.activity = obj;
    }
}
