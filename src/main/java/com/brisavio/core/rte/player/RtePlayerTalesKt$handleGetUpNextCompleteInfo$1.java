/*
 * Handles the response to the up-next detail request by decoding a CatalogueListResponse of
 * MpxProgram, turning its first item into a playable ExtendedAssetModel and dispatching
 * UpNextRetrieved. The built model is compared with the season of the asset now playing in the
 * state, so only a same-season item reaches the store with content. If decoding or building fails,
 * a player error is dispatched instead and UpNextRetrieved is not sent.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.ExtendedAssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.Unit;

import k7.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handleGetUpNextCompleteInfo$1 extends Lambda implements Function1 {
    /**
     * Used both to build the model and to read the season of the asset that is playing.
     */
    public final RteState $state;

    @Override
    public final Object invoke(Object obj) {
        ExtendedAssetModel extendedAssetModel;
        String resp = (String) obj;
        Intrinsics.checkNotNullParameter(resp, "resp");
        try {
            VecnaJson vecnaJson = new VecnaJson();
            MpxProgram mpxProgram = (MpxProgram) CollectionsKt.firstOrNull(((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(resp, "CatalogueListResponse<MpxProgram>")).items);
            if (mpxProgram != null) {
                ExtendedAssetModelBuilder extendedAssetModelBuilder = new ExtendedAssetModelBuilder();
                // createPlayableModel receives the program, the state, false, "default" and false;
                // if it returns null, the check below throws and the catch block turns that into a
                // player error.
                extendedAssetModel = extendedAssetModelBuilder.createPlayableModel(mpxProgram, this.$state, false, "default", false);
            } else {
                // No up-next item: an empty model, as for an empty guid
                extendedAssetModel = new ExtendedAssetModel();
            }
            Intrinsics.checkNotNull(extendedAssetModel);
            // An up-next item from another season is replaced by an empty model
            ExtendedAssetModel extendedAssetModel2 = extendedAssetModel.seasonNr != this.$state.player.streamingInfo.asset.seasonNr ? new ExtendedAssetModel(null, null, null, null, null, null, null, null, null, false, false, 0, 0, null, null, null, null, null, null, 0.0F, 0.0F, null, null, null, null, null, 0.0, null, false, false, false, false, null, null, 0L, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, 0.0, 0.0, 0.0, 0.0, null, null, null, null, false, false, -1, -1, 1048575) : extendedAssetModel;
            StoreKt.dispatch(new PlayerActions.UpNextRetrieved(extendedAssetModel2));
        } catch (Throwable e) {
            // Every Throwable from decoding, building or the null check ends here, and nothing
            // reaches UpNextRetrieved.
            StoreKt.dispatch(new PlayerActions.SetPlayerError("10 handleGetUpNextComplete deserialization: " + e.getMessage()));
        }
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handleGetUpNextCompleteInfo$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
