package io.zenvolin.kia_connect

import G2.z_2
import android.util.Log
import listener.ResultListener
import app.evreza.EvreZaInfo

/**
 * Answers the id of the key the framework created.
 */
class CreateKeyCallback(
    private val result: z_2,
) : ResultListener<EvreZaInfo>() {
    override fun onError(throwable: Throwable) {
        Log.d("DK", "Create DK failure")
        throwable.printStackTrace()
        // Failure answers an empty string, as OwnerKeyCallback does.
        result.a("")
    }

    override fun onResult(value: EvreZaInfo) {
        Log.d("DK", "Create DK success")
        result.a(value.evreZaId)
    }
}
