/*
 * Serves Widevine license and provisioning requests for ExoPlayer's DRM session. Provisioning goes
 * through ExoPlayer's plain HTTP callback, while license requests are wrapped in a JSON body and
 * posted to a proxy. The companion works out the license URL, token and key id from the source's
 * DRM settings and the URIs around it.
 */
package com.drabelix.player.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.drabelix.player.base.SourceDrmWidevineVualto
import java.net.URI
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Widevine licenses from a Vualto proxy: the challenge goes as a JSON request with the token, the
 * challenge bytes and the key id, and the license comes back as the raw response.
 */
class VualtoDrmCallback(
    private val httpDataSourceFactory: HttpDataSource.Factory,
    private val parameters: VualtoDrmParameters,
) : MediaDrmCallback {

    data class VualtoDrmParameters(
        val licenseUrl: String,
        val token: String?,
        val kid: String?,
    )

    /**
     * No default license URL is given, so provisioning goes to the URL carried in the request.
     */
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
        HttpMediaDrmCallback(null, httpDataSourceFactory).executeProvisionRequest(uuid, request)

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        /**
         * The challenge is sent as an array of unsigned byte values, so byte -1 becomes 255.
         */
        val body = JSONObject()
            .put("token", parameters.token)
            .put("drm_info", JSONArray(request.data.map { it.toInt() and 0xff }))
        /**
         * The kid field is added only when a key id is known.
         */
        parameters.kid?.let { body.put("kid", it) }
        return httpDataSourceFactory.executePost(parameters.licenseUrl, Util.getUtf8Bytes(body.toString()))
    }

    companion object {
        fun extractParameters(url: URI?, sourceDrm: SourceDrmWidevineVualto): VualtoDrmParameters {
            // Values set on the source's DRM take precedence; the URIs only fill the gaps.
            val fromUrl = extractParameters(url, sourceDrm.licenseServer)
            return VualtoDrmParameters(fromUrl.licenseUrl, sourceDrm.token ?: fromUrl.token, sourceDrm.kid ?: fromUrl.kid)
        }

        /**
         * Takes the token from the query of [licenseServer], and the key id from the query of the
         * license server or else of the media [url].
         */
        fun extractParameters(url: URI?, licenseServer: URI?): VualtoDrmParameters {
            // A server URI whose query holds token=t and kid=k gives the same URI without any
            // query, token t and kid k.
            val server = Uri.parse(licenseServer?.toString() ?: "")
            val media = Uri.parse(url?.toString() ?: "")
            return VualtoDrmParameters(
                licenseUrl = server.buildUpon().clearQuery().build().toString(),
                token = server.getQueryParameter("token"),
                kid = server.getQueryParameter("kid") ?: media.getQueryParameter("kid"),
            )
        }
    }
}
