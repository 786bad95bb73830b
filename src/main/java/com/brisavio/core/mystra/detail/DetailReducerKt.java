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

public final class DetailReducerKt {
    public static final DetailState reduce(DetailState state, Object action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        // Anything that isn't an Action returns the same state instance, unchanged.
        if (!(action instanceof Action)) {
            return state;
        }
        int code = ((Action) action).code;
        List details = state.details;
        List updatedDetails;
        // Each branch either returns directly or sets updatedDetails for the shared exit at the
        // bottom.
        if (code == DetailActions.Detail.Completed.actionId) {
            DetailModel detail = ((DetailActions.Detail.Completed) action).detail;
            // Any held detail with the same id is dropped first, so each id appears at most once.
            // The incoming detail is appended last, which moves a refreshed detail to the end of
            // the list.
            ArrayList kept = new ArrayList();
            for (Object model : details) {
                if (!Intrinsics.areEqual(((DetailModel) model).id, detail.id)) {
                    kept.add(model);
                }
            }
            updatedDetails = CollectionsKt.plus(kept, detail);
        } else if (code == DetailActions.ResetDetailForSameSerie.actionId) {
            // Only details whose id is null are dropped; all others keep their order.
            ArrayList kept = new ArrayList();
            for (Object model : details) {
                if (!Intrinsics.areEqual(((DetailModel) model).id, null)) {
                    kept.add(model);
                }
            }
            updatedDetails = kept;
        } else if (code == DetailActions.RecommendedRetrieved.actionId) {
            ArrayList kept = new ArrayList();
            for (Object wrapper : state.recommendations) {
                ((RecommendedWrapper) wrapper).getClass();
                if (!Intrinsics.areEqual(null, null)) {
                    kept.add(wrapper);
                }
            }
            ArrayList recommendations = (ArrayList) CollectionsKt.plus(kept, (Object) null);
            return DetailState.copy$default(state, null, recommendations, null, null, null, 123);
        } else if (code == DetailActions.SetDefaultPlayableAsset.actionId) {
            ArrayList kept = new ArrayList();
            for (Object asset : state.defaultPlayableAssets) {
                if (!Intrinsics.areEqual(((DefaultPlayableAsset) asset).id, null)) {
                    kept.add(asset);
                }
            }
            new DefaultPlayableAsset();
            // this action always ends in a NullPointerException
            throw null;
        } else if (code == DetailActions.SelectSeason.actionId) {
            ArrayList updated = new ArrayList(l_2.q0(details));
            // Only details whose id is null are rewritten; size and order stay the same.
            for (DetailModel model : (Iterable<DetailModel>) details) {
                if (Intrinsics.areEqual(model.id, null)) {
                    model = DetailModel.copy$default(model, null, null, null, null, null, null, null, null, null, false,
                            null, null, null, null, null, 0L, null, null, null, null, null, null, null, null,
                            0.0F, false, 535822335);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.Detail.SetRouterLinkFromLoadingPage.actionId) {
            ((DetailActions.Detail.SetRouterLinkFromLoadingPage) action).getClass();
            return DetailState.copy$default(state, null, null, null, null, null, 111);
        } else if (code == DetailActions.SetSelectedAsset.actionId) {
            DetailActions.SetSelectedAsset selected = (DetailActions.SetSelectedAsset) action;
            ArrayList updated = new ArrayList(l_2.q0(details));
            // Sets the selected asset on every detail whose id equals detailId. Other details pass
            // through as the same objects. With no match, the result equals the old list but is a
            // new list.
            for (DetailModel model : (Iterable<DetailModel>) details) {
                if (Intrinsics.areEqual(model.id, selected.detailId)) {
                    // This is the same DetailModel mask as the SetSignedFlag branch, so only the
                    // selected-asset slot takes the new value.
                    model = DetailModel.copy$default(model, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, null, 0L, null, null, null, null,
                            null, selected.asset, null, null, 0.0F, false, 520093695);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.Detail.ResetDetail.actionId) {
            // Empties the whole list, not just one entry.
            updatedDetails = EmptyList.INSTANCE;
        } else if (code == DetailActions.SetSignedFlag.actionId) {
            DetailActions.SetSignedFlag flag = (DetailActions.SetSignedFlag) action;
            ArrayList updated = new ArrayList(l_2.q0(details));
            for (DetailModel model : (Iterable<DetailModel>) details) {
                // The detail is rebuilt around a copy of its current selected asset. Only the
                // signed value changes in that copy.
                if (Intrinsics.areEqual(model.id, flag.detailId)) {
                    model = DetailModel.copy$default(model, null, null, null, null, null, null, null, null,
                            null, false, null, null, null, null, null, 0L, null, null, null, null,
                            null,
                            ExtendedAssetModel.copy$default(model.selectedAsset, null, 0, null, null, null, null, 0.0F,
                            null, false, false, flag.signed, false, null, null, null, null, -1, -65,
                            1048575), null, null, 0.0F, false, 520093695);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.SetAudioDescriptionFlag.actionId) {
            ArrayList updated = new ArrayList(l_2.q0(details));
            for (DetailModel model : (Iterable<DetailModel>) details) {
                if (Intrinsics.areEqual(model.id, null)) {
                    model = DetailModel.copy$default(model, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, null, null, 0L, null, null,
                            null, null, null,
                            ExtendedAssetModel.copy$default(model.selectedAsset, null, 0, null, null, null, null,
                            0.0F, null, false, false, false, false, null, null, null, null,
                            -1, -5, 1048575), null, null, 0.0F, false, 520093695);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.SetSubtitledFlag.actionId) {
            ArrayList updated = new ArrayList(l_2.q0(details));
            for (DetailModel model : (Iterable<DetailModel>) details) {
                if (Intrinsics.areEqual(model.id, null)) {
                    model = DetailModel.copy$default(model, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, null, null, 0L, null, null,
                            null, null, null,
                            ExtendedAssetModel.copy$default(model.selectedAsset, null, 0, null, null, null, null,
                            0.0F, null, false, false, false, false, null, null, null, null,
                            -1, -17, 1048575), null, null, 0.0F, false, 520093695);
                }
                updated.add(model);
            }
            updatedDetails = updated;
        } else if (code == DetailActions.Detail.Error.actionId) {
            // Mask 95 leaves bit 32 clear, so only detailError is replaced.
            DetailActions.Detail.Error error = (DetailActions.Detail.Error) action;
            DetailError detailError = new DetailError(error.message, error.type);
            return DetailState.copy$default(state, null, null, null, detailError, null, 95);
        } else if (code == DetailActions.ResetDetailError.actionId) {
            // DetailError(0) is the same value the default state starts with, so after a reset the
            // state equals a fresh one in this field.
            DetailError detailError = new DetailError(0);
            return DetailState.copy$default(state, null, null, null, detailError, null, 95);
        } else if (code == AccountActions.AddFavourite.actionId) {
            ArrayList updated = new ArrayList(l_2.q0(details));
            // Every held detail is marked, whatever its id. The action's own content is never read
            // here.
            for (DetailModel model : (Iterable<DetailModel>) details) {
                updated.add(DetailModel.copy$default(model, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, 0L,
                        null, null, null, null, null, null, null, null, 0.0F, true,
                        268435455));
            }
            updatedDetails = updated;
        } else if (code == AccountActions.RemoveFavourite.actionId) {
            ArrayList updated = new ArrayList(l_2.q0(details));
            // Clears the mark on every held detail, mirroring AddFavourite.
            for (DetailModel model : (Iterable<DetailModel>) details) {
                updated.add(DetailModel.copy$default(model, null, null, null, null, null, null,
                        null, null, null, false, null, null, null, null, null, 0L,
                        null, null, null, null, null, null, null, null, 0.0F, false,
                        268435455));
            }
            updatedDetails = updated;
        } else if (code == DetailActions.CheckForOrphansEnded.actionId) {
            // Mask 63 leaves only bit 64 clear, so the asset's categories value becomes
            // routerLinkForClipsOnHomePage.
            String routerLink = ((DetailActions.CheckForOrphansEnded) action).asset.categories;
            return DetailState.copy$default(state, null, null, null, null, routerLink, 63);
        } else if (code == DetailActions.ResetRouterLinkForClipsOnHomePage.actionId) {
            // The empty string matches the constructor default.
            return DetailState.copy$default(state, null, null, null, null, "", 63);
        } else {
            // Codes this reducer doesn't handle return the same instance.
            return state;
        }
        // Mask 126 = 2+4+8+16+32+64. Only bit 1 is clear, so only details takes the new value.
        return DetailState.copy$default(state, updatedDetails, null, null, null, null, 126);
    }
}
