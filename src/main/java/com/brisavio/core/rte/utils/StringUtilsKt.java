/*
 * Builds route strings for catalogue programs. buildRouterLink picks a link shape from an
 * MpxProgram's type and fills it with ids from that program. It also uses a slug that toSlug makes
 * from the program's title, plus, for clips and extras, a caller's base path and map. cleanTitle
 * separately strips backslash escapes from display titles. A missing or unrecognised type yields
 * the literal /{INVALID}.
 */
package com.brisavio.core.rte.utils;

import E7.StringsKt;

import com.brisavio.core.rte.home.model.MpxProgram;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import k7.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtilsKt {
    public static final String cleanTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Two passes run: \! becomes !, then any remaining backslash is dropped, so Fair City\!
        // gives Fair City! and a\b gives ab.
        return StringsKt.replace(StringsKt.replace(title, "\\!", "!"), "\\", "");
    }

    public static final String buildRouterLink(MpxProgram mpxProgram, Map map, String basePath) {
        Intrinsics.checkNotNullParameter(mpxProgram, "program");
        String title = mpxProgram.longTitle;
        // Prefers longTitle, then title, then an empty string, which toSlug returns unchanged.
        if (title == null && (title = mpxProgram.title) == null) {
            title = "";
        }
        String slug = toSlug(title);
        String programType = mpxProgram.programType;
        if (programType == null) {
            return "/{INVALID}";
        }
        // Each case constant is compared with programType.hashCode() and then confirmed by equals,
        // so another string with the same hash still ends at /{INVALID}.
        switch (programType.hashCode()) {
            case 3056464:
                if (!programType.equals("clip")) {
                    return "/{INVALID}";
                }
                // Without a base path the link goes to a loading page carrying the related guid,
                // the program's own guid and the type; StringBuilder writes a null field as the
                // text null.
                if (basePath == null) {
                    StringBuilder loadingBuilder = new StringBuilder("/loading?relatedGuid=");
                    loadingBuilder.append(mpxProgram.relatedProgramGuid);
                    loadingBuilder.append("&guid=");
                    loadingBuilder.append(mpxProgram.guid);
                    loadingBuilder.append("&type=");
                    loadingBuilder.append(programType);
                    return loadingBuilder.toString();
                }
                // With a base path, map must be non-null and its serieTitle and serieGuid entries
                // form the path, with a missing entry appended as null. The query value is one
                // piece of the clip guid split on /.
                StringBuilder clipBuilder = new StringBuilder();
                clipBuilder.append(basePath);
                clipBuilder.append('/');
                clipBuilder.append((String) map.get("serieTitle"));
                clipBuilder.append('/');
                clipBuilder.append((String) map.get("serieGuid"));
                clipBuilder.append("?clipguid=");
                String clipGuid = mpxProgram.guid;
                clipBuilder.append(clipGuid != null ? (String) CollectionsKt.E0(StringsKt.split(clipGuid, new String[]{"/"})) : null);
                return clipBuilder.toString();
            case 96965648:
                if (!programType.equals("extra")) {
                    return "/{INVALID}";
                }
                // Extras follow the clip pattern, using extraguid as the query key.
                if (basePath == null) {
                    StringBuilder loadingBuilder = new StringBuilder("/loading?relatedGuid=");
                    loadingBuilder.append(mpxProgram.relatedProgramGuid);
                    loadingBuilder.append("&guid=");
                    loadingBuilder.append(mpxProgram.guid);
                    loadingBuilder.append("&type=");
                    loadingBuilder.append(programType);
                    return loadingBuilder.toString();
                }
                StringBuilder extraBuilder = new StringBuilder();
                extraBuilder.append(basePath);
                extraBuilder.append('/');
                extraBuilder.append((String) map.get("serieTitle"));
                extraBuilder.append('/');
                extraBuilder.append((String) map.get("serieGuid"));
                extraBuilder.append("?extraguid=");
                String extraGuid = mpxProgram.guid;
                extraBuilder.append(extraGuid != null ? (String) CollectionsKt.E0(StringsKt.split(extraGuid, new String[]{"/"})) : null);
                return extraBuilder.toString();
            case 104087344:
                if (!programType.equals("movie")) {
                    return "/{INVALID}";
                }
                // Movie links have no leading slash, unlike the loading link: a slug the-tailor
                // and a programId piece 123 give movie/the-tailor/123.
                StringBuilder movieBuilder = new StringBuilder("movie/");
                movieBuilder.append(slug);
                movieBuilder.append('/');
                String movieProgramId = mpxProgram.programId;
                movieBuilder.append(movieProgramId != null ? (String) CollectionsKt.E0(StringsKt.split(movieProgramId, new char[]{'/'})) : null);
                return movieBuilder.toString();
            case -1544438277:
                if (programType.equals("episode")) {
                    String serieId = mpxProgram.serieId;
                    // An episode without a series id is linked as a movie from its programId.
                    if (serieId == null || serieId.length() == 0) {
                        StringBuilder episodeMovieBuilder = new StringBuilder("movie/");
                        episodeMovieBuilder.append(slug);
                        episodeMovieBuilder.append('/');
                        String episodeProgramId = mpxProgram.programId;
                        episodeMovieBuilder.append(episodeProgramId != null ? (String) CollectionsKt.E0(StringsKt.split(episodeProgramId, new char[]{'/'})) : null);
                        return episodeMovieBuilder.toString();
                    }
                    StringBuilder newBuilder = new StringBuilder("series/");
                    newBuilder.append(slug);
                    newBuilder.append('/');
                    newBuilder.append((String) CollectionsKt.E0(StringsKt.split(serieId, new String[]{"/"})));
                    String seriesLink = newBuilder.toString();
                    String episodeGuid = mpxProgram.guid;
                    String tvSeasonId = mpxProgram.tvSeasonId;
                    // A non-empty guid is appended whole, unsplit, as epguid. Only without one
                    // does a tvSeasonId piece become seasonguid, and with neither the plain series
                    // link is returned.
                    if (episodeGuid != null && episodeGuid.length() != 0) {
                        return seriesLink + "?epguid=" + episodeGuid;
                    } else if (tvSeasonId != null && tvSeasonId.length() != 0) {
                        List split = StringsKt.split(tvSeasonId, new String[]{"/"});
                        String seasonGuid = (String) CollectionsKt.E0(split);
                        // The separator is & only if seriesLink already holds a ?, which can only
                        // come from the serieId piece, since toSlug removes every ?.
                        String concat = StringsKt.contains(seriesLink, "?") ? "&seasonguid=" : "?seasonguid=";
                        StringBuilder seasonBuilder = new StringBuilder(seriesLink);
                        seasonBuilder.append(concat + seasonGuid);
                        return seasonBuilder.toString();
                    } else {
                        return seriesLink;
                    }
                } else {
                    return "/{INVALID}";
                }
            case -905838985:
                if (!programType.equals("series")) {
                    return "/{INVALID}";
                }
                StringBuilder seriesBuilder = new StringBuilder("series/");
                seriesBuilder.append(slug);
                seriesBuilder.append('/');
                String seriesGuid = mpxProgram.guid;
                // Series links use a piece of the program's own guid rather than a serieId.
                seriesBuilder.append(seriesGuid != null ? (String) CollectionsKt.E0(StringsKt.split(seriesGuid, new String[]{"/"})) : null);
                return seriesBuilder.toString();
            default:
                return "/{INVALID}";
        }
    }

    public static final String toSlug(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // An empty title is returned as is.
        if (title.length() > 0) {
            // Locale.ROOT keeps lowercasing independent of the device language.
            String lowerCase = title.toLowerCase(Locale.ROOT);
            Pattern compile = Pattern.compile("\\s+");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            // Order matters. Spaced dashes are joined before whitespace runs become hyphens, so A
            // - B gives a-b rather than a run of hyphens, and -- is collapsed after colons turn
            // into hyphens. Fair City: Omnibus! becomes fair-city:-omnibus!, loses the !, turns
            // into fair-city--omnibus and ends as fair-city-omnibus; Tom & Jerry becomes
            // tom-and-jerry.
            title = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(compile.matcher(StringsKt.replace(lowerCase, " - ", "-")).replaceAll("-"), "'", "-"), "!", ""), ",", ""), "'", "-"), ":", "-"), "--", "-"), "&", "and"), "?", ""), "/", "-"), " ", "-").toLowerCase(Locale.ROOT);
        }
        return title;
    }
}
