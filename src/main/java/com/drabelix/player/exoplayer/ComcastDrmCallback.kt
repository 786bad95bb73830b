/*
 * Fetches Widevine licenses from a JSON entitlement endpoint and leaves device provisioning to
 * ExoPlayer's HttpMediaDrmCallback. extractParameters merges the source's own fields with the
 * query of its license server URI. executeKeyRequest then puts token and account back into the
 * query. It sends the release pid and the base64 challenge in a JSON body through executePost, and
 * decodes the base64 license from the reply.
 */
package com.drabelix.player.exoplayer

import android.net.Uri
import android.util.Base64
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.drabelix.player.base.SourceDrmWidevineComcast
import java.net.URI
import java.util.UUID
import org.json.JSONObject

/**
 * Widevine licenses from the Comcast (thePlatform) entitlement service: the challenge goes in a
 * JSON getWidevineLicense request with the release pid, account and token as query parameters,
 * and the license comes back base64-encoded in the JSON response.
 */
class ComcastDrmCallback(
    private val httpDataSourceFactory: HttpDataSource.Factory,
    private val parameters: ComcastDrmParameters,
) : MediaDrmCallback {

    /**
     * Built by extractParameters, licenseUrl has no query of its own. A null token or account is
     * left out of the request query, and a null releasePid is left out of the JSON body, because
     * org.json's put drops null values.
     */
    data class ComcastDrmParameters(
        val licenseUrl: String,
        val releasePid: String?,
        val account: String?,
        val token: String?,
    )

    /**
     * A null default license URL does no harm here, because provisioning requests carry their own
     * URL.
     */
    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray =
        HttpMediaDrmCallback(null, httpDataSourceFactory).executeProvisionRequest(uuid, request)

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        val url = Uri.parse(parameters.licenseUrl).buildUpon().apply {
            appendQueryParameter("schema", "1.0")
            parameters.token?.let { appendQueryParameter("token", it) }
            parameters.account?.let { appendQueryParameter("account", it) }
        }.build().toString()
        val body = JSONObject().put(
            "getWidevineLicense",
            JSONObject()
                .put("releasePid", parameters.releasePid)
                .put("widevineChallenge", Base64.encodeToString(request.data, Base64.NO_WRAP)),
        )
        /**
         * Request and reply are UTF-8. A reply that is not a JSON object makes the JSONObject
         * constructor throw a JSONException.
         */
        val response = JSONObject(Util.fromUtf8Bytes(httpDataSourceFactory.executePost(url, Util.getUtf8Bytes(body.toString()))))
        /**
         * The error message includes the description of an isException object when the reply holds
         * one.
         */
        val license = response.optJSONObject("getWidevineLicenseResponse")?.optString("license")
            ?: throw IllegalStateException("No license in response: ${response.optJSONObject("isException")?.optString("description")}")
        return Base64.decode(license, Base64.DEFAULT)
    }

    companion object {
        fun extractParameters(sourceDrm: SourceDrmWidevineComcast): ComcastDrmParameters {
            // Values set on the source win over those in the query. A source token t1 and a query
            // token t2 give t1, and the query's account is used only when the source has none.
            val fromUrl = extractParameters(sourceDrm.licenseServer)
            return ComcastDrmParameters(
                licenseUrl = fromUrl.licenseUrl,
                releasePid = sourceDrm.releasePid ?: fromUrl.releasePid,
                account = sourceDrm.account ?: fromUrl.account,
                token = sourceDrm.token ?: fromUrl.token,
            )
        }

        /**
         * Takes releasePid, account and token from the query of [licenseServer]; the license URL is
         * the server without its query.
         */
        fun extractParameters(licenseServer: URI?): ComcastDrmParameters {
            val uri = Uri.parse(licenseServer?.toString() ?: "")
            return ComcastDrmParameters(
                licenseUrl = uri.buildUpon().clearQuery().build().toString(),
                releasePid = uri.getQueryParameter("releasePid"),
                account = uri.getQueryParameter("account"),
                token = uri.getQueryParameter("token"),
            )
        }
    }
}

/**
 * POSTs a JSON [body] to [url] and returns the response body.
 */
internal fun HttpDataSource.Factory.executePost(url: String, body: ByteArray): ByteArray {
    val dataSpec = DataSpec.Builder()
        .setUri(url)
        .setHttpMethod(DataSpec.HTTP_METHOD_POST)
        .setHttpBody(body)
        .setHttpRequestHeaders(mapOf("Content-Type" to "application/json"))
        .build()
    val input = DataSourceInputStream(createDataSource(), dataSpec)
    try {
        return Util.toByteArray(input)
    } finally {
        // The stream is closed in finally whether or not reading throws, and close errors are
        // swallowed. Read errors still reach the caller.
        Util.closeQuietly(input)
    }
}
