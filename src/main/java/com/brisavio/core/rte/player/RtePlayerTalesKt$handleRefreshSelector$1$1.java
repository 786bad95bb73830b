/*
 * Handles the station list that arrives during a selector refresh. It decodes the station JSON and
 * finds the event of the captured channel that is live right now. It builds an asset model for
 * that event under the selector's call sign, then copies it with the channel title, the live
 * event's end time and the matching station's key. It then dispatches two actions in order:
 * SetRefreshSelectorInfo with the refresh's updated value and the new URL, then InitWithAsset with
 * the copied model. Every input except the station JSON is captured from the schedules handler
 * when this callback is created.
 */
package com.brisavio.core.rte.player;

import json.JsonSupport;

import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.RefreshSelectorInfo;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.ExtendedAssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxChannel;
import com.brisavio.core.rte.home.model.MpxEvent;
import com.brisavio.core.rte.home.model.MpxStation;
import com.brisavio.core.rte.home.model.RefreshInfo;
import com.brisavio.core.rte.redux.RteState;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import k7.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleRefreshSelector$1$1 extends Lambda implements Function1 {
    /**
     * These are captured from the schedules handler: the channel's refresh info, the decoded
     * channel response, the selector action, the store state and the stream URL built for this
     * refresh.
     */
    public final RefreshInfo $info;
    public final CatalogueListResponse $response;
    public final PlayerActions.RefreshSelector $selector;
    public final RteState $state;
    public final String $url;

    public RtePlayerTalesKt$handleRefreshSelector$1$1(RteState rteState, CatalogueListResponse catalogueListResponse, PlayerActions.RefreshSelector refreshSelector, RefreshInfo refreshInfo, String str) {
        super(1);
        this.$state = rteState;
        this.$response = catalogueListResponse;
        this.$selector = refreshSelector;
        this.$info = refreshInfo;
        this.$url = str;
    }

    @Override
    public final Object invoke(Object obj) {
        MpxStation mpxStation;
        String stationString = (String) obj;
        // The text is decoded as a CatalogueListResponse of MpxStation, and any exception from
        // decodeChecked leaves the method before anything is logged or dispatched.
        CatalogueListResponse stationResponse = (CatalogueListResponse) JsonSupport.decodeChecked(stationString, "stationString", stationString, "CatalogueListResponse<MpxStation>");
        RteState state = this.$state;
        state.deps.log.invoke("ddd 2a - URLS are different, make selector request");
        // The channel comes from the schedules response captured earlier, not from the station
        // JSON decoded above.
        MpxChannel mpxChannel = (MpxChannel) o_2.x0(this.$response.items);
        List<MpxEvent> events = mpxChannel.events;
        MpxEvent mpxEvent = null;
        // An event is live when its startTime is strictly below and its endTime strictly above
        // System.currentTimeMillis(); for example, start 1000 and end 2000 match at 1500 but not
        // at 2000. With a non-null list and no live event, the loop throws NoSuchElementException,
        // and with a null list, event stays null and checkNotNull throws.
        if (events != null) {
            Iterator<MpxEvent> it = events.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                MpxEvent mpxEvent2 = it.next();
                if (mpxEvent2.startTime < System.currentTimeMillis() && mpxEvent2.endTime > System.currentTimeMillis()) {
                    mpxEvent = mpxEvent2;
                    break;
                }
            }
        }
        MpxEvent event = mpxEvent;
        new ExtendedAssetModelBuilder();
        Intrinsics.checkNotNull(event);
        // The asset model is built from the live event, the store state and the selector's call
        // sign.
        ExtendedAssetModel extendedAssetModel = ExtendedAssetModelBuilder.fromEvent(event, state, this.$selector.callSign);
        List<MpxEvent> events2 = mpxChannel.events;
        MpxEvent mpxEvent4;
        // The live-event search runs again here to read the end time, which becomes a decimal
        // string; for example, 2000 gives "2000".
        Iterator<MpxEvent> it2 = events2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            MpxEvent mpxEvent3 = it2.next();
            if (mpxEvent3.startTime < System.currentTimeMillis() && mpxEvent3.endTime > System.currentTimeMillis()) {
                mpxEvent4 = mpxEvent3;
                break;
            }
        }
        String valueOf = String.valueOf(mpxEvent4.endTime);
        // The station used is the first whose callSign equals the selector's.
        Iterator it3 = stationResponse.items.iterator();
        while (true) {
            if (!it3.hasNext()) {
                mpxStation = null;
                break;
            }
            mpxStation = (MpxStation) it3.next();
            if (Intrinsics.areEqual(mpxStation.callSign, this.$selector.callSign)) {
                break;
            }
        }
        MpxStation mpxStation2 = mpxStation;
        // With no matching station, or a station whose key is null, the key falls back to an empty
        // string.
        String googleSsaiKey = mpxStation2 != null ? mpxStation2.googleSsaiKey : null;
        if (googleSsaiKey == null) {
            googleSsaiKey = "";
        }
        // The channel title (empty when null), the end-time string and the station key are the
        // values passed here, and the remaining null, zero, false and integer arguments are left
        // to copy$default.
        ExtendedAssetModel copy$default = ExtendedAssetModel.copy$default(extendedAssetModel, null, 0, null, null, mpxChannel.title == null ? "" : mpxChannel.title, null, 0.0f, null, false, false, false, false, valueOf, null, googleSsaiKey, null, -524289, -262145, 917503);
        // The refresh record is dispatched before InitWithAsset and carries the updated value that
        // started this refresh and the newly built URL.
        StoreKt.dispatch(new PlayerActions.SetRefreshSelectorInfo(new RefreshSelectorInfo(4, this.$info.updated, this.$url)));
        state.deps.log.invoke("aaa [withTime] 2 init with asset");
        // The copied model is handed to the store through InitWithAsset, with its constant flags
        // passed as they stand.
        StoreKt.dispatch(new PlayerActions.InitWithAsset(copy$default, false, false, true, false, 16));
        return Unit.INSTANCE;
    }
}
