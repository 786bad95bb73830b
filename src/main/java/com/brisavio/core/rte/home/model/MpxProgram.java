/*
 * Holds one program record as an immutable value: public final fields set once by the full
 * constructor, plus read-only helpers that derive display text, the next broadcast and a season
 * list from them. The no-argument constructor goes through the int constructor to fill defaults,
 * and copy$default builds a new instance that differs only in programId, cwPlayTime and
 * cwVisionFactor while passing every other field through by reference. None of the helpers change
 * state, but remainingDaysWithin and toNextBroadcast read the system clock, so their results
 * change over time. equals, hashCode and toString cover every field in declaration order.
 */
package com.brisavio.core.rte.home.model;

import com.brisavio.core.mystra.detail.SeasonInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MpxProgram {
    public final String programId;
    public final String guid;
    public final String title;
    public final Long updated;
    public final String description;
    public final Integer editorialRating;
    public final List<String> languages;
    public final String longDescription;
    public final String longTitle;
    public final String secondaryTitle;
    /**
     * Compared with "movie", "clip" and "extra" in getDisplayLabel and with "series" in toSeasons;
     * any other value, including null, takes the episodic path in getDisplayLabel and gives an
     * empty list from toSeasons.
     */
    public final String programType;
    public final String pubDate;
    /**
     * Only the first entry is read, by getFirstRating.
     */
    public final List<MpxRating> ratings;
    public final Double runtime;
    public final String serieId;
    public final String shortDescription;
    public final String shortTitle;
    public final String sortTitle;
    public final List<MpxProgramTag> tags;
    public final Integer tvSeasonEpisodeNumber;
    public final String tvSeasonId;
    public final List<String> availableTvSeasonIds;
    /**
     * In getDisplayLabel, null or 0 skips the season-and-episode form, a positive value adds " |
     * Season N, " and a negative value adds only a space before "Ep.".
     */
    public final Integer tvSeasonNumber;
    /**
     * Read by toSeasons, which sorts a new list and leaves this one in its order.
     */
    public final List<MpxSeason> seasons;
    public final Integer year;
    /**
     * Only the first element's expirationDate is read, by remainingDaysWithin, which expects it to
     * hold a decimal count of epoch milliseconds or be empty.
     */
    public final List<MpxMedia> media;
    /**
     * Each entry's startTime must parse as a long, because toNextBroadcast compares it with
     * System.currentTimeMillis.
     */
    public final List<MpxAvailability> nextAvailability;
    public final Boolean darkTextOverlay;
    public final String relatedProgramGuid;
    public final String station;
    public final String mpxFeedUrl;
    public final String broadcastDate;
    public final String originalBroadcastDate;
    public final MPXThumbnails thumbnails;
    /**
     * Non-null in every instance, since the full constructor checks it and the int constructor
     * supplies one; hashCode relies on this.
     */
    public final MPXRteThumbnails rteThumbnails;
    public final String rteDefaultThumbnail;
    public final String producer;
    public final Boolean isSigned;
    public final Boolean isSubtitled;
    public final Boolean isAd;
    public final Boolean isIrishLanguageTrack;
    public final Double creditsStart;
    public final Double recapStart;
    public final Double recapEnd;
    public final Double introStart;
    public final Double introEnd;
    public final String promoText;
    public final String licenceGeos;
    /**
     * With programId, cwPlayTime and cwVisionFactor are the only fields copy$default can replace.
     */
    public final String cwPlayTime;
    public final String cwVisionFactor;
    public final String rteCategoryImage;
    public final List<String> rteAlternateTitles;

    /**
     * Delegates to the int constructor, whose argument is ignored, so both give the same defaults.
     */
    public MpxProgram() {
        this(0);
    }

    public MpxProgram(
            String programId,
            String guid,
            String title,
            Long updated,
            String description,
            Integer editorialRating,
            List<String> languages,
            String longDescription,
            String longTitle,
            String secondaryTitle,
            String programType,
            String pubDate,
            List<MpxRating> ratings,
            Double runtime,
            String serieId,
            String shortDescription,
            String shortTitle,
            String sortTitle,
            List<MpxProgramTag> tags,
            Integer tvSeasonEpisodeNumber,
            String tvSeasonId,
            List<String> availableTvSeasonIds,
            Integer tvSeasonNumber,
            List<MpxSeason> seasons,
            Integer year,
            List<MpxMedia> media,
            List<MpxAvailability> nextAvailability,
            Boolean darkTextOverlay,
            String relatedProgramGuid,
            String station,
            String mpxFeedUrl,
            String broadcastDate,
            String originalBroadcastDate,
            MPXThumbnails thumbnails,
            MPXRteThumbnails rteThumbnails,
            String rteDefaultThumbnail,
            String producer,
            Boolean isSigned,
            Boolean isSubtitled,
            Boolean isAd,
            Boolean isIrishLanguageTrack,
            Double creditsStart,
            Double recapStart,
            Double recapEnd,
            Double introStart,
            Double introEnd,
            String promoText,
            String licenceGeos,
            String cwPlayTime,
            String cwVisionFactor,
            String rteCategoryImage,
            List<String> rteAlternateTitles) {
        // rteThumbnails is the only argument checked; every other field is stored as passed,
        // possibly null, and lists are kept by reference rather than copied.
        Intrinsics.checkNotNullParameter(rteThumbnails, "rteThumbnails");
        this.programId = programId;
        this.guid = guid;
        this.title = title;
        this.updated = updated;
        this.description = description;
        this.editorialRating = editorialRating;
        this.languages = languages;
        this.longDescription = longDescription;
        this.longTitle = longTitle;
        this.secondaryTitle = secondaryTitle;
        this.programType = programType;
        this.pubDate = pubDate;
        this.ratings = ratings;
        this.runtime = runtime;
        this.serieId = serieId;
        this.shortDescription = shortDescription;
        this.shortTitle = shortTitle;
        this.sortTitle = sortTitle;
        this.tags = tags;
        this.tvSeasonEpisodeNumber = tvSeasonEpisodeNumber;
        this.tvSeasonId = tvSeasonId;
        this.availableTvSeasonIds = availableTvSeasonIds;
        this.tvSeasonNumber = tvSeasonNumber;
        this.seasons = seasons;
        this.year = year;
        this.media = media;
        this.nextAvailability = nextAvailability;
        this.darkTextOverlay = darkTextOverlay;
        this.relatedProgramGuid = relatedProgramGuid;
        this.station = station;
        this.mpxFeedUrl = mpxFeedUrl;
        this.broadcastDate = broadcastDate;
        this.originalBroadcastDate = originalBroadcastDate;
        this.thumbnails = thumbnails;
        this.rteThumbnails = rteThumbnails;
        this.rteDefaultThumbnail = rteDefaultThumbnail;
        this.producer = producer;
        this.isSigned = isSigned;
        this.isSubtitled = isSubtitled;
        this.isAd = isAd;
        this.isIrishLanguageTrack = isIrishLanguageTrack;
        this.creditsStart = creditsStart;
        this.recapStart = recapStart;
        this.recapEnd = recapEnd;
        this.introStart = introStart;
        this.introEnd = introEnd;
        this.promoText = promoText;
        this.licenceGeos = licenceGeos;
        this.cwPlayTime = cwPlayTime;
        this.cwVisionFactor = cwVisionFactor;
        this.rteCategoryImage = rteCategoryImage;
        this.rteAlternateTitles = rteAlternateTitles;
    }

    /**
     * Copies the program, replacing the id, play time and vision factor. A set bit in the
     * masks keeps the old program's value for that argument.
     */
    public static MpxProgram copy$default(
            MpxProgram oldProgram,
            String newProgramId,
            String newCwPlayTime,
            String newCwVisionFactor,
            int mask,
            int mask2
    ) {
        // Bit 0x1 of mask governs programId, and bits 0x10000 and 0x20000 of mask2 govern
        // cwPlayTime and cwVisionFactor; no other bits are read. Example: mask = 0 and mask2 =
        // 0x20000 take the new id and play time but keep the old vision factor.
        String programId = (mask & 1) != 0 ? oldProgram.programId : newProgramId;
        String cwPlayTime = (mask2 & 0x10000) != 0 ? oldProgram.cwPlayTime : newCwPlayTime;
        String cwVisionFactor = (mask2 & 0x20000) != 0 ? oldProgram.cwVisionFactor : newCwVisionFactor;
        // Same check the constructor makes; because the field is final and was checked when
        // oldProgram was built, it holds for any instance from either constructor.
        Intrinsics.checkNotNullParameter(oldProgram.rteThumbnails, "rteThumbnails");
        // All other fields are passed by reference, so the copy shares lists and thumbnail objects
        // with oldProgram.
        return new MpxProgram(
                programId,
                oldProgram.guid,
                oldProgram.title,
                oldProgram.updated,
                oldProgram.description,
                oldProgram.editorialRating,
                oldProgram.languages,
                oldProgram.longDescription,
                oldProgram.longTitle,
                oldProgram.secondaryTitle,
                oldProgram.programType,
                oldProgram.pubDate,
                oldProgram.ratings,
                oldProgram.runtime,
                oldProgram.serieId,
                oldProgram.shortDescription,
                oldProgram.shortTitle,
                oldProgram.sortTitle,
                oldProgram.tags,
                oldProgram.tvSeasonEpisodeNumber,
                oldProgram.tvSeasonId,
                oldProgram.availableTvSeasonIds,
                oldProgram.tvSeasonNumber,
                oldProgram.seasons,
                oldProgram.year,
                oldProgram.media,
                oldProgram.nextAvailability,
                oldProgram.darkTextOverlay,
                oldProgram.relatedProgramGuid,
                oldProgram.station,
                oldProgram.mpxFeedUrl,
                oldProgram.broadcastDate,
                oldProgram.originalBroadcastDate,
                oldProgram.thumbnails,
                oldProgram.rteThumbnails,
                oldProgram.rteDefaultThumbnail,
                oldProgram.producer,
                oldProgram.isSigned,
                oldProgram.isSubtitled,
                oldProgram.isAd,
                oldProgram.isIrishLanguageTrack,
                oldProgram.creditsStart,
                oldProgram.recapStart,
                oldProgram.recapEnd,
                oldProgram.introStart,
                oldProgram.introEnd,
                oldProgram.promoText,
                oldProgram.licenceGeos,
                cwPlayTime,
                cwVisionFactor,
                oldProgram.rteCategoryImage,
                oldProgram.rteAlternateTitles
        );
    }

    /**
     * Returns the days left until the first media expires, or an empty string when that is not
     * below the given threshold.
     */
    public String remainingDaysWithin(String remainingDaysThreshold) {
        // Depends on the current clock time. remainingDaysThreshold must be a decimal long, though
        // it is parsed only when the first media has a non-empty expirationDate.
        Intrinsics.checkNotNullParameter(remainingDaysThreshold, "remainingDaysThreshold");
        String item = "";
        // A null or empty media list gives "".
        if (media != null && !media.isEmpty()) {
            // Milliseconds in one day.
            int t = 86400000;
            String expiresStr = media.get(0).expirationDate;

            // An empty expirationDate is treated as having no expiry and gives "".
            if (expiresStr.length() > 0) {
                long expiresMilliSeconds = Long.parseLong(media.get(0).expirationDate);
                // Integer division truncates toward zero and the + 1 counts the current partial
                // day. Example: 36 hours left is 129600000 ms, so 1 + 1 = 2; 12 hours already past
                // gives 0 + 1 = 1, and 36 hours past gives -1 + 1 = 0.
                long remainingDays = (((expiresMilliSeconds - System.currentTimeMillis())) / t) + 1;

                // Strictly less than: with threshold "3", 2 days left returns "2" but 3 days left
                // returns "".
                if (remainingDays < Long.parseLong(remainingDaysThreshold)) {
                    item = String.valueOf(remainingDays);
                }
            }
        } else {
            item = "";
        }
        return item;
    }

    public String getBestDescription() {
        // Array order sets priority: shortDescription first, then longDescription, then
        // description.
        String[] list = {shortDescription, longDescription, description};
        String item = "";
        boolean isAvailable = false;
        // The flag ends the loop after the first non-null, non-empty candidate; if all three are
        // null or empty the result stays "".
        for (String programCopy : list) {
            if (isAvailable) {
                break;
            }
            if (programCopy == null || programCopy.length() < 1) {
                isAvailable = false;
            } else {
                item = programCopy;
                isAvailable = true;
            }
        }
        return item;
    }

    /**
     * Depends on the current clock time, so repeated calls can return different entries for the
     * same program.
     */
    public MpxAvailability toNextBroadcast() {
        // A null list gives null; an empty list or one with no future start also gives null
        // through firstOrNull.
        if (nextAvailability == null) {
            return null;
        } else {
            // Future entries go into a new list, so nextAvailability itself is never reordered.
            List<MpxAvailability> upcoming = new ArrayList<>();
            for (MpxAvailability item : nextAvailability) {
                // Entries that start now or earlier are dropped.
                if (Long.parseLong(item.startTime) > System.currentTimeMillis()) {
                    upcoming.add(item);
                }
            }
            // Orders the upcoming entries with compareValues on startTime and returns the first of
            // them.
            return CollectionsKt.firstOrNull(CollectionsKt.sortedWith(upcoming, new Comparator<MpxAvailability>() {
                @Override
                public int compare(MpxAvailability first, MpxAvailability second) {
                    return ComparisonsKt.compareValues(first.startTime, second.startTime);
                }
            }));
        }
    }

    public String getFirstRating() {
        String firstRating = "";
        // A null list, an empty list and a first rating whose rating field is null all end as "".
        if (ratings != null) {
            MpxRating rating = CollectionsKt.firstOrNull(ratings);
            if (rating != null) {
                firstRating = rating.rating;
            }

        }
        if (firstRating == null) {
            return "";
        } else {
            return firstRating;
        }
    }

    /**
     * Builds a one-line label from title, type, season, episode, description and broadcastDate;
     * the result is never null.
     */
    public String getDisplayLabel() {
        String emptyLabel = "";
        // Takes longTitle whenever it is non-null, even if empty, else title; getDisplayTitle
        // differs by also skipping an empty longTitle.
        String displayTitle = longTitle != null ? longTitle : title;
        String type = programType;
        // "movie", "clip" and "extra" return just the title (possibly empty), or "" when it is
        // null; every other type is labelled as an episode or a broadcast.
        if (!Intrinsics.areEqual(type, "movie") && !Intrinsics.areEqual(type, "clip") && !Intrinsics.areEqual(type, "extra")) {
            Integer seasonNumber = tvSeasonNumber;
            // Example: title "Show", season 2, episode 5 and description "Pilot" give Show |
            // Season 2, Ep. 5 "Pilot"; with season -1 the result is Show Ep. 5 "Pilot".
            if (seasonNumber != null && seasonNumber != 0) {
                StringBuilder sb = new StringBuilder().append(displayTitle).append(seasonNumber > 0 ? " | Season " + seasonNumber + ", " : " ").append("Ep. ").append(this.tvSeasonEpisodeNumber).append(' ');
                String description1 = this.description;
                // A null or empty description still leaves the trailing space after the episode
                // number.
                return sb.append(description1 != null && description1.length() != 0 ? "\"" + description1 + "\"" : emptyLabel).toString();
            }
            // Without a season number, a non-empty title gives the title, " | " and broadcastDate;
            // an empty or null title falls through to "".
            if (displayTitle != null && displayTitle.length() != 0) {
                return displayTitle + " | " + broadcastDate;
            }
        } else if (displayTitle != null) {
            return displayTitle;
        }
        return "";
    }

    public ArrayList<SeasonInfo> toSeasons() {
        // Stays empty unless programType is exactly "series" and seasons is non-null.
        ArrayList<SeasonInfo> retVal = new ArrayList<SeasonInfo>();
        if (Intrinsics.areEqual(this.programType, "series")) {
            List<MpxSeason> seasons = this.seasons;
            if (seasons != null) {
                // An empty season list yields one placeholder entry, number 0 titled "Episodes".
                if (seasons.isEmpty()) {
                    retVal.add(new SeasonInfo(0, "Episodes"));
                }
                if (seasons != null) {
                    // Sorted by tvSeasonNumber in ascending order; Kotlin's compareValues puts
                    // null before any number, though such seasons are skipped below.
                    for (MpxSeason season : CollectionsKt.sortedWith(seasons, new Comparator<MpxSeason>() {
                        @Override
                        public int compare(MpxSeason first, MpxSeason second) {
                            return ComparisonsKt.compareValues(first.tvSeasonNumber, second.tvSeasonNumber);
                        }
                    })) {
                        Number num;
                        // A non-blank title is used as it is; a blank one becomes "Season N", so
                        // season 3 becomes "Season 3".
                        if (!StringsKt.isBlank(season.title)) {
                            num = season.tvSeasonNumber;
                            // Seasons without a number are dropped in both branches, so the result
                            // can be shorter than the input, and duplicate numbers stay as
                            // separate entries.
                            if (num != null) {
                                int seasonNumber = num.intValue();
                                retVal.add(new SeasonInfo(seasonNumber, season.title));
                            }
                        } else {
                            num = season.tvSeasonNumber;
                            if (num != null) {
                                int seasonNumber = num.intValue();
                                retVal.add(new SeasonInfo(seasonNumber, "Season " + num));
                            }
                        }
                    }
                }
            }

        }
        return retVal;
    }

    public String getDisplayTitle() {
        String displayTitle = this.longTitle;
        // An empty longTitle falls back to title, and a null title gives "", so the result is
        // never null.
        if (displayTitle != null && displayTitle.length() != 0) {
            return displayTitle;
        }
        String t = this.title;
        return t == null ? "" : t;
    }

    @Override
    public String toString() {
        // Lists and nested objects print through their own toString, and programId is labelled
        // "id".
        return "MpxProgram(id=" + this.programId + ", " +
                "guid=" + this.guid + ", " +
                "title=" + this.title + ", " +
                "updated=" + this.updated + ", " +
                "description=" + this.description + ", " +
                "editorialRating=" + this.editorialRating + ", " +
                "languages=" + this.languages + ", " +
                "longDescription=" + this.longDescription + ", " +
                "longTitle=" + this.longTitle + ", " +
                "secondaryTitle=" + this.secondaryTitle + ", " +
                "programType=" + this.programType + ", " +
                "pubDate=" + this.pubDate + ", " +
                "ratings=" + this.ratings + ", " +
                "runtime=" + this.runtime + ", " +
                "serieId=" + this.serieId + ", " +
                "shortDescription=" + this.shortDescription + ", " +
                "shortTitle=" + this.shortTitle + ", " +
                "sortTitle=" + this.sortTitle + ", " +
                "tags=" + this.tags + ", " +
                "tvSeasonEpisodeNumber=" + this.tvSeasonEpisodeNumber + ", " +
                "tvSeasonId=" + this.tvSeasonId + ", " +
                "availableTvSeasonIds=" + this.availableTvSeasonIds + ", " +
                "tvSeasonNumber=" + this.tvSeasonNumber + ", " +
                "seasons=" + this.seasons + ", " +
                "year=" + this.year + ", " +
                "media=" + this.media + ", " +
                "nextAvailability=" + this.nextAvailability + ", " +
                "darkTextOverlay=" + this.darkTextOverlay + ", " +
                "relatedProgramGuid=" + this.relatedProgramGuid + ", " +
                "station=" + this.station + ", " +
                "mpxFeedUrl=" + this.mpxFeedUrl + ", " +
                "broadcastDate=" + this.broadcastDate + ", " +
                "originalBroadcastDate=" + this.originalBroadcastDate + ", " +
                "thumbnails=" + this.thumbnails + ", " +
                "rteThumbnails=" + this.rteThumbnails + ", " +
                "rteDefaultThumbnail=" + this.rteDefaultThumbnail + ", " +
                "producer=" + this.producer + ", " +
                "isSigned=" + this.isSigned + ", " +
                "isSubtitled=" + this.isSubtitled + ", " +
                "isAd=" + this.isAd + ", " +
                "isIrishLanguageTrack=" + this.isIrishLanguageTrack + ", " +
                "creditsStart=" + this.creditsStart + ", " +
                "recapStart=" + this.recapStart + ", " +
                "recapEnd=" + this.recapEnd + ", " +
                "introStart=" + this.introStart + ", " +
                "introEnd=" + this.introEnd + ", " +
                "promoText=" + this.promoText + ", " +
                "licenceGeos=" + this.licenceGeos + ", " +
                "cwPlayTime=" + this.cwPlayTime + ", " +
                "cwVisionFactor=" + this.cwVisionFactor + ", " +
                "rteCategoryImage=" + this.rteCategoryImage + ", " +
                "rteAlternateTitles=" + this.rteAlternateTitles + ')';
    }

    /**
     * The argument is ignored. programId, guid, title, updated, the episode, season and year
     * numbers, tvSeasonId, the Boolean flags, cwPlayTime, cwVisionFactor and rteCategoryImage are
     * null; the other strings are "", every list is Kotlin's EmptyList, editorialRating is 0, and
     * runtime and the five timing doubles are 0.0. For example, such a program returns "" from
     * getDisplayTitle and an empty list from toSeasons.
     */
    public MpxProgram(int unused) {
        this(
                null,
                null,
                null,
                null,
                "",
                0,
                (List) EmptyList.INSTANCE,
                "",
                "",
                "",
                "",
                "",
                (List) EmptyList.INSTANCE,
                0.0,
                "",
                "",
                "",
                "",
                (List) EmptyList.INSTANCE,
                null,
                null,
                (List) EmptyList.INSTANCE,
                null,
                (List) EmptyList.INSTANCE,
                null,
                (List) EmptyList.INSTANCE,
                (List) EmptyList.INSTANCE,
                null,
                "",
                "",
                "",
                "",
                "",
                new MPXThumbnails(0),
                new MPXRteThumbnails(0),
                "",
                "",
                null,
                null,
                null,
                null,
                0.0,
                0.0,
                0.0,
                0.0,
                0.0,
                "",
                "",
                null,
                null,
                null,
                (List) EmptyList.INSTANCE
        );
    }

    @Override
    public boolean equals(Object o) {

        // Compares every field with Intrinsics.areEqual, which counts two nulls as equal and
        // otherwise calls equals, so lists match element by element. A field added to the class
        // must be added here and in hashCode to keep the two consistent.
        if (this == o) {
            return true;
        } else if (!(o instanceof MpxProgram)) {
            return false;

        } else {
            MpxProgram program = (MpxProgram) o;
            if (!Intrinsics.areEqual(this.programId, program.programId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.guid, program.guid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, program.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.updated, program.updated)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, program.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.editorialRating, program.editorialRating)) {
                return false;
            } else if (!Intrinsics.areEqual(this.languages, program.languages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longDescription, program.longDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longTitle, program.longTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.secondaryTitle, program.secondaryTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.programType, program.programType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pubDate, program.pubDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ratings, program.ratings)) {
                return false;
            } else if (!Intrinsics.areEqual(this.runtime, program.runtime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serieId, program.serieId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortDescription, program.shortDescription)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shortTitle, program.shortTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortTitle, program.sortTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tags, program.tags)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tvSeasonEpisodeNumber, program.tvSeasonEpisodeNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tvSeasonId, program.tvSeasonId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.availableTvSeasonIds, program.availableTvSeasonIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tvSeasonNumber, program.tvSeasonNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.seasons, program.seasons)) {
                return false;
            } else if (!Intrinsics.areEqual(this.year, program.year)) {
                return false;
            } else if (!Intrinsics.areEqual(this.media, program.media)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nextAvailability, program.nextAvailability)) {
                return false;
            } else if (!Intrinsics.areEqual(this.darkTextOverlay, program.darkTextOverlay)) {
                return false;
            } else if (!Intrinsics.areEqual(this.relatedProgramGuid, program.relatedProgramGuid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.station, program.station)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mpxFeedUrl, program.mpxFeedUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.broadcastDate, program.broadcastDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.originalBroadcastDate, program.originalBroadcastDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnails, program.thumbnails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rteThumbnails, program.rteThumbnails)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rteDefaultThumbnail, program.rteDefaultThumbnail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.producer, program.producer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isSigned, program.isSigned)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isSubtitled, program.isSubtitled)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isAd, program.isAd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isIrishLanguageTrack, program.isIrishLanguageTrack)) {
                return false;
            } else if (!Intrinsics.areEqual(this.creditsStart, program.creditsStart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recapStart, program.recapStart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.recapEnd, program.recapEnd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.introStart, program.introStart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.introEnd, program.introEnd)) {
                return false;
            } else if (!Intrinsics.areEqual(this.promoText, program.promoText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.licenceGeos, program.licenceGeos)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cwPlayTime, program.cwPlayTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cwVisionFactor, program.cwVisionFactor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rteCategoryImage, program.rteCategoryImage)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.rteAlternateTitles, program.rteAlternateTitles) ? false : true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds every field with a multiplier of 31, in the same order as equals, and a null
        // counts as 0. For two fields, programId "a" (hash 97) and a null guid give 97 * 31 + 0 =
        // 3007.
        int result = programId == null ? 0 : programId.hashCode();
        result = result * 31 + (guid == null ? 0 : guid.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (updated == null ? 0 : updated.hashCode());
        result = result * 31 + (description == null ? 0 : description.hashCode());
        result = result * 31 + (editorialRating == null ? 0 : editorialRating.hashCode());
        result = result * 31 + (languages == null ? 0 : languages.hashCode());
        result = result * 31 + (longDescription == null ? 0 : longDescription.hashCode());
        result = result * 31 + (longTitle == null ? 0 : longTitle.hashCode());
        result = result * 31 + (secondaryTitle == null ? 0 : secondaryTitle.hashCode());
        result = result * 31 + (programType == null ? 0 : programType.hashCode());
        result = result * 31 + (pubDate == null ? 0 : pubDate.hashCode());
        result = result * 31 + (ratings == null ? 0 : ratings.hashCode());
        result = result * 31 + (runtime == null ? 0 : runtime.hashCode());
        result = result * 31 + (serieId == null ? 0 : serieId.hashCode());
        result = result * 31 + (shortDescription == null ? 0 : shortDescription.hashCode());
        result = result * 31 + (shortTitle == null ? 0 : shortTitle.hashCode());
        result = result * 31 + (sortTitle == null ? 0 : sortTitle.hashCode());
        result = result * 31 + (tags == null ? 0 : tags.hashCode());
        result = result * 31 + (tvSeasonEpisodeNumber == null ? 0 : tvSeasonEpisodeNumber.hashCode());
        result = result * 31 + (tvSeasonId == null ? 0 : tvSeasonId.hashCode());
        result = result * 31 + (availableTvSeasonIds == null ? 0 : availableTvSeasonIds.hashCode());
        result = result * 31 + (tvSeasonNumber == null ? 0 : tvSeasonNumber.hashCode());
        result = result * 31 + (seasons == null ? 0 : seasons.hashCode());
        result = result * 31 + (year == null ? 0 : year.hashCode());
        result = result * 31 + (media == null ? 0 : media.hashCode());
        result = result * 31 + (nextAvailability == null ? 0 : nextAvailability.hashCode());
        result = result * 31 + (darkTextOverlay == null ? 0 : darkTextOverlay.hashCode());
        result = result * 31 + (relatedProgramGuid == null ? 0 : relatedProgramGuid.hashCode());
        result = result * 31 + (station == null ? 0 : station.hashCode());
        result = result * 31 + (mpxFeedUrl == null ? 0 : mpxFeedUrl.hashCode());
        result = result * 31 + (broadcastDate == null ? 0 : broadcastDate.hashCode());
        result = result * 31 + (originalBroadcastDate == null ? 0 : originalBroadcastDate.hashCode());
        result = result * 31 + (thumbnails == null ? 0 : thumbnails.hashCode());
        // No null guard, because the constructor rejects a null rteThumbnails.
        result = result * 31 + rteThumbnails.hashCode();
        result = result * 31 + (rteDefaultThumbnail == null ? 0 : rteDefaultThumbnail.hashCode());
        result = result * 31 + (producer == null ? 0 : producer.hashCode());
        result = result * 31 + (isSigned == null ? 0 : isSigned.hashCode());
        result = result * 31 + (isSubtitled == null ? 0 : isSubtitled.hashCode());
        result = result * 31 + (isAd == null ? 0 : isAd.hashCode());
        result = result * 31 + (isIrishLanguageTrack == null ? 0 : isIrishLanguageTrack.hashCode());
        result = result * 31 + (creditsStart == null ? 0 : creditsStart.hashCode());
        result = result * 31 + (recapStart == null ? 0 : recapStart.hashCode());
        result = result * 31 + (recapEnd == null ? 0 : recapEnd.hashCode());
        result = result * 31 + (introStart == null ? 0 : introStart.hashCode());
        result = result * 31 + (introEnd == null ? 0 : introEnd.hashCode());
        result = result * 31 + (promoText == null ? 0 : promoText.hashCode());
        result = result * 31 + (licenceGeos == null ? 0 : licenceGeos.hashCode());
        result = result * 31 + (cwPlayTime == null ? 0 : cwPlayTime.hashCode());
        result = result * 31 + (cwVisionFactor == null ? 0 : cwVisionFactor.hashCode());
        result = result * 31 + (rteCategoryImage == null ? 0 : rteCategoryImage.hashCode());
        return result * 31 + (rteAlternateTitles == null ? 0 : rteAlternateTitles.hashCode());
    }
}
