/*
 * Handles a refreshed channel response for the live stream and decides whether playback must
 * switch events. It finds the currently live event, builds a model from it, and compares the
 * event's mediaPid with that of the captured model. The same pid keeps playback with
 * EventNotChanged. A different pid dispatches InitWithAsset, and the change flag is dispatched
 * first in both cases. Any throwable dispatches RefreshLiveEventError with an incremented count.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.ExtendedAssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxChannel;
import com.brisavio.core.rte.home.model.MpxEvent;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.List;

import kotlin.Unit;

import k7.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleRefreshLiveEvent$1 extends Lambda implements Function1 {
    public final RteState state;
    public final String callSign;
    /**
     * The asset playing when the refresh began; only its mediaPid and isVirtual are read.
     */
    public final ExtendedAssetModel model;

    @Override
    public final Object invoke(Object o) {
        String json = (String) o;
        ExtendedAssetModel model = this.model;
        RteState state = this.state;
        Intrinsics.checkNotNullParameter(json, "json");
        try {
            new VecnaJson();
            // A missing channel or events list, or no live event, leaves event null, so
            // checkNotNull throws into the catch.
            MpxChannel channel = (MpxChannel) CollectionsKt.firstOrNull(((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(json,
                    "CatalogueListResponse<MpxChannel>")).items);
            MpxEvent event = null;
            if (channel != null) {
                List events = channel.events;
                if (events != null) {
                    // first event that has started and not yet ended
                    for (Object item : events) {
                        MpxEvent candidate = (MpxEvent) item;
                        if (candidate.startTime < System.currentTimeMillis() && candidate.endTime > System.currentTimeMillis()) {
                            event = candidate;
                            break;
                        }
                    }
                }
            }
            new ExtendedAssetModelBuilder();
            Intrinsics.checkNotNull(event);
            ExtendedAssetModel fromEvent = ExtendedAssetModelBuilder.fromEvent(event, state, callSign);
            // channel is non-null here, because a non-null event can only come from a non-null
            // channel.
            String title = channel.title;
            ExtendedAssetModel liveModel = ExtendedAssetModel.copy$default(fromEvent, null, 0, null, null, title == null ? "" : title, null,
                    0.0F, null, false, false, false, false, null, null, null, null, -524289, -1, 1048575);
            Action initWithAsset;
            // Intrinsics.areEqual treats two null pids as equal.
            if (Intrinsics.areEqual(event.mediaPid, model.mediaPid)) {
                StoreKt.dispatch(new PlayerActions.EventLiveChangedFlag(false));
                initWithAsset = new PlayerActions.EventNotChanged(liveModel);
            } else {
                StoreKt.dispatch(new PlayerActions.EventLiveChangedFlag(true));
                // The second flag is false only when the controls are untouched and the model is
                // not virtual; either condition makes it true.
                initWithAsset = !state.player.controlsTouched && !model.isVirtual
                        ? new PlayerActions.InitWithAsset(liveModel, false, true, false, false, 24)
                        : new PlayerActions.InitWithAsset(liveModel, true, true, false, false, 24);
            }
            StoreKt.dispatch(initWithAsset);
        } catch (Throwable th) {
            state.deps.log.invoke("[handleRefreshLiveEvent] 1 MpxWatchLive deserialization: " + th);
            // The count is the stored value plus one, so a stored 2 dispatches 3; the reducer owns
            // what the count triggers.
            int retryCount = state.player.refreshLiveEventErrorCount + 1;
            StoreKt.dispatch(new PlayerActions.RefreshLiveEventError(retryCount));
        }
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleRefreshLiveEvent$1(RteState state, String callSign, ExtendedAssetModel model) {
        super(1);
        this.state = state;
        this.callSign = callSign;
        this.model = model;
    }
}
