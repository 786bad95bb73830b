/*
 * Holds the whole decoded RTE configuration as one immutable value of 39 fields: nested config
 * objects, raw Lists, strings, ints, a boolean and a double. Three constructors lead to one
 * canonical constructor, which null-checks the reference parameters and then assigns every field.
 * The no-argument form supplies all defaults, and the mask form chooses per field between the
 * caller's value and that same default. As an IRequestPayload it reports its file type through
 * getType. equals, hashCode and toString each cover all 39 fields in declaration order, so a new
 * field means touching every constructor and all three methods together.
 */
package com.brisavio.core.rte.config.model;

import com.brisavio.core.mystra.config.FileType;
import com.brisavio.core.mystra.config.IRequestPayload;
import com.brisavio.core.rte.config.RteConfigFile;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The decoded RTE config file.
 */
public final class RteConfiguration implements IRequestPayload {
    public final Advertise advertise;
    public final BingeData bingeData;
    public final KidsChannelIds kidsChannelIds;
    public final GeneralConfig generalConfig;
    /**
     * Raw List, so element types are not checked at compile time. Equality uses List.equals, which
     * depends on element order and on each element's equals.
     */
    public final List urls;
    public final MPXConfig mpxConfig;
    public final String muxEnvKey;
    public final HelpSections helpSection;
    /**
     * Same raw-List rules as urls; it defaults to an empty list in both default-supplying
     * constructors.
     */
    public final List cmsUrls;
    public final ConfigFlags configFlags;
    public final AgeRatingIcons ageRatingIcons;
    public final AtInternet atInternet;
    public final String kidsCategoryGuid;
    public final SearchType searchType;
    /**
     * This list and the two after it, like kidsGrid and errorManagement below, follow the raw-List
     * rules and default to empty lists.
     */
    public final List highlightParams;
    public final List kidsHighlightParams;
    public final List categoriesDefaultThumbnails;
    public final PayloadFieldsMapping payloadFieldsMapping;
    public final PlayerBitrate playerBitrate;
    /**
     * Its default is a GigyaConfig built by that class's no-argument constructor, with empty
     * strings and an empty map.
     */
    public final GigyaConfig gigyaConfig;
    public final PreviewPopupInfo previewPopupInfo;
    public final List kidsGrid;
    public final List errorManagement;
    /**
     * Held as a string, not a number, with a default of the text "0". equals compares it as text,
     * so "0" and "00" count as different values.
     */
    public final String backgroundRefreshTimeout;
    /**
     * Defaults to 30 in both default-supplying constructors, whereas advBitrate and
     * refreshSettings default to 0.
     */
    public final int daysSelectedEpisode;
    public final int advBitrate;
    public final int refreshSettings;
    public final String fqdnCdn;
    public final boolean enableRecommenderBySeriesId;
    /**
     * This field and the two after it are never taken from the mask constructor's arguments; that
     * constructor always builds fresh defaults for them.
     */
    public final AdvBitrateByPlatform advBitrateByPlatform;
    public final ShowChannelsOrVodDrawerUiOnPlayerByPlatform showChannelsUiOnPlayerByPlatform;
    /**
     * Shares a type with showChannelsUiOnPlayerByPlatform, but each default gets its own instance,
     * so changes to one object never show through the other.
     */
    public final ShowChannelsOrVodDrawerUiOnPlayerByPlatform showVodDrawerUiOnPlayerByPlatform;
    public final int liveEventTransitionErrorInterval;
    public final String qrCodeBasePath;
    /**
     * Compared with Double.compare and hashed with Double.hashCode, so NaN equals NaN and 0.0
     * differs from -0.0, keeping equals and hashCode in step.
     */
    public final double subsYAxis;
    public final String welcomeScreenLoginLink;
    public final int welcomeScreenLoginTries;
    /**
     * The only field past the mask-controlled range whose default is neither zero nor empty.
     */
    public final int upcomingEventMinutes;
    public final String defaultThumbnail;

