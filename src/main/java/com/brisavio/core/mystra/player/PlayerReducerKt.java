/*
 * Folds one dispatched value into a PlayerState and returns the next state without changing the
 * old one. reducePlayer returns the incoming state for anything that is not an Action. Otherwise
 * it matches the action's code against the PlayerActions typeHash values in turn. The matching
 * branch calls PlayerState.copy$default with a 16-bit mask: each cleared bit names a field to
 * replace, and each set bit keeps the current value. Codes with no branch return the very same
 * instance.
 */
package com.brisavio.core.mystra.player;

import com.brisavio.core.mystra.redux.Action;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerReducerKt {
    public static final PlayerState reducePlayer(PlayerState playerState, Object obj) {
        // A null state or action makes checkNotNullParameter throw before any branch runs.
        Intrinsics.checkNotNullParameter(playerState, "state");
        Intrinsics.checkNotNullParameter(obj, "action");
        // Non-Action values are passed through untouched, as the same instance.
        if (!(obj instanceof Action)) {
            return playerState;
        }
        Action action = (Action) obj;
        // Codes are tested in order and the first match wins, so two actions sharing a typeHash would
        // always take the earlier branch.
        int code = action.code;
        if (code == PlayerActions.SetStreamingUrl.typeHash) {
            // Mask 65531 is 0xFFFB, which is every one of the 16 bits except 4, so only
            // streamingUrl is replaced and the nulls and falses in the other slots are discarded.
            // A null streamingUrl on the action would fail the non-null check inside copy$default.
            return PlayerState.copy$default(playerState, null, null, ((PlayerActions.SetStreamingUrl) obj).streamingUrl, null, null, null, null, false, null, false, false, null, 0, false, false, null, 65531);
        }
        if (code == PlayerActions.ControlsTouched.typeHash) {
            // 65407 is 0xFF7F and clears only bit 128, replacing controlsTouched with the action's
            // value.
            return PlayerState.copy$default(playerState, null, null, null, null, null, null, null, ((PlayerActions.ControlsTouched) obj).value, null, false, false, null, 0, false, false, null, 65407);
        }
        if (code == PlayerActions.SetAsset.typeHash) {
            // 65532 clears bits 1 and 2, so both asset and binge are replaced: the asset comes
            // from the action and binge is reset to null.
            return PlayerState.copy$default(playerState, ((PlayerActions.SetAsset) obj).asset, null, null, null, null, null, null, false, null, false, false, null, 0, false, false, null, 65532);
        }
        if (code == PlayerActions.InitWithAsset.typeHash) {
            PlayerActions.InitWithAsset initWithAsset = (PlayerActions.InitWithAsset) obj;
            // Same update as SetAsset: the new asset is stored and binge is cleared to null.
            return PlayerState.copy$default(playerState, initWithAsset.asset, null, null, null, null, null, null, false, null, false, false, null, 0, false, false, null, 65532);
        }
        if (code == PlayerActions.SetBinge.typeHash) {
            // 65533 clears only bit 2, so binge is set from the action and the current asset is
            // kept.
            return PlayerState.copy$default(playerState, null, ((PlayerActions.SetBinge) obj).asset, null, null, null, null, null, false, null, false, false, null, 0, false, false, null, 65533);
        }
        if (code == PlayerActions.SetPlayerError.typeHash) {
            PlayerActions.SetPlayerError setPlayerError = (PlayerActions.SetPlayerError) obj;
            // 65527 clears bit 8, replacing playerError.
            return PlayerState.copy$default(playerState, null, null, null, setPlayerError.playerError, null, null, null, false, null, false, false, null, 0, false, false, null, 65527);
        }
        if (code == PlayerActions.ResetPlayerError.typeHash) {
            // Uses the same mask as SetPlayerError; the error is cleared by storing the empty
            // string, because playerError must be non-null.
            return PlayerState.copy$default(playerState, null, null, null, "", null, null, null, false, null, false, false, null, 0, false, false, null, 65527);
        }
        if (code == PlayerActions.SetStreamingInfo.typeHash) {
            PlayerActions.SetStreamingInfo setStreamingInfo = (PlayerActions.SetStreamingInfo) obj;
            // 65519 clears bit 16, replacing streamingInfo.
            return PlayerState.copy$default(playerState, null, null, null, null, setStreamingInfo.info, null, null, false, null, false, false, null, 0, false, false, null, 65519);
        }
        if (code == PlayerActions.ResetStreamingInfo.typeHash) {
            // A fresh StreamingInfo built by its mask constructor replaces the current one, rather
            // than a copy of it; mask 524287 sets all 19 low bits.
            StreamingInfo streamingInfo = new StreamingInfo(null, null, null, null, false, false, null, null, 0, null, null, false, null, 524287);
            return PlayerState.copy$default(playerState, null, null, null, null, streamingInfo, null, null, false, null, false, false, null, 0, false, false, null, 65519);
        }
        if (code == PlayerActions.SetRefreshSelectorInfo.typeHash) {
            PlayerActions.SetRefreshSelectorInfo setRefreshSelectorInfo = (PlayerActions.SetRefreshSelectorInfo) obj;
            // 65503 clears bit 32 and replaces the whole refreshSelectorInfo object.
            return PlayerState.copy$default(playerState, null, null, null, null, null, setRefreshSelectorInfo.info, null, false, null, false, false, null, 0, false, false, null, 65503);
        }
        if (code == PlayerActions.SetRefreshSelectorDisabled.typeHash) {
            PlayerActions.SetRefreshSelectorDisabled setRefreshSelectorDisabled = (PlayerActions.SetRefreshSelectorDisabled) obj;
            // Mask 3 keeps refreshLastUpdated and refreshUrl from the current info and sets only
            // disableRefresh. The result is then written back with the same mask, 65503.
            RefreshSelectorInfo info = RefreshSelectorInfo.copy$default(playerState.refreshSelectorInfo, 0L, null, setRefreshSelectorDisabled.disabled, 3);
            return PlayerState.copy$default(playerState, null, null, null, null, null, info, null, false, null, false, false, null, 0, false, false, null, 65503);
        }
        if (code == PlayerActions.ResetRefreshSelectorInfo.typeHash) {
            // Mask 7 yields refreshLastUpdated 0 and refreshUrl "", and defaultUrl below is that
            // same "" from a second build.
            RefreshSelectorInfo defaults = new RefreshSelectorInfo(7, 0L, null);
            String defaultUrl = new RefreshSelectorInfo(7, 0L, null).refreshUrl;
            // Mask 4 keeps the current disableRefresh. A reset therefore returns the timestamp to
            // 0 and the URL to "" but leaves a disabled selector disabled; the false passed here
            // has no effect.
            RefreshSelectorInfo info = RefreshSelectorInfo.copy$default(playerState.refreshSelectorInfo, defaults.refreshLastUpdated, defaultUrl, false, 4);
            return PlayerState.copy$default(playerState, null, null, null, null, null, info, null, false, null, false, false, null, 0, false, false, null, 65503);
        }
        if (code == PlayerActions.UpNextRetrieved.typeHash) {
            PlayerActions.UpNextRetrieved upNextRetrieved = (PlayerActions.UpNextRetrieved) obj;
            // 65471 clears bit 64 to store the up-next asset; the non-null check in copy$default
            // throws if the action carries null.
            return PlayerState.copy$default(playerState, null, null, null, null, null, null, upNextRetrieved.upNext, false, null, false, false, null, 0, false, false, null, 65471);
        }
        if (code == PlayerActions.EventLiveChanged.typeHash) {
            PlayerActions.EventLiveChanged eventLiveChanged = (PlayerActions.EventLiveChanged) obj;
            // 65279 clears bit 256 and stores the model as eventLiveChangeNewAsset, which may be
            // null.
            return PlayerState.copy$default(playerState, null, null, null, null, null, null, null, false, eventLiveChanged.model, false, false, null, 0, false, false, null, 65279);
        }
        if (code == PlayerActions.EventLiveChangedFlag.typeHash) {
            PlayerActions.EventLiveChangedFlag eventLiveChangedFlag = (PlayerActions.EventLiveChangedFlag) obj;
            // 65023 clears bit 512 and sets the flag on its own, leaving eventLiveChangeNewAsset
            // as it was.
            return PlayerState.copy$default(playerState, null, null, null, null, null, null, null, false, null, eventLiveChangedFlag.value, false, null, 0, false, false, null, 65023);
        }
        if (code == PlayerActions.SetGoogleImaSdkIsAvailable.typeHash) {
            // 64511 clears bit 1024, for googleImaSdkIsAvailable.
            return PlayerState.copy$default(playerState, null, null, null, null, null, null, null, false, null, false, ((PlayerActions.SetGoogleImaSdkIsAvailable) obj).value, null, 0, false, false, null, 64511);
        }
        if (code == PlayerActions.SetPpid.typeHash) {
            // 63487 clears bit 2048, for ppid.
            return PlayerState.copy$default(playerState, null, null, null, null, null, null, null, false, null, false, false, ((PlayerActions.SetPpid) obj).value, 0, false, false, null, 63487);
        }
        if (code == PlayerActions.RefreshLiveEventError.typeHash) {
            PlayerActions.RefreshLiveEventError refreshLiveEventError = (PlayerActions.RefreshLiveEventError) obj;
            // 61439 clears bit 4096; the count is overwritten with the action's code2, not
            // incremented.
            return PlayerState.copy$default(playerState, null, null, null, null, null, null, null, false, null, false, false, null, refreshLiveEventError.code2, false, false, null, 61439);
        }
        if (code == PlayerActions.UpdateStateDisableDaiOrSsaiLogic.typeHash) {
            PlayerActions.UpdateStateDisableDaiOrSsaiLogic updateStateDisableDaiOrSsaiLogic = (PlayerActions.UpdateStateDisableDaiOrSsaiLogic) obj;
            // Only a type equal to "dai" sets disableDaiLogic, through mask 57343, which clears
            // bit 8192. Any other type, null included, sets disableSsaiLogic through mask 49151,
            // which clears bit 16384.
            if (Intrinsics.areEqual(updateStateDisableDaiOrSsaiLogic.type, "dai")) {
                return PlayerState.copy$default(playerState, null, null, null, null, null, null, null, false, null, false, false, null, 0, updateStateDisableDaiOrSsaiLogic.value, false, null, 57343);
            }
            return PlayerState.copy$default(playerState, null, null, null, null, null, null, null, false, null, false, false, null, 0, false, updateStateDisableDaiOrSsaiLogic.value, null, 49151);
        }
        if (code == PlayerActions.SetPreferredTrickplaySpeed.typeHash) {
            PlayerActions.SetPreferredTrickplaySpeed setPreferredTrickplaySpeed = (PlayerActions.SetPreferredTrickplaySpeed) obj;
            // 32767 clears the top bit, 32768, to store preferredTrickplaySpeed, which the state
            // holds as a String.
            return PlayerState.copy$default(playerState, null, null, null, null, null, null, null, false, null, false, false, null, 0, false, false, setPreferredTrickplaySpeed.value, 32767);
        }
        // Codes that match no branch leave the state untouched and return the same instance.
        return playerState;
    }
}
