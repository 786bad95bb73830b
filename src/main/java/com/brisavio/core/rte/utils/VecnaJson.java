/*
 * Converts stored app state to and from JSON text chosen by a type key. Encoding fills a fixed
 * JSON template per key by substituting each {value...} placeholder with a field of the cast
 * object. For list keys it joins one object per element inside brackets. Decoding is handed whole
 * to InternalDecodeFromStringKt.decodeByType with the same key. Bookmark and previous-search text
 * passes through escaped, while the other keys insert their strings as they are.
 */
package com.brisavio.core.rte.utils;

import E7.StringsKt;

import G7.z_2;

import com.brisavio.core.mystra.player.PreferredTrickplaySpeed;
import com.brisavio.core.rte.account.model.LoginResponse;
import com.brisavio.core.rte.account.model.SettingsLocalStorage;
import com.brisavio.core.rte.bookmark.model.BookmarkStorage;
import com.brisavio.core.rte.config.model.ConfigStorage;
import com.brisavio.core.rte.home.model.PreviousSearch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import k7.CollectionsKt;
import k7.IterablesKt;

import kotlin.jvm.internal.Intrinsics;

public final class VecnaJson {
    public static Object decodeFromString(String string, String key) {
        Intrinsics.checkNotNullParameter(string, "string");
        // The key is passed along unchecked, so decodeByType decides which keys it accepts.
        return InternalDecodeFromStringKt.decodeByType(string, key);
    }

