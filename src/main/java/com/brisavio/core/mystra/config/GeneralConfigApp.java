/*
 * Holds the application's general settings as an immutable value of seventeen fields. The main
 * constructor takes sixteen values plus a bitmask, and each set bit replaces the matching value
 * with a built-in default; the no-arg constructor sets every bit. enablePollingStreamManifest is
 * not a parameter. equals, hashCode and toString all walk the fields in declaration order. Any new
 * field must be added to each of them, and to the mask, to keep them consistent.
 */
package com.brisavio.core.mystra.config;

import T2.a_2;

import b4.r_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import k7.q_2;

import n0.c_2;

public final class GeneralConfigApp {
    public final String welcomePopupThumbnailUrl;
    public final boolean trickplayEnabled;
    public final int trackEventTiming;
    public final int videoSessionLength;
    public final int backgroundTimeBeforeRestart;
    public final int daysBeforeNewPopup;
    public final List bitrateList;
    public final boolean enableVttSubtitle;
    public final boolean showChannelsUiOnPlayer;
    public final boolean showVodDrawerUiOnPlayer;
    public final int liveEventTransitionErrorInterval;
    public final String qrCodeBasePath;
    public final boolean enableAutoplay;
    public final int autoplayCountdownInSeconds;
    public final String welcomeScreenLoginLink;
    public final int welcomeScreenLoginTries;
    public final boolean enablePollingStreamManifest;

    /**
     * 131071 is 0x1FFFF, which sets bits 0 through 16, so every masked field takes its default.
     * That gives 180, 2400, 1800, 120, 5 and 10 for the counts, 0 login tries, enableAutoplay
     * true, the other flags false, the strings empty and bitrateList q_2.A. Null arguments are
     * harmless here because each one is replaced.
     */
    public GeneralConfigApp() {
        this(null, false, 0, 0, 0, 0, null, false, false, false, 0, null, false, 0, null, 0, 131071);
    }

    /**
     * Parameter k is governed by bit 1 << (k - 1) of i, so welcomePopupThumbnailUrl uses bit 0x1
     * and welcomeScreenLoginTries uses 0x8000. For example, i = 0x1004 sets the bits for the third
     * and thirteenth parameters. trackEventTiming then becomes 180 and enableAutoplay becomes
     * true, while every other field keeps the passed value.
     */
    public GeneralConfigApp(String welcomePopupThumbnailUrl, boolean trickplayEnabled, int trackEventTiming, int videoSessionLength, int backgroundTimeBeforeRestart, int daysBeforeNewPopup, List bitrateList, boolean enableVttSubtitle, boolean showChannelsUiOnPlayer, boolean showVodDrawerUiOnPlayer, int liveEventTransitionErrorInterval, String qrCodeBasePath, boolean enableAutoplay, int autoplayCountdownInSeconds, String welcomeScreenLoginLink, int welcomeScreenLoginTries, int i) {
        // Reference defaults are substituted before the Intrinsics.e calls below, so those calls see the
        // substituted value rather than the raw argument.
        welcomePopupThumbnailUrl = (i & 1) != 0 ? "" : welcomePopupThumbnailUrl;
        boolean z = (i & 2) != 0 ? false : trickplayEnabled;
        bitrateList = (i & 0x40) != 0 ? q_2.A : bitrateList;
        qrCodeBasePath = (i & 0x800) != 0 ? "" : qrCodeBasePath;
        welcomeScreenLoginLink = (i & 0x4000) != 0 ? "" : welcomeScreenLoginLink;
        // A caller may pass null for one of the four reference parameters only when that
        // parameter's bit is set. With the bit clear, the null reaches these checks and is
        // rejected.
        Intrinsics.checkNotNullParameter(welcomePopupThumbnailUrl, "welcomePopupThumbnailUrl");
        Intrinsics.checkNotNullParameter(bitrateList, "bitrateList");
        Intrinsics.checkNotNullParameter(qrCodeBasePath, "qrCodeBasePath");
        Intrinsics.checkNotNullParameter(welcomeScreenLoginLink, "welcomeScreenLoginLink");
        this.welcomePopupThumbnailUrl = welcomePopupThumbnailUrl;
        this.trickplayEnabled = z;
        this.trackEventTiming = (i & 4) != 0 ? 180 : trackEventTiming;
        this.videoSessionLength = (i & 8) != 0 ? 2400 : videoSessionLength;
        this.backgroundTimeBeforeRestart = (i & 16) != 0 ? 1800 : backgroundTimeBeforeRestart;
        this.daysBeforeNewPopup = (i & 32) != 0 ? 120 : daysBeforeNewPopup;
        this.bitrateList = bitrateList;
        this.enableVttSubtitle = (i & 128) != 0 ? false : enableVttSubtitle;
        this.showChannelsUiOnPlayer = (i & 256) != 0 ? false : showChannelsUiOnPlayer;
        this.showVodDrawerUiOnPlayer = (i & 512) != 0 ? false : showVodDrawerUiOnPlayer;
        this.liveEventTransitionErrorInterval = (i & 1024) != 0 ? 5 : liveEventTransitionErrorInterval;
        this.qrCodeBasePath = qrCodeBasePath;
        this.enableAutoplay = (i & 0x1000) != 0 ? true : enableAutoplay;
        this.autoplayCountdownInSeconds = (i & 0x2000) != 0 ? 10 : autoplayCountdownInSeconds;
        this.welcomeScreenLoginLink = welcomeScreenLoginLink;
        this.welcomeScreenLoginTries = (32768 & i) != 0 ? 0 : welcomeScreenLoginTries;
        this.enablePollingStreamManifest = false;
    }

