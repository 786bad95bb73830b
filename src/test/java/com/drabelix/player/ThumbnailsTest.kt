/*
 * Loads sources that describe thumbnails in different ways and checks which tile each requested
 * time maps to. thumbnailsOf loads a fresh player without autoplay and blocks on the suspending
 * getThumbnails for the given times. Each result gives the image URL and the tile's place and size
 * within that image. The DASH case skips the player and builds the extractor directly from a
 * manifest parsed by ExoPlayer's DashManifestParser.
 */
package com.drabelix.player

import android.net.Uri
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser
import com.drabelix.player.base.Source
import com.drabelix.player.base.SourceTextTrack
import com.drabelix.player.base.SourceThumbnailPosition
import com.drabelix.player.base.SourceThumbnailSize
import com.drabelix.player.base.SourceThumbnailsBackstage
import com.drabelix.player.base.SourceThumbnailsStreamOne
import com.drabelix.player.base.TrackKind
import com.drabelix.player.exoplayer.ThumbnailDynamicExtractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 12: thumbnails from a sprite (Backstage), a StreamOne sheet, a thumbnails text track and
 * DASH image tiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ThumbnailsTest : PlayerTestBase() {

    /**
     * Each call makes a new player, so two sheets in one test share no state. Autoplay is off
     * because only the loaded source is needed.
     */
    private fun thumbnailsOf(source: Source, vararg positions: Double) = newPlayer().run {
        loadAndWait(source, autoPlay = false)
        // A result may be null for a position, which is why the checks use !!.
        runBlocking { getThumbnails(positions) }.toList()
    }

    @Test
    fun streamOneAndBackstageSheets() {
        val sheet = media.url("/sheet.jpg")
        val streamOne = thumbnailsOf(Source {
            url = media.url("/clip.mp4")
            thumbnails = SourceThumbnailsStreamOne {
                imageSource = sheet
                thumbnailWidth = 80
                thumbnailHeight = 45
                thumbnailPositions += SourceThumbnailPosition { timePosition = 0.0 }
                // The second position starts at 1000 ms in column 1, so with 80-wide tiles its x
                // is 80. Time 500 comes before 1000 and uses the first position (x 0); time 1500
                // uses the second (x 80).
                thumbnailPositions += SourceThumbnailPosition { timePosition = 1000.0; coordinateX = 1 }
            }
        }, 500.0, 1500.0)
        assertEquals(listOf(0, 80), streamOne.map { it!!.x })
        assertEquals(sheet, streamOne[1]!!.url)

        val backstage = thumbnailsOf(Source {
            url = media.url("/clip.mp4")
            thumbnails = SourceThumbnailsBackstage {
                image = sheet
                frame = SourceThumbnailSize(80, 45)
                gridCols = 2
                // Two columns, one frame per 500 ms. Time 250 is frame 0 at (0, 0). Time 750 is
                // frame 1, in column 1 (x 80, y 0). Time 1250 is frame 2, which wraps to row 1 (x
                // 0, y 45).
                interval = 500.0
            }
        }, 250.0, 750.0, 1250.0)
        assertEquals(listOf(0, 80, 0), backstage.map { it!!.x })
        assertEquals(listOf(0, 0, 45), backstage.map { it!!.y })
    }

    @Test
    fun thumbnailsTextTrack() {
        val thumbnails = thumbnailsOf(Source {
            url = media.url("/clip.mp4")
            textTracks += SourceTextTrack {
                url = media.url("/thumbs.vtt")
                // A METADATA text track is read as a thumbnail list. Its cue for 1500 ms points
                // into tiles.jpg at x 80.
                kind = TrackKind.METADATA
            }
        }, 1500.0)
        assertEquals(80, thumbnails.single()!!.x)
        assertEquals(media.url("/tiles.jpg"), thumbnails.single()!!.url)
    }

    @Test
    fun dashImageTiles() {
        // One 2-second segment holds a 160×90 image. The thumbnail_tile property splits it 2x1, so
        // each tile is 80 wide and covers 1 s.
        val mpd = """
            <MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT2S" minBufferTime="PT1S" profiles="urn:mpeg:dash:profile:isoff-live:2011">
              <Period start="PT0S">
                <AdaptationSet contentType="image" mimeType="image/jpeg">
                  <SegmentTemplate media="tile-${'$'}Number${'$'}.jpg" duration="2" timescale="1" startNumber="1"/>
                  <Representation id="thumbs" bandwidth="1000" width="160" height="90">
                    <EssentialProperty schemeIdUri="http://dashif.org/guidelines/thumbnail_tile" value="2x1"/>
                  </Representation>
                </AdaptationSet>
              </Period>
            </MPD>
        """.trimIndent()
        val manifest = DashManifestParser().parse(Uri.parse("http://127.0.0.1/dash/manifest.mpd"), mpd.byteInputStream())
        // 500 ms falls in the first tile (x 0) and 1500 ms in the second (x 80). Both come from
        // segment 1, whose URL resolves against the manifest's directory.
        val thumbnails = runBlocking { ThumbnailDynamicExtractor.build(manifest)!!.getThumbnails(doubleArrayOf(500.0, 1500.0)) }
        assertEquals(listOf(0, 80), thumbnails.map { it!!.x })
        assertEquals(listOf(80, 80), thumbnails.map { it!!.width })
        assertEquals("http://127.0.0.1/dash/tile-1.jpg", thumbnails[0]!!.url.toString())
    }
}
