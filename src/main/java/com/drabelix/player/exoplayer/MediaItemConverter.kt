/*
 * Translates in both directions between the player's Source model and ExoPlayer MediaItems.
 * convertSource takes the URI and mime type from a finished download when there is one, and
 * otherwise from the source. It then always adds the source as tag, plus its subtitles and live
 * offset. convertMediaItem reads back only the URI, mime type and subtitles.
 */
package com.drabelix.player.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.util.MimeTypes
import com.drabelix.player.base.MimeType
import com.drabelix.player.base.PerformanceTweaks
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceTextTrack
import com.drabelix.player.base.TrackKind
import java.net.URI

/**
 * Converts between sources and ExoPlayer media items. A media item made from a source carries the
 * source as its tag.
 */
object MediaItemConverter {

    /**
     * The media item of [source]; a completed [downloadRequest] supplies the downloaded stream
     * (with its offline license). Text tracks with a URL, other than METADATA ones (thumbnails), become
     * subtitle configurations, and the live delay of [performanceTweaks] the target live offset.
     */
    fun convertSource(source: Source, downloadRequest: DownloadRequest?, performanceTweaks: PerformanceTweaks): MediaItem {
        // The elvis covers the whole builder chain, so setUri and setMimeType apply only when
        // there is no download. A source without a URL gets Uri.EMPTY.
        val builder = downloadRequest?.toMediaItem()?.buildUpon() ?: MediaItem.Builder()
            .setUri(source.url?.toString()?.let { Uri.parse(it) } ?: Uri.EMPTY)
            .setMimeType(toExoMimeType(source))
        // The tag and subtitle list replace any the download's item had.
        builder.setTag(source)
        builder.setSubtitleConfigurations(source.textTracks.filter { it.kind != TrackKind.METADATA }.mapNotNull { toSubtitle(it) })
        // NaN means no live delay is set. Otherwise the value is used as milliseconds as it
        // stands: 3000.0 gives a target offset of 3000 ms, and fractions are dropped.
        if (!performanceTweaks.liveDelay.isNaN()) {
            builder.setLiveConfiguration(
                MediaItem.LiveConfiguration.Builder().setTargetOffsetMs(performanceTweaks.liveDelay.toLong()).build()
            )
        }
        return builder.build()
    }

    /**
     * A source for a media item made elsewhere: its URI and mime type, and its subtitles as text
     * tracks.
     */
    fun convertMediaItem(mediaItem: MediaItem): Source {
        val configuration = mediaItem.localConfiguration
        return Source {
            // java.net.URI throws URISyntaxException for a string it cannot parse.
            url = configuration?.uri?.toString()?.let { URI(it) }
            mimeType = configuration?.mimeType?.let { MimeType.parse(it) }
            configuration?.subtitleConfigurations?.forEach { subtitle ->
                textTracks += SourceTextTrack {
                    id = subtitle.id
                    url = URI(subtitle.uri.toString())
                    mimeType = subtitle.mimeType?.let { MimeType.parse(it) }
                    language = subtitle.language
                    label = subtitle.label
                    // Only the default flag is read back. The forced, autoselect and role flags
                    // are not.
                    default = subtitle.selectionFlags and C.SELECTION_FLAG_DEFAULT != 0
                }
            }
        }
    }

    /**
     * Manifest formats get ExoPlayer's own mime types, so a source detected from its URL alone
     * still gets one. Other sources keep source.mimeType.general, or none.
     */
    private fun toExoMimeType(source: Source): String? =
        when (DefaultMediaSourceFactoryProvider.detectContentType(source)) {
            C.CONTENT_TYPE_DASH -> MimeTypes.APPLICATION_MPD
            C.CONTENT_TYPE_HLS -> MimeTypes.APPLICATION_M3U8
            C.CONTENT_TYPE_SS -> MimeTypes.APPLICATION_SS
            else -> source.mimeType?.general?.toString()
        }

    private fun toSubtitle(track: SourceTextTrack): MediaItem.SubtitleConfiguration? {
        // A track without a URL is dropped by the caller's mapNotNull.
        val url = track.url ?: return null
        return MediaItem.SubtitleConfiguration.Builder(Uri.parse(url.toString()))
            .setId(track.id)
            .setMimeType(track.mimeType?.general?.toString())
            .setLanguage(track.language)
            .setLabel(track.label)
            .setSelectionFlags(
                (if (track.default) C.SELECTION_FLAG_DEFAULT else 0) or
                    (if (track.forced) C.SELECTION_FLAG_FORCED else 0) or
                    (if (track.autoSelect) C.SELECTION_FLAG_AUTOSELECT else 0)
            )
            .setRoleFlags(
                when (track.kind) {
                    // Only captions and subtitles carry a role flag, which
                    // DefaultTrackInfoExtractor.getKind maps back to the same kind.
                    TrackKind.CAPTIONS -> C.ROLE_FLAG_CAPTION
                    TrackKind.SUBTITLES -> C.ROLE_FLAG_SUBTITLE
                    else -> 0
                }
            )
            .build()
    }
}
