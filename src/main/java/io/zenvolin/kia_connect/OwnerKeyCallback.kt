/*
 * Turns the key list fetched by FrameworkCompat into a boolean on the Flutter result. The answer
 * is true when some key is an active owner key for the given vehicle and evreZa ids, and false
 * otherwise, including for a null or empty list.
 */
package io.zenvolin.kia_connect

import io.flutter.plugin.common.MethodChannel.Result
import android.util.Log
import listener.ResultListener
import app.evreza.EvreZaInfo

class OwnerKeyCallback(
    private val result: Result,
    private val vehicleId: String?,
    private val evreZaId: String?,
) : ResultListener<Array<EvreZaInfo>>() {
    override fun onError(throwable: Throwable) {
        Log.d("DK", "Get DK failure")
        throwable.printStackTrace()
        // A fetch error is answered with an empty string rather than a boolean, so the Dart side
        // can see three kinds of answer.
        result.success("")
    }

    override fun onResult(value: Array<EvreZaInfo>?) {
        Log.d("DK", "Get DK success")
        if (value == null || value.isEmpty()) {
            result.success(false)
        } else {
            var targetKey: EvreZaInfo? = null;
            for(key in value) {
                // All four fields must match, and the first matching key ends the loop.
                if (key.getKeyType()
                        .equals("OWNER") && key.getStatus().equals("ACTIVE") && key.getVehicleId().equals(vehicleId) && key.evreZaId.equals(evreZaId)
                ) {
                    targetKey = key
                    break;
                }
            }
            if (targetKey != null) {
                Log.d("DK", "Found matched owner key")
                result.success(
                    true
                )
            } else {
                result.success(
                    false
                )
            }
            return
        }
    }
}