    /**
     * Every field takes its default; upcomingEventMinutes, which the config file does not carry,
     * defaults to 10, the window the live deeplink uses without a configuration.
     */
    public RteConfiguration() {
        // Arguments must follow the canonical parameter order exactly. Neighbours often share a
        // type (five Lists, several Strings, a run of ints), so a swap would still compile and
        // quietly put values in the wrong fields. Here "0", 30, 0, 0 fill
        // backgroundRefreshTimeout, daysSelectedEpisode, advBitrate and refreshSettings in that
        // order.
        this(new Advertise(), new BingeData(), new KidsChannelIds(), new GeneralConfig(), CollectionsKt.emptyList(), new MPXConfig(), "", new HelpSections(), CollectionsKt.emptyList(), new ConfigFlags(), new AgeRatingIcons(), new AtInternet(), "", new SearchType(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), new PayloadFieldsMapping(), new PlayerBitrate(), new GigyaConfig(), new PreviewPopupInfo(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), "0", 30, 0, 0, "", false, new AdvBitrateByPlatform(), new ShowChannelsOrVodDrawerUiOnPlayerByPlatform(), new ShowChannelsOrVodDrawerUiOnPlayerByPlatform(), 0, "", 0.0, "", 0, 10, "");
    }

    /**
     * Canonical constructor: both other constructors finish here, so these checks and assignments
     * apply to every instance.
     */
    public RteConfiguration(Advertise advertise, BingeData bingeData, KidsChannelIds kidsChannelIds, GeneralConfig generalConfig, List urls, MPXConfig mpxConfig, String muxEnvKey, HelpSections helpSection, List cmsUrls, ConfigFlags configFlags, AgeRatingIcons ageRatingIcons, AtInternet atInternet, String kidsCategoryGuid, SearchType searchType, List highlightParams, List kidsHighlightParams, List categoriesDefaultThumbnails, PayloadFieldsMapping payloadFieldsMapping, PlayerBitrate playerBitrate, GigyaConfig gigyaConfig, PreviewPopupInfo previewPopupInfo, List kidsGrid, List errorManagement, String backgroundRefreshTimeout, int daysSelectedEpisode, int advBitrate, int refreshSettings, String fqdnCdn, boolean enableRecommenderBySeriesId, AdvBitrateByPlatform advBitrateByPlatform, ShowChannelsOrVodDrawerUiOnPlayerByPlatform showChannelsUiOnPlayerByPlatform, ShowChannelsOrVodDrawerUiOnPlayerByPlatform showVodDrawerUiOnPlayerByPlatform, int liveEventTransitionErrorInterval, String qrCodeBasePath, double subsYAxis, String welcomeScreenLoginLink, int welcomeScreenLoginTries, int upcomingEventMinutes, String defaultThumbnail) {
        // Checks run in parameter order before any assignment, so a null is reported for the
        // earliest offending parameter and no object is built. The int, double and boolean
        // parameters cannot be null and are not checked.
        Intrinsics.checkNotNullParameter(advertise, "advertise");
        Intrinsics.checkNotNullParameter(bingeData, "bingeData");
        Intrinsics.checkNotNullParameter(kidsChannelIds, "kidsChannelIds");
        Intrinsics.checkNotNullParameter(generalConfig, "generalConfig");
        Intrinsics.checkNotNullParameter(urls, "urls");
        Intrinsics.checkNotNullParameter(mpxConfig, "mpxConfig");
        Intrinsics.checkNotNullParameter(muxEnvKey, "muxEnvKey");
        Intrinsics.checkNotNullParameter(helpSection, "helpSection");
        Intrinsics.checkNotNullParameter(cmsUrls, "cmsUrls");
        Intrinsics.checkNotNullParameter(configFlags, "configFlags");
        Intrinsics.checkNotNullParameter(ageRatingIcons, "ageRatingIcons");
        Intrinsics.checkNotNullParameter(atInternet, "atInternet");
        Intrinsics.checkNotNullParameter(kidsCategoryGuid, "kidsCategoryGuid");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        Intrinsics.checkNotNullParameter(highlightParams, "highlightParams");
        Intrinsics.checkNotNullParameter(kidsHighlightParams, "kidsHighlightParams");
        Intrinsics.checkNotNullParameter(categoriesDefaultThumbnails, "categoriesDefaultThumbnails");
        Intrinsics.checkNotNullParameter(payloadFieldsMapping, "payloadFieldsMapping");
        Intrinsics.checkNotNullParameter(playerBitrate, "playerBitrate");
        Intrinsics.checkNotNullParameter(gigyaConfig, "gigyaConfig");
        Intrinsics.checkNotNullParameter(previewPopupInfo, "previewPopupInfo");
        Intrinsics.checkNotNullParameter(kidsGrid, "kidsGrid");
        Intrinsics.checkNotNullParameter(errorManagement, "errorManagement");
        Intrinsics.checkNotNullParameter(backgroundRefreshTimeout, "backgroundRefreshTimeout");
        Intrinsics.checkNotNullParameter(fqdnCdn, "fqdnCdn");
        Intrinsics.checkNotNullParameter(advBitrateByPlatform, "advBitrateByPlatform");
        Intrinsics.checkNotNullParameter(showChannelsUiOnPlayerByPlatform, "showChannelsUiOnPlayerByPlatform");
        Intrinsics.checkNotNullParameter(showVodDrawerUiOnPlayerByPlatform, "showVodDrawerUiOnPlayerByPlatform");
        Intrinsics.checkNotNullParameter(qrCodeBasePath, "qrCodeBasePath");
        Intrinsics.checkNotNullParameter(welcomeScreenLoginLink, "welcomeScreenLoginLink");
        // Lists and nested objects are stored by reference as passed. The fields are final, but
        // the objects they point to are shared with the caller.
        this.advertise = advertise;
        this.bingeData = bingeData;
        this.kidsChannelIds = kidsChannelIds;
        this.generalConfig = generalConfig;
        this.urls = urls;
        this.mpxConfig = mpxConfig;
        this.muxEnvKey = muxEnvKey;
        this.helpSection = helpSection;
        this.cmsUrls = cmsUrls;
        this.configFlags = configFlags;
        this.ageRatingIcons = ageRatingIcons;
        this.atInternet = atInternet;
        this.kidsCategoryGuid = kidsCategoryGuid;
        this.searchType = searchType;
        this.highlightParams = highlightParams;
        this.kidsHighlightParams = kidsHighlightParams;
        this.categoriesDefaultThumbnails = categoriesDefaultThumbnails;
        this.payloadFieldsMapping = payloadFieldsMapping;
        this.playerBitrate = playerBitrate;
        this.gigyaConfig = gigyaConfig;
        this.previewPopupInfo = previewPopupInfo;
        this.kidsGrid = kidsGrid;
        this.errorManagement = errorManagement;
        this.backgroundRefreshTimeout = backgroundRefreshTimeout;
        // Primitive values are assigned without range checks, so zero or negative numbers are kept
        // as given.
        this.daysSelectedEpisode = daysSelectedEpisode;
        this.advBitrate = advBitrate;
        this.refreshSettings = refreshSettings;
        this.fqdnCdn = fqdnCdn;
        this.enableRecommenderBySeriesId = enableRecommenderBySeriesId;
        this.advBitrateByPlatform = advBitrateByPlatform;
        this.showChannelsUiOnPlayerByPlatform = showChannelsUiOnPlayerByPlatform;
        this.showVodDrawerUiOnPlayerByPlatform = showVodDrawerUiOnPlayerByPlatform;
        this.liveEventTransitionErrorInterval = liveEventTransitionErrorInterval;
        this.qrCodeBasePath = qrCodeBasePath;
        this.subsYAxis = subsYAxis;
        this.welcomeScreenLoginLink = welcomeScreenLoginLink;
        this.welcomeScreenLoginTries = welcomeScreenLoginTries;
        this.upcomingEventMinutes = upcomingEventMinutes;
        this.defaultThumbnail = defaultThumbnail;
    }

