/*
 * Adapts a completion callback to a Flutter result. Failure is logged with its stack trace and
 * still answered through result.success, never through result.error.
 */
package io.zenvolin.kia_connect

import io.flutter.plugin.common.MethodChannel.Result
import android.util.Log
import app.evreza.CompletionCallback

/**
 * Answers true once the framework is initialized, false when it cannot be.
 */
class InitializeCallback(
    private val result: Result,
) : CompletionCallback {
    override fun onFailure(exception: Throwable) {
        Log.d("DK", "Initialize failure")
        exception.printStackTrace()
        result.success(false)
    }

    override fun onSuccess() {
        Log.d("DK", "Initialize success")
        result.success(true)
    }
}
