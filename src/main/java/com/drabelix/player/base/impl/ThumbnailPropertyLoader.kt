package com.drabelix.player.base.impl

import com.drabelix.player.base.MimeType
import java.net.URI

/**
 * Loads thumbnail images, for thumbnails that must carry their image data (e.g. offline).
 */
interface ThumbnailPropertyLoader {
    /** The MIME type (null when the server names none) and the bytes of the image at [uri]. */
    suspend fun loadImage(uri: URI): Pair<MimeType?, ByteArray>
}