    /**
     * The config as read from the config file: a set bit of mask (fields 0..28 in declaration
     * order) gives that field its default. mask2 stands for the fields after the 32nd, which take
     * their defaults here, as do the fields the config file does not carry (advBitrateByPlatform
     * onwards).
     */
    public RteConfiguration(Advertise advertise, BingeData bingeData, KidsChannelIds kidsChannelIds, GeneralConfig generalConfig, List urls, MPXConfig mpxConfig, String muxEnvKey, HelpSections helpSection, List cmsUrls, ConfigFlags configFlags, AgeRatingIcons ageRatingIcons, AtInternet atInternet, String kidsCategoryGuid, SearchType searchType, List highlightParams, List kidsHighlightParams, List categoriesDefaultThumbnails, PayloadFieldsMapping payloadFieldsMapping, PlayerBitrate playerBitrate, GigyaConfig gigyaConfig, PreviewPopupInfo previewPopupInfo, List kidsGrid, List errorManagement, String backgroundRefreshTimeout, int daysSelectedEpisode, int advBitrate, int refreshSettings, String fqdnCdn, boolean enableRecommenderBySeriesId, int mask, int mask2) {
        // Bit n of mask controls the n-th field in declaration order. A set bit gives that field's
        // default and discards the argument, even a null one, so the argument never reaches the
        // canonical null check. A clear bit passes the argument through to be checked. Example:
        // mask 0x1800000 sets bits 23 and 24, so backgroundRefreshTimeout becomes "0" and
        // daysSelectedEpisode 30, while the other 27 controlled fields keep the passed values.
        // Bits 29 to 31 change nothing, and the defaults are the same literals the no-argument
        // constructor uses.
        this((mask & 0x1) != 0 ? new Advertise() : advertise,
                (mask & 0x2) != 0 ? new BingeData() : bingeData,
                (mask & 0x4) != 0 ? new KidsChannelIds() : kidsChannelIds,
                (mask & 0x8) != 0 ? new GeneralConfig() : generalConfig,
                (mask & 0x10) != 0 ? CollectionsKt.emptyList() : urls,
                (mask & 0x20) != 0 ? new MPXConfig() : mpxConfig,
                (mask & 0x40) != 0 ? "" : muxEnvKey,
                (mask & 0x80) != 0 ? new HelpSections() : helpSection,
                (mask & 0x100) != 0 ? CollectionsKt.emptyList() : cmsUrls,
                (mask & 0x200) != 0 ? new ConfigFlags() : configFlags,
                (mask & 0x400) != 0 ? new AgeRatingIcons() : ageRatingIcons,
                (mask & 0x800) != 0 ? new AtInternet() : atInternet,
                (mask & 0x1000) != 0 ? "" : kidsCategoryGuid,
                (mask & 0x2000) != 0 ? new SearchType() : searchType,
                (mask & 0x4000) != 0 ? CollectionsKt.emptyList() : highlightParams,
                (mask & 0x8000) != 0 ? CollectionsKt.emptyList() : kidsHighlightParams,
                (mask & 0x10000) != 0 ? CollectionsKt.emptyList() : categoriesDefaultThumbnails,
                (mask & 0x20000) != 0 ? new PayloadFieldsMapping() : payloadFieldsMapping,
                (mask & 0x40000) != 0 ? new PlayerBitrate() : playerBitrate,
                (mask & 0x80000) != 0 ? new GigyaConfig() : gigyaConfig,
                (mask & 0x100000) != 0 ? new PreviewPopupInfo() : previewPopupInfo,
                (mask & 0x200000) != 0 ? CollectionsKt.emptyList() : kidsGrid,
                (mask & 0x400000) != 0 ? CollectionsKt.emptyList() : errorManagement,
                (mask & 0x800000) != 0 ? "0" : backgroundRefreshTimeout,
                (mask & 0x1000000) != 0 ? 30 : daysSelectedEpisode,
                (mask & 0x2000000) != 0 ? 0 : advBitrate,
                (mask & 0x4000000) != 0 ? 0 : refreshSettings,
                (mask & 0x8000000) != 0 ? "" : fqdnCdn,
                (mask & 0x10000000) != 0 ? false : enableRecommenderBySeriesId,
                new AdvBitrateByPlatform(),
                new ShowChannelsOrVodDrawerUiOnPlayerByPlatform(),
                new ShowChannelsOrVodDrawerUiOnPlayerByPlatform(),
                0,
                "",
                0.0,
                "",
                0,
                10,
                "");
    }

