/*
 * Fetches DRM licenses and device provisioning for the player over HTTP. For a key request, a
 * license URL is chosen, the challenge is Base64-encoded and URL-encoded into a _widevineChallenge
 * query parameter via appendQuery, and executeGet reads a JSON reply and decodes its license field
 * into raw bytes. Provisioning instead goes through executePost using the supplied
 * HttpDataSource.Factory, with the signed request carried in the URL and an empty body.
 */
package com.drabelix.tvbridge.global.utils

import android.net.Uri
import android.util.Base64
import android.util.Log
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.HashMap
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject

class OverriddenHttpMediaDrmCallback(private val defaultLicenseUrl: String?,
                                     private val forceDefaultLicenseUrl: Boolean,
                                     private val dataSourceFactory: HttpDataSource.Factory) : MediaDrmCallback {

    companion object {
        private const val TAG = "DrmCallback"

        /**
         * Reads the whole body line by line with line breaks dropped, expects JSON shaped like
         * {getWidevineLicenseResponse: {license: <Base64>}} and returns the decoded bytes. A
         * malformed URL, I/O failure or missing JSON field yields an empty array instead of an
         * exception, while invalid Base64 in the license field still throws.
         */
        private fun executeGet(url: String): ByteArray {
            try {
                val url_ = URL(url)
                val con = url_.openConnection()
                val reader = BufferedReader(InputStreamReader(con.getInputStream()))

                val result = StringBuilder()
                var line: String = ""
                while (reader.readLine()?.also { line = it } != null) {
                    result.append(line)
                }

                reader.close()

                val json = JSONObject(result.toString())
                val license = json.getJSONObject("getWidevineLicenseResponse")
                        .getString("license")

                return Base64.decode(license, Base64.NO_WRAP)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            return byteArrayOf()
        }

        /**
         * Sends the given body as a POST through a fresh data source, with any headers set on both
         * the source and the DataSpec and gzip allowed; the stream is closed in finally even when
         * reading fails.
         */
        private fun executePost(dataSourceFactory: HttpDataSource.Factory, url: String, data: ByteArray, requestProperties: Map<String, String>?): ByteArray {
            Log.d(TAG, "executePost")
            val dataSource = dataSourceFactory.createDataSource()
            if (requestProperties != null) {
                for ((key, value) in requestProperties) {
                    dataSource.setRequestProperty(key, value)
                }
            }
            val dataSpec = DataSpec.Builder()
                    .setUri(Uri.parse(url))
                    .setFlags(DataSpec.FLAG_ALLOW_GZIP)
                    .setHttpMethod(DataSpec.HTTP_METHOD_POST)
                    .setHttpBody(data)
                    .setHttpRequestHeaders(requestProperties ?: emptyMap())
                    .build()
            val inputStream = DataSourceInputStream(dataSource, dataSpec)
            return try {
                Util.toByteArray(inputStream)
            } finally {
                Util.closeQuietly(inputStream)
            }
        }

        fun appendQuery(url: String?, appendQuery: String): String {
            val uri = Uri.parse(url)
            var finalQuery = appendQuery
            val oldQuery = uri.query
            if (oldQuery != null) {
                finalQuery = "$oldQuery&$appendQuery"
            }
            return uri.scheme + "://" +
                    uri.authority +
                    uri.path +
                    "?" + finalQuery
        }
    }

    @Throws(UnsupportedEncodingException::class)
    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        Log.d(TAG, "executeKeyRequest")
        var url: String? = request.licenseServerUrl
        // The request's own server URL is kept only when it is non-empty and forcing is off;
        // otherwise defaultLicenseUrl is used.
        if (forceDefaultLicenseUrl || url == null || url.isEmpty()) {
            url = defaultLicenseUrl
        }
        var requestProperties: MutableMap<String, String> = HashMap()
        // Add standard request properties for supported schemes.
        val schemeUuid: UUID = uuid
        requestProperties["Content-Type"] = "text/plain"
        if (C.PLAYREADY_UUID == schemeUuid) {
            requestProperties["SOAPAction"] = "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense"
        }
        val signedLicenseRequest = request.data
        // NO_WRAP keeps the Base64 on one line, and URLEncoder then escapes its +, / and =
        // characters for the query string.
        val base64LicenseRequest = Base64.encodeToString(signedLicenseRequest, Base64.NO_WRAP)
        val query = "_widevineChallenge=" + URLEncoder.encode(base64LicenseRequest, "UTF-8")
        return executeGet(appendQuery(url, query))
    }

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        Log.d(TAG, "executeProvisionRequest")
        // Appends the signed request, decoded as UTF-8 text, after '&', so defaultUrl is expected
        // to carry a query already; the POST body itself is empty.
        val url: String = request.defaultUrl + "&signedRequest=" + String(request.data)
        return executePost(dataSourceFactory, url, byteArrayOf(), null)
    }

}
