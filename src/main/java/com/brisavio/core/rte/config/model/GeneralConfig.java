/*
 * Holds the general settings as an immutable value; the strings and the list are checked for null,
 * liveSectionRefreshSeconds is the only field that may be null, and the numbers and flags are
 * primitives. The no-argument constructor gives empty strings, zeros, false, an empty list and
 * null, and trackEventTiming at 180 is the only non-zero default. resolveLogoUrl reads the
 * platform from a RteState and picks one of the two logo templates. equals, hashCode and toString
 * all cover the 28 fields in declaration order.
 */
package com.brisavio.core.rte.config.model;

import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.rte.redux.RteState;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The general settings of the config file. ssaiPercentage and ssaiPercentageOtherUsers are the
 * SSAI rollout percentages for users in Ireland and elsewhere.
 */
public final class GeneralConfig {
    public final String timezone;
    public final int dataCachingSeconds;
    public final int staticListingCachingSeconds;
    public final String globalCulture;
    public final int timeoutSeconds;
    public final String kidsChannel;
    /**
     * A raw List with no element type; it defaults to an empty list, and equality compares its
     * contents.
     */
    public final List liveChannelNoAdv;
    public final String family;
    public final String appMinVersion;
    public final int maxErrorRetry;
    /**
     * Kept apart from enableAutoplay; both default to false.
     */
    public final boolean onNowAutoplay;
    public final boolean ssaiEnabled;
    /**
     * The percentages are plain ints with no range check here, so values outside 0..100 are stored
     * as given.
     */
    public final int ssaiPercentage;
    public final int ssaiPercentageOtherUsers;
    public final boolean enableAutoplay;
    public final int autoplayCountdownInSeconds;
    public final boolean isSsaiDaiApproachEnabled;
    public final int backgroundTimeBeforeRestart;
    public final boolean pipEnabled;
    public final int skipButtonsTimeout;
    /**
     * resolveLogoUrl returns this for every platform other than iOS and Android.
     */
    public final String defaultChannelLogoUrl;
    /**
     * resolveLogoUrl returns this for iOS and Android only.
     */
    public final String defaultChannelLogoUrlPng;
    public final String welcomePopupThumbnailUrl;
    /**
     * The only boxed, nullable field; it defaults to null, which hashes like 0 but is not equal to
     * 0.
     */
    public final Integer liveSectionRefreshSeconds;
    public final boolean isTrickplayEnabled;
    /**
     * Defaults to 180, the only non-zero number in the default set.
     */
    public final int trackEventTiming;
    public final boolean enableVttSubtitle;
    /**
     * Defaults to false, as do ssaiEnabled and isSsaiDaiApproachEnabled, so all three SSAI flags
     * start off.
     */
    public final boolean ssaiRequired;

    /**
     * Every field takes its default.
     */
    public GeneralConfig() {
        // The defaults are matched by position to the parameter order below: the 24th argument,
        // null, fills liveSectionRefreshSeconds, and the 26th, 180, fills trackEventTiming; if the
        // parameters are reordered, this list must be reordered too.
        this("", 0, 0, "", 0, "", CollectionsKt.emptyList(), "", "", 0, false, false, 0, 0, false, 0, false, 0, false, 0, "", "", "", null, false, 180, false, false);
    }

