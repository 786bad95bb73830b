/*
 * Handles the schedules response when a refresh-selector action is processed. It decodes the
 * channel list and stops when the channel's refreshInfo is missing or its updated value equals the
 * one stored in player state. Otherwise it builds a new stream URL from the refresh info, chosen
 * by call sign, streaming format and the current stream's isDaiEnabled flag. When a non-empty URL
 * results and g_2.Z does not return true for it and the current video URL, it requests the station
 * list and passes the remaining work to the $1$1 and $1$2 callbacks. Any failure is logged and
 * rethrown.
 */
package com.brisavio.core.rte.player;

import E7.g_2;

import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.PlayerState;
import com.brisavio.core.mystra.player.StreamingInfo;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxChannel;
import com.brisavio.core.rte.home.model.RefreshInfo;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.RequestBuilderKt;
import com.brisavio.core.rte.utils.VecnaJson;

import k7.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleRefreshSelector$1 extends Lambda implements Function1 {
    /**
     * Both fields are captured when the handler is created and are passed on to the station
     * callbacks.
     */
    public final PlayerActions.RefreshSelector $selector;
    public final RteState $state;

    public RtePlayerTalesKt$handleRefreshSelector$1(RteState rteState, PlayerActions.RefreshSelector refreshSelector) {
        super(1);
        this.$state = rteState;
        this.$selector = refreshSelector;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        RteState state = this.$state;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            new VecnaJson();
            // The body is decoded as a CatalogueListResponse of MpxChannel, and an exception here
            // reaches the catch block below.
            CatalogueListResponse catalogueListResponse = (CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(it, "CatalogueListResponse<MpxChannel>");
            DepsState depsState = state.deps;
            PlayerState playerState = state.player;
            depsState.log.invoke("bbb [response] 123 " + catalogueListResponse);
            // The channel returned by o_2.x0 for the items supplies refreshInfo, which may be
            // null.
            RefreshInfo refreshInfo2 = ((MpxChannel) o_2.x0(catalogueListResponse.items)).refreshInfo;
            depsState.log.invoke("bbb refreshInfoFinal 123 " + refreshInfo2);
            if (refreshInfo2 != null) {
                depsState.log.invoke("bbb current refreshInfo updated 1 " + refreshInfo2.updated);
            }
            // Example: with refreshLastUpdated at 42 in player state, an incoming updated value of
            // 42 is ignored and 43 goes on; a null refreshInfo is also ignored.
            if (refreshInfo2 == null || refreshInfo2.updated == playerState.refreshSelectorInfo.refreshLastUpdated) {
                depsState.log.invoke("ddd 1b - the last updated is the same as the previous updated so we IGNORE the refresh");
                return Unit.INSTANCE;
            }
            depsState.log.invoke("ddd 1a - the last updated is different to the previous updated so we TRY the refresh");
            // The current video URL and isDaiEnabled flag come from player state, not from the
            // selector action.
            StreamingInfo streamingInfo = playerState.streamingInfo;
            String videoUrl = streamingInfo.videoUrl;
            boolean isDaiEnabled = streamingInfo.isDaiEnabled;
            String hlsNoneHost = refreshInfo2.hlsSwitchNoneHost;
            String dashNoneHost = refreshInfo2.dashSwitchNoneHost;
            // The string stays empty when no branch below builds a URL, and that makes the check
            // after the branches stop the refresh.
            String str = "";
            // The branch is picked by the selector's call sign and streaming format
            if ((Intrinsics.areEqual(this.$selector.callSign, "RTEONE") || Intrinsics.areEqual(this.$selector.callSign, "RTE2")) && isDaiEnabled) {
                // For the two listed call signs with isDaiEnabled set, the URL is built from the
                // format's asset key; for example, an hls key abc gives
                // dai.google.com/linear/hls/event/abc/master.m3u8, while an empty key leaves str
                // empty.
                String hlsImaAssetKey = refreshInfo2.hlsImaAssetKey;
                if (Intrinsics.areEqual(this.$selector.streamingFormat, "hls")) {
                    if (hlsImaAssetKey.length() > 0) {
                        str = "dai.google.com/linear/hls/event/" + hlsImaAssetKey + "/master.m3u8";
                    }
                } else if (Intrinsics.areEqual(this.$selector.streamingFormat, "dash")) {
                    if (refreshInfo2.dashImaAssetKey.length() > 0) {
                        str = "dai.google.com/linear/dash/event/" + refreshInfo2.dashImaAssetKey + "/manifest.mpd";
                    }
                }
            } else if (Intrinsics.areEqual(this.$selector.streamingFormat, "hls")) {
                if (hlsNoneHost.length() > 0 && refreshInfo2.hlsSwitchNonePathname.length() > 0) {
                    str = hlsNoneHost + refreshInfo2.hlsSwitchSsaiPathname;
                }
            } else if (Intrinsics.areEqual(this.$selector.streamingFormat, "dash")) {
                if (dashNoneHost.length() > 0 && refreshInfo2.dashSwitchNonePathname.length() > 0) {
                    str = dashNoneHost + refreshInfo2.dashSwitchSsaiPathname;
                }
            }
            depsState.log.invoke("aaa [newUrl] 1 " + str + " -- currentUrl: " + videoUrl + " -- isSameUrl " + g_2.Z(videoUrl, str));
            // The refresh stops when no URL was built or when g_2.Z returns true for the current
            // video URL and the new one.
            if (str.length() <= 0 || g_2.Z(videoUrl, str)) {
                depsState.log.invoke("ddd 2b - URLS are the same, ignore the refresh");
                return Unit.INSTANCE;
            }
            // The all-stations request goes to deps.get with two callbacks: $1$1 for success,
            // which receives this response, the selector, the refresh info and the new URL, and
            // $1$2 for failure.
            depsState.get.invoke(RequestBuilderKt.buildAllStationRequest(state), new RtePlayerTalesKt$handleRefreshSelector$1$1(this.$state, catalogueListResponse, this.$selector, refreshInfo2, str), new RtePlayerTalesKt$handleRefreshSelector$1$2(this.$state));
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Failures are logged and then rethrown, so the caller still receives the original
            // Throwable.
            state.deps.log.invoke("ddd - error on all schedules response parsing");
            throw th;
        }
    }
}
