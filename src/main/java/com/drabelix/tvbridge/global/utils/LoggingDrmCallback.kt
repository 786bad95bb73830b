/*
 * Wraps another MediaDrmCallback and forwards key and provisioning requests to it, returning its
 * responses unchanged. Exceptions thrown by the wrapped callback reach the caller as they are.
 */
package com.drabelix.tvbridge.global.utils

import android.util.Base64
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import java.io.UnsupportedEncodingException
import java.util.UUID
import org.json.JSONException

class LoggingDrmCallback(private val base: MediaDrmCallback, private val licenseUrl: String? = null) : MediaDrmCallback {

    companion object {
        const val TAG = "DrmCallback"
    }

    private fun toBase64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.DEFAULT)

    @Throws(MediaDrmCallbackException::class, UnsupportedEncodingException::class, JSONException::class)
    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val response = base.executeKeyRequest(uuid, request)

        return response
    }

    @Throws(MediaDrmCallbackException::class)
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        val response = base.executeProvisionRequest(uuid, request)

        return response
    }
}
