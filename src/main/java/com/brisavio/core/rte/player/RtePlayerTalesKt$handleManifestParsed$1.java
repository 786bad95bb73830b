/*
 * Handles the manifest response by reading the text as "name:value" lines into a map and passing
 * its x-cdn and x-info values, together with the captured time, to a copy of the action's
 * streaming info. Episode and series assets on the two platforms checked take extra steps. Without
 * a detail page, the result goes on to AddMoreEpisodesToStreamingInfo1; otherwise the episodes of
 * the matching detail are passed along. Other assets dispatch SetStreamingInfo directly, and any
 * exception falls back to SetStreamingInfo built with the time and null cdn and info arguments.
 */
package com.brisavio.core.rte.player;

import E7.StringsKt;

import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.StreamingInfo;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import k7.IterablesKt;
import k7.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleManifestParsed$1 extends Lambda implements Function1 {
    public final RteState $state;
    public final RtePlayerActions.ManifestParsed $this_handleManifestParsed;
    /**
     * Passed to every StreamingInfo copy dispatched here, on both success and failure.
     */
    public final double $time;

    @Override
    public final Object invoke(Object obj) {
        Action action;
        String stringResponse = (String) obj;
        Intrinsics.checkNotNullParameter(stringResponse, "stringResponse");
        try {
            List<String> lines = StringsKt.w0(stringResponse, new char[]{'\n'});
            // The map's initial capacity is derived from the lines and is never below 16.
            int capacity = MapsKt.mapCapacity(IterablesKt.q0(lines));
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            // "name:value" lines; a value keeps its own colons and a line without a colon is skipped
            for (String line : lines) {
                // With a limit of 2, "x-cdn:edge1:443" gives the key "x-cdn" and the value
                // "edge1:443".
                List parts = kotlin.text.StringsKt.split(line, new char[]{':'}, false, 2);
                if (parts.size() > 1) {
                    // When a name is repeated, the last value wins, because put overwrites the
                    // earlier one.
                    linkedHashMap.put((String) parts.get(0), (String) parts.get(1));
                }
            }
            // Only episode and series assets on these two platforms get episode handling; every
            // other asset takes the plain branch below.
            if ((this.$state.deps.platform == Platforms.CTV || this.$state.deps.platform == Platforms.SkyQSoip) && (Intrinsics.areEqual(this.$this_handleManifestParsed.streamingInfo.asset.assetType, "episode") || Intrinsics.areEqual(this.$this_handleManifestParsed.streamingInfo.asset.assetType, "series"))) {
                ExtendedAssetModel asset = this.$this_handleManifestParsed.streamingInfo.asset;
                if (asset.playbackWithoutDetail) {
                    // In each branch, a missing header is passed on as an empty string rather than
                    // null.
                    String cdn = (String) linkedHashMap.get("x-cdn");
                    String xInfo = (String) linkedHashMap.get("x-info");
                    // The id passed along is the asset's seriesId for an episode and its own guid
                    // for a series.
                    action = new PlayerActions.AddMoreEpisodesToStreamingInfo1(StreamingInfo.copy(this.$this_handleManifestParsed.streamingInfo, null, cdn == null ? "" : cdn, xInfo == null ? "" : xInfo, this.$time, null, 488447), Intrinsics.areEqual(asset.assetType, "episode") ? asset.seriesId : asset.guid);
                } else {
                    RteState rteState = this.$state;
                    RtePlayerActions.ManifestParsed manifestParsed = this.$this_handleManifestParsed;
                    double time = this.$time;
                    DetailModel detailModel = null;
                    // Linear search over the details in the state; the first detail whose selected
                    // content guid equals the asset's guid is used.
                    Iterator it = ((Iterable) rteState.detail.details).iterator();
                    while (it.hasNext()) {
                        DetailModel next = (DetailModel) it.next();
                        if (Intrinsics.areEqual(next.selectedContent.guid, asset.guid)) {
                            detailModel = next;
                            break;
                        }
                    }
                    String cdn = (String) linkedHashMap.get("x-cdn");
                    String xInfo = (String) linkedHashMap.get("x-info");
                    // Throws when no detail matches, which falls back to the plain streaming info below
                    Intrinsics.checkNotNull(detailModel);
                    action = new PlayerActions.SetStreamingInfo(StreamingInfo.copy(manifestParsed.streamingInfo, null, cdn == null ? "" : cdn, xInfo == null ? "" : xInfo, time, detailModel.episodes, 226303));
                }
            } else {
                String cdn = (String) linkedHashMap.get("x-cdn");
                String xInfo = (String) linkedHashMap.get("x-info");
                action = new PlayerActions.SetStreamingInfo(StreamingInfo.copy(this.$this_handleManifestParsed.streamingInfo, null, cdn == null ? "" : cdn, xInfo == null ? "" : xInfo, this.$time, null, 488447));
            }
            // The success path dispatches exactly one action, whichever branch built it.
            StoreKt.dispatch(action);
        } catch (Exception e) {
            this.$state.deps.log.invoke("[error][cdn] cdn request " + e);
            // This is the same fallback action that the failure handler dispatches.
            StoreKt.dispatch(new PlayerActions.SetStreamingInfo(StreamingInfo.copy(this.$this_handleManifestParsed.streamingInfo, null, null, null, this.$time, null, 491519)));
        }
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleManifestParsed$1(RteState rteState, RtePlayerActions.ManifestParsed manifestParsed, double time) {
        super(1);
        this.$state = rteState;
        this.$this_handleManifestParsed = manifestParsed;
        this.$time = time;
    }
}
