/*
 * load posts the ads parameters to the session URL off the main thread, resolves the returned
 * manifest and tracking URLs against it, reads the avails once, starts a main-thread polling loop
 * and returns the source re-pointed at the manifest. unload cancels the loop, forgets the tracking
 * URL and clears the ads.
 */
package com.drabelix.player.base.impl

import com.drabelix.player.base.PlayerException
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceMetadata
import com.drabelix.player.base.SourceSsaiMediaTailor
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Server-side ads of AWS MediaTailor with client-side tracking: the session URL of the source is
 * initialized with its ads parameters, which gives the manifest to play (with the ads inserted)
 * and a tracking URL that lists the ad avails in stream time. Live streams poll the tracking URL.
 */
class ServerAdsManagerMediaTailor(callback: ServerAdsManager.Callback) : ServerAdsManagerBase(callback) {
    class Provider : ServerAdsManagerProvider {
        override fun createServerAds(callback: ServerAdsManager.Callback): ServerAdsManager =
            ServerAdsManagerMediaTailor(callback)
    }

    /**
     * Null when the session named none; refreshTracking then does nothing.
     */
    private var trackingUrl: URI? = null

    /**
     * Owns the polling loop; a fresh Job makes it cancellable as a unit in unload.
     */
    private var scope: CoroutineScope? = null

    override fun canLoad(source: Source) = source.ssai is SourceSsaiMediaTailor

    override suspend fun load(source: Source): Source? {
        val ssai = source.ssai as? SourceSsaiMediaTailor ?: return source
        val session = try {
            withContext(Dispatchers.IO) {
                request(ssai.sessionUrl, JSONObject().put("adsParams", JSONObject(ssai.adsParams)).put("reportingMode", "client"))
            }
        } catch (e: Exception) {
            throw PlayerException {
                code = "F00"
                message = "MediaTailor session failed"
                engine = "mediatailor"
                this.source = source
                cause = e
            }
        }
        // A relative path, such as one starting with a slash, is taken on the session URL's host;
        // an absolute URL is used as is.
        val manifestUrl = ssai.sessionUrl.resolve(session.getString("manifestUrl"))
        // An empty or missing trackingUrl yields null.
        trackingUrl = session.optString("trackingUrl").takeIf { it.isNotEmpty() }?.let { ssai.sessionUrl.resolve(it) }
        // Awaited, so the first avails are known before the new source is returned.
        refreshTracking()
        scope = CoroutineScope(Dispatchers.Main + Job()).also { scope ->
            scope.launch {
                while (isActive) {
                    delay(POLL_INTERVAL)
                    // Non-live streams keep the loop ticking but never fetch.
                    if (callback.state.live) refreshTracking()
                }
            }
        }
        return source.buildUpon().apply { url = manifestUrl }.build()
    }

    /** Reads the avails from the tracking URL; a failed read keeps the ads known so far. */
    private suspend fun refreshTracking() {
        val url = trackingUrl ?: return
        val tracking = try {
            withContext(Dispatchers.IO) { request(url, null) }
        } catch (e: IOException) {
            return
        }
        // A reply without avails changes nothing; an empty array clears the ads.
        val avails = tracking.optJSONArray("avails") ?: return
        updateAdvertisements((0 until avails.length()).map { index ->
            val avail = avails.getJSONObject(index)
            // Example: a start of 30.5 s and a duration of 15 s give 30500 to 45500 ms.
            val start = avail.optDouble("startTimeInSeconds", 0.0) * 1000.0
            val end = start + avail.optDouble("durationInSeconds", 0.0) * 1000.0
            // Only the first ad of an avail supplies the name and the skip offset; a skipOffset of
            // 5 s on an avail starting at 30500 ms gives 35500.
            val ad = avail.optJSONArray("ads")?.optJSONObject(0)
            AdvertisementInfo(
                index = index,
                start = start,
                end = end,
                skipOffset = ad?.optDouble("skipOffset", Double.NaN)?.takeIf { !it.isNaN() }?.let { start + it * 1000.0 },
                name = ad?.optString("adTitle")?.takeIf { it.isNotEmpty() },
            )
        })
    }

    /** GETs [url], or POSTs [body] to it, and returns the JSON response. */
    private fun request(url: URI, body: JSONObject?): JSONObject {
        val connection = url.toURL().openConnection() as HttpURLConnection
        try {
            // Without a body this is a plain GET.
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode} from $url")
            }
            return JSONObject(connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) })
        } finally {
            connection.disconnect()
        }
    }

    override fun setMetadata(metadata: SourceMetadata) {
    }

    override fun unload() {
        // Cancelled first so polling stops before the ads are cleared.
        scope?.cancel()
        scope = null
        trackingUrl = null
        updateAdvertisements(emptyList())
    }

    companion object {
        /** How often a live stream's avails are read again, in milliseconds. */
        const val POLL_INTERVAL = 10_000L
    }
}
