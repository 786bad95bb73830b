/*
 * Holds the player's whole state as an immutable value. Its sixteen final fields cover the
 * current, binge, up-next and live-change assets, the stream URL and info, error text, refresh
 * selector data, several flags, a ppid, an error count and a trickplay speed. Instances come from
 * the constructors or from copy$default, which merges a 16-bit keep-mask with replacement values
 * and then applies the same non-null checks as the main constructor. equals and hashCode both
 * cover every field, so states built from the same values compare equal and hash alike, and
 * toString prints every field by name.
 */
package com.brisavio.core.mystra.player;

import helpers.StringHelpers;

import com.brisavio.core.mystra.home.ExtendedAssetModel;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerState {
    /**
     * Nullable, as are binge and eventLiveChangeNewAsset; these three are the only reference
     * fields the constructor does not null-check.
     */
    public final ExtendedAssetModel asset;
    public final ExtendedAssetModel binge;
    public final boolean controlsTouched;
    public final boolean disableDaiLogic;
    public final boolean disableSsaiLogic;
    public final boolean eventLiveChangeNewAssetFlag;
    public final String playerError;
    public final String ppid;
    public final String streamingUrl;
    public final StreamingInfo streamingInfo;
    public final RefreshSelectorInfo refreshSelectorInfo;
    /**
     * Non-null, so the starting state fills it with an ExtendedAssetModel rather than null.
     */
    public final ExtendedAssetModel upNextAsset;
    public final ExtendedAssetModel eventLiveChangeNewAsset;
    public final boolean googleImaSdkIsAvailable;
    /**
     * Replaced with the value carried by RefreshLiveEventError actions rather than counted up
     * here.
     */
    public final int refreshLiveEventErrorCount;
    /**
     * A plain String, not a PreferredTrickplaySpeed object; it starts as "".
     */
    public final String preferredTrickplaySpeed;

    /**
     * The seven non-null reference parameters are checked before any field is assigned, so a null
     * among them throws and no state is built.
     */
    public PlayerState(ExtendedAssetModel asset, ExtendedAssetModel binge, String streamingUrl, String playerError, StreamingInfo streamingInfo, RefreshSelectorInfo refreshSelectorInfo, ExtendedAssetModel upNextAsset, boolean controlsTouched, ExtendedAssetModel eventLiveChangeNewAsset, boolean eventLiveChangeNewAssetFlag, boolean googleImaSdkIsAvailable, String ppid, int refreshLiveEventErrorCount, boolean disableDaiLogic, boolean disableSsaiLogic, String preferredTrickplaySpeed) {
        Intrinsics.checkNotNullParameter(streamingUrl, "streamingUrl");
        Intrinsics.checkNotNullParameter(playerError, "playerError");
        Intrinsics.checkNotNullParameter(streamingInfo, "streamingInfo");
        Intrinsics.checkNotNullParameter(refreshSelectorInfo, "refreshSelectorInfo");
        Intrinsics.checkNotNullParameter(upNextAsset, "upNextAsset");
        Intrinsics.checkNotNullParameter(ppid, "ppid");
        Intrinsics.checkNotNullParameter(preferredTrickplaySpeed, "preferredTrickplaySpeed");
        this.asset = asset;
        this.binge = binge;
        this.streamingUrl = streamingUrl;
        this.playerError = playerError;
        this.streamingInfo = streamingInfo;
        this.refreshSelectorInfo = refreshSelectorInfo;
        this.upNextAsset = upNextAsset;
        this.controlsTouched = controlsTouched;
        this.eventLiveChangeNewAsset = eventLiveChangeNewAsset;
        this.eventLiveChangeNewAssetFlag = eventLiveChangeNewAssetFlag;
        this.googleImaSdkIsAvailable = googleImaSdkIsAvailable;
        this.ppid = ppid;
        this.refreshLiveEventErrorCount = refreshLiveEventErrorCount;
        this.disableDaiLogic = disableDaiLogic;
        this.disableSsaiLogic = disableSsaiLogic;
        this.preferredTrickplaySpeed = preferredTrickplaySpeed;
    }

    /**
     * Delegates with 0 to the constructor that builds the starting state.
     */
    public PlayerState() {
        this(0);
    }

    /**
     * Builds the starting state. There is no asset, binge or live-change asset. streamingUrl,
     * playerError, ppid and speed are "", refresh info is (0, "", false) and the count is 0.
     * controlsTouched and both disable flags are false, while googleImaSdkIsAvailable starts true.
     */
    public PlayerState(int mask) {
        // upNextAsset must be non-null, so it gets an ExtendedAssetModel from its mask
        // constructor, with mask 1048575 setting all 20 low bits.
        this(null, null, "", "",
                new StreamingInfo(null, null, null, null, false, false, null, null, 0, null, null, false, null, 524287),
                new RefreshSelectorInfo(7, 0L, null),
                new ExtendedAssetModel(null, null, null, null, null, null, null, null, null, false, false, 0, 0, null,
                null, null, null, null, null, 0.0F, 0.0F, null, null, null, null, null, 0.0, null, false, false, false,
                false, null, null, 0L, null, false, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, false, null, null, null, 0.0, 0.0, 0.0, 0.0, null, null, null, null, false,
                false, -1, -1, 1048575), false, null, false, true, "", 0, false, false, "");
    }

    // A set bit in the mask keeps the current value of the matching field; fields without a
    // parameter fall back to null or false otherwise.
    public static PlayerState copy$default(PlayerState playerState, ExtendedAssetModel asset, ExtendedAssetModel binge, String streamingUrl, String playerError, StreamingInfo streamingInfo, RefreshSelectorInfo refreshSelectorInfo, ExtendedAssetModel upNextAsset, boolean controlsTouched, ExtendedAssetModel eventLiveChangeNewAsset, boolean eventLiveChangeNewAssetFlag, boolean googleImaSdkIsAvailable, String ppid, int refreshLiveEventErrorCount, boolean disableDaiLogic, boolean disableSsaiLogic, String preferredTrickplaySpeed, int mask) {
        // Bits follow the constructor's parameter order, from 1 for asset to 32768 for
        // preferredTrickplaySpeed. For example, 65531 = 0xFFFB leaves only bit 4 clear, so
        // streamingUrl comes from the arguments and the other fifteen fields are read from
        // playerState.
        ExtendedAssetModel newAsset = (mask & 1) != 0 ? playerState.asset : asset;
        ExtendedAssetModel newBinge = (mask & 2) != 0 ? playerState.binge : binge;
        String newStreamingUrl = (mask & 4) != 0 ? playerState.streamingUrl : streamingUrl;
        String newPlayerError = (mask & 8) != 0 ? playerState.playerError : playerError;
        StreamingInfo newStreamingInfo = (mask & 16) != 0 ? playerState.streamingInfo : streamingInfo;
        RefreshSelectorInfo newRefreshSelectorInfo = (mask & 32) != 0 ? playerState.refreshSelectorInfo : refreshSelectorInfo;
        ExtendedAssetModel newUpNextAsset = (mask & 64) != 0 ? playerState.upNextAsset : upNextAsset;
        boolean newControlsTouched = (mask & 128) != 0 ? playerState.controlsTouched : controlsTouched;
        ExtendedAssetModel newEventLiveChangeNewAsset = (mask & 256) != 0 ? playerState.eventLiveChangeNewAsset : eventLiveChangeNewAsset;
        boolean newEventLiveChangeNewAssetFlag = (mask & 512) != 0 ? playerState.eventLiveChangeNewAssetFlag : eventLiveChangeNewAssetFlag;
        boolean newGoogleImaSdkIsAvailable = (mask & 1024) != 0 ? playerState.googleImaSdkIsAvailable : googleImaSdkIsAvailable;
        String newPpid = (mask & 2048) != 0 ? playerState.ppid : ppid;
        int newRefreshLiveEventErrorCount = (mask & 4096) != 0 ? playerState.refreshLiveEventErrorCount : refreshLiveEventErrorCount;
        boolean newDisableDaiLogic = (mask & 8192) != 0 ? playerState.disableDaiLogic : disableDaiLogic;
        boolean newDisableSsaiLogic = (mask & 16384) != 0 ? playerState.disableSsaiLogic : disableSsaiLogic;
        String newPreferredTrickplaySpeed = (mask & 32768) != 0 ? playerState.preferredTrickplaySpeed : preferredTrickplaySpeed;
        // The checks run on the merged values. A caller may therefore pass null for a kept
        // non-null field, as the reducer does, but a null in a replaced slot throws.
        Intrinsics.checkNotNullParameter(newStreamingUrl, "streamingUrl");
        Intrinsics.checkNotNullParameter(newPlayerError, "playerError");
        Intrinsics.checkNotNullParameter(newStreamingInfo, "streamingInfo");
        Intrinsics.checkNotNullParameter(newRefreshSelectorInfo, "refreshSelectorInfo");
        Intrinsics.checkNotNullParameter(newUpNextAsset, "upNextAsset");
        Intrinsics.checkNotNullParameter(newPpid, "ppid");
        Intrinsics.checkNotNullParameter(newPreferredTrickplaySpeed, "preferredTrickplaySpeed");
        // Returns a new instance even when the mask keeps every field.
        return new PlayerState(newAsset, newBinge, newStreamingUrl, newPlayerError, newStreamingInfo, newRefreshSelectorInfo, newUpNextAsset, newControlsTouched, newEventLiveChangeNewAsset, newEventLiveChangeNewAssetFlag, newGoogleImaSdkIsAvailable, newPpid, newRefreshLiveEventErrorCount, newDisableDaiLogic, newDisableSsaiLogic, newPreferredTrickplaySpeed);
    }

    /**
     * Checks identity first, then compares all sixteen fields in order and stops at the first
     * difference. Intrinsics.areEqual treats two nulls as equal, which matters for the nullable
     * asset fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerState)) {
            return false;
        }
        PlayerState playerState = (PlayerState) obj;
        if (!Intrinsics.areEqual(this.asset, playerState.asset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binge, playerState.binge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamingUrl, playerState.streamingUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerError, playerState.playerError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamingInfo, playerState.streamingInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshSelectorInfo, playerState.refreshSelectorInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upNextAsset, playerState.upNextAsset)) {
            return false;
        }
        if (this.controlsTouched != playerState.controlsTouched) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventLiveChangeNewAsset, playerState.eventLiveChangeNewAsset)) {
            return false;
        }
        if (this.eventLiveChangeNewAssetFlag != playerState.eventLiveChangeNewAssetFlag) {
            return false;
        }
        if (this.googleImaSdkIsAvailable != playerState.googleImaSdkIsAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ppid, playerState.ppid)) {
            return false;
        }
        if (this.refreshLiveEventErrorCount != playerState.refreshLiveEventErrorCount) {
            return false;
        }
        if (this.disableDaiLogic != playerState.disableDaiLogic) {
            return false;
        }
        if (this.disableSsaiLogic != playerState.disableSsaiLogic) {
            return false;
        }
        if (Intrinsics.areEqual(this.preferredTrickplaySpeed, playerState.preferredTrickplaySpeed)) {
            return true;
        }
        return false;
    }

    /**
     * Chains the same sixteen fields that equals compares, multiplying by 31 at each step, so
     * equal states hash alike. A null asset counts as 0 and each boolean as 1 or 0. streamingUrl,
     * playerError and ppid are folded in through StringHelpers.addHash.
     */
    @Override
    public final int hashCode() {
        ExtendedAssetModel asset = this.asset;
        int result = (asset == null ? 0 : asset.hashCode()) * 31;
        ExtendedAssetModel binge = this.binge;
        result = StringHelpers.addHash(StringHelpers.addHash((result + (binge == null ? 0 : binge.hashCode())) * 31, 31, this.streamingUrl), 31, this.playerError);
        // streamingInfo, refreshSelectorInfo and upNextAsset are non-null by construction, so they
        // are hashed without null checks.
        result = (this.streamingInfo.hashCode() + result) * 31;
        result = (this.refreshSelectorInfo.hashCode() + result) * 31;
        result = (this.upNextAsset.hashCode() + result) * 31;
        result = (result + (this.controlsTouched ? 1 : 0)) * 31;
        ExtendedAssetModel eventLiveChangeNewAsset = this.eventLiveChangeNewAsset;
        result = (result + (eventLiveChangeNewAsset != null ? eventLiveChangeNewAsset.hashCode() : 0)) * 31;
        result = (result + (this.eventLiveChangeNewAssetFlag ? 1 : 0)) * 31;
        // ppid and the error count share one step: the count is added to ppid's result before the
        // next multiply by 31.
        result = (StringHelpers.addHash((result + (this.googleImaSdkIsAvailable ? 1 : 0)) * 31, 31, this.ppid) + this.refreshLiveEventErrorCount) * 31;
        result = (result + (this.disableDaiLogic ? 1 : 0)) * 31;
        result = (result + (this.disableSsaiLogic ? 1 : 0)) * 31;
        return this.preferredTrickplaySpeed.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints each field as name=value inside PlayerState(...), in constructor order; the last
        // value and the closing ')' are added by StringHelpers.appendAndClose.
        StringBuilder sb2 = new StringBuilder("PlayerState(asset=");
        sb2.append(this.asset);
        sb2.append(", binge=");
        sb2.append(this.binge);
        sb2.append(", streamingUrl=");
        sb2.append(this.streamingUrl);
        sb2.append(", playerError=");
        sb2.append(this.playerError);
        sb2.append(", streamingInfo=");
        sb2.append(this.streamingInfo);
        sb2.append(", refreshSelectorInfo=");
        sb2.append(this.refreshSelectorInfo);
        sb2.append(", upNextAsset=");
        sb2.append(this.upNextAsset);
        sb2.append(", controlsTouched=");
        sb2.append(this.controlsTouched);
        sb2.append(", eventLiveChangeNewAsset=");
        sb2.append(this.eventLiveChangeNewAsset);
        sb2.append(", eventLiveChangeNewAssetFlag=");
        sb2.append(this.eventLiveChangeNewAssetFlag);
        sb2.append(", googleImaSdkIsAvailable=");
        sb2.append(this.googleImaSdkIsAvailable);
        sb2.append(", ppid=");
        sb2.append(this.ppid);
        sb2.append(", refreshLiveEventErrorCount=");
        sb2.append(this.refreshLiveEventErrorCount);
        sb2.append(", disableDaiLogic=");
        sb2.append(this.disableDaiLogic);
        sb2.append(", disableSsaiLogic=");
        sb2.append(this.disableSsaiLogic);
        sb2.append(", preferredTrickplaySpeed=");
        return StringHelpers.appendAndClose(sb2, this.preferredTrickplaySpeed, ')');
    }
}
