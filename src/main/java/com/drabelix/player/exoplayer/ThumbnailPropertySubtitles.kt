/*
 * Reads a WebVTT-style metadata text track into thumbnails. The whole file is fetched with the
 * track's authorization, or else the source's, and fed to an ExoPlayer subtitle decoder; each cue
 * becomes a thumbnail that lasts until the next event time. Loading happens lazily on the first
 * getImagesToPreload or getThumbnails call, under a mutex and on the IO dispatcher. The parsed
 * list is kept in a static thumbnail property that answers all later calls. Provider picks the
 * first metadata track that has a URL.
 */
package com.drabelix.player.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.text.SubtitleDecoderFactory
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceTextTrack
import com.drabelix.player.base.Thumbnail
import com.drabelix.player.base.TrackKind
import com.drabelix.player.base.impl.ThumbnailPropertyBase
import com.drabelix.player.base.impl.ThumbnailPropertyProvider
import com.drabelix.player.base.impl.ThumbnailPropertyStatic
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Thumbnails from a METADATA text track (a WebVTT file whose cues name an image, optionally with a
 * "#xywh=x,y,w,h" region, relative to the file).
 */
class ThumbnailPropertySubtitles(
    private val track: SourceTextTrack,
    private val dataSourceFactory: AuthorizedDataSourceProvider,
    private val decoderFactory: SubtitleDecoderFactory,
    private val source: Source,
) : ThumbnailPropertyBase {

    class Provider(
        private val dataSourceFactory: AuthorizedDataSourceProvider,
        private val decoderFactory: SubtitleDecoderFactory,
    ) : ThumbnailPropertyProvider {
        override fun build(source: Source): ThumbnailPropertyBase? =
            source.textTracks.firstOrNull { it.kind == TrackKind.METADATA && it.url != null }?.let {
                ThumbnailPropertySubtitles(it, dataSourceFactory, decoderFactory, source)
            }
    }

    private val mutex = Mutex()

    /**
     * Stays null until a load succeeds. If reading throws, the exception reaches the caller and
     * the next call tries again.
     */
    private var thumbnails: ThumbnailPropertyBase? = null

    /** The thumbnails are read from the file on first use. */
    private suspend fun load(): ThumbnailPropertyBase = mutex.withLock {
        thumbnails ?: withContext(Dispatchers.IO) { ThumbnailPropertyStatic(readThumbnails()) }.also { thumbnails = it }
    }

    private fun readThumbnails(): List<Thumbnail> {
        val url = track.url ?: return emptyList()
        val dataSource = dataSourceFactory.buildDataSourceFactory(track.authorization ?: source.authorization).createDataSource()
        val input = DataSourceInputStream(dataSource, DataSpec(Uri.parse(url.toString())))
        // The whole file is read into memory, and the stream is closed even when reading fails.
        val bytes = try {
            Util.toByteArray(input)
        } finally {
            Util.closeQuietly(input)
        }
        // The track's declared MIME type picks the decoder. Without one, the file is decoded as
        // WebVTT.
        val format = Format.Builder().setSampleMimeType(track.mimeType?.general?.toString() ?: MimeTypes.TEXT_VTT).build()
        val decoder = decoderFactory.createDecoder(format)
        try {
            // The file goes in as a single sample at time zero, so cue times come out as the file
            // states them.
            val inputBuffer = decoder.dequeueInputBuffer() ?: return emptyList()
            inputBuffer.ensureSpaceForWrite(bytes.size)
            inputBuffer.data!!.put(bytes)
            inputBuffer.flip()
            inputBuffer.timeUs = 0
            decoder.queueInputBuffer(inputBuffer)
            // The decoder works on a thread of its own.
            var output = decoder.dequeueOutputBuffer()
            var attempts = 0
            // Polls every 10 ms for at most 500 attempts, about 5 seconds, and returns no
            // thumbnails if nothing arrives.
            while (output == null && attempts++ < 500) {
                Thread.sleep(10)
                output = decoder.dequeueOutputBuffer()
            }
            output ?: return emptyList()
            val times = (0 until output.eventTimeCount).map { output.getEventTime(it) }
            val result = ArrayList<Thumbnail>()
            // Event times are in microseconds and become milliseconds. Each thumbnail runs to the
            // next event, and the last one runs to infinity. For events at 0 and 5000000 µs, the
            // first thumbnail spans 0 to 5000 ms. Events with no cue or only blank text, such as a
            // gap between cues, add nothing.
            for ((i, timeUs) in times.withIndex()) {
                val text = output.getCues(timeUs).firstOrNull()?.text?.toString()?.trim() ?: continue
                if (text.isEmpty()) continue
                result += toThumbnail(url, text, timeUs / 1000.0, times.getOrNull(i + 1)?.let { it / 1000.0 } ?: Double.POSITIVE_INFINITY)
            }
            output.release()
            return result
        } finally {
            decoder.release()
        }
    }

    private fun toThumbnail(base: URI, text: String, start: Double, end: Double): Thumbnail {
        // Whatever precedes '#' is resolved against the file's URL. For
        // "sprite.jpg#xywh=0,90,160,90", the image is sprite.jpg beside the file, with x 0, y 90,
        // width 160 and height 90. Any other count of numbers leaves the region unset.
        val image = base.resolve(text.substringBefore('#'))
        val region = text.substringAfter("#xywh=", "").split(',').mapNotNull { it.trim().toIntOrNull() }
        return Thumbnail.Builder().apply {
            url = image
            this.start = start
            this.end = end
            if (region.size == 4) {
                x = region[0]
                y = region[1]
                width = region[2]
                height = region[3]
            }
        }.build()
    }

    override suspend fun getImagesToPreload(): Collection<URI> = load().getImagesToPreload()

    override suspend fun getThumbnails(positions: DoubleArray): Array<Thumbnail?> = load().getThumbnails(positions)

    /**
     * Releases only a list that was loaded; before the first load there is nothing to free.
     */
    override fun release() {
        thumbnails?.release()
    }
}
