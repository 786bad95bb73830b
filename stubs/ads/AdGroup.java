package ads;

import android.net.Uri;

import java.lang.reflect.Constructor;

/**
 * Stands for ExoPlayer 2.19.1's {@code AdPlaybackState.AdGroup} under a renamed name, with the same
 * fields. The callers build groups with the constructor that is private upstream, so the real group
 * is made through that constructor by reflection.
 */
public final class AdGroup {
    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final AdUri[] mediaItems;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    /**
     * Upstream, a group is built from its time alone and changed through with-methods. This class
     * takes every field at once, checks none of them and has no with-methods. mediaItems wraps
     * each upstream Uri in an AdUri and keeps the nulls.
     */
    public AdGroup(long timeUs, int count, int originalCount, int[] states, AdUri[] mediaItems, long[] durationsUs,
            long contentResumeOffsetUs, boolean isServerSideInserted) {
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.mediaItems = mediaItems;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }

    static AdGroup of(com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup group) {
        final AdUri[] mediaItems = new AdUri[group.uris.length];
        for (int i = 0; i < mediaItems.length; i++) {
            mediaItems[i] = group.uris[i] == null ? null : new AdUri(group.uris[i]);
        }
        return new AdGroup(group.timeUs, group.count, group.originalCount, group.states, mediaItems,
                group.durationsUs, group.contentResumeOffsetUs, group.isServerSideInserted);
    }

    com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup toExoPlayer() {
        final Uri[] uris = new Uri[mediaItems.length];
        for (int i = 0; i < uris.length; i++) {
            uris[i] = mediaItems[i] == null ? null : mediaItems[i].uri;
        }
        try {
            final Constructor<com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup> constructor =
                    com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup.class.getDeclaredConstructor(
                            long.class, int.class, int.class, int[].class, Uri[].class, long[].class, long.class,
                            boolean.class);
            constructor.setAccessible(true);
            return constructor.newInstance(timeUs, count, originalCount, states, uris, durationsUs,
                    contentResumeOffsetUs, isServerSideInserted);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
