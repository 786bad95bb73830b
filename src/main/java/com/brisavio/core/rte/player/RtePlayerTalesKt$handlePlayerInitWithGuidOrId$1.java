/*
 * Handles the response of a program lookup and starts playback of the program found. Only the
 * first program is used: an empty list dispatches a player error, otherwise a playable model is
 * built and adjusted. The adjustments are the bookmark progress, the account's audio-description
 * and subtitle settings, and the action's islFlag. It then dispatches InitWithAsset with the
 * action's playFromStart.
 */
package com.brisavio.core.rte.player;

import b4.JsonSupport;

import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.player.PlayerActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.home.ExtendedAssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import k7.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RtePlayerTalesKt$handlePlayerInitWithGuidOrId$1 extends Lambda implements Function1 {
    public final RteState state;
    public final PlayerActions.InitWithGuidOrId action;

    @Override
    public final Object invoke(Object o) {
        String resp = (String) o;
        MpxProgram program = (MpxProgram) CollectionsKt.firstOrNull(((CatalogueListResponse) JsonSupport.decode(resp, "resp", resp,
                "CatalogueListResponse<MpxProgram>")).items);
        if (program == null) {
            // Both null checks read the same value, so exactly one of the two branches runs.
            StoreKt.dispatch(new PlayerActions.SetPlayerError("6 Empty program list"));
        }
        if (program != null) {
            ExtendedAssetModelBuilder builder = new ExtendedAssetModelBuilder();
            RteState state = this.state;
            // Passes true as the last builder argument, where the more-episodes path passes false.
            ExtendedAssetModel createPlayableModel = builder.createPlayableModel(program, state, false, "default", true);
            kotlin.jvm.functions.Function1 log = state.deps.log;
            PlayerActions.InitWithGuidOrId action = this.action;
            log.invoke("[newAsset] InitWithAsset flag action islFlag " + action.islFlag);
            AccountState account = state.account;
            boolean audioDescriptionEnabled = account.audioDescriptionEnabled;
            // bookmark of this program, if any
            AssetModel bookmark = null;
            // Matches a bookmark by assetId equal to the programId and takes the first match. No
            // match gives progress 0.
            for (Object item : (Iterable) state.bookmark.bookmarkList) {
                if (Intrinsics.areEqual(((AssetModel) item).assetId, program.programId)) {
                    bookmark = (AssetModel) item;
                    break;
                }
            }
            // Progress, audio description, subtitles and islFlag are overridden; the masks must
            // match ExtendedAssetModel's copy signature.
            ExtendedAssetModel model = ExtendedAssetModel.copy$default(createPlayableModel, null, 0, null, null, null, null,
                    bookmark != null ? bookmark.progress : 0.0F, null, audioDescriptionEnabled, account.subtitlesEnabled,
                    action.islFlag, false, null, null, null, null, -16777217, -85, 1048575);
            // playFromStart comes straight from the triggering action, so it decides whether the
            // stored bookmark progress is used.
            StoreKt.dispatch(new PlayerActions.InitWithAsset(model, false, false, false, action.playFromStart, 8));
        }
        return Unit.INSTANCE;
    }

    public RtePlayerTalesKt$handlePlayerInitWithGuidOrId$1(RteState state, PlayerActions.InitWithGuidOrId action) {
        super(1);
        this.state = state;
        this.action = action;
    }
}