    /**
     * Returns a new RteConfigFile on every call, so two results are never the same object; any
     * comparison has to rely on RteConfigFile's own equality.
     */
    @Override // com.brisavio.core.mystra.config.IRequestPayload
    public final FileType getType() {
        return new RteConfigFile();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RteConfiguration)) {
            return false;
        }
        RteConfiguration that = (RteConfiguration) other;
        // Stops at the first differing field in declaration order. Reference fields go through
        // areEqual, ints and the boolean through ==, and subsYAxis through Double.compare.
        return Intrinsics.areEqual(this.advertise, that.advertise)
                && Intrinsics.areEqual(this.bingeData, that.bingeData)
                && Intrinsics.areEqual(this.kidsChannelIds, that.kidsChannelIds)
                && Intrinsics.areEqual(this.generalConfig, that.generalConfig)
                && Intrinsics.areEqual(this.urls, that.urls)
                && Intrinsics.areEqual(this.mpxConfig, that.mpxConfig)
                && Intrinsics.areEqual(this.muxEnvKey, that.muxEnvKey)
                && Intrinsics.areEqual(this.helpSection, that.helpSection)
                && Intrinsics.areEqual(this.cmsUrls, that.cmsUrls)
                && Intrinsics.areEqual(this.configFlags, that.configFlags)
                && Intrinsics.areEqual(this.ageRatingIcons, that.ageRatingIcons)
                && Intrinsics.areEqual(this.atInternet, that.atInternet)
                && Intrinsics.areEqual(this.kidsCategoryGuid, that.kidsCategoryGuid)
                && Intrinsics.areEqual(this.searchType, that.searchType)
                && Intrinsics.areEqual(this.highlightParams, that.highlightParams)
                && Intrinsics.areEqual(this.kidsHighlightParams, that.kidsHighlightParams)
                && Intrinsics.areEqual(this.categoriesDefaultThumbnails, that.categoriesDefaultThumbnails)
                && Intrinsics.areEqual(this.payloadFieldsMapping, that.payloadFieldsMapping)
                && Intrinsics.areEqual(this.playerBitrate, that.playerBitrate)
                && Intrinsics.areEqual(this.gigyaConfig, that.gigyaConfig)
                && Intrinsics.areEqual(this.previewPopupInfo, that.previewPopupInfo)
                && Intrinsics.areEqual(this.kidsGrid, that.kidsGrid)
                && Intrinsics.areEqual(this.errorManagement, that.errorManagement)
                && Intrinsics.areEqual(this.backgroundRefreshTimeout, that.backgroundRefreshTimeout)
                && this.daysSelectedEpisode == that.daysSelectedEpisode
                && this.advBitrate == that.advBitrate
                && this.refreshSettings == that.refreshSettings
                && Intrinsics.areEqual(this.fqdnCdn, that.fqdnCdn)
                && this.enableRecommenderBySeriesId == that.enableRecommenderBySeriesId
                && Intrinsics.areEqual(this.advBitrateByPlatform, that.advBitrateByPlatform)
                && Intrinsics.areEqual(this.showChannelsUiOnPlayerByPlatform, that.showChannelsUiOnPlayerByPlatform)
                && Intrinsics.areEqual(this.showVodDrawerUiOnPlayerByPlatform, that.showVodDrawerUiOnPlayerByPlatform)
                && this.liveEventTransitionErrorInterval == that.liveEventTransitionErrorInterval
                && Intrinsics.areEqual(this.qrCodeBasePath, that.qrCodeBasePath)
                && Double.compare(this.subsYAxis, that.subsYAxis) == 0
                && Intrinsics.areEqual(this.welcomeScreenLoginLink, that.welcomeScreenLoginLink)
                && this.welcomeScreenLoginTries == that.welcomeScreenLoginTries
                && this.upcomingEventMinutes == that.upcomingEventMinutes
                && Intrinsics.areEqual(this.defaultThumbnail, that.defaultThumbnail);
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as the nested types: with a seed of 0, advertise's
        // hash is the starting value, and each later field scales everything before it. int
        // overflow wraps silently, and every field compared in equals appears here, so equal
        // objects hash alike.
        int result = 0;
        result = result * 31 + (this.advertise == null ? 0 : this.advertise.hashCode());
        result = result * 31 + (this.bingeData == null ? 0 : this.bingeData.hashCode());
        result = result * 31 + (this.kidsChannelIds == null ? 0 : this.kidsChannelIds.hashCode());
        result = result * 31 + (this.generalConfig == null ? 0 : this.generalConfig.hashCode());
        result = result * 31 + (this.urls == null ? 0 : this.urls.hashCode());
        result = result * 31 + (this.mpxConfig == null ? 0 : this.mpxConfig.hashCode());
        result = result * 31 + (this.muxEnvKey == null ? 0 : this.muxEnvKey.hashCode());
        result = result * 31 + (this.helpSection == null ? 0 : this.helpSection.hashCode());
        result = result * 31 + (this.cmsUrls == null ? 0 : this.cmsUrls.hashCode());
        result = result * 31 + (this.configFlags == null ? 0 : this.configFlags.hashCode());
        result = result * 31 + (this.ageRatingIcons == null ? 0 : this.ageRatingIcons.hashCode());
        result = result * 31 + (this.atInternet == null ? 0 : this.atInternet.hashCode());
        result = result * 31 + (this.kidsCategoryGuid == null ? 0 : this.kidsCategoryGuid.hashCode());
        result = result * 31 + (this.searchType == null ? 0 : this.searchType.hashCode());
        result = result * 31 + (this.highlightParams == null ? 0 : this.highlightParams.hashCode());
        result = result * 31 + (this.kidsHighlightParams == null ? 0 : this.kidsHighlightParams.hashCode());
        result = result * 31 + (this.categoriesDefaultThumbnails == null ? 0 : this.categoriesDefaultThumbnails.hashCode());
        result = result * 31 + (this.payloadFieldsMapping == null ? 0 : this.payloadFieldsMapping.hashCode());
        result = result * 31 + (this.playerBitrate == null ? 0 : this.playerBitrate.hashCode());
        result = result * 31 + (this.gigyaConfig == null ? 0 : this.gigyaConfig.hashCode());
        result = result * 31 + (this.previewPopupInfo == null ? 0 : this.previewPopupInfo.hashCode());
        result = result * 31 + (this.kidsGrid == null ? 0 : this.kidsGrid.hashCode());
        result = result * 31 + (this.errorManagement == null ? 0 : this.errorManagement.hashCode());
        result = result * 31 + (this.backgroundRefreshTimeout == null ? 0 : this.backgroundRefreshTimeout.hashCode());
        // Ints are added directly. With the default daysSelectedEpisode of 30, for example, this
        // step is 31 times the running total plus 30.
        result = result * 31 + this.daysSelectedEpisode;
        result = result * 31 + this.advBitrate;
        result = result * 31 + this.refreshSettings;
        result = result * 31 + (this.fqdnCdn == null ? 0 : this.fqdnCdn.hashCode());
        // true contributes 1 and false contributes 0, matching the == comparison in equals.
        result = result * 31 + (this.enableRecommenderBySeriesId ? 1 : 0);
        result = result * 31 + (this.advBitrateByPlatform == null ? 0 : this.advBitrateByPlatform.hashCode());
        result = result * 31 + (this.showChannelsUiOnPlayerByPlatform == null ? 0 : this.showChannelsUiOnPlayerByPlatform.hashCode());
        result = result * 31 + (this.showVodDrawerUiOnPlayerByPlatform == null ? 0 : this.showVodDrawerUiOnPlayerByPlatform.hashCode());
        result = result * 31 + this.liveEventTransitionErrorInterval;
        result = result * 31 + (this.qrCodeBasePath == null ? 0 : this.qrCodeBasePath.hashCode());
        // Double.hashCode works from the same bit pattern that Double.compare uses for equality,
        // so values that compare equal also hash equal.
        result = result * 31 + Double.hashCode(this.subsYAxis);
        result = result * 31 + (this.welcomeScreenLoginLink == null ? 0 : this.welcomeScreenLoginLink.hashCode());
        result = result * 31 + this.welcomeScreenLoginTries;
        result = result * 31 + this.upcomingEventMinutes;
        result = result * 31 + (this.defaultThumbnail == null ? 0 : this.defaultThumbnail.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Each nested object and list is printed through its own toString, so the length of the
        // output grows with the lists' contents.
        return "RteConfiguration(advertise=" + this.advertise + ", bingeData=" + this.bingeData + ", kidsChannelIds=" + this.kidsChannelIds + ", generalConfig=" + this.generalConfig + ", urls=" + this.urls + ", mpxConfig=" + this.mpxConfig + ", muxEnvKey=" + this.muxEnvKey + ", helpSection=" + this.helpSection + ", cmsUrls=" + this.cmsUrls + ", configFlags=" + this.configFlags + ", ageRatingIcons=" + this.ageRatingIcons + ", atInternet=" + this.atInternet + ", kidsCategoryGuid=" + this.kidsCategoryGuid + ", searchType=" + this.searchType + ", highlightParams=" + this.highlightParams + ", kidsHighlightParams=" + this.kidsHighlightParams + ", categoriesDefaultThumbnails=" + this.categoriesDefaultThumbnails + ", payloadFieldsMapping=" + this.payloadFieldsMapping + ", playerBitrate=" + this.playerBitrate + ", gigyaConfig=" + this.gigyaConfig + ", previewPopupInfo=" + this.previewPopupInfo + ", kidsGrid=" + this.kidsGrid + ", errorManagement=" + this.errorManagement + ", backgroundRefreshTimeout=" + this.backgroundRefreshTimeout + ", daysSelectedEpisode=" + this.daysSelectedEpisode + ", advBitrate=" + this.advBitrate + ", refreshSettings=" + this.refreshSettings + ", fqdnCdn=" + this.fqdnCdn + ", enableRecommenderBySeriesId=" + this.enableRecommenderBySeriesId + ", advBitrateByPlatform=" + this.advBitrateByPlatform + ", showChannelsUiOnPlayerByPlatform=" + this.showChannelsUiOnPlayerByPlatform + ", showVodDrawerUiOnPlayerByPlatform=" + this.showVodDrawerUiOnPlayerByPlatform + ", liveEventTransitionErrorInterval=" + this.liveEventTransitionErrorInterval + ", qrCodeBasePath=" + this.qrCodeBasePath + ", subsYAxis=" + this.subsYAxis + ", welcomeScreenLoginLink=" + this.welcomeScreenLoginLink + ", welcomeScreenLoginTries=" + this.welcomeScreenLoginTries + ", upcomingEventMinutes=" + this.upcomingEventMinutes + ", defaultThumbnail=" + this.defaultThumbnail + ')';
    }
}