    public static String encodeToString(Object obj, String key) {
        // A String switch throws NullPointerException for a null key, and a known key whose obj is
        // not of the matching type throws ClassCastException at the cast.
        switch (key) {
            case "PreferredTrickplaySpeed":
                PreferredTrickplaySpeed preferredTrickplaySpeed = (PreferredTrickplaySpeed) obj;
                // The speed goes in unescaped, so a speed of 1.5 gives {"speed":"1.5"}.
                return StringsKt.replace("{\"speed\":\"{preferredTrickplaySpeed}\"}", "{preferredTrickplaySpeed}", preferredTrickplaySpeed.speed);
            case "BookmarkStorage":
                Iterable iterable = (List) obj;
                Collection arrayList = new ArrayList(IterablesKt.q0(iterable));
                // One JSON object is added per bookmark, in list order.
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    BookmarkStorage bookmark = (BookmarkStorage) it.next();
                    // Text fields pass through escaped, while numbers are written with
                    // String.valueOf inside quotes, so a progress of 42 is stored as "progress":
                    // "42" rather than as a JSON number. The substitution runs as two chains: this
                    // partial one and the one that finishes it below.
                    String partial = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace("{\"guid\": \"{valueGuid}\",\"title\": \"{valueTitle}\",\"description\": \"{valueDescription}\",\"descriptionInStrip\": \"{valueDescriptionInStrip}\",\"assetType\": \"{valueAssetType}\",\"id\": \"{valueId}\",\"detailRouterLink\": \"{valueDetailRouterLink}\",\"portraitImage\": \"{valuePortraitImage}\",\"landscapeImage\": \"{valueLandscapeImage}\",\"progress\": \"{valueProgress}\",\"progressInSeconds\": \"{valueProgressInSeconds}\",\"duration\": \"{valueDuration}\",\"broadcastDate\": \"{valueBroadcastDate}\",\"originalbroadcastDate\": \"{valueOriginalBroadcastDate}\",\"episodeNr\": \"{valueEpisodeNr}\",\"seasonNr\": \"{valueSeasonNr}\",\"seriesId\": \"{valueSeriesId}\",\"tags\": {valueTags},\"categories\": {valueCategories},\"timestamp\": \"{valueTimestamp}\",\"titleForCw\": \"{valueTitleForCw}\"}",
                                    "{valueGuid}", escaped(bookmark.guid)),
                                    "{valueTitle}", escaped(bookmark.title)),
                                    "{valueDescription}", escaped(bookmark.description)),
                                    "{valueDescriptionInStrip}", escaped(bookmark.descriptionInStrip)),
                                    "{valueAssetType}", escaped(bookmark.assetType)),
                                    "{valueId}", escaped(bookmark.id)),
                                    "{valueDetailRouterLink}", escaped(bookmark.detailRouterLink)),
                                    "{valuePortraitImage}", escaped(bookmark.portraitImage)),
                                    "{valueLandscapeImage}", escaped(bookmark.landscapeImage)),
                                    "{valueProgress}", String.valueOf(bookmark.progress)),
                                    "{valueProgressInSeconds}", String.valueOf(bookmark.progressInSeconds)),
                                    "{valueDuration}", String.valueOf(bookmark.duration));
                    // Tags and categories become arrays of quoted, escaped strings, so tags a and
                    // b give ["a","b"]. Their placeholders sit unquoted in the template so that
                    // the array is inserted as is.
                    arrayList.add(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(partial,
                                    "{valueBroadcastDate}", escaped(bookmark.broadcastDate)),
                                    "{valueOriginalBroadcastDate}", escaped(bookmark.originalBroadcastDate)),
                                    "{valueEpisodeNr}", String.valueOf(bookmark.episodeNr)),
                                    "{valueSeasonNr}", String.valueOf(bookmark.seasonNr)),
                                    "{valueSeriesId}", escaped(bookmark.seriesId)),
                                    "{valueTags}", "[" + CollectionsKt.joinToString$default(bookmark.tags, ",", null, null, VecnaJson::quoted, 30) + "]"),
                                    "{valueCategories}", "[" + CollectionsKt.joinToString$default(bookmark.categories, ",", null, null, VecnaJson::quoted, 30) + "]"),
                                    "{valueTimestamp}", escaped(bookmark.timestamp)),
                                    "{valueTitleForCw}", escaped(bookmark.titleForCw)));
                }
                // Entries are joined with commas inside brackets, so two bookmarks give
                // [{...},{...}].
                StringBuilder newBuilder = new StringBuilder("[");
                newBuilder.append(CollectionsKt.joinToString$default((Iterable) arrayList, ",", null, null, null, 62));
                newBuilder.append(']');
                return newBuilder.toString();
            case "ConfigStorage":
                // languageLabel is inserted without escaping.
                return StringsKt.replace("{\"languageLabel\": \"{valueLanguageLabel}\"}", "{valueLanguageLabel}", ((ConfigStorage) obj).languageLabel);
            case "LoginResponse":
                LoginResponse loginResponse = (LoginResponse) obj;
                // All four login fields are inserted without escaping. The placeholder
                // valuegeoTagZones is spelled the same in the template and in the replace call, so
                // they match.
                return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace("{\"mpxToken\":\"{valueMpxToken}\",\"zones\":\"{valueZones}\",\"geoTagZones\":\"{valuegeoTagZones}\",\"status\":\"{valueStatus}\"}", "{valueMpxToken}", loginResponse.mpxToken), "{valueZones}", loginResponse.zones), "{valuegeoTagZones}", loginResponse.geoTagZones), "{valueStatus}", loginResponse.status);
            case "PreviousSearch":
                Iterable iterable2 = (List) obj;
                Collection arrayList2 = new ArrayList(IterablesKt.q0(iterable2));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    PreviousSearch search = (PreviousSearch) it2.next();
                    // Each previous search becomes an object of escaped title, link and timestamp,
                    // joined into an array as with bookmarks.
                    arrayList2.add(StringsKt.replace(StringsKt.replace(StringsKt.replace("{\"title\": \"{valueTitle}\",\"detailRouterLink\": \"{valueDetailRouterLink}\",\"timestamp\": \"{valueTimestamp}\"}", "{valueTitle}", escaped(search.title)),
                            "{valueDetailRouterLink}", escaped(search.detailRouterLink)),
                            "{valueTimestamp}", escaped(search.timestamp)));
                }
                StringBuilder newBuilder2 = new StringBuilder("[");
                newBuilder2.append(CollectionsKt.joinToString$default((Iterable) arrayList2, ",", null, null, null, 62));
                newBuilder2.append(']');
                return newBuilder2.toString();
            // The key here is SettingsLocal, not the class name SettingsLocalStorage.
            case "SettingsLocal":
                SettingsLocalStorage settingsLocalStorage = (SettingsLocalStorage) obj;
                // Booleans are written as the quoted strings "true" or "false", not as JSON
                // booleans.
                return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace("{\"subtitlesEnabled\": \"{valueSubtitlesEnabled}\",\"audioDescriptionEnabled\": \"{valueAudioDescriptionEnabled}\",\"irishSignEnabled\": \"{valueIrishSignEnabled}\",\"autoplayEnabled\": \"{valueAutoplayEnabled}\"}", "{valueSubtitlesEnabled}", settingsLocalStorage.subtitlesEnabled ? "true" : "false"), "{valueAudioDescriptionEnabled}", settingsLocalStorage.audioDescriptionEnabled ? "true" : "false"), "{valueIrishSignEnabled}", settingsLocalStorage.irishSignEnabled ? "true" : "false"), "{valueAutoplayEnabled}", settingsLocalStorage.autoplayEnabled ? "true" : "false");
            default:
                // Any key not matched above ends in an exception whose message names the key.
                throw new z_2("internalEncodeToString error for key " + key);
        }
    }

    /**
     * A value for a JSON string: a \" already in it is read as a quote, then backslashes, quotes
     * and line breaks are escaped.
     */
    private static String escaped(String value) {
        // Unescaping first stops double escaping: say \"hi\" becomes say "hi" here and then say
        // \"hi\" again, instead of say \\\"hi\\\".
        String unescaped = StringsKt.replace(value, "\\\"", "\"");
        // Backslashes are doubled before quotes are escaped, so the backslash added in front of
        // each quote is not doubled in turn; tabs are escaped as well.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(unescaped, "\\", "\\\\"), "\"", "\\\""), "\n", "\\n"), "\r", "\\r"), "\t", "\\t");
    }

    /** One list entry as a JSON string. */
    private static String quoted(String value) {
        // Used for tags and categories, so a"b gives "a\"b".
        return "\"" + escaped(value) + "\"";
    }
}
