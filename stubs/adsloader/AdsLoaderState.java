package adsloader;

import ads.AdPlaybackState;

import android.os.Bundle;

import collections.ImmutableMap;

import java.util.Map;

/**
 * Stand-in for the state of the IMA extension's server-side ad insertion ads loader (the IMA SDK and
 * ExoPlayer's IMA extension are not served): the ad playback state of each stream, keyed by ads id.
 * toBundle writes each state's bundle under its ads id inside the bundle at STATES_KEY; the caller
 * reads it back the same way.
 */
public final class AdsLoaderState {
    public static final String STATES_KEY = "ad_playback_states";

    public final ImmutableMap<String, AdPlaybackState> adPlaybackStates;

    public AdsLoaderState(ImmutableMap<String, AdPlaybackState> adPlaybackStates) {
        this.adPlaybackStates = adPlaybackStates;
    }

    public Bundle toBundle() {
        final Bundle states = new Bundle();
        for (Map.Entry<String, AdPlaybackState> entry : adPlaybackStates.entrySet()) {
            states.putBundle(entry.getKey(), entry.getValue().toBundle());
        }
        final Bundle bundle = new Bundle();
        bundle.putBundle(STATES_KEY, states);
        return bundle;
    }
}