    /**
     * All seventeen fields are compared. The three strings and bitrateList go through
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals. Primitives
     * are compared with ==, so one differing flag or count makes two configs unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeneralConfigApp)) {
            return false;
        }
        GeneralConfigApp generalConfigApp = (GeneralConfigApp) obj;
        if (Intrinsics.areEqual(this.welcomePopupThumbnailUrl, generalConfigApp.welcomePopupThumbnailUrl) && this.trickplayEnabled == generalConfigApp.trickplayEnabled && this.trackEventTiming == generalConfigApp.trackEventTiming && this.videoSessionLength == generalConfigApp.videoSessionLength && this.backgroundTimeBeforeRestart == generalConfigApp.backgroundTimeBeforeRestart && this.daysBeforeNewPopup == generalConfigApp.daysBeforeNewPopup && Intrinsics.areEqual(this.bitrateList, generalConfigApp.bitrateList) && this.enableVttSubtitle == generalConfigApp.enableVttSubtitle && this.showChannelsUiOnPlayer == generalConfigApp.showChannelsUiOnPlayer && this.showVodDrawerUiOnPlayer == generalConfigApp.showVodDrawerUiOnPlayer && this.liveEventTransitionErrorInterval == generalConfigApp.liveEventTransitionErrorInterval && Intrinsics.areEqual(this.qrCodeBasePath, generalConfigApp.qrCodeBasePath) && this.enableAutoplay == generalConfigApp.enableAutoplay && this.autoplayCountdownInSeconds == generalConfigApp.autoplayCountdownInSeconds && Intrinsics.areEqual(this.welcomeScreenLoginLink, generalConfigApp.welcomeScreenLoginLink) && this.welcomeScreenLoginTries == generalConfigApp.welcomeScreenLoginTries && this.enablePollingStreamManifest == generalConfigApp.enablePollingStreamManifest) {
            return true;
        }
        return false;
    }

    /**
     * Builds the hash from the same seventeen fields that equals compares, in the same order,
     * multiplying the running value by 31 before each new term and counting a flag as 1 for true
     * and 0 for false. The strings and bitrateList enter through a_2.i and r_2.h. A field left out
     * here but compared in equals would still give a valid hash, but a field compared here and not
     * in equals would break the hashCode contract.
     */
    public final int hashCode() {
        return (a_2.i(((a_2.i(((((r_2.h((((((this.welcomePopupThumbnailUrl.hashCode() * 31 + (this.trickplayEnabled ? 1 : 0)) * 31
                + this.trackEventTiming) * 31 + this.videoSessionLength) * 31 + this.backgroundTimeBeforeRestart) * 31
                + this.daysBeforeNewPopup) * 31, 31, this.bitrateList) + (this.enableVttSubtitle ? 1 : 0)) * 31
                + (this.showChannelsUiOnPlayer ? 1 : 0)) * 31 + (this.showVodDrawerUiOnPlayer ? 1 : 0)) * 31
                + this.liveEventTransitionErrorInterval) * 31, 31, this.qrCodeBasePath) + (this.enableAutoplay ? 1 : 0)) * 31
                + this.autoplayCountdownInSeconds) * 31, 31, this.welcomeScreenLoginLink) + this.welcomeScreenLoginTries) * 31
                + (this.enablePollingStreamManifest ? 1 : 0);
    }

    /**
     * Writes every field as name=value in declaration order, separated by ", ". The builder, the
     * last flag and the closing ')' are then passed to c_2.f to produce the result.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeneralConfigApp(welcomePopupThumbnailUrl=");
        sb.append(this.welcomePopupThumbnailUrl);
        sb.append(", trickplayEnabled=");
        sb.append(this.trickplayEnabled);
        sb.append(", trackEventTiming=");
        sb.append(this.trackEventTiming);
        sb.append(", videoSessionLength=");
        sb.append(this.videoSessionLength);
        sb.append(", backgroundTimeBeforeRestart=");
        sb.append(this.backgroundTimeBeforeRestart);
        sb.append(", daysBeforeNewPopup=");
        sb.append(this.daysBeforeNewPopup);
        sb.append(", bitrateList=");
        sb.append(this.bitrateList);
        sb.append(", enableVttSubtitle=");
        sb.append(this.enableVttSubtitle);
        sb.append(", showChannelsUiOnPlayer=");
        sb.append(this.showChannelsUiOnPlayer);
        sb.append(", showVodDrawerUiOnPlayer=");
        sb.append(this.showVodDrawerUiOnPlayer);
        sb.append(", liveEventTransitionErrorInterval=");
        sb.append(this.liveEventTransitionErrorInterval);
        sb.append(", qrCodeBasePath=");
        sb.append(this.qrCodeBasePath);
        sb.append(", enableAutoplay=");
        sb.append(this.enableAutoplay);
        sb.append(", autoplayCountdownInSeconds=");
        sb.append(this.autoplayCountdownInSeconds);
        sb.append(", welcomeScreenLoginLink=");
        sb.append(this.welcomeScreenLoginLink);
        sb.append(", welcomeScreenLoginTries=");
        sb.append(this.welcomeScreenLoginTries);
        sb.append(", enablePollingStreamManifest=");
        return c_2.f(sb, this.enablePollingStreamManifest, ')');
    }
}
