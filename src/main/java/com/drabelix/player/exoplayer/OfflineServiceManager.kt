package com.drabelix.player.exoplayer

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.offline.DownloadHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the blocking license request on the IO dispatcher.
 */
suspend fun OfflineLicenseHelper.downloadLicenseAsync(format: Format): ByteArray =
    withContext(Dispatchers.IO) { downloadLicense(format) }

/**
 * Suspends until the helper calls back, and a prepare error is rethrown here. Built on
 * suspendCoroutine, so cancelling the caller does not stop the pending prepare.
 */
suspend fun DownloadHelper.prepareAsync() =
    suspendCoroutine<Unit> { continuation ->
        prepare(object : DownloadHelper.Callback {
            override fun onPrepareError(helper: DownloadHelper, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onPrepared(helper: DownloadHelper) {
                continuation.resume(Unit)
            }
        })
    }
