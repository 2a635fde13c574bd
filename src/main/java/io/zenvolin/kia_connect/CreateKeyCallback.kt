/*
 * Forwards a ResultListener<EvreZaInfo> outcome to a Flutter result. Success answers the info's
 * evreZaId, and failure logs the stack trace first. Each path calls result.success exactly once.
 */
package io.zenvolin.kia_connect

import io.flutter.plugin.common.MethodChannel.Result
import android.util.Log
import listener.ResultListener
import app.evreza.EvreZaInfo

/**
 * Answers the id of the key the framework created.
 */
class CreateKeyCallback(
    private val result: Result,
) : ResultListener<EvreZaInfo>() {
    override fun onError(throwable: Throwable) {
        Log.d("DK", "Create DK failure")
        throwable.printStackTrace()
        // Failure answers an empty string, as OwnerKeyCallback does.
        result.success("")
    }

    override fun onResult(value: EvreZaInfo) {
        Log.d("DK", "Create DK success")
        result.success(value.evreZaId)
    }
}
