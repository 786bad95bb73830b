/*
 * Builds the next DetailState for one action and leaves the given state object in place. reduce
 * checks the action's code against each known action id in turn, casts the action to the matching
 * class, and then either rebuilds one list or swaps one field. Details, recommendations and
 * default assets are keyed by id. Per-id actions rewrite only the matching details, while
 * Completed, RecommendedRetrieved and SetDefaultPlayableAsset drop any entry with the same id and
 * append the new one at the end. Every branch that changes the details list falls through to one
 * final copy that replaces only details; the other branches return their own copy directly.
 */
package com.brisavio.core.mystra.detail;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.redux.Action;

import java.util.ArrayList;
import java.util.List;

import k7.l_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the static reduce function and keeps no state of its own.
 */
public final class DetailReducerKt {
    /**
     * Returns the given instance unchanged when action is not an Action or its code matches no
     * branch. Each branch casts action to the class whose actionId matched, so an Action whose
     * code does not fit its class throws ClassCastException. If two action ids were equal, the
     * earlier branch would win.
     */
    public static final DetailState reduce(DetailState state, Object action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        if (!(action instanceof Action)) {
            return state;
        }
        int code = ((Action) action).code;
        List details = state.details;
        List updatedDetails;
        // Removes every stored detail that has the incoming detail's id and then appends the
        // incoming one, so a reloaded detail moves to the end. Example: details [a, b, c] and a
        // new b give [a, c, b]. A detail with an unseen id just grows the list by one.
        if (code == DetailActions.Detail.Completed.actionId) {
            DetailModel detail = ((DetailActions.Detail.Completed) action).detail;
            ArrayList kept = new ArrayList();
            for (Object model : details) {
                // Intrinsics.areEqual treats two null ids as equal, so an incoming detail with a
                // null id also replaces a stored one with a null id.
                if (!Intrinsics.areEqual(((DetailModel) model).id, detail.id)) {
                    kept.add(model);
                }
            }
            updatedDetails = CollectionsKt.plus(kept, detail);
        } else if (code == DetailActions.ResetDetailForSameSerie.actionId) {
            // Only the detail with the action's id is dropped; all others keep their order.
            String detailId = ((DetailActions.ResetDetailForSameSerie) action).detailId;
            ArrayList kept = new ArrayList();
            for (Object model : details) {
                if (!Intrinsics.areEqual(((DetailModel) model).id, detailId)) {
                    kept.add(model);
                }
            }
            updatedDetails = kept;
        } else if (code == DetailActions.RecommendedRetrieved.actionId) {
            // The recommendations of the same id are replaced.
            DetailActions.RecommendedRetrieved retrieved = (DetailActions.RecommendedRetrieved) action;
            ArrayList kept = new ArrayList();
            for (Object wrapper : state.recommendations) {
                if (!Intrinsics.areEqual(((RecommendedWrapper) wrapper).id, retrieved.id)) {
                    kept.add(wrapper);
                }
            }
            // The new wrapper goes at the end. With wrappers for x and y, new recommendations for
            // x give [y, x]. The result is cast to ArrayList because copy$default takes that type
            // for recommendations.
            ArrayList recommendations = (ArrayList) CollectionsKt.plus(kept, (Object) new RecommendedWrapper(retrieved.id, retrieved.list));
            // Mask 123 clears only bit 4, so only recommendations comes from the argument.
            // Details, the error and both router links stay as they were.
            return DetailState.copy$default(state, null, recommendations, null, null, null, 123);
        } else if (code == DetailActions.SetDefaultPlayableAsset.actionId) {
            // The default asset of the same id is replaced. copy$default cannot set
            // defaultPlayableAssets, so the state is built directly.
            DetailActions.SetDefaultPlayableAsset defaultAsset = (DetailActions.SetDefaultPlayableAsset) action;
            ArrayList kept = new ArrayList();
            for (Object asset : state.defaultPlayableAssets) {
                if (!Intrinsics.areEqual(((DefaultPlayableAsset) asset).id, defaultAsset.id)) {
                    kept.add(asset);
                }
            }
            // As with recommendations, the replaced entry moves to the end of the list.
            List defaultPlayableAssets = CollectionsKt.plus(kept, new DefaultPlayableAsset(defaultAsset.id, defaultAsset.asset));
            return new DetailState(state.details, state.recommendationsLayout, state.recommendations, defaultPlayableAssets, state.routerLinkForClipAndExtra, state.detailError, state.routerLinkForClipsOnHomePage);
        } else if (code == DetailActions.SelectSeason.actionId) {
            DetailActions.SelectSeason selectSeason = (DetailActions.SelectSeason) action;
            ArrayList updated = new ArrayList(l_2.q0(details));
            // Only the detail with the action's id is rewritten; size and order stay the same.
            for (DetailModel model : (Iterable<DetailModel>) details) {
                // Each detail's id is matched against the action's detailId. If nothing matches,
                // the new list has the same entries as the old one but is a different instance, so
                // the returned state is new yet equal.
                if (Intrinsics.areEqual(model.id, selectSeason.detailId)) {
                    model = DetailModel.copy$default(model, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, 0L, null, selectSeason.season, null, null, null, null, null, null,
                            0.0F, false, 535822335);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.Detail.SetRouterLinkFromLoadingPage.actionId) {
            String routerLink = ((DetailActions.Detail.SetRouterLinkFromLoadingPage) action).routerLink;
            // Mask 111 clears only bit 16, so the link lands in routerLinkForClipAndExtra and no
            // other field changes.
            return DetailState.copy$default(state, null, null, routerLink, null, null, 111);
        } else if (code == DetailActions.SetSelectedAsset.actionId) {
            DetailActions.SetSelectedAsset selected = (DetailActions.SetSelectedAsset) action;
            ArrayList updated = new ArrayList(l_2.q0(details));
            for (DetailModel model : (Iterable<DetailModel>) details) {
                // Works like SelectSeason: only the matching detail is rebuilt with the action's
                // asset, and every other detail is added unchanged, so size and order are kept.
                if (Intrinsics.areEqual(model.id, selected.detailId)) {
                    model = DetailModel.copy$default(model, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, null, 0L, null, null, null, null,
                            null, selected.asset, null, null, 0.0F, false, 520093695);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.Detail.ResetDetail.actionId) {
            // Drops every detail at once. Recommendations, default assets, both links and the
            // error stay, because the final copy replaces only details.
            updatedDetails = EmptyList.INSTANCE;
        } else if (code == DetailActions.SetSignedFlag.actionId) {
            DetailActions.SetSignedFlag flag = (DetailActions.SetSignedFlag) action;
            ArrayList updated = new ArrayList(l_2.q0(details));
            for (DetailModel model : (Iterable<DetailModel>) details) {
                if (Intrinsics.areEqual(model.id, flag.detailId)) {
                    // The replacement asset is built from the detail's current selectedContent
                    // with only the signed flag passed in, so that asset's other values carry
                    // over.
                    model = DetailModel.copy$default(model, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, null, 0L, null, null, null, null,
                            null,
                            ExtendedAssetModel.copy$default(model.selectedContent, null, 0, null, null, null, null, 0.0F,
                            null, false, false, flag.signed, false, null, null, null, null, -1, -65,
                            1048575), null, null, 0.0F, false, 520093695);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.SetAudioDescriptionFlag.actionId) {
            DetailActions.SetAudioDescriptionFlag flag = (DetailActions.SetAudioDescriptionFlag) action;
            ArrayList updated = new ArrayList(l_2.q0(details));
            for (DetailModel model : (Iterable<DetailModel>) details) {
                if (Intrinsics.areEqual(model.id, flag.detailId)) {
                    // Same pattern as SetSignedFlag, with the audio-description flag in its own
                    // argument slot and its own mask.
                    model = DetailModel.copy$default(model, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, null, null, 0L, null, null,
                            null, null, null,
                            ExtendedAssetModel.copy$default(model.selectedContent, null, 0, null, null, null, null,
                            0.0F, null, flag.audioDescription, false, false, false, null, null, null, null,
                            -1, -5, 1048575), null, null, 0.0F, false, 520093695);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.SetSubtitledFlag.actionId) {
            DetailActions.SetSubtitledFlag flag = (DetailActions.SetSubtitledFlag) action;
            ArrayList updated = new ArrayList(l_2.q0(details));
            for (DetailModel model : (Iterable<DetailModel>) details) {
                if (Intrinsics.areEqual(model.id, flag.detailId)) {
                    // Same pattern as SetSignedFlag, with the subtitled flag in its own argument
                    // slot and its own mask.
                    model = DetailModel.copy$default(model, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, null, null, 0L, null, null,
                            null, null, null,
                            ExtendedAssetModel.copy$default(model.selectedContent, null, 0, null, null, null, null,
                            0.0F, null, false, flag.subtitled, false, false, null, null, null, null,
                            -1, -17, 1048575), null, null, 0.0F, false, 520093695);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.Detail.Error.actionId) {
            DetailActions.Detail.Error error = (DetailActions.Detail.Error) action;
            DetailError detailError = new DetailError(error.message, error.type);
            // Mask 95 clears only bit 32, so only detailError changes. Details and links stay as
            // they were.
            return DetailState.copy$default(state, null, null, null, detailError, null, 95);
        } else if (code == DetailActions.ResetDetailError.actionId) {
            // DetailError(0) is the value DetailState(int) starts with, so this puts the error
            // field back to its initial value. Mask 95 is used as in the branch above.
            DetailError detailError = new DetailError(0);
            return DetailState.copy$default(state, null, null, null, detailError, null, 95);
        } else if (code == AccountActions.AddFavourite.actionId) {
            String assetId = ((AccountActions.AddFavourite) action).assetId;
            ArrayList updated = new ArrayList(l_2.q0(details));
            // The detail of the favourite asset is marked.
            for (DetailModel model : (Iterable<DetailModel>) details) {
                // Matches the detail whose id equals the favourited asset id. A favourite for an
                // asset with no loaded detail leaves the list's contents as they were.
                if (Intrinsics.areEqual(model.id, assetId)) {
                    model = DetailModel.copy$default(model, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, 0L,
                        null, null, null, null, null, null, null, null, 0.0F, true,
                        268435455);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == AccountActions.RemoveFavourite.actionId) {
            String assetId = ((AccountActions.RemoveFavourite) action).assetId;
            ArrayList updated = new ArrayList(l_2.q0(details));
            // Clears the mark on the detail of the removed asset, mirroring AddFavourite.
            for (DetailModel model : (Iterable<DetailModel>) details) {
                if (Intrinsics.areEqual(model.id, assetId)) {
                    model = DetailModel.copy$default(model, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, 0L,
                        null, null, null, null, null, null, null, null, 0.0F, false,
                        268435455);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.CheckForOrphansEnded.actionId) {
            // Mask 63 leaves only bit 64 clear, so the asset's detail router link becomes
            // routerLinkForClipsOnHomePage.
            String routerLink = ((DetailActions.CheckForOrphansEnded) action).asset.detailRouterLink;
            return DetailState.copy$default(state, null, null, null, null, routerLink, 63);
        } else if (code == DetailActions.ResetRouterLinkForClipsOnHomePage.actionId) {
            // Puts back the empty string that DetailState(int) starts with, again through mask 63.
            return DetailState.copy$default(state, null, null, null, null, "", 63);
        } else {
            return state;
        }
        // Mask 126 clears only bit 1, so each branch that set updatedDetails changes details and
        // nothing else.
        return DetailState.copy$default(state, updatedDetails, null, null, null, null, 126);
    }
}