    /**
     * Nine references are checked for null; liveSectionRefreshSeconds is not, and no number is
     * range-checked, so negative seconds or retries are stored as given.
     */
    public GeneralConfig(String timezone, int dataCachingSeconds, int staticListingCachingSeconds, String globalCulture, int timeoutSeconds, String kidsChannel, List liveChannelNoAdv, String family, String appMinVersion, int maxErrorRetry, boolean onNowAutoplay, boolean ssaiEnabled, int ssaiPercentage, int ssaiPercentageOtherUsers, boolean enableAutoplay, int autoplayCountdownInSeconds, boolean isSsaiDaiApproachEnabled, int backgroundTimeBeforeRestart, boolean pipEnabled, int skipButtonsTimeout, String defaultChannelLogoUrl, String defaultChannelLogoUrlPng, String welcomePopupThumbnailUrl, Integer liveSectionRefreshSeconds, boolean isTrickplayEnabled, int trackEventTiming, boolean enableVttSubtitle, boolean ssaiRequired) {
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        Intrinsics.checkNotNullParameter(globalCulture, "globalCulture");
        Intrinsics.checkNotNullParameter(kidsChannel, "kidsChannel");
        Intrinsics.checkNotNullParameter(liveChannelNoAdv, "liveChannelNoAdv");
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(appMinVersion, "appMinVersion");
        Intrinsics.checkNotNullParameter(defaultChannelLogoUrl, "defaultChannelLogoUrl");
        Intrinsics.checkNotNullParameter(defaultChannelLogoUrlPng, "defaultChannelLogoUrlPng");
        Intrinsics.checkNotNullParameter(welcomePopupThumbnailUrl, "welcomePopupThumbnailUrl");
        this.timezone = timezone;
        this.dataCachingSeconds = dataCachingSeconds;
        this.staticListingCachingSeconds = staticListingCachingSeconds;
        this.globalCulture = globalCulture;
        this.timeoutSeconds = timeoutSeconds;
        this.kidsChannel = kidsChannel;
        this.liveChannelNoAdv = liveChannelNoAdv;
        this.family = family;
        this.appMinVersion = appMinVersion;
        this.maxErrorRetry = maxErrorRetry;
        this.onNowAutoplay = onNowAutoplay;
        this.ssaiEnabled = ssaiEnabled;
        this.ssaiPercentage = ssaiPercentage;
        this.ssaiPercentageOtherUsers = ssaiPercentageOtherUsers;
        this.enableAutoplay = enableAutoplay;
        this.autoplayCountdownInSeconds = autoplayCountdownInSeconds;
        this.isSsaiDaiApproachEnabled = isSsaiDaiApproachEnabled;
        this.backgroundTimeBeforeRestart = backgroundTimeBeforeRestart;
        this.pipEnabled = pipEnabled;
        this.skipButtonsTimeout = skipButtonsTimeout;
        this.defaultChannelLogoUrl = defaultChannelLogoUrl;
        this.defaultChannelLogoUrlPng = defaultChannelLogoUrlPng;
        this.welcomePopupThumbnailUrl = welcomePopupThumbnailUrl;
        this.liveSectionRefreshSeconds = liveSectionRefreshSeconds;
        this.isTrickplayEnabled = isTrickplayEnabled;
        this.trackEventTiming = trackEventTiming;
        this.enableVttSubtitle = enableVttSubtitle;
        this.ssaiRequired = ssaiRequired;
    }

