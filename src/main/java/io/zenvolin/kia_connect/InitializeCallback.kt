package io.zenvolin.kia_connect

import G2.z_2
import android.util.Log
import app.evreza.CompletionCallback

/**
 * Answers true once the framework is initialized, false when it cannot be.
 */
class InitializeCallback(
    private val result: z_2,
) : CompletionCallback {
    override fun onFailure(exception: Throwable) {
        Log.d("DK", "Initialize failure")
        exception.printStackTrace()
        result.a(false)
    }

    override fun onSuccess() {
        Log.d("DK", "Initialize success")
        result.a(true)
    }
}
