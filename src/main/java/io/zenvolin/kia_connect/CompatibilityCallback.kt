package io.zenvolin.kia_connect

import G2.z_2
import android.util.Log
import listener.ResultListener

/**
 * Answers the framework's compatibility status; 1 means not supported.
 */
class CompatibilityCallback(
    private val result: z_2,
) : ResultListener<Int>() {
    override fun onError(throwable: Throwable) {
        Log.d("DK", "Check compatibility failure")
        throwable.printStackTrace()
        // Failure answers an empty string, as OwnerKeyCallback does.
        result.a("")
    }

    override fun onResult(value: Int) {
        onCompatibilityResult(value)
    }

    fun onCompatibilityResult(status: Int) {
        Log.d("DK", "Compatibility status: $status")
        result.a(status)
    }
}
