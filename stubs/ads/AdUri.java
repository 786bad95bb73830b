package ads;

import android.net.Uri;

/**
 * Stands for one entry of ExoPlayer 2.19.1's {@code AdPlaybackState.AdGroup.uris}: the URI of one ad,
 * null while the ad has none.
 */
public final class AdUri {
    public final Uri uri;

    public AdUri(Uri uri) {
        this.uri = uri;
    }
}
