/*
 * Wraps an ExoPlayer instance so that a caller can play a single source described by a
 * PlayerSourceModel, with optional DRM, side-loaded subtitles, IMA ads, ID3 text metadata and
 * Youbora analytics. The constructor builds the long-lived pieces: bandwidth meter, data source
 * factories, track selector and event logger. initializePlayer creates the player and prepares the
 * source through playSource, and releasePlayer tears it down while saving the window, position and
 * play state for the next initializePlayer call. Player callbacks arrive through the EventListener
 * and MetadataOutput methods, which forward state changes, errors and timing data to the listener
 * and the optional analytics and DAI callbacks. Playback time is measured as open intervals that
 * start on READY while playing and close on pause, end, buffering or release.
 */
package com.drabelix.smartexoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter;
import com.npaw.youbora.lib6.plugin.Options;
import com.npaw.youbora.lib6.plugin.Plugin;
import com.drabelix.smartexoplayer.ads.AdListenerImpl;
import com.drabelix.smartexoplayer.ads.SmartAdListener;
import com.drabelix.smartexoplayer.httpoverrides.HttpDataSourceFactoryProvider;
import com.drabelix.smartexoplayer.httpoverrides.HttpOverride;
import com.drabelix.smartexoplayer.httpoverrides.HttpOverrideDataSourceFactory;
import com.drabelix.smartexoplayer.model.DrmConfiguration;
import com.drabelix.smartexoplayer.model.PlayerConfigurationModel;
import com.drabelix.smartexoplayer.model.PlayerSourceModel;
import com.drabelix.smartexoplayer.model.SmartHttpMediaDrmCallback;
import com.drabelix.smartexoplayer.model.SmartMediaDrmCallback;
import com.drabelix.smartexoplayer.model.SubtitlesModel;
import com.drabelix.smartexoplayer.model.TrackInfo;
import com.drabelix.smartexoplayer.model.TrackPreference;
import com.drabelix.smartexoplayer.model.TrackPreferences;
import com.drabelix.smartexoplayer.ui.SmartExoPlayerView;
import com.drabelix.smartexoplayer.utils.SmartTrackSelector;
import com.drabelix.smartexoplayer.utils.TrackSelector;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SmartPlayer implements Player.EventListener, MetadataOutput {
    private Context context;
    /**
     * Shared by every HTTP data source built with useBandwidthMeter true and by the player itself,
     * so its estimate reflects media downloads and is also handed to the Youbora adapter.
     */
    private DefaultBandwidthMeter BANDWIDTH_METER;
    private String userAgent;
    private DataSource.Factory mediaDataSourceFactory;
    private SimpleExoPlayer player;
    private Handler mainHandler;
    private SmartTrackSelector trackSelector;
    private EventLogger eventLogger;

    private HttpDataSourceFactoryProvider httpDataSourceFactoryProvider;
    private boolean allowCrossProtocolRedirects;

    private boolean shouldAutoPlay;
    /**
     * When true, the next prepare keeps the current position instead of resetting it, and
     * initializePlayer seeks to playerWindow/playerPosition after creating a player.
     */
    private boolean shouldRestorePosition;
    private int playerWindow;
    /**
     * Last known position in ms; getCurrentPosition returns it while no player exists, and seekTo
     * and stop update it even without a player.
     */
    private long playerPosition;
    private SmartExoPlayerListener.PlayerListener playerListener;
    private List<SmartAdListener> smartAdListeners = new ArrayList<>();
    private SmartExoPlayerView view;
    /**
     * Set after a player is created or after a playback error, and cleared by playSource, so
     * initializePlayer only prepares the source again when one of those happened.
     */
    private boolean playerNeedsSource;
    private ImaAdsLoader imaAdsLoader;
    private AdListenerImpl adListener;
    private AudioAttributes audioAttributes;
    private TrackSelector trackSelectionDialog;
    private TrackPreferences trackPreferences;
    /**
     * Wall-clock time in ms of the last prepare; it is consumed by the first READY-while-playing
     * state to report load time, and 0 means nothing is pending.
     */
    private long initializeTime;
    /**
     * overallPlaybackTime sums closed playing intervals in ms; lastOnPlayerPlay is the start of
     * the open interval, or 0 when none is open.
     */
    private long overallPlaybackTime, lastOnPlayerPlay;
    private AnalyticsPlayerCallback analyticsPlayerCallback;
    private DaiVideoPlayerCallback daiVideoPlayerCallback;

    private boolean youboraEnabled = false;
    private Plugin youboraPlugin;
    private Exoplayer2Adapter youboraAdapter;

    /**
     * Uses the default HTTP stack with cross-protocol redirects disabled and no Youbora analytics.
     */
    public SmartPlayer(Context context,
                       SmartExoPlayerListener.PlayerListener playerListener) {
        this(context, playerListener, (HttpDataSourceFactoryProvider) null, null, false);
    }

    public SmartPlayer(Context context,
                       SmartExoPlayerListener.PlayerListener playerListener,
                       Options youboraOptions) {
        this(context, playerListener, (HttpDataSourceFactoryProvider) null, youboraOptions, false);
    }

    /**
     * Must run on a thread with a Looper, because the bare Handler constructors here bind to the
     * calling thread's looper, and meter and DRM events are delivered on it.
     */
    public SmartPlayer(Context context,
                       SmartExoPlayerListener.PlayerListener playerListener,
                       HttpDataSourceFactoryProvider httpDataSourceFactoryProvider,
                       Options youboraOptions,
                       boolean allowCrossProtocolRedirects) {
        this.context = context;
        this.playerListener = playerListener;
        this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;

        BANDWIDTH_METER = new DefaultBandwidthMeter.Builder(context).build();
        // On each transfer sample the listener reports the meter's overall estimate in bits per
        // second, not the sample's own bytes, to the analytics callback if one is set at that
        // moment.
        BANDWIDTH_METER.addEventListener(new Handler(), (elapsedMs, bytes, bitrateEstimate) -> {
            long bitrate = BANDWIDTH_METER.getBitrateEstimate();
            if (analyticsPlayerCallback != null) {
                analyticsPlayerCallback.onBitrateData(bitrate);
            }
        });

        userAgent = Util.getUserAgent(context, "smartexoplayer");
        // Media segments use the metered factory; manifests and DRM licences are built elsewhere
        // with the meter off, so those transfers do not feed the estimate.
        mediaDataSourceFactory = buildDataSourceFactory(true, allowCrossProtocolRedirects);

        mainHandler = new Handler();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        trackSelector = new SmartTrackSelector(trackSelectionFactory);
        eventLogger = new EventLogger(trackSelector);

        // A null options object leaves youboraEnabled false, which is what guards every later use
        // of youboraPlugin.
        if (youboraOptions != null) {
            youboraEnabled = true;
            youboraPlugin = new Plugin(youboraOptions);
        }
    }

    /**
     * Converts the override into a factory provider, so all HTTP requests, including manifests and
     * DRM licences, go through it.
     */
    public SmartPlayer(Context context,
                       SmartExoPlayerListener.PlayerListener playerListener,
                       HttpOverride httpOverride) {
        this(context, playerListener, HttpOverrideDataSourceFactory.getFactoryProvider(httpOverride), null, false);
    }

    public SmartPlayer(Context context,
                       SmartExoPlayerListener.PlayerListener playerListener,
                       HttpOverride httpOverride,
                       Options youboraOptions) {
        this(context, playerListener, HttpOverrideDataSourceFactory.getFactoryProvider(httpOverride), youboraOptions, false);
    }

    /**
     * DefaultDataSourceFactory delegates network URIs to the HTTP factory built below and serves
     * local schemes itself; useBandwidthMeter controls whether either reports to the shared meter.
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter, boolean allowCrossProtocolRedirects) {
        return new DefaultDataSourceFactory(context, useBandwidthMeter ? BANDWIDTH_METER : null, buildHttpDataSourceFactory(useBandwidthMeter, allowCrossProtocolRedirects));
    }

    /**
     * Returns null, meaning clear content only, below API 18, when no configuration is given, or
     * when it has no scheme UUID; FrameworkMediaDrm.newInstance may throw UnsupportedDrmException,
     * which initializePlayer turns into a listener error.
     */
    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(DrmConfiguration drmConfiguration) throws UnsupportedDrmException {
        if (Util.SDK_INT < 18 || drmConfiguration == null || drmConfiguration.getDrmSchemeUuid() == null) {
            return null;
        } else {
            SmartMediaDrmCallback drmCallback = new SmartHttpMediaDrmCallback(
                    drmConfiguration.getDrmLicenseUrl(),
                    true,
                    buildHttpDataSourceFactory(false, allowCrossProtocolRedirects)
            );

            // A callback supplied by the configuration replaces the default HTTP licence callback
            // entirely, so the default licence URL is not used in that case.
            if (drmConfiguration.getMediaDrmCallback() != null) {
                drmCallback = drmConfiguration.getMediaDrmCallback();
            }

            // Key request properties are applied after the possible replacement, so they go to
            // whichever callback is finally used.
            if (drmConfiguration.getKeyRequestProperties() != null) {
                for (Map.Entry<String, String> entry : drmConfiguration.getKeyRequestProperties().entrySet()) {
                    drmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            DefaultDrmSessionManager<FrameworkMediaCrypto> drmSessionManager = new DefaultDrmSessionManager<>(
                    drmConfiguration.getDrmSchemeUuid(),
                    FrameworkMediaDrm.newInstance(drmConfiguration.getDrmSchemeUuid()),
                    drmCallback,
                    null,
                    drmConfiguration.isMultiSessionEnabled()
            );
            drmSessionManager.addListener(mainHandler, eventLogger);
            return drmSessionManager;
        }
    }

    /**
     * Walks the cause chain and returns the first non-null message, for example a wrapper with no
     * message whose cause says "404" yields "404". It stops when a throwable has no cause or is
     * its own cause, and returns null when no message is found.
     */
    private String buildErrorMessage(Throwable e) {
        while (e != null) {
            String message = e.getMessage();
            if (message != null) {
                return message;
            }
            else {
                Throwable cause = e.getCause();
                if (cause != null && cause != e) {
                    e = cause;
                }
                else {
                    break;
                }
            }
        }
        return null;  // we didn't find the message anywhere
    }

    /**
     * With a provider set, only the user agent and meter are passed to it; the redirect flag and
     * the default connect and read timeouts apply only to the DefaultHttpDataSourceFactory branch.
     */
    private HttpDataSource.Factory buildHttpDataSourceFactory(boolean useBandwidthMeter, boolean allowCrossProtocolRedirects) {
        DefaultBandwidthMeter dataSourceBandwidthMeter = useBandwidthMeter ? BANDWIDTH_METER : null;

        if(httpDataSourceFactoryProvider == null) {
            return new DefaultHttpDataSourceFactory(
                    userAgent,
                    dataSourceBandwidthMeter,
                    DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                    DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS,
                    allowCrossProtocolRedirects);
        }
        else {
            return httpDataSourceFactoryProvider.getHttpDataSourceFactory(userAgent, dataSourceBandwidthMeter);
        }
    }

    /**
     * An extension override wins over the URI's last path segment; for example "m3u8" becomes
     * ".m3u8" and selects HLS, while a URI ending in "manifest.mpd" with no override selects DASH.
     */
    @SuppressWarnings("unchecked")
    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        @C.ContentType int type = Util.inferContentType(!TextUtils.isEmpty(overrideExtension) ? "." + overrideExtension
                : uri.getLastPathSegment());

        switch (type) {
            case C.TYPE_DASH:
                // DASH and SmoothStreaming load segments through the metered factory, while the
                // manifest loader uses an unmetered one built per call.
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                        buildDataSourceFactory(false, allowCrossProtocolRedirects))
                        .createMediaSource(uri, mainHandler, eventLogger);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                        buildDataSourceFactory(false, allowCrossProtocolRedirects))
                        .createMediaSource(uri, mainHandler, eventLogger);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri, mainHandler, eventLogger);
            // Anything not recognised as an adaptive format is treated as a progressive file read
            // by the extractor source.
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri, mainHandler, eventLogger);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Logs the support level of every track of every renderer as renderer, group and track
     * indices, so a maintainer can see which format was rejected when onTracksChanged reports an
     * unsupported type.
     */
    private void debugTracksBroken(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        Log.e("SmartPlayer", "debugTracksBroken");
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            int rendererType = mappedTrackInfo.getRendererType(i);

            for (int x = 0; x < mappedTrackInfo.getTrackGroups(i).length; x++) {
                for (int z = 0; z < mappedTrackInfo.getTrackGroups(i).get(x).length; z++) {
                    int trackSupport = mappedTrackInfo.getTrackSupport(i, x, z);
                    Log.e("SmartPlayer", "getTrackSupport i=" + i + " x=" + x + " z=" + z + " trackSupport=" + trackSupport);
                }
            }
        }
    }

    /**
     * Wraps the content source so the IMA loader inserts ads from the given tag URL; ad UI is
     * drawn into the view's ad overlay, and the view field must already be set, which
     * initializePlayer does before playSource runs.
     */
    @SuppressWarnings("unchecked")
    private MediaSource getAdMediaSource(MediaSource sourceMediaSource, String adTagUrl) {
        imaAdsLoader = new ImaAdsLoader(context,
                Uri.parse(adTagUrl));
        // The ads listener is built against this player and the current view so it can relay ad
        // loaded and ad error events.
        adListener = new AdListenerImpl(this, view);
        removeAdListeners();
        imaAdsLoader.getAdsLoader().addAdsLoadedListener(adListener);
        imaAdsLoader.getAdsLoader().addAdErrorListener(adListener);
        // Ad media is fetched with the same metered factory as the content.
        return new AdsMediaSource(sourceMediaSource, mediaDataSourceFactory, imaAdsLoader,
                new AdsLoader.AdViewProvider() {
                    @Override
                    public ViewGroup getAdViewGroup() {
                        return view.getAdOverlay();
                    }

                    @Override
                    public View[] getAdOverlayViews() {
                        return new View[0];
                    }
                });
    }

    /**
     * Stops any previous adapter before attaching a new one, so each initializePlayer call starts
     * a fresh analytics session bound to the current player instance.
     */
    private void initYouboraPlugin(SimpleExoPlayer player) {
        if (youboraAdapter != null) {
            youboraAdapter.fireStop();
        }
        youboraAdapter = new Exoplayer2Adapter(player);
        youboraAdapter.fireStart();
        youboraAdapter.setBandwidthMeter(BANDWIDTH_METER);
        youboraPlugin.setAdapter(youboraAdapter);
    }

    /**
     * Closes the open playing interval, if any, and adds it to the total; for example an interval
     * opened at 10000 and closed at 14500 adds 4500 ms. Calling it with no interval open does
     * nothing.
     */
    private void internalOnPlayStop() {
        if (lastOnPlayerPlay > 0) {
            long now = (new Date()).getTime();
            long playbackTime = (now - lastOnPlayerPlay);
            overallPlaybackTime += playbackTime;
            lastOnPlayerPlay = 0;
        }
    }

    /**
     * Needs a created player, because subtitle durations are read from it; each subtitle becomes a
     * single-sample source merged alongside the main media.
     */
    private void playSource(PlayerSourceModel source) {
        List<MediaSource> sourcesMedias = new ArrayList<>();
        sourcesMedias.add(buildMediaSource(source.getUri(), source.getExtensionOverride()));
        List<SubtitlesModel> subtitles = source.getSubtitles();
        for (SubtitlesModel subtitle : subtitles) {
            // The player's current duration is converted to microseconds for the sample source, so
            // it reflects whatever was prepared before this call, for example the old source when
            // captions are changed.
            long duration = C.msToUs(player.getDuration());
            Format textFormat = Format.createTextSampleFormat(subtitle.getName(), subtitle.getMimeType(), null, Format.NO_VALUE, C.SELECTION_FLAG_DEFAULT | C.SELECTION_FLAG_AUTOSELECT, subtitle.getLanguage(), null, 0);
            sourcesMedias.add(new SingleSampleMediaSource.Factory(mediaDataSourceFactory).createMediaSource(subtitle.getUri(), textFormat, duration));
        }
        MediaSource[] medias = new MediaSource[sourcesMedias.size()];
        sourcesMedias.toArray(medias);
        MediaSource mediaSource = null;
        // A lone source is used directly; with subtitles the sources are merged so their tracks
        // appear in one timeline.
        if (medias.length == 1) {
            mediaSource = medias[0];
        } else {
            mediaSource = new MergingMediaSource(medias);
        }
        // Ads wrap the merged source, so subtitles remain part of the content under the ad layer.
        if (!TextUtils.isEmpty(source.getAdUrl())) {
            mediaSource = getAdMediaSource(mediaSource, source.getAdUrl());
        }
        initializeTime = (new Date()).getTime();
        // The second argument is resetPosition, so when shouldRestorePosition is true the player
        // keeps its current position, and the third argument false keeps its state.
        player.prepare(mediaSource, !shouldRestorePosition, false);
        playerNeedsSource = false;
    }

    private void removeAdListeners() {
        if (imaAdsLoader != null) {
            imaAdsLoader.getAdsLoader().removeAdsLoadedListener(adListener);
            imaAdsLoader.getAdsLoader().removeAdErrorListener(adListener);
        }
    }

    /**
     * Listeners are kept in insertion order; adding the same one twice stores it twice, and remove
     * drops one occurrence at a time.
     */
    public void addSmartAdListener(SmartAdListener adListener) {
        smartAdListeners.add(adListener);
    }

    /**
     * Requires initializePlayer to have run, since trackPreferences is assigned there; only the
     * stored preference changes here.
     */
    public void changeAudioTrack(TrackInfo track) {
        trackPreferences.setAudio(TrackPreference.forTrackInfo(track));
    }

    /**
     * Saves the position and marks it for restore so the re-prepared source, with its new subtitle
     * list, continues where playback was instead of restarting at zero.
     */
    public void changeCaptions(PlayerSourceModel source) {
        if (player == null) {
            return;
        }
        playerPosition = player.getCurrentPosition();
        shouldRestorePosition = true;
        player.stop();
        playSource(source);
    }

    /**
     * The language "off" matches the synthetic entry that getSubtitleTracks puts first, and maps
     * to the disabled preference.
     */
    public void changeSubtitleTrack(TrackInfo track) {
        TrackPreference subtitlePreference = track.getLanguage().equals("off") ? TrackPreference.DISABLED : TrackPreference.forTrackInfo(track);
        trackPreferences.setSubtitles(subtitlePreference);
    }

    public void clearSmartAdListeners() {
        smartAdListeners.clear();
    }

    public AnalyticsPlayerCallback getAnalyticsPlayerCallback() {
        return analyticsPlayerCallback;
    }

    /**
     * Returns each audio track paired with whether it matches the stored audio preference by
     * language and name, ignoring case, so more than one track can be flagged when names and
     * languages repeat.
     */
    public ArrayList<Pair<TrackInfo, Boolean>> getAudioTracks() {
        List<TrackInfo> all = trackSelector.getTrackInfos(player);
        ArrayList<Pair<TrackInfo, Boolean>> audio = new ArrayList<>();
        for (TrackInfo info : all) {
            if (info.getType().equalsIgnoreCase("audio")) {
                boolean isSelected = false;
                if (info.getLanguage().equalsIgnoreCase(trackPreferences.getAudio().getLanguage())
                        && info.getName().equalsIgnoreCase(trackPreferences.getAudio().getName())) {
                    isSelected = true;
                }
                audio.add(new Pair<>(info, isSelected));
            }
        }
        return audio;
    }

    /**
     * Falls back to the saved position while no player exists, for example after releasePlayer or
     * a seekTo issued before initialization.
     */
    public long getCurrentPosition() {
        return player == null ? playerPosition : player.getCurrentPosition();
    }

    /**
     * Converts the window position into a position within the current period by subtracting the
     * period's offset in the window; for example, with the period starting 5000 ms into the window
     * and a window position of 12000, this returns 7000. Returns -1 without a player.
     */
    public long getCurrentPositionPeriod() {
        if (player == null) {
            return -1;
        } else {
            long windowPosition = player.getCurrentPosition();
            Timeline timeline = player.getCurrentTimeline();
            if (!timeline.isEmpty()) {
                windowPosition -= timeline.getPeriod(player.getCurrentPeriodIndex(), new Timeline.Period()).getPositionInWindowMs();
            }
            return windowPosition;
        }
    }

    public DaiVideoPlayerCallback getDaiVideoPlayerCallback() {
        return daiVideoPlayerCallback;
    }

    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    /**
     * Includes the still-open interval without closing it; for example, 5000 ms accumulated plus
     * an interval opened 2000 ms ago gives 7000.
     */
    public long getOverallPlaybackTime() {
        long playbackTime = 0;
        if (lastOnPlayerPlay > 0) {
            long now = (new Date()).getTime();
            playbackTime += (now - lastOnPlayerPlay);
        }
        return overallPlaybackTime + playbackTime;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public List<SmartAdListener> getSmartAdListeners() {
        return smartAdListeners;
    }

    /**
     * The first entry is always the synthetic "off" track, flagged when subtitles are disabled.
     * After it, the first real subtitle track is flagged when the preference is the default one;
     * otherwise tracks are flagged by matching language and name, ignoring case.
     */
    public ArrayList<Pair<TrackInfo, Boolean>> getSubtitleTracks() {
        List<TrackInfo> all = trackSelector.getTrackInfos(player);
        ArrayList<Pair<TrackInfo, Boolean>> subtitles = new ArrayList<>();
        boolean isDisabled = trackPreferences.getSubtitles().isDisabled();
        boolean trackAtZeroIsDefault = trackPreferences.getSubtitles().isDefault();
        subtitles.add(new Pair<>(new TrackInfo("subtitles", "off", "none", null), isDisabled));
        // x counts subtitle tracks only, so "first" means the first subtitle track, not the first
        // track of any type.
        int x = 0;
        for (TrackInfo info : all) {
            if (info.getType().equalsIgnoreCase("subtitles")) {
                boolean isSelected = (x == 0 && trackAtZeroIsDefault) ? true : info.getLanguage().equalsIgnoreCase(trackPreferences.getSubtitles().getLanguage())
                        && info.getName().equalsIgnoreCase(trackPreferences.getSubtitles().getName());
                subtitles.add(new Pair<>(info, isSelected));
                x += 1;
            }
        }
        return subtitles;
    }

    /**
     * Creates the player only when none exists; otherwise it just re-prepares the source if
     * playerNeedsSource was set, for example by an error. The Youbora adapter is rebuilt on every
     * call when enabled, even if the player was kept.
     */
    public void initializePlayer(PlayerConfigurationModel playerConfiguration, PlayerSourceModel source, SmartExoPlayerView view) {
        this.view = view;

        if (player == null) {
            DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
            // A DRM failure reports the exception message to the listener and returns before any
            // player is created, so player stays null.
            if (playerConfiguration.getDrm() != null) {
                try {
                    drmSessionManager = buildDrmSessionManager(playerConfiguration.getDrm());
                } catch (UnsupportedDrmException e) {
                    int errorStringId = Util.SDK_INT < 18 ? R.string.error_drm_not_supported
                            : (e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME ? R.string.error_drm_unsupported_scheme
                            : R.string.error_drm_unknown);

                    playerListener.onPlayerError(e.getMessage());
                    return;
                }
            }

            // Preferences come from the configuration or default to an empty set; the same
            // reference is given to the selector and the dialog.
            trackPreferences = playerConfiguration.getTrackPreferences();
            if (trackPreferences == null) {
                trackPreferences = new TrackPreferences();
            }
            trackSelector.setPreferences(trackPreferences);
            trackSelector.setTrackTranslator(playerConfiguration.getTrackTranslator());

            trackSelectionDialog = new TrackSelector(context);
            TrackSelector trackSelectorDialog = (TrackSelector)trackSelectionDialog;
            trackSelectorDialog.setTrackPreferences(trackPreferences);

            view.setTrackSelector(trackSelectionDialog);

            @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
            renderersFactory.setExtensionRendererMode(extensionRendererMode);

            // Tunneling gets a freshly generated audio session id set on the selector before the
            // player is built with it.
            boolean tunnelingAudioEnabled = playerConfiguration.isUseTunneling();
            if (tunnelingAudioEnabled) {
                trackSelector.setTunnelingAudioSessionId(C.generateAudioSessionIdV21(context));
            }
            player = ExoPlayerFactory.newSimpleInstance(this.context, renderersFactory, trackSelector, new DefaultLoadControl(),
                    drmSessionManager, BANDWIDTH_METER);
            // The same tolerance is used before and after the target, letting the player snap
            // seeks to a nearby sync point within that many microseconds.
            long seekTolerance = playerConfiguration.getSeekTolerance();
            player.setSeekParameters(new SeekParameters(seekTolerance, seekTolerance));
            player.addListener(this);
            player.addListener(eventLogger);
            player.addAudioDebugListener(eventLogger);
            player.addVideoDebugListener(eventLogger);
            player.addMetadataOutput(this);
            view.setPlayer(player, trackSelector);

            // Restores the state saved by releasePlayer or changeCaptions; an unset position means
            // "start of the saved window" rather than a specific time.
            if (shouldRestorePosition) {
                if (playerPosition == C.TIME_UNSET) {
                    player.seekToDefaultPosition(playerWindow);
                } else {
                    player.seekTo(playerWindow, playerPosition);
                }
            }
            if (audioAttributes != null) {
                // Attributes set before the player existed are applied now, always with audio
                // focus handling enabled, whatever flag was passed to setAudioAttributes.
                player.setAudioAttributes(audioAttributes, true);
            }
            player.setPlayWhenReady(shouldAutoPlay);
            // A new player always needs a source, which the check below prepares immediately.
            playerNeedsSource = true;
        }
        if (playerNeedsSource) {
            playSource(source);
        }

        if (youboraEnabled == true) {
            initYouboraPlugin(player);
        }
    }

    /**
     * All three queries return a neutral value when no player exists instead of failing.
     */
    public boolean isAdPlaying() {
        return player == null ? false : player.isPlayingAd();
    }

    public boolean isCurrentWindowDynamic() {
        return player != null && player.isCurrentWindowDynamic();
    }

    /**
     * Reports the intent to play, so it is also true while the player buffers with playWhenReady
     * set.
     */
    public boolean isPlaying() {
        return player == null ? false : player.getPlayWhenReady();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    /**
     * Forwards the value of each ID3 TXXX text frame to the DAI callback, one call per frame in
     * metadata order; other frame types are ignored.
     */
    @Override
    public void onMetadata(Metadata metadata) {
        for (int i = 0; i < metadata.length(); ++i) {
            final Metadata.Entry entry = metadata.get(i);

            if (entry instanceof TextInformationFrame) {
                TextInformationFrame txxxEntry = (TextInformationFrame)entry;
                if ("TXXX".equals(txxxEntry.id)) {
                    if (daiVideoPlayerCallback != null) {
                        daiVideoPlayerCallback.onDaiUserTextReceived(txxxEntry.value);
                    }
                }
            }
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    /**
     * Decoder initialization failures get a specific localized message: decoder query failure, no
     * secure decoder, or no decoder for the MIME type when no decoder name is known, and a failure
     * to instantiate the named decoder otherwise. All other errors fall back to the cause-chain
     * message, which may be null.
     */
    @Override
    public void onPlayerError(ExoPlaybackException e) {
        String errorString = null;
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = context.getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = context.getString(R.string.error_no_secure_decoder,
                                decoderInitializationException.mimeType);
                    } else {
                        errorString = context.getString(R.string.error_no_decoder,
                                decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = context.getString(R.string.error_instantiating_decoder,
                            decoderInitializationException.decoderName);
                }
            }
        }

        if (errorString == null) {
            errorString = buildErrorMessage(e); // this looks through the cause of the error
        }

        // Marks the source for re-preparation, so the next initializePlayer call prepares it again
        // on the existing player.
        playerNeedsSource = true;

        playerListener.onPlayerError(errorString);
    }

    /**
     * Nothing is reported, and no playing interval is opened or closed, when no listener is set.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playerListener != null) {
            if (playbackState == Player.STATE_ENDED) {
                internalOnPlayStop();
                playerListener.onPlayerEnded();
            }
            if (playbackState == Player.STATE_READY) {
                // A position above 1 ms on READY is treated as resuming from an earlier point, so
                // the resume callback fires before the generic play callback.
                long position = getCurrentPosition();
                if (playWhenReady) {
                    if (position > 1) {
                        playerListener.onPlayerResume(position);
                    }
                    playerListener.onPlayerPlay();
                    view.updateProgress();
                    // Load time is measured only once per prepare: from playSource to the first
                    // READY with playWhenReady set, then initializeTime is cleared.
                    if (initializeTime > 0) {
                        long now = (new Date()).getTime();
                        long initilizationDuration = (now - initializeTime);
                        initializeTime = 0;
                        if (analyticsPlayerCallback != null) {
                            analyticsPlayerCallback.onLoadTimeReport(initilizationDuration);
                        }
                    }
                    // Opens a playing interval on READY while playing. Pause, ENDED and BUFFERING close it.
                    lastOnPlayerPlay = (new Date()).getTime();
                } else {
                    // READY without playWhenReady is a pause; the interval is closed and the view
                    // stops its progress updates.
                    internalOnPlayStop();
                    playerListener.onPlayerPause(position);
                    view.removeTimeUpdateCallback();
                }

            }
            if (playbackState == Player.STATE_BUFFERING) {
                internalOnPlayStop();
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    /**
     * Raises a listener error when the video or audio renderer supports none of the mapped tracks
     * of its type; both errors can fire for the same change, each after a debug dump.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        if(mappedTrackInfo != null) {
            if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                debugTracksBroken(mappedTrackInfo);
                playerListener.onPlayerError(context.getString(R.string.error_unsupported_video));
            }
            if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                debugTracksBroken(mappedTrackInfo);
                playerListener.onPlayerError(context.getString(R.string.error_unsupported_audio));
            }
        }
    }

    /**
     * Clearing shouldAutoPlay also makes the next created player start paused, until releasePlayer
     * overwrites it from the player.
     */
    public void pause() {
        if (player == null) {
            return;
        }
        shouldAutoPlay = false;
        player.setPlayWhenReady(false);
    }

    /**
     * Saves play state and window so the next initializePlayer can restore them, then releases the
     * player and resets all timing fields, so playback time is not carried across players.
     */
    public void releasePlayer() {
        if (player == null) {
            return;
        }
        // The surface view is recreated before release, so the view does not keep a surface tied
        // to the released player.
        view.recreateSurfaceView(context);
        shouldAutoPlay = player.getPlayWhenReady();
        shouldRestorePosition = false;
        Timeline timeline = player.getCurrentTimeline();
        if (timeline != null) {
            try {
                playerWindow = player.getCurrentWindowIndex();
                Timeline.Window window = timeline.getWindow(playerWindow, new Timeline.Window());
                // For a non-dynamic window the restore point is the start of that window; for a
                // dynamic window shouldRestorePosition stays false, so the next player starts at
                // its default position.
                if (!window.isDynamic) {
                    shouldRestorePosition = true;
                    playerPosition = 0;
                }
            } catch (Exception e) {
            }
        }
        removeAdListeners();
        if(youboraAdapter != null) {
            youboraAdapter.fireStop();
        }
        player.release();
        player = null;
        trackSelectionDialog = null;
        initializeTime = 0;
        overallPlaybackTime = 0;
        lastOnPlayerPlay = 0;
    }

    public void removeSmartAdListener(SmartAdListener adListener) {
        smartAdListeners.remove(adListener);
    }

    /**
     * Storing the position first means a seek issued without a player is still reported by
     * getCurrentPosition.
     */
    public void seekTo(long position) {
        playerPosition = position;
        if (player == null) {
            return;
        }
        player.seekTo(position);
    }

    public void seekToWindowIndex(int windowIndex, long position) {
        if (player == null) {
            return;
        }
        player.seekTo(windowIndex, position);
    }

    /**
     * Seeks within the current window, for example with a multi-window timeline, without changing
     * window.
     */
    public void seekToWindowIndex(long position) {
        if (player == null) {
            return;
        }
        int windowIndex = player.getCurrentWindowIndex();
        seekToWindowIndex(windowIndex, position);
    }

    public void setAnalyticsPlayerCallback(AnalyticsPlayerCallback analyticsPlayerCallback) {
        this.analyticsPlayerCallback = analyticsPlayerCallback;
    }

    /**
     * Stored so that a player created later receives the same attributes in initializePlayer.
     */
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        this.audioAttributes = audioAttributes;
        if (player != null) {
            player.setAudioAttributes(this.audioAttributes, handleAudioFocus);
        }
    }

    public void setDaiVideoPlayerCallback(DaiVideoPlayerCallback daiVideoPlayerCallback) {
        this.daiVideoPlayerCallback = daiVideoPlayerCallback;
    }

    /**
     * Unlike pause, this does not touch shouldAutoPlay; releasePlayer reads the play state from
     * the player instead.
     */
    public void start() {
        if (player == null) {
            return;
        }
        player.setPlayWhenReady(true);
    }

    /**
     * Resets the saved position to 0 even when no player exists.
     */
    public void stop() {
        playerPosition = 0;
        if (player == null) {
            return;
        }
        player.stop();
    }

    /**
     * Receives load time in ms, from prepare to the first playing READY state, and the bandwidth
     * meter's estimate in bits per second.
     */
    public interface AnalyticsPlayerCallback {
        void onLoadTimeReport(long loadTime);
        void onBitrateData(long bitrate);
    }

    /**
     * Receives the value of each ID3 TXXX frame found in stream metadata.
     */
    public interface DaiVideoPlayerCallback {
        void onDaiSeek(int periodIndex, long position);
        void onDaiUserTextReceived(String value);
    }
}
