/*
 * Handles the channel response in the call-sign flow and starts playback of the event live on that
 * channel. It takes the first channel, finds its current event and builds an asset model from it.
 * The title, the event's end time and the matching station's SSAI key are then copied in. It
 * dispatches the refresh-selector action first and InitWithAsset second. Any throwable on this
 * path dispatches an error and a refresh-selector reset instead.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.player.RefreshSelectorInfo;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.detail.RteDetailActions;
import com.brisavio.core.rte.home.ExtendedAssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxChannel;
import com.brisavio.core.rte.home.model.MpxEvent;
import com.brisavio.core.rte.home.model.MpxStation;
import com.brisavio.core.rte.home.model.RefreshInfo;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

import k7.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerInitWithCallSign$1$1 extends Lambda implements Function1 {
    public final RteState state;
    public final PlayerActions.InitWithCallSign sign;
    /**
     * Station list decoded by the previous request; it is searched only for the SSAI key of the
     * station matching the call sign.
     */
    public final List stations;

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        PlayerActions.InitWithCallSign sign = this.sign;
        RteState state = this.state;
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            new VecnaJson();
            // first throws on an empty items list; the catch below reports it.
            MpxChannel channel = (MpxChannel) CollectionsKt.first(((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(it,
                    "CatalogueListResponse<MpxChannel>")).items);
            List events = channel.events;
            MpxEvent liveEvent = null;
            // A null events list leaves liveEvent null, so checkNotNull below throws and the catch
            // handles it.
            if (events != null) {
                // first event that has started and not yet ended
                Iterator iterator = ((Iterable) events).iterator();
                // An event is live when startTime < now < endTime, both strict, with the clock
                // read on each test. For example, start 1000 and end 2000 match at now 1500, but
                // not at 1000 or 2000. No match throws.
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    liveEvent = (MpxEvent) iterator.next();
                } while (liveEvent.startTime >= System.currentTimeMillis() || liveEvent.endTime <= System.currentTimeMillis());
            }
            new ExtendedAssetModelBuilder();
            Intrinsics.checkNotNull(liveEvent);
            ExtendedAssetModel fromEvent = ExtendedAssetModelBuilder.fromEvent(liveEvent, state, sign.callSign);
            DepsState deps = state.deps;
            // The scan is repeated only to take the live event's endTime. The events list cannot
            // be null here, because a null list already threw at checkNotNull.
            Iterator iterator = ((Iterable) channel.events).iterator();
            MpxEvent currentEvent;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                currentEvent = (MpxEvent) iterator.next();
            } while (currentEvent.startTime >= System.currentTimeMillis() || currentEvent.endTime <= System.currentTimeMillis());
            String endTime = String.valueOf(currentEvent.endTime);
            MpxStation station = null;
            // Takes the first station whose call sign equals the requested one.
            for (Object item : stations) {
                if (Intrinsics.areEqual(((MpxStation) item).callSign, sign.callSign)) {
                    station = (MpxStation) item;
                    break;
                }
            }
            String googleSsaiKey;
            // No matching station or a null key both fall back to an empty string.
            if (station == null || (googleSsaiKey = station.googleSsaiKey) == null) {
                googleSsaiKey = "";
            }
            String title = channel.title;
            // A null channel title becomes an empty string; the mask arguments must match
            // ExtendedAssetModel's copy signature.
            ExtendedAssetModel assetState = ExtendedAssetModel.copy$default(fromEvent, null, 0, null, null, title == null ? "" : title,
                    null, 0.0F, null, false, false, false, false, endTime, null, googleSsaiKey, null, -524289, -262145, 917503);
            deps.log.invoke("before setRefreshSelectorInfo");
            RefreshInfo refreshInfo = channel.refreshInfo;
            Action setRefreshSelector;
            // With refresh info, the selector is set from its updated timestamp; without it, the
            // selector is disabled instead.
            if (refreshInfo != null) {
                long updated = refreshInfo.updated;
                deps.log.invoke("aaa current refreshInfo updated 1 " + updated);
                // The round trip through String leaves the long value unchanged.
                setRefreshSelector = new PlayerActions.SetRefreshSelectorInfo(new RefreshSelectorInfo(4,
                        Long.parseLong(String.valueOf(updated)), ""));
            } else {
                setRefreshSelector = new PlayerActions.SetRefreshSelectorDisabled(true);
            }
            // The selector action is dispatched before InitWithAsset, so the refresh setting is in
            // place when the asset is initialised.
            StoreKt.dispatch(setRefreshSelector);
            StoreKt.dispatch(new PlayerActions.InitWithAsset(assetState, false, false, false, false, 16));
        } catch (Throwable th) {
            // The throwable's message is prefixed with the handler name, and the refresh selector
            // is reset, so no setting from this failed attempt remains.
            StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel("handlePlayerInitWithCallSign 2: " + th.getMessage()));
            StoreKt.dispatch(new PlayerActions.ResetRefreshSelectorInfo());
        }
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handlePlayerInitWithCallSign$1$1(RteState state, PlayerActions.InitWithCallSign sign,
            List stations) {
        super(1);
        this.state = state;
        this.sign = sign;
        this.stations = stations;
    }
}