    /**
     * The channel logo url template ({channel} is the call sign): PNG on iOS and Android, the
     * default format elsewhere.
     */
    public final String resolveLogoUrl(RteState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Reads state.deps.platform on each call, so the result follows the state passed in and
        // not anything stored here; the state itself must not be null.
        Platforms platform = state.deps.platform;
        // Only iOS and Android get the PNG template; None, CTV, Wearable, SkyQSoip and Web all
        // fall through to the default one.
        if (platform == Platforms.iOS || platform == Platforms.Android) {
            return this.defaultChannelLogoUrlPng;
        }
        return this.defaultChannelLogoUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeneralConfig)) {
            return false;
        }
        GeneralConfig that = (GeneralConfig) other;
        // Compares all 28 fields; liveSectionRefreshSeconds uses the null-aware check, so null
        // equals null and two boxed values are compared by value, not by reference.
        return Intrinsics.areEqual(this.timezone, that.timezone)
                && this.dataCachingSeconds == that.dataCachingSeconds
                && this.staticListingCachingSeconds == that.staticListingCachingSeconds
                && Intrinsics.areEqual(this.globalCulture, that.globalCulture)
                && this.timeoutSeconds == that.timeoutSeconds
                && Intrinsics.areEqual(this.kidsChannel, that.kidsChannel)
                && Intrinsics.areEqual(this.liveChannelNoAdv, that.liveChannelNoAdv)
                && Intrinsics.areEqual(this.family, that.family)
                && Intrinsics.areEqual(this.appMinVersion, that.appMinVersion)
                && this.maxErrorRetry == that.maxErrorRetry
                && this.onNowAutoplay == that.onNowAutoplay
                && this.ssaiEnabled == that.ssaiEnabled
                && this.ssaiPercentage == that.ssaiPercentage
                && this.ssaiPercentageOtherUsers == that.ssaiPercentageOtherUsers
                && this.enableAutoplay == that.enableAutoplay
                && this.autoplayCountdownInSeconds == that.autoplayCountdownInSeconds
                && this.isSsaiDaiApproachEnabled == that.isSsaiDaiApproachEnabled
                && this.backgroundTimeBeforeRestart == that.backgroundTimeBeforeRestart
                && this.pipEnabled == that.pipEnabled
                && this.skipButtonsTimeout == that.skipButtonsTimeout
                && Intrinsics.areEqual(this.defaultChannelLogoUrl, that.defaultChannelLogoUrl)
                && Intrinsics.areEqual(this.defaultChannelLogoUrlPng, that.defaultChannelLogoUrlPng)
                && Intrinsics.areEqual(this.welcomePopupThumbnailUrl, that.welcomePopupThumbnailUrl)
                && Intrinsics.areEqual(this.liveSectionRefreshSeconds, that.liveSectionRefreshSeconds)
                && this.isTrickplayEnabled == that.isTrickplayEnabled
                && this.trackEventTiming == that.trackEventTiming
                && this.enableVttSubtitle == that.enableVttSubtitle
                && this.ssaiRequired == that.ssaiRequired;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each one; numbers are
        // added as they are and flags as 1 or 0, and int overflow simply wraps.
        int result = 0;
        result = result * 31 + (this.timezone == null ? 0 : this.timezone.hashCode());
        result = result * 31 + this.dataCachingSeconds;
        result = result * 31 + this.staticListingCachingSeconds;
        result = result * 31 + (this.globalCulture == null ? 0 : this.globalCulture.hashCode());
        result = result * 31 + this.timeoutSeconds;
        result = result * 31 + (this.kidsChannel == null ? 0 : this.kidsChannel.hashCode());
        result = result * 31 + (this.liveChannelNoAdv == null ? 0 : this.liveChannelNoAdv.hashCode());
        result = result * 31 + (this.family == null ? 0 : this.family.hashCode());
        result = result * 31 + (this.appMinVersion == null ? 0 : this.appMinVersion.hashCode());
        result = result * 31 + this.maxErrorRetry;
        result = result * 31 + (this.onNowAutoplay ? 1 : 0);
        result = result * 31 + (this.ssaiEnabled ? 1 : 0);
        result = result * 31 + this.ssaiPercentage;
        result = result * 31 + this.ssaiPercentageOtherUsers;
        result = result * 31 + (this.enableAutoplay ? 1 : 0);
        result = result * 31 + this.autoplayCountdownInSeconds;
        result = result * 31 + (this.isSsaiDaiApproachEnabled ? 1 : 0);
        result = result * 31 + this.backgroundTimeBeforeRestart;
        result = result * 31 + (this.pipEnabled ? 1 : 0);
        result = result * 31 + this.skipButtonsTimeout;
        result = result * 31 + (this.defaultChannelLogoUrl == null ? 0 : this.defaultChannelLogoUrl.hashCode());
        result = result * 31 + (this.defaultChannelLogoUrlPng == null ? 0 : this.defaultChannelLogoUrlPng.hashCode());
        result = result * 31 + (this.welcomePopupThumbnailUrl == null ? 0 : this.welcomePopupThumbnailUrl.hashCode());
        // A null value adds 0, the same as Integer 0, so those two configs hash alike even though
        // equals tells them apart.
        result = result * 31 + (this.liveSectionRefreshSeconds == null ? 0 : this.liveSectionRefreshSeconds.hashCode());
        result = result * 31 + (this.isTrickplayEnabled ? 1 : 0);
        result = result * 31 + this.trackEventTiming;
        result = result * 31 + (this.enableVttSubtitle ? 1 : 0);
        result = result * 31 + (this.ssaiRequired ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order; a new field has to be added here, in
        // equals and in hashCode to keep all three in step.
        return "GeneralConfig(timezone=" + this.timezone + ", dataCachingSeconds=" + this.dataCachingSeconds + ", staticListingCachingSeconds=" + this.staticListingCachingSeconds + ", globalCulture=" + this.globalCulture + ", timeoutSeconds=" + this.timeoutSeconds + ", kidsChannel=" + this.kidsChannel + ", liveChannelNoAdv=" + this.liveChannelNoAdv + ", family=" + this.family + ", appMinVersion=" + this.appMinVersion + ", maxErrorRetry=" + this.maxErrorRetry + ", onNowAutoplay=" + this.onNowAutoplay + ", ssaiEnabled=" + this.ssaiEnabled + ", ssaiPercentage=" + this.ssaiPercentage + ", ssaiPercentageOtherUsers=" + this.ssaiPercentageOtherUsers + ", enableAutoplay=" + this.enableAutoplay + ", autoplayCountdownInSeconds=" + this.autoplayCountdownInSeconds + ", isSsaiDaiApproachEnabled=" + this.isSsaiDaiApproachEnabled + ", backgroundTimeBeforeRestart=" + this.backgroundTimeBeforeRestart + ", pipEnabled=" + this.pipEnabled + ", skipButtonsTimeout=" + this.skipButtonsTimeout + ", defaultChannelLogoUrl=" + this.defaultChannelLogoUrl + ", defaultChannelLogoUrlPng=" + this.defaultChannelLogoUrlPng + ", welcomePopupThumbnailUrl=" + this.welcomePopupThumbnailUrl + ", liveSectionRefreshSeconds=" + this.liveSectionRefreshSeconds + ", isTrickplayEnabled=" + this.isTrickplayEnabled + ", trackEventTiming=" + this.trackEventTiming + ", enableVttSubtitle=" + this.enableVttSubtitle + ", ssaiRequired=" + this.ssaiRequired + ')';
    }
}
