/*
 * Immutable record grouping two asset models (asset and binge), several URL and identifier
 * strings, ad, SSAI, DAI and picture-in-picture flags, a duration, a seek position, and lists of
 * cue points, bitrates and further episodes. The full constructor rejects null references, so
 * every reference field is non-null afterwards, and hashCode relies on that when it calls hashCode
 * directly. A mask constructor puts defaults in place of chosen arguments, and copy builds a new
 * instance in which only five fields may change. equals, hashCode and toString cover all nineteen
 * fields in declaration order.
 */
package com.brisavio.core.mystra.player;

import datautils.ObjectUtils;

import support.JsonSupport;

import com.brisavio.core.mystra.home.ExtendedAssetModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class StreamingInfo {
    public final ExtendedAssetModel asset;
    public final ExtendedAssetModel binge;
    public final String videoUrl;
    public final String adUrl;
    public final boolean adEnabled;
    /**
     * Raw list with no element type here. The mask constructor defaults it to the shared empty
     * list, and a list passed in is stored by reference.
     */
    public final List cuePoints;
    public final boolean isSsaiEnabled;
    public final boolean isDaiEnabled;
    public final String googleSsaiKey;
    public final String pid;
    public final String cdn;
    public final String xInfo;
    /**
     * Defaults to 0 through the mask constructor, and copy always takes it unchanged from the
     * source.
     */
    public final int duration;
    public final String accountId;
    public final List bitrateList;
    /**
     * The mask constructor always sets 0.0, so only the full constructor or copy can give it
     * another value.
     */
    public final double seekTime;
    public final boolean isPipEnabled;
    public final String cdnUrl;
    public final List moreEpisodes;

    /**
     * 524287 is 2^19 - 1, so all nineteen mask bits are set and every argument takes its default:
     * empty strings, false flags, zero duration, empty lists and a fresh default
     * ExtendedAssetModel. adEnabled still comes out true because the mask constructor always
     * passes true.
     */
    public StreamingInfo() {
        this(null, null, null, null, false, false, null, null, 0, null, null, false, null, 524287);
    }

    /**
     * Each reference argument is checked before any field is assigned, so a null argument throws
     * under that parameter's name and no partly built object results. Lists and models are stored
     * as given, so a caller that later mutates a passed list changes what this object holds.
     */
    public StreamingInfo(ExtendedAssetModel asset, ExtendedAssetModel binge, String videoUrl, String adUrl, boolean adEnabled, List cuePoints, boolean isSsaiEnabled, boolean isDaiEnabled, String googleSsaiKey, String pid, String cdn, String xInfo, int duration, String accountId, List bitrateList, double seekTime, boolean isPipEnabled, String cdnUrl, List moreEpisodes) {
        Intrinsics.checkNotNullParameter(asset, "asset");
        Intrinsics.checkNotNullParameter(binge, "binge");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(adUrl, "adUrl");
        Intrinsics.checkNotNullParameter(cuePoints, "cuePoints");
        Intrinsics.checkNotNullParameter(googleSsaiKey, "googleSsaiKey");
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(cdn, "cdn");
        Intrinsics.checkNotNullParameter(xInfo, "xInfo");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(bitrateList, "bitrateList");
        Intrinsics.checkNotNullParameter(cdnUrl, "cdnUrl");
        Intrinsics.checkNotNullParameter(moreEpisodes, "moreEpisodes");
        this.asset = asset;
        this.binge = binge;
        this.videoUrl = videoUrl;
        this.adUrl = adUrl;
        this.adEnabled = adEnabled;
        this.cuePoints = cuePoints;
        this.isSsaiEnabled = isSsaiEnabled;
        this.isDaiEnabled = isDaiEnabled;
        this.googleSsaiKey = googleSsaiKey;
        this.pid = pid;
        this.cdn = cdn;
        this.xInfo = xInfo;
        this.duration = duration;
        this.accountId = accountId;
        this.bitrateList = bitrateList;
        this.seekTime = seekTime;
        this.isPipEnabled = isPipEnabled;
        this.cdnUrl = cdnUrl;
        this.moreEpisodes = moreEpisodes;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public StreamingInfo(ExtendedAssetModel asset, String videoUrl, String adUrl, ArrayList cuePoints, boolean isSsaiEnabled, boolean isDaiEnabled, String googleSsaiKey, String pid, int duration, String accountId, List bitrateList, boolean isPipEnabled, String cdnUrl, int defaultsMask) {
        // Bit values follow the full constructor's parameter positions: 1 asset, 4 videoUrl, 8
        // adUrl, 32 cuePoints, 64 isSsaiEnabled, 128 isDaiEnabled, 256 googleSsaiKey, 512 pid,
        // 4096 duration, 8192 accountId, 16384 bitrateList, 65536 isPipEnabled, 131072 cdnUrl. For
        // example, mask 12 blanks both URLs and keeps the rest. binge, adEnabled, cdn, xInfo,
        // seekTime and moreEpisodes have no argument here and always get their defaults, with
        // adEnabled set to true. An argument left null with its bit clear fails the full
        // constructor's null check.
        this((defaultsMask & 1) != 0 ? new ExtendedAssetModel(null, null, null, null, null, null, null, null, null, false, false, 0, 0, null, null, null, null, null, null, 0.0f, 0.0f, null, null, null, null, null, 0.0d, null, false, false, false, false, null, null, 0L, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, null, null, null, null, false, false, -1, -1, 1048575) : asset, new ExtendedAssetModel(null, null, null, null, null, null, null, null, null, false, false, 0, 0, null, null, null, null, null, null, 0.0f, 0.0f, null, null, null, null, null, 0.0d, null, false, false, false, false, null, null, 0L, null, false, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, null, null, null, null, false, false, -1, -1, 1048575), (defaultsMask & 4) != 0 ? "" : videoUrl, (defaultsMask & 8) != 0 ? "" : adUrl, true, (defaultsMask & 32) != 0 ? EmptyList.INSTANCE : cuePoints, (defaultsMask & 64) != 0 ? false : isSsaiEnabled, (defaultsMask & 128) != 0 ? false : isDaiEnabled, (defaultsMask & 256) != 0 ? "" : googleSsaiKey, (defaultsMask & 512) != 0 ? "" : pid, "", "", (defaultsMask & 4096) != 0 ? 0 : duration, (defaultsMask & 8192) != 0 ? "" : accountId, (defaultsMask & 16384) != 0 ? EmptyList.INSTANCE : bitrateList, 0.0d, (defaultsMask & 65536) != 0 ? false : isPipEnabled, (defaultsMask & 131072) != 0 ? "" : cdnUrl, EmptyList.INSTANCE);
    }

    // Returns a copy; a set bit of mask keeps the original value of the matching field.
    public static StreamingInfo copy(StreamingInfo info, ExtendedAssetModel asset, String cdn, String xInfo, double seekTime, List moreEpisodes, int mask) {
        // Only asset (bit 1), cdn (1024), xInfo (2048), seekTime (32768) and moreEpisodes (262144)
        // can change; the other fourteen fields come from info unchanged. For example, mask 1 |
        // 262144 = 262145 keeps the old asset and episode list, while cdn, xInfo and seekTime come
        // from the arguments. The bits use the same positions as in the mask constructor.
        ExtendedAssetModel newAsset = (mask & 1) != 0 ? info.asset : asset;
        ExtendedAssetModel binge = info.binge;
        String videoUrl = info.videoUrl;
        String adUrl = info.adUrl;
        boolean adEnabled = info.adEnabled;
        List cuePoints = info.cuePoints;
        boolean isSsaiEnabled = info.isSsaiEnabled;
        boolean isDaiEnabled = info.isDaiEnabled;
        String googleSsaiKey = info.googleSsaiKey;
        String pid = info.pid;
        String newCdn = (mask & 1024) != 0 ? info.cdn : cdn;
        String newXInfo = (mask & 2048) != 0 ? info.xInfo : xInfo;
        int duration = info.duration;
        String accountId = info.accountId;
        List bitrateList = info.bitrateList;
        double newSeekTime = (mask & 32768) != 0 ? info.seekTime : seekTime;
        boolean isPipEnabled = info.isPipEnabled;
        String cdnUrl = info.cdnUrl;
        List newMoreEpisodes = (mask & 262144) != 0 ? info.moreEpisodes : moreEpisodes;
        // A null argument whose bit is clear is caught here, before construction, and reported
        // under the field's name.
        Intrinsics.checkNotNullParameter(newAsset, "asset");
        Intrinsics.checkNotNullParameter(binge, "binge");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(adUrl, "adUrl");
        Intrinsics.checkNotNullParameter(cuePoints, "cuePoints");
        Intrinsics.checkNotNullParameter(googleSsaiKey, "googleSsaiKey");
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(newCdn, "cdn");
        Intrinsics.checkNotNullParameter(newXInfo, "xInfo");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(bitrateList, "bitrateList");
        Intrinsics.checkNotNullParameter(cdnUrl, "cdnUrl");
        Intrinsics.checkNotNullParameter(newMoreEpisodes, "moreEpisodes");
        return new StreamingInfo(newAsset, binge, videoUrl, adUrl, adEnabled, cuePoints, isSsaiEnabled, isDaiEnabled, googleSsaiKey, pid, newCdn, newXInfo, duration, accountId, bitrateList, newSeekTime, isPipEnabled, cdnUrl, newMoreEpisodes);
    }

    /**
     * Same value as the asset field, exposed as the first positional component.
     */
    public final ExtendedAssetModel component1() {
        return this.asset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamingInfo)) {
            return false;
        }
        StreamingInfo streamingInfo = (StreamingInfo) obj;
        // areEqual accepts null on either side and otherwise defers to equals. Fields are compared
        // in declaration order and the first mismatch returns false, so the two asset models are
        // compared before any string or flag.
        if (!Intrinsics.areEqual(this.asset, streamingInfo.asset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.binge, streamingInfo.binge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, streamingInfo.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adUrl, streamingInfo.adUrl)) {
            return false;
        }
        if (this.adEnabled != streamingInfo.adEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cuePoints, streamingInfo.cuePoints)) {
            return false;
        }
        if (this.isSsaiEnabled != streamingInfo.isSsaiEnabled) {
            return false;
        }
        if (this.isDaiEnabled != streamingInfo.isDaiEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleSsaiKey, streamingInfo.googleSsaiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pid, streamingInfo.pid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cdn, streamingInfo.cdn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.xInfo, streamingInfo.xInfo)) {
            return false;
        }
        if (this.duration != streamingInfo.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, streamingInfo.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitrateList, streamingInfo.bitrateList)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit-pattern hashing of seekTime in hashCode.
        if (Double.compare(this.seekTime, streamingInfo.seekTime) != 0) {
            return false;
        }
        if (this.isPipEnabled != streamingInfo.isPipEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cdnUrl, streamingInfo.cdnUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moreEpisodes, streamingInfo.moreEpisodes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The running value is multiplied by 31 before each next field is added. Booleans count as
        // 1 or 0, and duration is added as is. asset, binge and moreEpisodes have hashCode called
        // directly, which depends on the constructor's non-null guarantee.
        int assetHash = this.asset.hashCode() * 31;
        int urlsHash = ObjectUtils.hashStep(ObjectUtils.hashStep((this.binge.hashCode() + assetHash) * 31, 31, this.videoUrl), 31, this.adUrl);
        int adEnabledHash = this.adEnabled ? 1 : 0;
        int cuePointsHash = JsonSupport.hashStep((urlsHash + adEnabledHash) * 31, 31, this.cuePoints);
        int ssaiHash = this.isSsaiEnabled ? 1 : 0;
        int flagsHash = (cuePointsHash + ssaiHash) * 31;
        int daiHash = this.isDaiEnabled ? 1 : 0;
        int bitrateHash = JsonSupport.hashStep(ObjectUtils.hashStep((ObjectUtils.hashStep(ObjectUtils.hashStep(ObjectUtils.hashStep(ObjectUtils.hashStep((flagsHash + daiHash) * 31, 31, this.googleSsaiKey), 31, this.pid), 31, this.cdn), 31, this.xInfo) + this.duration) * 31, 31, this.accountId), 31, this.bitrateList);
        // Folds the 64-bit pattern of seekTime into an int by XOR of its high and low halves, the
        // same value Double.hashCode gives.
        long doubleToLongBits = Double.doubleToLongBits(this.seekTime);
        int pipHash = this.isPipEnabled ? 1 : 0;
        int cdnUrlHash = ObjectUtils.hashStep(((bitrateHash + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31 + pipHash) * 31, 31, this.cdnUrl);
        return this.moreEpisodes.hashCode() + cdnUrlHash;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order as name=value pairs, with nested models and
        // lists shown through their own toString.
        StringBuilder builder = new StringBuilder("StreamingInfo(asset=");
        builder.append(this.asset);
        builder.append(", binge=");
        builder.append(this.binge);
        builder.append(", videoUrl=");
        builder.append(this.videoUrl);
        builder.append(", adUrl=");
        builder.append(this.adUrl);
        builder.append(", adEnabled=");
        builder.append(this.adEnabled);
        builder.append(", cuePoints=");
        builder.append(this.cuePoints);
        builder.append(", isSsaiEnabled=");
        builder.append(this.isSsaiEnabled);
        builder.append(", isDaiEnabled=");
        builder.append(this.isDaiEnabled);
        builder.append(", googleSsaiKey=");
        builder.append(this.googleSsaiKey);
        builder.append(", pid=");
        builder.append(this.pid);
        builder.append(", cdn=");
        builder.append(this.cdn);
        builder.append(", xInfo=");
        builder.append(this.xInfo);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(", bitrateList=");
        builder.append(this.bitrateList);
        builder.append(", seekTime=");
        builder.append(this.seekTime);
        builder.append(", isPipEnabled=");
        builder.append(this.isPipEnabled);
        builder.append(", cdnUrl=");
        builder.append(this.cdnUrl);
        builder.append(", moreEpisodes=");
        return ObjectUtils.closeWith(builder, this.moreEpisodes, ')');
    }
}
