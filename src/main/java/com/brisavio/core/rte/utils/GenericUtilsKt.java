/*
 * Chooses which asset to start from, working from two lists: bookmarked assets and the assets of
 * the series being shown. filterLatestEpisodes trims episode bookmarks to the newest ones per
 * series. findResumeAsset uses that result to resume a bookmarked series, or otherwise picks the
 * most recently broadcast asset under the chrono, boxset and age rules. findBookmarkedAsset
 * narrows the choice to one season, moves past bookmarks watched beyond the configured end factor,
 * and hands over to findResumeAsset when the season has no assets.
 */
package com.brisavio.core.rte.utils;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.rte.config.model.Bookmarking;
import com.brisavio.core.rte.config.model.BookmarkingData;
import com.brisavio.core.rte.config.model.MPXConfig;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import k7.k_2;
import k7.l_2;
import k7.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class GenericUtilsKt {
    // Episodes are kept only when they are the latest one of their series (and season).
    public static final ArrayList filterLatestEpisodes(List assetList) {
        Intrinsics.checkNotNullParameter(assetList, "assetList");
        ArrayList arrayList = new ArrayList();
        Iterable iterable = assetList;
        Iterator it = assetList.iterator();
        while (it.hasNext()) {
            AssetModel assetModel = (AssetModel) it.next();
            // Only assetType "episode" is tested; every other asset falls straight through to the
            // add below and is kept.
            if (Intrinsics.areEqual(assetModel.assetType, "episode")) {
                int episodeNr = assetModel.episodeNr;
                int seasonNr = assetModel.seasonNr;
                String seriesId = assetModel.seriesId;
                // Season 0 means the series is judged by episode number alone: the episode is kept
                // when no asset of the same series has a higher episodeNr. The asset itself is in
                // sameSeries, so latest is never null here. Example: episodes 3, 5 and 5 of one
                // series keep both 5s and drop 3.
                if (seasonNr == 0) {
                    ArrayList sameSeries = new ArrayList();
                    for (Object candidate : iterable) {
                        if (Intrinsics.areEqual(((AssetModel) candidate).seriesId, seriesId)) {
                            sameSeries.add(candidate);
                        }
                    }
                    Iterator seriesIterator = sameSeries.iterator();
                    Object latest;
                    if (!seriesIterator.hasNext()) {
                        latest = null;
                    } else {
                        latest = seriesIterator.next();
                        if (seriesIterator.hasNext()) {
                            int maxEpisode = ((AssetModel) latest).episodeNr;
                            do {
                                Object next = seriesIterator.next();
                                int nextEpisode = ((AssetModel) next).episodeNr;
                                if (maxEpisode < nextEpisode) {
                                    latest = next;
                                    maxEpisode = nextEpisode;
                                }
                            } while (seriesIterator.hasNext());
                        }
                    }
                    AssetModel latestEpisode = (AssetModel) latest;
                    Integer latestEpisodeNr = latestEpisode != null ? Integer.valueOf(latestEpisode.episodeNr) : null;
                    if (latestEpisodeNr == null || latestEpisodeNr.intValue() > episodeNr) {
                        continue;
                    }
                } else {
                    // Otherwise the latest season is found first, as the highest seasonNr in the
                    // series with season 0 entries included. Then the highest episodeNr within
                    // that season is found, and the episode is kept only if it reaches both.
                    // Example: S1E8, S2E3 and S2E5 give latest season 2 and latest episode 5, so
                    // only S2E5 survives, and S1E8 is dropped even though 8 > 5.
                    ArrayList sameSeries = new ArrayList();
                    for (Object candidate : iterable) {
                        if (Intrinsics.areEqual(((AssetModel) candidate).seriesId, seriesId)) {
                            sameSeries.add(candidate);
                        }
                    }
                    Iterator seriesIterator = sameSeries.iterator();
                    Object latestInSeries;
                    if (!seriesIterator.hasNext()) {
                        latestInSeries = null;
                    } else {
                        latestInSeries = seriesIterator.next();
                        if (seriesIterator.hasNext()) {
                            int maxSeason = ((AssetModel) latestInSeries).seasonNr;
                            do {
                                Object next = seriesIterator.next();
                                int nextSeason = ((AssetModel) next).seasonNr;
                                if (maxSeason < nextSeason) {
                                    latestInSeries = next;
                                    maxSeason = nextSeason;
                                }
                            } while (seriesIterator.hasNext());
                        }
                    }
                    AssetModel latestSeason = (AssetModel) latestInSeries;
                    Integer latestSeasonNr = latestSeason != null ? Integer.valueOf(latestSeason.seasonNr) : null;
                    ArrayList sameSeason = new ArrayList();
                    for (Object candidate : iterable) {
                        AssetModel candidateModel = (AssetModel) candidate;
                        // sameSeason always holds at least the asset that set latestSeasonNr, so
                        // latestEpisodeNr is non-null below.
                        if (Intrinsics.areEqual(candidateModel.seriesId, seriesId) && latestSeasonNr != null && candidateModel.seasonNr == latestSeasonNr.intValue()) {
                            sameSeason.add(candidate);
                        }
                    }
                    Iterator seasonIterator = sameSeason.iterator();
                    Object latestInSeason;
                    if (!seasonIterator.hasNext()) {
                        latestInSeason = null;
                    } else {
                        latestInSeason = seasonIterator.next();
                        if (seasonIterator.hasNext()) {
                            int maxEpisode = ((AssetModel) latestInSeason).episodeNr;
                            do {
                                Object next = seasonIterator.next();
                                int nextEpisode = ((AssetModel) next).episodeNr;
                                if (maxEpisode < nextEpisode) {
                                    latestInSeason = next;
                                    maxEpisode = nextEpisode;
                                }
                            } while (seasonIterator.hasNext());
                        }
                    }
                    AssetModel latestEpisode = (AssetModel) latestInSeason;
                    Integer latestEpisodeNr = latestEpisode != null ? Integer.valueOf(latestEpisode.episodeNr) : null;
                    // Ties pass: an episode whose season and number equal the maxima is kept, so
                    // duplicates of the newest episode all remain. Each episode rescans the whole
                    // list, so the work grows with the square of its size.
                    if (latestSeasonNr == null || latestEpisodeNr == null || latestSeasonNr.intValue() > seasonNr || latestEpisodeNr.intValue() > episodeNr) {
                        continue;
                    }
                }
            }
            arrayList.add(assetModel);
        }
        return arrayList;
    }

    /**
     * Preference order: first, the series asset whose guid matches the latest bookmarked episode
     * of this series. Next, the asset with the latest broadcast date, taken as is in chrono mode
     * and otherwise only when recent enough and not a boxset. Last, firstAsset, the o_2.x0 value
     * of assetListFromSerie.
     */
    public static final ExtendedAssetModel findResumeAsset(List assetListFromBookmark, List assetListFromSerie, RteDetailSource rteDetailSource, RteState state) {
        Object found = null;
        Intrinsics.checkNotNullParameter(assetListFromBookmark, "assetListFromBookmark");
        Intrinsics.checkNotNullParameter(state, "state");
        ExtendedAssetModel firstAsset = (ExtendedAssetModel) o_2.x0(assetListFromSerie);
        // Bookmarks are first reduced to the latest episodes per series, so the first entry
        // matching serieGuid is a newest bookmarked episode of this series.
        ArrayList latestEpisodes = filterLatestEpisodes(assetListFromBookmark);
        String serieGuid = rteDetailSource.serieGuid;
        Iterator it = latestEpisodes.iterator();
        Object bookmarked;
        while (true) {
            if (!it.hasNext()) {
                bookmarked = null;
                break;
            }
            bookmarked = it.next();
            if (Intrinsics.areEqual(((AssetModel) bookmarked).seriesId, serieGuid)) {
                break;
            }
        }
        if (bookmarked != null) {
            Iterator it2 = latestEpisodes.iterator();
            Object seriesEpisode;
            while (true) {
                if (!it2.hasNext()) {
                    seriesEpisode = null;
                    break;
                }
                seriesEpisode = it2.next();
                if (Intrinsics.areEqual(((AssetModel) seriesEpisode).seriesId, serieGuid)) {
                    break;
                }
            }
            Intrinsics.checkNotNull(seriesEpisode);
            AssetModel assetModel = (AssetModel) seriesEpisode;
            // The bookmark is mapped back to the series list by guid; if the series list has no
            // asset with that guid, firstAsset is returned.
            for (Object candidate : assetListFromSerie) {
                if (Intrinsics.areEqual(((ExtendedAssetModel) candidate).guid, assetModel.guid)) {
                    found = candidate;
                    break;
                }
            }
            ExtendedAssetModel resumeAsset = (ExtendedAssetModel) found;
            return resumeAsset != null ? resumeAsset : firstAsset;
        }
        // isChrono is true only for Boolean.TRUE; null and false both take the non-chrono path.
        boolean isChrono = Intrinsics.areEqual(rteDetailSource.isChrono, Boolean.TRUE);
        Iterable iterable = assetListFromSerie;
        ExtendedAssetModel latestAsset;
        if (isChrono) {
            Iterator dateIterator = iterable.iterator();
            String latestDate;
            if (!dateIterator.hasNext()) {
                latestDate = null;
            } else {
                // Each asset's date is originalBroadcastDate, or broadcastDate when that is empty;
                // both are dereferenced directly, so neither may be null. The maximum is taken by
                // String.compareTo, which matches time order only when all dates share one format
                // and length: "999" sorts after "1000".
                ExtendedAssetModel first = (ExtendedAssetModel) dateIterator.next();
                latestDate = first.originalBroadcastDate;
                if (latestDate.length() == 0) {
                    latestDate = first.broadcastDate;
                }
                while (dateIterator.hasNext()) {
                    ExtendedAssetModel next = (ExtendedAssetModel) dateIterator.next();
                    String date = next.originalBroadcastDate;
                    if (date.length() == 0) {
                        date = next.broadcastDate;
                    }
                    if (latestDate.compareTo(date) < 0) {
                        latestDate = date;
                    }
                }
            }
            // The first asset whose either date equals the maximum wins. With an empty series list
            // latestDate is null, nothing matches and firstAsset is returned.
            for (Object candidate : iterable) {
                ExtendedAssetModel candidateModel = (ExtendedAssetModel) candidate;
                if (Intrinsics.areEqual(candidateModel.originalBroadcastDate, latestDate) || Intrinsics.areEqual(candidateModel.broadcastDate, latestDate)) {
                    found = candidate;
                    break;
                }
            }
            latestAsset = (ExtendedAssetModel) found;
            if (latestAsset == null) {
                return firstAsset;
            }
        } else {
            Iterator dateIterator = iterable.iterator();
            String latestDate;
            if (!dateIterator.hasNext()) {
                latestDate = null;
            } else {
                ExtendedAssetModel first = (ExtendedAssetModel) dateIterator.next();
                latestDate = first.originalBroadcastDate;
                if (latestDate.length() == 0) {
                    latestDate = first.broadcastDate;
                }
                while (dateIterator.hasNext()) {
                    ExtendedAssetModel next = (ExtendedAssetModel) dateIterator.next();
                    String date = next.originalBroadcastDate;
                    if (date.length() == 0) {
                        date = next.broadcastDate;
                    }
                    if (latestDate.compareTo(date) < 0) {
                        latestDate = date;
                    }
                }
            }
            for (Object candidate : iterable) {
                ExtendedAssetModel candidateModel = (ExtendedAssetModel) candidate;
                if (Intrinsics.areEqual(candidateModel.originalBroadcastDate, latestDate) || Intrinsics.areEqual(candidateModel.broadcastDate, latestDate)) {
                    found = candidate;
                    break;
                }
            }
            latestAsset = (ExtendedAssetModel) found;
            // A null or empty latest date, and any boxset, skip the age check and return
            // firstAsset.
            if (latestDate == null || latestDate.length() == 0) {
                return firstAsset;
            }
            if (Intrinsics.areEqual(rteDetailSource.isBoxset, Boolean.TRUE)) {
                return firstAsset;
            }
            // Age of the latest broadcast in days, compared with the configured limit.
            double daysSinceBroadcast = (System.currentTimeMillis() - Double.parseDouble(latestDate)) / 86400000;
            RteConfiguration rteConfiguration = state.rteConfig.config;
            // Reaching this point needs a loaded configuration; checkNotNull throws
            // NullPointerException otherwise.
            Intrinsics.checkNotNull(rteConfiguration);
            if (!(daysSinceBroadcast <= rteConfiguration.daysSelectedEpisode) || latestAsset == null) {
                return firstAsset;
            }
        }
        return latestAsset;
    }

    /**
     * Works within the season named by rteDetailSource.seasonGuid, in the order of
     * assetListFromSerie. With no bookmark on that season, o_2.x0 of the season list is returned.
     * Otherwise the last season asset in list order that has a bookmark of this series wins, or
     * the asset after it when its progress exceeds the end factor.
     */
    public static final ExtendedAssetModel findBookmarkedAsset(List assetListFromBookmark, List assetListFromSerie, RteDetailSource rteDetailSource, RteState state) {
        Intrinsics.checkNotNullParameter(assetListFromBookmark, "assetListFromBookmark");
        Intrinsics.checkNotNullParameter(state, "state");
        Iterable iterable = assetListFromSerie;
        ArrayList seasonAssets = new ArrayList();
        for (Object candidate : iterable) {
            if (Intrinsics.areEqual(((ExtendedAssetModel) candidate).seasonGuid, rteDetailSource.seasonGuid)) {
                seasonAssets.add(candidate);
            }
        }
        // No asset belongs to the requested season, so the whole decision moves to
        // findResumeAsset.
        if (seasonAssets.isEmpty()) {
            return findResumeAsset(assetListFromBookmark, assetListFromSerie, rteDetailSource, state);
        }
        ExtendedAssetModel selected = (ExtendedAssetModel) o_2.x0(seasonAssets);
        Iterable<AssetModel> bookmarks = assetListFromBookmark;
        ArrayList seriesBookmarks = new ArrayList();
        for (Object candidate : bookmarks) {
            if (Intrinsics.areEqual(((AssetModel) candidate).seriesId, rteDetailSource.serieGuid)) {
                seriesBookmarks.add(candidate);
            }
        }
        // Only bookmarks of this series qualify a season asset, but the progress used is read from
        // the first bookmark in the full list with the same guid.
        ArrayList bookmarkedGuids = new ArrayList(l_2.q0(seriesBookmarks));
        Iterator it = seriesBookmarks.iterator();
        while (it.hasNext()) {
            bookmarkedGuids.add(((AssetModel) it.next()).guid);
        }
        String guid = "";
        // A bookmark watched past the end factor moves on to the next episode of the season.
        seasonLoop:
        for (Object seasonObject : seasonAssets) {
            ExtendedAssetModel seasonAsset = (ExtendedAssetModel) seasonObject;
            if (bookmarkedGuids.contains(seasonAsset.guid)) {
                // This search finds a match because every guid in bookmarkedGuids came from an
                // element of bookmarks.
                for (AssetModel bookmark : bookmarks) {
                    String bookmarkGuid = bookmark.guid;
                    guid = seasonAsset.guid;
                    if (Intrinsics.areEqual(guid, bookmarkGuid)) {
                        RteConfiguration rteConfiguration = state.rteConfig.config;
                        MPXConfig mpxConfig;
                        Bookmarking bookmarking;
                        BookmarkingData bookmarkingData;
                        String endVisionFactor;
                        // Any missing link in the configuration chain gives the default factor
                        // "0.8"; a configured value that is not a number makes Float.parseFloat
                        // throw NumberFormatException.
                        if (rteConfiguration == null || (mpxConfig = rteConfiguration.mpxConfig) == null || (bookmarking = mpxConfig.bookmarking) == null || (bookmarkingData = bookmarking.endVisionFactor) == null
                                || (endVisionFactor = bookmarkingData.value) == null) {
                            endVisionFactor = "0.8";
                        }
                        float parseFloat = Float.parseFloat(endVisionFactor);
                        // Strictly greater: progress exactly at the factor keeps the same episode.
                        // Example with factor 0.8 and season order E1, E2, E3: a bookmark on E2 at
                        // 0.9 moves guid to E3, while 0.8 leaves it on E2. When the bounds check
                        // rejects the next index, guid stays on the bookmarked episode.
                        if (bookmark.progress > parseFloat) {
                            Iterator indexIterator = seasonAssets.iterator();
                            int index = 0;
                            while (true) {
                                if (!indexIterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(((ExtendedAssetModel) indexIterator.next()).guid, guid)) {
                                    break;
                                }
                                index++;
                            }
                            index++;
                            ExtendedAssetModel nextAsset = (ExtendedAssetModel) (index >= 0 && index <= k_2.l0(seasonAssets)
                                    ? seasonAssets.get(index) : null);
                            if (nextAsset != null) {
                                String nextGuid = nextAsset.guid;
                                if (nextGuid != null) {
                                    guid = nextGuid;
                                }
                            }
                        }
                        // Goes on to the next season asset, so a later bookmarked asset overwrites
                        // guid. With bookmarks on E1 and E2, E2 or its successor decides.
                        continue seasonLoop;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        // An empty guid keeps the o_2.x0 default. A non-empty one was taken from a season asset,
        // so this search finds the first asset carrying it.
        if (guid != null && guid.length() != 0) {
            Iterator selectIterator = seasonAssets.iterator();
            do {
                if (!selectIterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                selected = (ExtendedAssetModel) selectIterator.next();
            } while (!Intrinsics.areEqual(selected.guid, guid));
        }
        return selected;
    }

    public static final boolean isMobilePlatform(Platforms platform) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        // Only Android and iOS count as mobile; every other Platforms value returns false.
        return platform == Platforms.Android || platform == Platforms.iOS;
    }
}
