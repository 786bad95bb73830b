package ads;

import android.os.Bundle;

import java.lang.reflect.Constructor;

/**
 * Stands for ExoPlayer 2.19.1's {@code AdPlaybackState} under a renamed name. It wraps the real state
 * ({@link #state}) and shows its fields; {@link #adGroups} holds the groups that are not removed, from
 * index removedAdGroupCount on, like the private array upstream. The callers build states with the
 * constructor that is private upstream, so the real state is made through it by reflection.
 */
public final class AdPlaybackState {
    public final com.google.android.exoplayer2.source.ads.AdPlaybackState state;
    public final Object adsId;
    public final int adGroupCount;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;
    public final AdGroup[] adGroups;

    public AdPlaybackState(com.google.android.exoplayer2.source.ads.AdPlaybackState state) {
        this.state = state;
        this.adsId = state.adsId;
        this.adGroupCount = state.adGroupCount;
        this.adResumePositionUs = state.adResumePositionUs;
        this.contentDurationUs = state.contentDurationUs;
        this.removedAdGroupCount = state.removedAdGroupCount;
        this.adGroups = new AdGroup[state.adGroupCount - state.removedAdGroupCount];
        for (int i = 0; i < adGroups.length; i++) {
            adGroups[i] = AdGroup.of(state.getAdGroup(state.removedAdGroupCount + i));
        }
    }

    /**
     * Upstream, the public constructor takes group times, and groups change through with-methods.
     * This constructor takes finished groups instead. There is no getAdGroup, so adGroups[0]
     * matches upstream getAdGroup(removedAdGroupCount); with 2 removed out of 5, adGroups holds
     * upstream groups 2 to 4.
     */
    public AdPlaybackState(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs,
            int removedAdGroupCount) {
        this(create(adsId, adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount));
    }

    public static AdPlaybackState fromBundle(Bundle bundle) {
        return new AdPlaybackState(com.google.android.exoplayer2.source.ads.AdPlaybackState.CREATOR.fromBundle(bundle));
    }

    public Bundle toBundle() {
        return state.toBundle();
    }

    private static com.google.android.exoplayer2.source.ads.AdPlaybackState create(Object adsId, AdGroup[] adGroups,
            long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        final com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[] groups =
                new com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[adGroups.length];
        for (int i = 0; i < groups.length; i++) {
            groups[i] = adGroups[i].toExoPlayer();
        }
        try {
            final Constructor<com.google.android.exoplayer2.source.ads.AdPlaybackState> constructor =
                    com.google.android.exoplayer2.source.ads.AdPlaybackState.class.getDeclaredConstructor(Object.class,
                            com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[].class, long.class,
                            long.class, int.class);
            constructor.setAccessible(true);
            return constructor.newInstance(adsId, groups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
