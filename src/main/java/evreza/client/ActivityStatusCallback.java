/*
 * Turns a status from the framework service into an Activity result for one request code. If the
 * status carries a resolution, it launches that resolution for the Activity. If there is none, or
 * the launch fails, it sends a one-shot pending result whose result code reflects the status. The
 * Activity is held through a weak reference, so once it has been garbage-collected the status is
 * dropped with a log entry.
 */
package evreza.client;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import calls.StatusCallbackStub;

final class ActivityStatusCallback extends StatusCallbackStub {
    private final WeakReference activityRef;
    private final int requestCode;

    public ActivityStatusCallback(Activity activity, int requestCode) {
        this.activityRef = new WeakReference(activity);
        this.requestCode = requestCode;
    }

    @Override
    public final void onStatus(Status status) {
        Activity activity = (Activity) this.activityRef.get();
        if (activity == null) {
            Log.d("EvreZaFramework", "Ignoring onHandlePendingIntent, Activity is gone");
            return;
        }
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(activity, this.requestCode);
                return;
            } catch (IntentSender.SendIntentException e) {
                Log.w("EvreZaFramework", "Exception starting pending intent", e);
            }
        }
        // The Intent is empty, so the Activity receives only the request code and result code,
        // with no extras.
        Intent intent = new Intent();
        // FLAG_ONE_SHOT: this result can be sent only once.
        PendingIntent pendingResult = activity.createPendingResult(this.requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
        if (pendingResult == null) {
            Log.w("EvreZaFramework", "Null pending result returned for onHandleStatusPendingIntent");
            return;
        }
        try {
            int resultCode;
            if (status.isSuccess()) {
                // A success sends RESULT_OK; otherwise getStatusCode() supplies the result code.
                resultCode = Activity.RESULT_OK;
            } else {
                resultCode = status.getStatusCode();
            }
            pendingResult.send(resultCode);
        } catch (PendingIntent.CanceledException e) {
            Log.w("EvreZaFramework", "Exception setting pending result", e);
        }
    }
}
