/*
 * Bridges a ResultListener<Int> to a Flutter MethodChannel result. Both outcomes answer through
 * result.success, so the Dart side never gets result.error. onResult goes through
 * onCompatibilityResult, which logs the raw status and then answers it.
 */
package io.zenvolin.kia_connect

import io.flutter.plugin.common.MethodChannel.Result
import android.util.Log
import listener.ResultListener

/**
 * Answers the framework's compatibility status; 1 means not supported.
 */
class CompatibilityCallback(
    private val result: Result,
) : ResultListener<Int>() {
    override fun onError(throwable: Throwable) {
        Log.d("DK", "Check compatibility failure")
        throwable.printStackTrace()
        // Failure answers an empty string, as OwnerKeyCallback does.
        result.success("")
    }

    override fun onResult(value: Int) {
        onCompatibilityResult(value)
    }

    fun onCompatibilityResult(status: Int) {
        Log.d("DK", "Compatibility status: $status")
        result.success(status)
    }
}
