/*
 * Turns a text payload into a model object chosen by a type-name key such as "RteConfiguration" or
 * "List<BookmarkStorage>". decodeByType gets an o_2 or k_2 from b_2.a, reads fields with i(...),
 * and passes nested values to the extension functions below, which several keys share. Every
 * reader follows one rule: a missing key or an n_2 value becomes a default, meaning an empty
 * string, zero, false, an empty list or a no-argument model. Numbers are read as text and then
 * parsed, so a non-numeric value that is present throws instead of falling back. The Labels branch
 * and toRteConfiguration also log through the AppState held in StoreKt.store.
 */
@file:JvmName("InternalDecodeFromStringKt")

package com.brisavio.core.rte.utils

import G7.z_2

import P5.b_2

import com.brisavio.core.mystra.config.ErrorManagement
import com.brisavio.core.mystra.config.ProductFeatures
import com.brisavio.core.mystra.player.PreferredTrickplaySpeed
import com.brisavio.core.mystra.redux.AppState
import com.brisavio.core.mystra.redux.StoreKt
import com.brisavio.core.rte.account.AnonymousLoginResponse
import com.brisavio.core.rte.account.model.DefaultContent
import com.brisavio.core.rte.account.model.DefaultItem
import com.brisavio.core.rte.account.model.FavouritesResponse
import com.brisavio.core.rte.account.model.IpCheckResponse
import com.brisavio.core.rte.account.model.LoginResponse
import com.brisavio.core.rte.account.model.SettingsLocalStorage
import com.brisavio.core.rte.account.model.SettingsSection
import com.brisavio.core.rte.account.model.SettingsSubsection
import com.brisavio.core.rte.account.model.UserBaseItem
import com.brisavio.core.rte.account.model.UserList
import com.brisavio.core.rte.account.model.UserListResponse
import com.brisavio.core.rte.account.model.UserProfileItem
import com.brisavio.core.rte.account.model.UserProfilePrivateDataMap
import com.brisavio.core.rte.account.model.UserProfileResponse
import com.brisavio.core.rte.bookmark.model.BookmarkStorage
import com.brisavio.core.rte.bookmark.model.UserListItemResponse
import com.brisavio.core.rte.config.model.AdUnit
import com.brisavio.core.rte.config.model.Advertise
import com.brisavio.core.rte.config.model.AgeRatingIcons
import com.brisavio.core.rte.config.model.AtInternet
import com.brisavio.core.rte.config.model.BingeData
import com.brisavio.core.rte.config.model.BookmarkConfig
import com.brisavio.core.rte.config.model.Bookmarking
import com.brisavio.core.rte.config.model.BookmarkingData
import com.brisavio.core.rte.config.model.CategoriesThumbnails
import com.brisavio.core.rte.config.model.ChannelLogo
import com.brisavio.core.rte.config.model.ConfigFlags
import com.brisavio.core.rte.config.model.ConfigStorage
import com.brisavio.core.rte.config.model.ContentRow
import com.brisavio.core.rte.config.model.FeedInfo
import com.brisavio.core.rte.config.model.GeneralConfig
import com.brisavio.core.rte.config.model.GigyaConfig
import com.brisavio.core.rte.config.model.Google
import com.brisavio.core.rte.config.model.GoogleADS
import com.brisavio.core.rte.config.model.HelpEntry
import com.brisavio.core.rte.config.model.HelpSections
import com.brisavio.core.rte.config.model.KeyValueParameters
import com.brisavio.core.rte.config.model.KidsChannelIds
import com.brisavio.core.rte.config.model.KidsGridEntry
import com.brisavio.core.rte.config.model.MPXConfig
import com.brisavio.core.rte.config.model.MediaType
import com.brisavio.core.rte.config.model.Parameter
import com.brisavio.core.rte.config.model.PayloadFieldsMapping
import com.brisavio.core.rte.config.model.PlatformType
import com.brisavio.core.rte.config.model.PlayerBitrate
import com.brisavio.core.rte.config.model.PreviewPopupInfo
import com.brisavio.core.rte.config.model.QueryParams
import com.brisavio.core.rte.config.model.Resolution
import com.brisavio.core.rte.config.model.RteConfiguration
import com.brisavio.core.rte.config.model.SearchType
import com.brisavio.core.rte.config.model.UrlInfo
import com.brisavio.core.rte.home.model.CatalogueListResponse
import com.brisavio.core.rte.home.model.ChannelInfo
import com.brisavio.core.rte.home.model.MPXRteThumbnails
import com.brisavio.core.rte.home.model.MPXStationThumbnail
import com.brisavio.core.rte.home.model.MPXThumbnail
import com.brisavio.core.rte.home.model.MPXThumbnails
import com.brisavio.core.rte.home.model.MpxAvailability
import com.brisavio.core.rte.home.model.MpxChannel
import com.brisavio.core.rte.home.model.MpxEvent
import com.brisavio.core.rte.home.model.MpxListingProgram
import com.brisavio.core.rte.home.model.MpxMedia
import com.brisavio.core.rte.home.model.MpxProgram
import com.brisavio.core.rte.home.model.MpxProgramTag
import com.brisavio.core.rte.home.model.MpxRating
import com.brisavio.core.rte.home.model.MpxSeason
import com.brisavio.core.rte.home.model.MpxStation
import com.brisavio.core.rte.home.model.MpxStationThumbnails
import com.brisavio.core.rte.home.model.MpxWatchLive
import com.brisavio.core.rte.home.model.PreviousSearch
import com.brisavio.core.rte.home.model.RteNavigationNode
import com.brisavio.core.rte.home.model.RteNavigationRoot
import com.brisavio.core.rte.home.model.WatchLiveItem
import com.brisavio.core.rte.subcategories.model.MpxCategory

import n6.k_2
import n6.l_2
import n6.n_2
import n6.o_2

/**
 * Decodes string as the type key names; Java callers reach it as decodeFromString too.
 */
public fun decodeFromString(string: String, key: String): Any = decodeByType(string, key)

/**
 * The second parameter, which decodeFromString passes in as key, is the type name, and the when
 * matches it as exact text. Generic keys must match character for character:
 * "List<PreviousSearch>" selects its branch, but "List< PreviousSearch>" or "list<PreviousSearch>"
 * reaches the else branch, which throws z_2 with the message "Key not found". The result is typed
 * Any, so the caller casts it to the type it asked for. "MpxProgram" yields an MpxProgram and
 * "Labels" yields a Map<String, String>. Exceptions raised inside a branch, such as toInt failing
 * on non-numeric text, pass out of this method unchanged.
 */
public fun decodeByType(string: String, cache: String): Any {
    // A new b_2 is created on every call and is not kept between calls. Every branch except
    // AnonymousLoginResponse calls a(...) with the class it expects and casts the result with as.
    // If a(...) returns some other type, that cast throws ClassCastException.
    val userApplicationPlugin: b_2 = b_2(4)
    
    return when (cache) {
        "Labels" -> {
            // The result of a(...) is cast to o_2 before the log call, so a payload that does not
            // come back as an o_2 fails here before anything is logged.
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            (StoreKt.store.getState() as AppState).deps.log.invoke("handling labels")
            // The keys are kept as they are, and each value is replaced by what e() returns for
            // it. The result is a Map<String, String>, not a model object.
            jsonObject.toStringMap()
        }
        "CatalogueListResponse<MpxStation>" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            // The station, channel and category catalogues hand all the work to their helpers. The
            // event and program catalogues below build CatalogueListResponse inline, using the
            // same field order and the same defaults.
            jsonObject.toCatalogueStationResponse()
        }
        "CatalogueListResponse<MpxChannel>" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            jsonObject.toCatalogueChannelResponse()
        }
        "CatalogueListResponse<MpxEvent>" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            // The paging counters are parsed from text and default to 0 when absent or n_2. For
            // example, startIndex "20" gives 20 and a missing totalResults gives 0, but "20.0"
            // makes toInt throw NumberFormatException.
            val c: o_2 = jsonObject.c()
            val startIndex = c.i("startIndex")?.stringOrNull()?.toInt() ?: 0
            val totalResults = c.i("totalResults")?.stringOrNull()?.toInt() ?: 0
            val itemsPerPage = c.i("itemsPerPage")?.stringOrNull()?.toInt() ?: 0
            val entryCount = c.i("entryCount")?.stringOrNull()?.toInt() ?: 0
            val title = c.i("title")?.stringOrNull() ?: ""
            val longTitle = c.i("longTitle")?.stringOrNull() ?: ""
            val description = c.i("description")?.stringOrNull() ?: ""
            val entriesJsonArray = c.i("entries")
            // toMpxEvents returns an empty list when entries is not a k_2, and the elvis covers a
            // missing key, so entries is never null here.
            val entries = entriesJsonArray?.toMpxEvents() ?: emptyList()
            val trackId = c.i("trackId")?.stringOrNull() ?: ""
            CatalogueListResponse<MpxEvent>(
                startIndex,
                totalResults,
                itemsPerPage,
                entryCount,
                title,
                longTitle,
                description,
                entries,
                trackId
            )
        }
        "MpxProgram" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            jsonObject.toMpxProgram()
        }
        "CatalogueListResponse<MpxProgram>" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            val c: o_2 = jsonObject.c()
            val startIndex = c.i("startIndex")?.stringOrNull()?.toInt() ?: 0
            val totalResults = c.i("totalResults")?.stringOrNull()?.toInt() ?: 0
            val itemsPerPage = c.i("itemsPerPage")?.stringOrNull()?.toInt() ?: 0
            val entryCount = c.i("entryCount")?.stringOrNull()?.toInt() ?: 0
            val title = c.i("title")?.stringOrNull() ?: ""
            val longTitle = c.i("longTitle")?.stringOrNull() ?: ""
            val description = c.i("description")?.stringOrNull() ?: ""
            val entriesJsonArray = c.i("entries")
            // Only a k_2 entries value is mapped; any other shape gives an empty list. Each
            // element goes through toMpxProgram, which turns an n_2 element into MpxProgram(), so
            // the result has exactly one program per source element.
            val entries = entriesJsonArray?.let { json ->
                if (json is k_2) {
                    json.b().map { element ->
                        element.toMpxProgram()
                    }
                } else emptyList()
            } ?: emptyList()
            val trackId = c.i("trackId")?.stringOrNull() ?: ""
            
            CatalogueListResponse<MpxProgram>(
                startIndex,
                totalResults,
                itemsPerPage,
                entryCount,
                title,
                longTitle,
                description,
                entries,
                trackId
            )
        }
        "CatalogueListResponse<MpxCategory>" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            jsonObject.toCatalogueCategoryResponse()
        }
        "RteConfiguration" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            jsonObject.toRteConfiguration()
        }
        "RteNavigationRoot" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            val c: o_2 = jsonObject.c()
            // data may be missing or may not be a k_2. In both cases the root gets an empty node
            // list but still keeps its id.
            val data = c.i("data")
            RteNavigationRoot(
                c.i("id")?.stringOrNull() ?: "",
                if (data is k_2) {
                    data.b().map { element ->
                        if (element is n_2) {
                            // An n_2 entry still produces a node, so each node stays at the same
                            // index as its source element.
                            RteNavigationNode()
                        } else {
                            val o: o_2 = element.c()
                            // live and portrait are true only when the text equals "true" ignoring
                            // case. "True" counts, "yes" or "1" do not, and a missing key gives
                            // false.
                            RteNavigationNode(
                                o.i("id")?.stringOrNull() ?: "",
                                o.i("title")?.stringOrNull() ?: "",
                                o.i("source")?.stringOrNull() ?: "",
                                o.i("look")?.stringOrNull() ?: "",
                                o.i("url")?.stringOrNull() ?: "",
                                o.i("live")?.stringOrNull()?.lowercase() == "true",
                                o.i("stripname")?.stringOrNull() ?: "",
                                o.i("renderingmetadata")?.stringOrNull() ?: "",
                                o.i("feedtype")?.stringOrNull() ?: "",
                                o.i("seeallredirect")?.stringOrNull() ?: "",
                                o.i("portrait")?.stringOrNull()?.lowercase() == "true",
                                0
                            )
                        }
                    }
                } else emptyList()
            )
        }
        "PreferredTrickplaySpeed" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            // speed is kept as text. A missing or n_2 value gives an empty string rather than
            // failing.
            PreferredTrickplaySpeed(jsonObject.c().i("speed")?.stringOrNull() ?: "", 2)
        }
        "ProductFeatures" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            jsonObject.toProductFeatures()
        }
        "ConfigStorage" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            val c: o_2 = jsonObject.c()
            // Only languageLabel is read, and every other key in the payload is ignored.
            ConfigStorage(
                c.i("languageLabel")?.stringOrNull() ?: ""
            )
        }
        "List<PreviousSearch>" -> {
            // The list keys expect the whole payload to come back as a k_2, not an o_2. Each
            // element of b() maps to exactly one model, and n_2 elements become entries with empty
            // strings, so the output size equals the element count. For example, three elements
            // whose second is n_2 give PreviousSearch("", "", "") in the middle position.
            val jsonObject: k_2 = userApplicationPlugin.a(k_2::class.java, string) as k_2
            jsonObject.b().map { searchItem ->
                if (searchItem is n_2) {
                    PreviousSearch("", "", "")
                } else {
                    val item: o_2 = searchItem.c()
                    PreviousSearch(
                        item.i("title")?.stringOrNull() ?: "",
                        item.i("detailRouterLink")?.stringOrNull() ?: "",
                        item.i("timestamp")?.stringOrNull() ?: ""
                    )
                }
            }
        }
        "List<SettingsSection>" -> {
            // This branch follows the same element rule as the previous-search list. Here title,
            // type and subsectionUrl are read as text, and an n_2 element becomes
            // SettingsSection("", "", "").
            val jsonObject: k_2 = userApplicationPlugin.a(k_2::class.java, string) as k_2
            jsonObject.b().map { searchItem ->
                if (searchItem is n_2) {
                    SettingsSection("", "", "")
                } else {
                    val item: o_2 = searchItem.c()
                    SettingsSection(
                        item.i("title")?.stringOrNull() ?: "",
                        item.i("type")?.stringOrNull() ?: "",
                        item.i("subsectionUrl")?.stringOrNull() ?: ""
                    )
                }
            }
        }
        "List<DefaultItem>" -> {
            // Each non-n_2 element gives a title plus a nested DefaultContent. An n_2 element
            // becomes DefaultItem() with no fields read.
            val jsonObject: k_2 = userApplicationPlugin.a(k_2::class.java, string) as k_2
            jsonObject.b().map { searchItem ->
                if (searchItem is n_2) {
                    DefaultItem()
                } else {
                    val item: o_2 = searchItem.c()
                    // content is optional. If it is missing or n_2 the result is DefaultContent();
                    // otherwise its title and message are read as text.
                    val content: l_2? = item.i("content")
                    DefaultItem(
                        item.i("title")?.stringOrNull() ?: "",
                        content?.let {
                            if (it is n_2) {
                                DefaultContent()
                            } else {
                                val contentJson: o_2 = it.c()
                                DefaultContent(
                                    contentJson.i("title")?.stringOrNull() ?: "",
                                    contentJson.i("message")?.stringOrNull() ?: ""
                                )
                            }
                        } ?: DefaultContent()
                    )
                }
            }
        }
        "List<SettingsSubsection>" -> {
            // All five fields stay text, and content here is a plain string rather than a nested
            // object as in the DefaultItem branch.
            val jsonObject: k_2 = userApplicationPlugin.a(k_2::class.java, string) as k_2
            jsonObject.b().map { searchItem ->
                if (searchItem is n_2) {
                    SettingsSubsection("", "", "", "", "")
                } else {
                    val item: o_2 = searchItem.c()
                    SettingsSubsection(
                        item.i("title")?.stringOrNull() ?: "",
                        item.i("type")?.stringOrNull() ?: "",
                        item.i("action")?.stringOrNull() ?: "",
                        item.i("contentTitle")?.stringOrNull() ?: "",
                        item.i("content")?.stringOrNull() ?: ""
                    )
                }
            }
        }
        
        "List<BookmarkStorage>" -> {
            val jsonObject: k_2 = userApplicationPlugin.a(k_2::class.java, string) as k_2
            jsonObject.b().map { searchItem ->
                if (searchItem is n_2) {
                    BookmarkStorage()
                } else {
                    val item: o_2 = searchItem.c()
                    
                    // progress and progressInSeconds parse as Float, duration as Double, and
                    // episodeNr and seasonNr as Int. So "42.5" is accepted for progress but makes
                    // episodeNr throw. tags and categories go through toStringList, which returns
                    // an empty list for any value that is not a k_2. The other fields stay text,
                    // and missing values become "".
                    BookmarkStorage(
                        item.i("guid")?.stringOrNull() ?: "",
                        item.i("title")?.stringOrNull() ?: "",
                        item.i("description")?.stringOrNull() ?: "",
                        item.i("descriptionInStrip")?.stringOrNull() ?: "",
                        item.i("assetType")?.stringOrNull() ?: "",
                        item.i("id")?.stringOrNull() ?: "",
                        item.i("detailRouterLink")?.stringOrNull() ?: "",
                        item.i("portraitImage")?.stringOrNull() ?: "",
                        item.i("landscapeImage")?.stringOrNull() ?: "",
                        item.i("progress")?.stringOrNull()?.toFloat() ?: 0f,
                        item.i("progressInSeconds")?.stringOrNull()?.toFloat()
                            ?: 0f,
                        item.i("duration")?.stringOrNull()?.toDouble() ?: 0.0,
                        item.i("broadcastDate")?.stringOrNull() ?: "",
                        item.i("originalbroadcastDate")?.stringOrNull() ?: "",
                        item.i("episodeNr")?.stringOrNull()?.toInt() ?: 0,
                        item.i("seasonNr")?.stringOrNull()?.toInt() ?: 0,
                        item.i("seriesId")?.stringOrNull() ?: "",
                        item.i("tags")?.toStringList() ?: listOf(),
                        item.i("categories")?.toStringList() ?: listOf(),
                        item.i("timestamp")?.stringOrNull() ?: "",
                        item.i("titleForCw")?.stringOrNull() ?: ""
                    )
                }
            }
        }
        "FavouritesResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            val c: o_2 = jsonObject.c()
            // updated and added parse as Long, so values above Int.MAX_VALUE (2147483647) still
            // fit, while version parses as Int. The items key contains a literal dollar sign,
            // escaped as \$ in the Kotlin string. A value that is not a k_2 is dropped by as? and
            // gives an empty list, and each element goes through toUserBaseItem.
            FavouritesResponse(
                c.i("id")?.stringOrNull() ?: "",
                c.i("guid")?.stringOrNull() ?: "",
                c.i("updated")?.stringOrNull()?.toLong() ?: 0L,
                c.i("title")?.stringOrNull() ?: "",
                c.i("description")?.stringOrNull() ?: "",
                c.i("added")?.stringOrNull()?.toLong() ?: 0L,
                c.i("ownerId")?.stringOrNull() ?: "",
                c.i("addedByUserId")?.stringOrNull() ?: "",
                c.i("updatedByUserId")?.stringOrNull() ?: "",
                c.i("version")?.stringOrNull()?.toInt() ?: 0,
                c.i("locked")?.stringOrNull()?.lowercase() == "true",
                c.i("pluserlist\$items")?.let { it as? k_2 }?.b()?.map { it.toUserBaseItem() } ?: emptyList<Any>()
            )
        }
        "UserListItemResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            val c: o_2 = jsonObject.c()
            // Items are converted by toUserBaseItem, the same way as the FavouritesResponse items.
            // Only startIndex, itemsPerPage and entryCount are read here, and each defaults to 0.
            UserListItemResponse(
                c.i("startIndex")?.stringOrNull()?.toInt() ?: 0,
                c.i("itemsPerPage")?.stringOrNull()?.toInt() ?: 0,
                c.i("entryCount")?.stringOrNull()?.toInt() ?: 0,
                c.i("entries")?.let { it as? k_2 }?.b()?.map { it.toUserBaseItem() } ?: emptyList<Any>()
            )
        }
        "UserProfileResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            jsonObject.toUserProfileResponse()
        }
        "UserListResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            val c: o_2 = jsonObject.c()
            // entries is read with no null fallback, and its b() list is mapped one-to-one. An n_2
            // element gives UserList(), and any other element gives its id and title as text.
            UserListResponse(
                c.i("entries").b().map {
                    if (it is n_2) {
                        UserList()
                    } else {
                        val userList: o_2 = it.c()
                        UserList(
                            userList.i("id")?.stringOrNull() ?: "",
                            userList.i("title")?.stringOrNull() ?: ""
                        )
                    }
                }
            )
        }
        "SettingsLocalStorage" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            val c: o_2 = jsonObject.c()
            // The first three flags need exact lowercase "true", so "TRUE" or "1" gives false.
            // autoplayEnabled defaults the other way: it is true when it reads "true" or when the
            // key is missing entirely. An n_2 value or "false" gives false, because i(...) is then
            // non-null. So a payload without autoplayEnabled yields autoplay true with subtitles
            // false.
            SettingsLocalStorage(
                c.i("subtitlesEnabled")
                    ?.stringOrNull() == "true",
                c.i("audioDescriptionEnabled")
                    ?.stringOrNull() == "true",
                c.i("irishSignEnabled")
                    ?.stringOrNull() == "true",
                (c.i("autoplayEnabled")
                    ?.stringOrNull() == "true") || c.i("autoplayEnabled") == null
            )
        }
        "MpxWatchLive" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            val c: o_2 = jsonObject.c()
            
            // A missing currentListing or nextListing gives WatchLiveItem() through the elvis. An
            // n_2 listing reaches toWatchLiveItem, which returns the same default.
            MpxWatchLive(
                c.i("stationId")?.stringOrNull() ?: "",
                c.i("currentListing")?.let { json ->
                    json.toWatchLiveItem()
                } ?: WatchLiveItem(),
                c.i("nextListing")?.let { json ->
                    json.toWatchLiveItem()
                } ?: WatchLiveItem(),
                c.i("locationId")?.stringOrNull() ?: "",
                c.i("channelId")?.stringOrNull() ?: "",
                c.i("channelInfo")?.let { element ->
                    if (element is n_2) {
                        // A missing or n_2 channelInfo gives ChannelInfo(). Otherwise five fields
                        // are read as text, including one key that contains a dollar sign and
                        // hyphens.
                        ChannelInfo()
                    } else {
                        val it: o_2 = element.c()
                        ChannelInfo(
                            it.i("guid")?.stringOrNull() ?: "",
                            it.i("ownerId")?.stringOrNull() ?: "",
                            it.i("title")?.stringOrNull() ?: "",
                            it.i("channelNumber")?.stringOrNull() ?: "",
                            it.i("pl1\$google-ssai-dash")?.stringOrNull() ?: ""
                        )
                    }
                } ?: ChannelInfo()
            )
        }
        "LoginResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            jsonObject.toLoginResponse()
        }
        "AnonymousLoginResponse" -> {
            // Reads three values by text search instead of going through b_2. substringAfter finds
            // the first marker such as "mpx_token":", and substringBefore cuts at the next quote.
            // For example, {"mpx_token":"abc","zones":"IE"} gives mpxToken "abc" and zones "IE".
            // If a marker is absent, substringAfter returns the whole input, so the value becomes
            // everything before the first quote, which is "{" for input that starts with {. A
            // marker with spaces around the colon, or a value that is not quoted, is not matched.
            val mpxToken = string.substringAfter("\"mpx_token\":\"").substringBefore("\"")
            val zones = string.substringAfter("\"zones\":\"").substringBefore("\"")
            val geoTagsZones = string.substringAfter("\"geoTagsZones\":\"").substringBefore("\"")
            AnonymousLoginResponse(
                mpxToken,
                zones,
                geoTagsZones
            )
        }
        "UserBaseItem" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            jsonObject.toUserBaseItem()
        }
        "IpCheckResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            val c: o_2 = jsonObject.c()
            // All three fields stay text, and a missing or n_2 field gives "".
            IpCheckResponse(
                c.i("ip")?.stringOrNull() ?: "",
                c.i("country")?.stringOrNull() ?: "",
                c.i("city")?.stringOrNull() ?: ""
            )
        }
        else -> throw z_2("Key not found", 0)
    }
}

/**
 * This function holds the null rule for the whole file. An n_2 element maps to null, so the
 * callers' ?: "" or orEmpty() defaults take over, and any other element is read through e().
 * Because i(...) also yields null for a missing key, callers cannot tell a missing key from an n_2
 * value unless they test i(...) itself, as the autoplayEnabled check does.
 */
fun l_2.stringOrNull(): String? = if (this is n_2) null else e()

/**
 * Builds the whole configuration from the top-level sections of c(). Each section is read on its
 * own, so a missing or n_2 section gives its no-argument default without affecting the others.
 * Every argument is positional and must follow RteConfiguration's constructor order. A few
 * fallbacks are not zero: days_selected_episode falls back to 30, background_refresh_timeout to
 * the text "0", and BingeData value to "0".
 */
fun o_2.toRteConfiguration(): RteConfiguration {
    val json: o_2 = c()
    return RteConfiguration(
        json.i("adv_config")?.let { jsonElement ->
            if (jsonElement is n_2) {
                Advertise()
            } else {
                // The adv_config object is logged, rendered through the string template, before
                // any field is read. This goes through the AppState cast of StoreKt.store's state,
                // and that cast throws if the state is of another type.
                val user: o_2 = jsonElement.c()
                (StoreKt.store.getState() as AppState).deps.log.invoke("toAdvertise Json object: $user")
                Advertise(
                    user.i("valid_countries")?.let {
                        // This let has no elvis after it. A missing valid_countries therefore
                        // passes null to Advertise, a value that is not a k_2 passes an empty
                        // list, and n_2 elements become empty strings in their positions.
                        if (it is k_2) {
                            it.b().map { element ->
                                element.stringOrNull().orEmpty()
                            }
                        } else emptyList()
                    },
                    user.i("google")?.let { element ->
                        if (element is n_2) {
                            Google()
                        } else {
                            // The google block reads ad_network and ad_unit as text. A missing
                            // google key or an n_2 value gives Google().
                            val google: o_2 = element.c()
                            Google(
                                google.i("ad_network")?.stringOrNull().orEmpty(),
                                google.i("ad_unit")?.stringOrNull().orEmpty()
                            )
                        }
                    } ?: Google(),
                    user.i("googleADS")
                        ?.let { element ->
                            if (element is n_2) {
                                // This branch is reached for an n_2 googleADS value. A missing
                                // googleADS key skips the whole let, and because no elvis follows,
                                // Advertise receives null in that position.
                                GoogleADS()
                            } else {
                                val o: o_2 = element.c()
                                GoogleADS(
                                    o.i("ad_policy")?.stringOrNull().orEmpty(),
                                    o.i("ad_policy_live")?.stringOrNull()
                                        .orEmpty(),
                                    o.i("ad_unit")?.let {
                                        if (it is n_2) {
                                            AdUnit()
                                        } else {
                                            val adUnit = it.c()
                                            // AdUnit nests two more levels, type (MediaType) and
                                            // platform (PlatformType). At each level, a missing
                                            // key or an n_2 value gives that level's default
                                            // object, and the text fields fall back to "".
                                            AdUnit(
                                                adUnit.i("logged")?.stringOrNull()
                                                    .orEmpty(),
                                                adUnit.i("not_logged")?.stringOrNull()
                                                    .orEmpty(),
                                                adUnit.i("type")
                                                    ?.let {
                                                        if (it is n_2) {
                                                            MediaType()
                                                        } else {
                                                            val type = it.c()
                                                            MediaType(
                                                                type.i("liveChannels")
                                                                    ?.stringOrNull().orEmpty(),
                                                                type.i("VOD")?.stringOrNull()
                                                                    .orEmpty(),
                                                                type.i("virtual")
                                                                    ?.stringOrNull().orEmpty()
                                                            )
                                                        }
                                                    } ?: MediaType(),
                                                adUnit.i("platform")
                                                    ?.let {
                                                        if (it is n_2) {
                                                            PlatformType()
                                                        } else {
                                                            val platform = it.c()
                                                            platform.let {
                                                                // Reads ten platform keys, each kept as text with ""
                                                                // when missing. The keys are matched exactly as
                                                                // written, including their mixed case.
                                                                PlatformType(
                                                                    platform.i("tablet")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    platform.i("phone")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    platform.i("ctv")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    platform.i("web")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    platform.i("TV_Soip")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    platform.i("TV_SkyQ")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    platform.i("TV_Lg")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    platform.i("TV_Samsung")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    platform.i("TV_AndroidTv")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    platform.i("TV_Vestel")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    0
                                                                )
                                                            }
                                                        }
                                                    } ?: PlatformType()
                                            )
                                        }
                                    } ?: AdUnit(),
                                    o.i("ad_network")?.stringOrNull().orEmpty()
                                )
                            }
                        }
                )
            }
        } ?: Advertise(),
        json.i("BingePercentage")?.let { jsonElement ->
            if (jsonElement is n_2) {
                BingeData()
            } else {
                val advConfig: o_2 = jsonElement.c()
                // value stays text and defaults to "0" rather than "", so a consumer that parses
                // it gets 0 when the key is missing or n_2.
                BingeData(
                    advConfig.i("value")?.stringOrNull() ?: "0",
                    advConfig.i("description")?.stringOrNull() ?: ""
                )
            }
        } ?: BingeData(),
        json.i("KidsChannelsId")?.let { jsonElement ->
            if (jsonElement is n_2) {
                KidsChannelIds()
            } else {
                val kidsJson: o_2 = jsonElement.c()
                // Only the two listed keys are read, each as text with "" as the fallback.
                KidsChannelIds(
                    kidsJson.i("RTEJRTEST")?.stringOrNull() ?: "",
                    kidsJson.i("RTEJr")?.stringOrNull() ?: ""
                )
            }
        } ?: KidsChannelIds(),
        json.i("general")?.let { jsonElement ->
            if (jsonElement is n_2) {
                GeneralConfig()
            } else {
                // Most boolean flags here compare lowercased stringOrNull text with "true".
                // is_ssai_dai_approach_enabled instead lowercases the element's toString(), so its
                // result depends on how that element renders. ssai_enabled_ie and ssai_enabled_ww
                // use stringOrNull and fall back to toString() of a non-n_2 element when that is
                // null. The result must then parse as Int, and a missing key gives 0.
                val configJson: o_2 = jsonElement.c()
                
                // autoplay_countdown_seconds substitutes "0" before toInt, so a missing value
                // gives 0. live_section_refresh_seconds has no fallback and passes null when
                // missing. track_event_timing takes the element's a() value and uses 180 only when
                // the key is missing. The other integers default to 0, so data_caching_seconds
                // "300" gives 300 and an absent one gives 0. The two trailing false arguments are
                // not read from the payload.
                GeneralConfig(
                    configJson.i("timezone")?.stringOrNull().orEmpty(),
                    configJson.i("data_caching_seconds")
                        ?.stringOrNull()
                        ?.toInt() ?: 0,
                    configJson.i("static_listing_caching_seconds")
                        ?.stringOrNull()
                        ?.toInt() ?: 0,
                    configJson.i("global_culture")?.stringOrNull().orEmpty(),
                    configJson.i("timeout")?.stringOrNull()?.toInt() ?: 0,
                    configJson.i("kids_channel")?.stringOrNull().orEmpty(),
                    configJson.i("live_channel_no_adv")?.let {
                        // The list of live channels without adverts is read through toStringList.
                        // An n_2 element becomes "" at its position, and a value that is not a k_2
                        // gives an empty list.
                        it.toStringList()
                    } ?: emptyList<Any>(),
                    configJson.i("family")?.stringOrNull().orEmpty(),
                    configJson.i("app_min_version")?.stringOrNull().orEmpty(),
                    configJson.i("max_error_retry")?.stringOrNull()?.toInt() ?: 0,
                    configJson.i("onnow_autoplay")
                        ?.stringOrNull()
                        ?.lowercase()
                        .orEmpty() == "true",
                    configJson.i("ssai_is_enabled")
                        ?.stringOrNull()
                        ?.lowercase() == "true",
                    (configJson.i("ssai_enabled_ie")?.stringOrNull()
                        ?: configJson.i("ssai_enabled_ie")?.takeIf { it !is n_2 }?.toString())?.toInt() ?: 0,
                    (configJson.i("ssai_enabled_ww")?.stringOrNull()
                        ?: configJson.i("ssai_enabled_ww")?.takeIf { it !is n_2 }?.toString())?.toInt() ?: 0,
                    configJson.i("enable_autoplay")
                        ?.stringOrNull()
                        ?.lowercase()
                        .orEmpty() == "true",
                    (configJson.i("autoplay_countdown_seconds")
                        ?.stringOrNull() ?: "0")
                        .toInt(),
                    configJson.i("is_ssai_dai_approach_enabled")
                        ?.toString()
                        ?.lowercase() == "true",
                    configJson.i("background_time_before_restart")
                        ?.stringOrNull()
                        ?.toInt()
                        ?: 0,
                    configJson.i("pip_is_enabled")
                        ?.stringOrNull()
                        ?.lowercase() == "true",
                    configJson.i("skip_buttons_timeout")
                        ?.stringOrNull()
                        ?.toInt() ?: 0,
                    configJson.i("default_channel_logo_url")
                        ?.stringOrNull()
                        .orEmpty(),
                    configJson.i("default_channel_logo_url_png")
                        ?.stringOrNull()
                        .orEmpty(),
                    configJson.i("welcome_popup_thumbnail_url")
                        ?.stringOrNull()
                        .orEmpty(),
                    configJson.i("live_section_refresh_seconds")
                        ?.stringOrNull()
                        ?.toInt(),
                    configJson.i("is_trickplay_enabled")
                        ?.stringOrNull()
                        ?.lowercase() == "true",
                    configJson.i("track_event_timing")
                        ?.a()
                        ?: 180,
                    false,
                    false
                )
            }
        } ?: GeneralConfig(),
        json.i("urls")?.let { jsonElement ->
            jsonElement.toUrlInfoList()
        } ?: emptyList<Any>(),
        json.i("mpx_config")?.let { jsonElement ->
            if (jsonElement is n_2) {
                MPXConfig()
            } else {
                val configJson: o_2 = jsonElement.c()
                // remaining_days_threshold stays text with "0" as the default. paging parses as
                // Int and falls back to 40 when missing, so "25" gives 25 and an absent paging
                // gives 40.
                MPXConfig(
                    configJson.i("bookmark")?.let {
                        if (it is n_2) {
                            BookmarkConfig()
                        } else {
                            val bookmark = it.c()
                            // threshold parses as Int, and 0 is used when it is missing or n_2 or
                            // when bookmark itself is missing.
                            BookmarkConfig(
                                bookmark.i("threshold")?.stringOrNull()
                                    ?.toInt() ?: 0
                            )
                        }
                    } ?: BookmarkConfig(),
                    configJson.i("account_id")?.stringOrNull().orEmpty(),
                    configJson.i("remaining_days_threshold")?.stringOrNull()
                        ?: "0",
                    configJson.i("feeds")?.let {
                        // Only a k_2 feeds value produces entries. Each FeedInfo keeps endpoint,
                        // type and scheme as text. Its boolean needs exact lowercase "true", so
                        // "True" is false.
                        if (it is k_2) {
                            it.b().map { feedInfo ->
                                if (feedInfo is n_2) {
                                    FeedInfo()
                                } else {
                                    val newInfo = feedInfo.c()
                                    FeedInfo(
                                        newInfo.i("endpoint")?.stringOrNull().orEmpty(),
                                        newInfo.i("media_avaiability")
                                            ?.stringOrNull() == "true",
                                        newInfo.i("type")?.stringOrNull().orEmpty(),
                                        newInfo.i("scheme")?.stringOrNull().orEmpty()
                                    )
                                }
                            }
                        } else emptyList()
                    } ?: emptyList<Any>(),
                    configJson.i("channel_logos")?.let {
                        if (it is k_2) {
                            // An n_2 logo element becomes ChannelLogo(), keeping the list aligned
                            // with the source. Otherwise id and url are read as text.
                            it.b().map { channelLogo ->
                                if (channelLogo is n_2) {
                                    ChannelLogo()
                                } else {
                                    val channelLogoJson = channelLogo.c()
                                    ChannelLogo(
                                        channelLogoJson.i("id")?.stringOrNull().orEmpty(),
                                        channelLogoJson.i("url")?.stringOrNull().orEmpty()
                                    )
                                }
                            }
                        } else emptyList()
                    } ?: emptyList<Any>(),
                    configJson.i("logged_feeds")?.let {
                        if (it is k_2) {
                            // n_2 feed names become "" at their position. A logged_feeds value
                            // that is not a k_2 gives an empty list.
                            it.b().map { feed ->
                                feed.stringOrNull().orEmpty()
                            }
                        } else emptyList()
                    } ?: emptyList<Any>(),
                    configJson.i("paging")?.stringOrNull()?.toInt() ?: 40,
                    configJson.i("bookmarking")?.let {
                        if (it is n_2) {
                            Bookmarking()
                        } else {
                            val bookmarking = it.c()
                            // Each of the three factors goes through toBookmarkingData. A missing
                            // factor gives BookmarkingData(), whose value the helper would
                            // otherwise default to "0".
                            Bookmarking(
                                bookmarking.i("startVisionFactor")
                                    ?.toBookmarkingData()
                                    ?: BookmarkingData(),
                                bookmarking.i("endVisionFactor")
                                    ?.toBookmarkingData()
                                    ?: BookmarkingData(),
                                bookmarking.i("percentageToSeeNextEpisode")
                                    ?.toBookmarkingData() ?: BookmarkingData()
                            )
                        }
                    } ?: Bookmarking()
                )
            }
        } ?: MPXConfig(),
        json.i("mux_env_key")?.stringOrNull().orEmpty(),
        json.i("help_section")?.let {
            if (it is n_2) {
                HelpSections()
            } else {
                val helpSection = it.c()
                // base_url is text. sections must be a k_2 to produce entries, and each entry's
                // parameters list must be a k_2 too. n_2 elements become HelpEntry() or
                // Parameter(), so the counts match the source arrays.
                HelpSections(
                    helpSection.i("base_url")?.stringOrNull().orEmpty(),
                    helpSection.i("sections")?.let {
                        if (it is k_2) {
                            it.b().map { helpEntry ->
                                if (helpEntry is n_2) {
                                    HelpEntry()
                                } else {
                                    val entry = helpEntry.c()
                                    HelpEntry(
                                        helpEntry.c().i("label")?.stringOrNull().orEmpty(),
                                        helpEntry.c().i("link")?.stringOrNull().orEmpty(),
                                        entry.i("parameters")?.let {
                                            if (it is k_2) {
                                                it.b().map { parameter ->
                                                    if (parameter is n_2) {
                                                        Parameter()
                                                    } else {
                                                        Parameter(
                                                            parameter.c().i("name")
                                                                ?.stringOrNull().orEmpty()
                                                        )
                                                    }
                                                }
                                            } else emptyList()
                                        } ?: emptyList<Any>()
                                    )
                                }
                            }
                        } else emptyList()
                    } ?: emptyList<Any>()
                )
            }
        } ?: HelpSections(),
        json.i("cms_urls")?.let { jsonElement ->
            jsonElement.toUrlInfoList()
        } ?: emptyList<Any>(),
        json.i("flags")?.let { jsonElement ->
            if (jsonElement is n_2) {
                ConfigFlags()
            } else {
                val flagsJson = jsonElement.c()
                // These four flags compare the raw text with "true" without lowercasing, unlike
                // most flags in GeneralConfig. So "True" is false here.
                ConfigFlags(
                    flagsJson.i("video_adv_enabled")
                        ?.stringOrNull() == "true",
                    flagsJson.i("should_filter_avaiability")
                        ?.stringOrNull() == "true",
                    flagsJson.i("livePlayback_is_unified_rewrite_enabled")
                        ?.stringOrNull() == "true",
                    flagsJson.i("is_unified_rewrite_enabled")
                        ?.stringOrNull() == "true"
                )
            }
        } ?: ConfigFlags(),
        json.i("age_rating_icons")?.let { jsonElement ->
            if (jsonElement is n_2) {
                AgeRatingIcons()
            } else {
                val ageRatingIcons = jsonElement.c()
                // The four icon keys are read as text in the order ga, ch, ma, ps, and each
                // defaults to "".
                AgeRatingIcons(
                    ageRatingIcons.i("ga")?.stringOrNull().orEmpty(),
                    ageRatingIcons.i("ch")?.stringOrNull().orEmpty(),
                    ageRatingIcons.i("ma")?.stringOrNull().orEmpty(),
                    ageRatingIcons.i("ps")?.stringOrNull().orEmpty()
                )
            }
        } ?: AgeRatingIcons(),
        json.i("AtInternet")?.toAtInternet() ?: AtInternet(),
        json.i("KidsCategoryGUID")?.stringOrNull().orEmpty(),
        json.i("search_params")?.toSearchType() ?: SearchType(),
        json.i("highlights")?.toKeyValueParametersList() ?: emptyList<Any>(),
        json.i("kids_highlights")?.toKeyValueParametersList() ?: emptyList<Any>(),
        json.i("categories_default_thumbnails")
            ?.toCategoriesThumbnailsList()
            ?: emptyList<Any>(),
        json.i("payloadFieldsMapping")?.toPayloadFieldsMapping() ?: PayloadFieldsMapping(),
        json.i("player_bitrate")?.toPlayerBitrate() ?: PlayerBitrate(),
        json.i("gigya_config")?.toGigyaConfig() ?: GigyaConfig(),
        json.i("preview_popup_info")?.toPreviewPopupInfo() ?: PreviewPopupInfo(),
        json.i("kidsButtonsGrid")?.toKidsGridEntries() ?: emptyList<Any>(),
        json.i("errorManagement")?.toErrorManagementList() ?: emptyList<Any>(),
        json.i("background_refresh_timeout")?.stringOrNull() ?: "0",
        json.i("days_selected_episode")?.stringOrNull()?.toInt() ?: 30,
        json.i("adv_bitrate")?.stringOrNull()?.toInt() ?: 0,
        json.i("refresh_settings_detail_minutes")?.stringOrNull()?.toInt() ?: 0,
        json.i("fqdnCdn")?.stringOrNull().orEmpty(),
        json.i("enable_recommender_by_seriesId")
            ?.stringOrNull()
            ?.lowercase() == "true",
        0,
        0
    )
}

/**
 * Each of the seven search groups is a name/value list read by toKeyValueParametersList. A group
 * that is missing or not a k_2 becomes an empty list, and an n_2 search_params gives SearchType().
 */
fun l_2.toSearchType(): SearchType =
    if (this is n_2) {
        SearchType()
    } else {
        val item: o_2 = c()
        SearchType(
            item.i("topResult")?.toKeyValueParametersList() ?: emptyList<Any>(),
            item.i("programmes")?.toKeyValueParametersList() ?: emptyList<Any>(),
            item.i("episodes")?.toKeyValueParametersList() ?: emptyList<Any>(),
            item.i("clips")?.toKeyValueParametersList() ?: emptyList<Any>(),
            item.i("extras")?.toKeyValueParametersList() ?: emptyList<Any>(),
            item.i("landing_search")?.toKeyValueParametersList() ?: emptyList<Any>(),
            item.i("suggestions")?.toKeyValueParametersList() ?: emptyList<Any>()
        )
    }

/**
 * toRteConfiguration uses this for both urls and cms_urls. It returns an empty list for any
 * receiver that is not a k_2, including n_2. Otherwise it returns one UrlInfo per element, with
 * UrlInfo() standing in for n_2 elements so indices line up.
 */
fun l_2.toUrlInfoList(): List<UrlInfo> {
    return if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            UrlInfo()
        else {
            val list = it.c()
            UrlInfo(
                list.i("endpoint")?.stringOrNull().orEmpty(),
                list.i("type")?.stringOrNull().orEmpty()
            )
        }
    }
}

/**
 * Used for FavouritesResponse items, UserListItemResponse entries and the "UserBaseItem" key, so
 * changing a field here changes all three. updated and added parse as Long, while version and the
 * list index parse as Int. locked is true for "true" in any case, and false when missing because
 * the value becomes "" first.
 */
fun l_2.toUserBaseItem(): UserBaseItem {
    if (this is n_2)
        return UserBaseItem()
    else {
        val item = this.c()
        return UserBaseItem(
            item.i("id")?.stringOrNull() ?: "",
            item.i("guid")?.stringOrNull() ?: "",
            item.i("updated")?.stringOrNull()?.toLong() ?: 0L,
            item.i("title")?.stringOrNull() ?: "",
            item.i("description")?.stringOrNull() ?: "",
            item.i("added")?.stringOrNull()?.toLong() ?: 0,
            item.i("ownerId")?.stringOrNull() ?: "",
            item.i("addedByUserId")?.stringOrNull() ?: "",
            item.i("updatedByUserId")?.stringOrNull() ?: "",
            item.i("version")?.stringOrNull()?.toInt() ?: 0,
            (item.i("locked")?.stringOrNull() ?: "").lowercase() == "true",
            item.i("pluserlistitem\$userListId")?.stringOrNull() ?: "",
            item.i("pluserlistitem\$aboutId")?.stringOrNull() ?: "",
            item.i("pluserlistitem\$index")?.stringOrNull()?.toInt() ?: 0
        )
    }
}

/**
 * When entries is not a k_2, the let returns null and the elvis turns it into an empty list. n_2
 * categories become an MpxCategory of empty strings and zeros, so positions stay aligned. The
 * display order parses as Int and updated as Long.
 */
fun o_2.toCatalogueCategoryResponse(): CatalogueListResponse<MpxCategory> {
    val c: o_2 = this.c()
    return CatalogueListResponse(
        c.i("startIndex")?.stringOrNull()?.toInt() ?: 0,
        c.i("totalResults")?.stringOrNull()?.toInt() ?: 0,
        c.i("itemsPerPage")?.stringOrNull()?.toInt() ?: 0,
        c.i("entryCount")?.stringOrNull()?.toInt() ?: 0,
        c.i("title")?.stringOrNull() ?: "",
        c.i("longTitle")?.stringOrNull() ?: "",
        c.i("description")?.stringOrNull() ?: "",
        c.i("entries")?.let { jsonElement ->
            if (jsonElement is k_2) {
                jsonElement.b().map { item ->
                    if (item is n_2)
                        MpxCategory("", "", "", "", "", 0, "", 0L)
                    else {
                        val category: o_2 = item.c()
                        MpxCategory(
                            category.i("id")?.stringOrNull().orEmpty(),
                            category.i("guid")?.stringOrNull().orEmpty(),
                            category.i("description")?.stringOrNull().orEmpty(),
                            category.i("pltag\$scheme")?.stringOrNull().orEmpty(),
                            category.i("rte\$displayName")?.stringOrNull()
                                .orEmpty(),
                            category.i("rte\$displayOrder")?.stringOrNull()
                                ?.toInt() ?: 0,
                            category.i("title")?.stringOrNull().orEmpty(),
                            category.i("updated")?.stringOrNull()?.toLong() ?: 0
                        )
                    }
                }
            } else null
        } ?: emptyList<Any>(),
        c.i("trackId")?.stringOrNull() ?: ""
    )
}

/**
 * The display order defaults to 1, not 0, when missing or n_2. isVirtual, isSigned and active
 * accept "true" in any case. The thumbnails read default and browse through toMPXStationThumbnail,
 * and each falls back to MPXStationThumbnail().
 */
fun o_2.toCatalogueStationResponse(): CatalogueListResponse<MpxStation> {
    val jsonObject: o_2 = this
    val c: o_2 = jsonObject.c()
    return CatalogueListResponse(
        c.i("startIndex")?.stringOrNull()?.toInt() ?: 0,
        c.i("totalResults")?.stringOrNull()?.toInt() ?: 0,
        c.i("itemsPerPage")?.stringOrNull()?.toInt() ?: 0,
        c.i("entryCount")?.stringOrNull()?.toInt() ?: 0,
        c.i("title")?.stringOrNull() ?: "",
        c.i("longTitle")?.stringOrNull() ?: "",
        c.i("description")?.stringOrNull() ?: "",
        c.i("entries")?.let {
            if (it is k_2) {
                it.b().map {
                    if (it is n_2)
                        MpxStation()
                    else {
                        val entry: o_2 = it.c()
                        
                        MpxStation(
                            entry.i("id")?.stringOrNull() ?: "",
                            entry.i("guid")?.stringOrNull() ?: "",
                            entry.i("title")?.stringOrNull() ?: "",
                            entry.i("description")?.stringOrNull() ?: "",
                            entry.i("plstation\$callSign")?.stringOrNull() ?: "",
                            entry.i("plstation\$isVirtual")
                                ?.stringOrNull()
                                ?.lowercase() == "true",
                            entry.i("plstation\$isSigned")
                                ?.stringOrNull()
                                ?.lowercase() == "true",
                            entry.i("plstation\$thumbnails")?.let { t ->
                                if (t is n_2)
                                    MpxStationThumbnails()
                                else
                                    MpxStationThumbnails(
                                        t.c().i("default")
                                            ?.toMPXStationThumbnail()
                                            ?: MPXStationThumbnail(),
                                        t.c().i("browse")
                                            ?.toMPXStationThumbnail()
                                            ?: MPXStationThumbnail()
                                    )
                            } ?: MpxStationThumbnails(),
                            entry.i("rtestation\$backColourCode")?.stringOrNull()
                                ?: "",
                            entry.i("rtestation\$displayOrder")?.stringOrNull()
                                ?.toInt()
                                ?: 1,
                            entry.i("rtestation\$active")
                                ?.stringOrNull()
                                ?.lowercase() == "true",
                            entry.i("rte\$google-ssai-dash")?.stringOrNull() ?: ""
                        )
                    }
                }
            } else emptyList()
        } ?: emptyList<Any>(),
        c.i("trackId")?.stringOrNull() ?: ""
    )
}

/**
 * Each channel's listings go through toMpxEvents, the same reader the MpxEvent catalogue uses. So
 * the event rules, such as start and end times parsed as Long, also apply to channel schedules.
 */
fun o_2.toCatalogueChannelResponse(): CatalogueListResponse<MpxChannel> {
    val jsonObject: o_2 = this
    val c: o_2 = jsonObject.c()
    return CatalogueListResponse(
        c.i("startIndex")?.stringOrNull()?.toInt() ?: 0,
        c.i("totalResults")?.stringOrNull()?.toInt() ?: 0,
        c.i("itemsPerPage")?.stringOrNull()?.toInt() ?: 0,
        c.i("entryCount")?.stringOrNull()?.toInt() ?: 0,
        c.i("title")?.stringOrNull() ?: "",
        c.i("longTitle")?.stringOrNull() ?: "",
        c.i("description")?.stringOrNull() ?: "",
        c.i("entries")?.let {
            if (it is k_2) {
                it.b().map {
                    if (it is n_2)
                        MpxChannel()
                    else {
                        val entry: o_2 = it.c()
                        MpxChannel(
                            entry.i("plchannelschedule\$callSign")?.stringOrNull() ?: "",
                            entry.i("plchannelschedule\$listings")?.toMpxEvents()
                                ?: emptyList<Any>(),
                            entry.i("title")?.stringOrNull() ?: "",
                            0
                        )
                    }
                }
            } else emptyList()
        } ?: emptyList<Any>(),
        c.i("trackId")?.stringOrNull() ?: ""
    )
}

/**
 * Each element gives a guid and an iris_reference as text. A receiver that is not a k_2 gives an
 * empty list, and n_2 elements become CategoriesThumbnails().
 */
fun l_2.toCategoriesThumbnailsList(): List<CategoriesThumbnails> =
    if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            CategoriesThumbnails()
        else {
            val list = it.c()
            CategoriesThumbnails(
                list.i("guid")?.stringOrNull().orEmpty(),
                list.i("iris_reference")?.stringOrNull().orEmpty()
            )
        }
    }

/**
 * toPayloadFieldsMapping calls this once per content row. Only queryParams is read, and its
 * fields, sort, range and schema stay text. A missing or n_2 queryParams gives QueryParams().
 */
fun l_2.toContentRow(): ContentRow =
    if (this is n_2)
        ContentRow()
    else {
        ContentRow(
            this.c().i("queryParams")?.let {
                if (it is n_2) QueryParams()
                else it.c().let {
                    QueryParams(
                        it.i("fields")?.stringOrNull().orEmpty(),
                        it.i("range")?.stringOrNull().orEmpty(),
                        it.i("schema")?.stringOrNull().orEmpty(),
                        it.i("sort")?.stringOrNull().orEmpty()
                    )
                }
            } ?: QueryParams()
        )
    }

/**
 * Each element gives error_id, popup_error_code and popup_error_message as text. A receiver that
 * is not a k_2 gives an empty list.
 */
fun l_2.toErrorManagementList(): List<ErrorManagement> =
    if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            ErrorManagement()
        else {
            val list = it.c()
            ErrorManagement(
                list.i("error_id")?.stringOrNull().orEmpty(),
                list.i("popup_error_code")?.stringOrNull().orEmpty(),
                list.i("popup_error_message")?.stringOrNull().orEmpty(),
            )
        }
    }

fun l_2.toGigyaConfig(): GigyaConfig =
    if (this is n_2)
        GigyaConfig()
    else {
        val json = this.c()
        GigyaConfig(
            json.i("screenset")?.stringOrNull().orEmpty(),
            json.i("screenset_params")?.let {
                if (it is n_2) emptyMap()
                else {
                    // screenset_params becomes a map by passing each value of c().A through e(),
                    // with the keys kept unchanged. An n_2 value gives an empty map, and a missing
                    // key gives one through the elvis.
                    it.c().A.mapValues { it.value.e() }
                }
            } ?: emptyMap<Any, Any>(),
            json.i("api_key")?.stringOrNull().orEmpty(),
            json.i("data_center")?.stringOrNull().orEmpty()
        )
    }

/**
 * This list reader is used by the search groups and by the highlights and kids_highlights lists.
 * Each element gives a name/value pair of text, and n_2 elements become KeyValueParameters().
 */
fun l_2.toKeyValueParametersList(): List<KeyValueParameters> =
    if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            KeyValueParameters()
        else {
            val list = it.c()
            KeyValueParameters(
                list.i("name")?.stringOrNull().orEmpty(),
                list.i("value")?.stringOrNull().orEmpty()
            )
        }
    }

/**
 * Each element gives a label and an mpxFeed as text. A receiver that is not a k_2 gives an empty
 * list.
 */
fun l_2.toKidsGridEntries(): List<KidsGridEntry> =
    if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            KidsGridEntry()
        else {
            val list = it.c()
            KidsGridEntry(
                list.i("label")?.stringOrNull().orEmpty(),
                list.i("mpxFeed")?.stringOrNull().orEmpty()
            )
        }
    }

/**
 * Every element maps to one string, so positions are kept. For example, three elements whose
 * middle one is n_2 give ["a", "", "b"] when the others read "a" and "b". A receiver that is not a
 * k_2 gives an empty list, not a list holding its own text.
 */
fun l_2.toStringList(): List<String> =
    if (this !is k_2) emptyList()
    else this.b().map { it.stringOrNull().orEmpty() }

fun o_2.toUserProfileResponse(): UserProfileResponse {
    
    val json: o_2 = this
    // Only the private data map of each entry is read. Its five hyphenated keys are kept as text,
    // so the parental-control and autoplay values stay "true" or "false" strings rather than
    // Booleans. An entries value that is not a k_2 gives an empty list.
    val entries = json.c().i("entries")?.let {
        if (it is k_2)
            it.b().map {
                if (it is n_2)
                    UserProfileItem()
                else {
                    val entry: o_2 = it.c()
                    
                    UserProfileItem(
                        entry.i("pluserprofile\$privateDataMap")?.let {
                            if (it is n_2)
                                UserProfilePrivateDataMap()
                            else {
                                val rte = it.c()
                                UserProfilePrivateDataMap(
                                    rte.i("player-audio-lang")?.stringOrNull()
                                        .orEmpty(),
                                    rte.i("player-sign-lang")?.stringOrNull()
                                        .orEmpty(),
                                    rte.i("player-captions")?.stringOrNull()
                                        .orEmpty(),
                                    rte.i("app-parental-control-is-active")?.stringOrNull()
                                        .orEmpty(),
                                    rte.i("player-autoplay")?.stringOrNull()
                                        .orEmpty()
                                )
                            }
                        } ?: UserProfilePrivateDataMap()
                    )
                }
            } else emptyList()
    } ?: emptyList()
    return UserProfileResponse(entries)
}

fun o_2.toProductFeatures(): ProductFeatures {
    // The three flags are read through toString() rather than stringOrNull. Each is true only when
    // the element's own rendering, lowercased, equals "true", and a missing key gives false.
    val json = c()
    return ProductFeatures(
        json.i("live")?.toString()?.lowercase() == "true",
        json.i("allowStep")?.toString()?.lowercase() == "true",
        json.i("e")?.toString()?.lowercase() == "true"
    )
}

fun o_2.toLoginResponse(): LoginResponse {
    // activated compares lowercased text with "true", because the right side lowercases to the
    // same "true". age and birthYear parse as Int and throw on non-numeric text. All other fields
    // stay text, with "" for a missing or n_2 value.
    val json: o_2 = c()
    return LoginResponse(
        json.i("status")?.stringOrNull().orEmpty(),
        json.i("message")?.stringOrNull().orEmpty(),
        json.i("associationCode")?.stringOrNull().orEmpty(),
        json.i("activated")?.stringOrNull()?.lowercase() == "true".lowercase(),
        json.i("zones")?.stringOrNull().orEmpty(),
        json.i("geoTagsZones")?.stringOrNull().orEmpty(),
        json.i("mpx_token")?.stringOrNull().orEmpty(),
        json.i("firstName")?.stringOrNull().orEmpty(),
        json.i("age")?.stringOrNull()?.toInt() ?: 0,
        json.i("birthYear")?.stringOrNull()?.toInt() ?: 0,
        json.i("email")?.stringOrNull().orEmpty(),
        json.i("gender")?.stringOrNull().orEmpty()
    )
}

fun l_2.toWatchLiveItem(): WatchLiveItem {
    // An n_2 listing returns early with the default. programThumbnails has no fallback, so a
    // missing key passes null. startTime and endTime parse as Long, and ratings that are not a k_2
    // give an empty list.
    if (this is n_2) return WatchLiveItem()
    val json: o_2 = c()
    return WatchLiveItem(
        json.i("id")?.stringOrNull() ?: "",
        json.i("programId")?.stringOrNull() ?: "",
        json.i("programTitle")?.stringOrNull() ?: "",
        json.i("programThumbnails")?.toMPXThumbnails(),
        json.i("programSecondaryTitle")?.stringOrNull() ?: "",
        json.i("programRatings")?.let {
            if (it is k_2) {
                it.b().map {
                    it.toMpxRating()
                }
            } else emptyList()
        } ?: emptyList<Any>(),
        json.i("startTime")?.stringOrNull()?.toLong() ?: 0,
        json.i("endTime")?.stringOrNull()?.toLong() ?: 0,
        0
    )
}

/**
 * c() is called again for each field. The third key contains a space, "title card", and must match
 * exactly. Every field defaults to "".
 */
fun l_2.toMPXRteThumbnails(): MPXRteThumbnails =
    if (this is n_2) MPXRteThumbnails()
    else MPXRteThumbnails(
        c().i("logo")?.stringOrNull().orEmpty(),
        c().i("poster")?.stringOrNull().orEmpty(),
        c().i("title card")?.stringOrNull().orEmpty(),
        c().i("master_boxart")?.stringOrNull().orEmpty(),
        c().i("show_logo")?.stringOrNull().orEmpty(),
        c().i("campaign")?.stringOrNull().orEmpty()
    )

fun l_2.toAtInternet(): AtInternet =
    if (this is n_2)
        AtInternet()
    else {
        // The six AtInternet values stay text. is_custom_url is the only boolean and is true for
        // "true" in any case.
        c().let {
            AtInternet(
                it.i("siteId")?.stringOrNull().orEmpty(),
                it.i("siteID_virtualPage")?.stringOrNull().orEmpty(),
                it.i("logID")?.stringOrNull().orEmpty(),
                it.i("secureLogID")?.stringOrNull().orEmpty(),
                it.i("collectionDomain")?.stringOrNull().orEmpty(),
                it.i("ati_logger_url")?.stringOrNull().orEmpty(),
                it.i("is_custom_url")?.stringOrNull()?.lowercase() == "true"
            )
        }
    }

fun l_2.toPayloadFieldsMapping(): PayloadFieldsMapping =
    if (this is n_2)
        PayloadFieldsMapping()
    else c().let {
        PayloadFieldsMapping(
            it.i("content_row_single")?.toContentRow() ?: ContentRow(),
            it.i("content_row_normal")?.toContentRow() ?: ContentRow(),
            it.i("content_row_large")?.toContentRow() ?: ContentRow(),
            it.i("content_row_normal_catchup")?.toContentRow()
                ?: ContentRow(),
            it.i("all_programs_boxset")?.toContentRow() ?: ContentRow(),
            it.i("all_programs_originals")?.toContentRow() ?: ContentRow(),
            it.i("all_programs_latest")?.toContentRow() ?: ContentRow(),
            it.i("all_programs_categories")?.toContentRow() ?: ContentRow(),
            it.i("all_programs_isl")?.toContentRow() ?: ContentRow(),
            it.i("all_programs_ad")?.toContentRow() ?: ContentRow(),
            it.i("all_programmers_az")?.toContentRow() ?: ContentRow()
        )
    }

fun l_2.toPlayerBitrate(): PlayerBitrate =
    if (this is n_2)
        PlayerBitrate()
    else c().let {
        // Resolutions are built in the order height, width, bitrate. For example, "1080", "1920"
        // and "5000000" give Resolution(1080, 1920, 5000000), and an n_2 element gives
        // Resolution(0, 0, 0). is_active is true for "true" in any case.
        PlayerBitrate(
            it.i("resolutions")?.let {
                if (it is k_2)
                    it.b().map {
                        if (it is n_2)
                            Resolution(0, 0, 0)
                        else
                            it.c().let {
                                Resolution(
                                    it.i("height")?.stringOrNull()?.toInt() ?: 0,
                                    it.i("width")?.stringOrNull()?.toInt() ?: 0,
                                    it.i("bitrate")?.stringOrNull()?.toInt() ?: 0
                                )
                            }
                    } else emptyList()
            } ?: emptyList<Any>(),
            it.i("is_active")?.stringOrNull()?.lowercase() == "true"
        )
    }

fun l_2.toPreviewPopupInfo(): PreviewPopupInfo =
    if (this is n_2)
        PreviewPopupInfo()
    else c().let {
        // A missing video session length falls back to 40 * 60 = 2400, and a missing
        // days_before_new_popup falls back to 120. Present values must parse as Int.
        PreviewPopupInfo(
            it.i("video_session_lenght")?.stringOrNull()?.toInt()
                ?: 40 * 60,
            it.i("days_before_new_popup")?.stringOrNull()?.toInt()
                ?: 120
        )
    }

fun l_2.toBookmarkingData(): BookmarkingData {
    // value stays text with "0" as its default, matching BingeData, and description defaults to
    // "".
    return if (this is n_2)
        BookmarkingData()
    else c().let {
        BookmarkingData(
            it.i("value")?.stringOrNull() ?: "0",
            it.i("description")?.stringOrNull() ?: ""
        )
    }
}

fun l_2.toMPXThumbnails(): MPXThumbnails {
    return if (this is n_2)
        MPXThumbnails()
    else {
        // Six slots are each read through toMPXThumbnail, which takes only its url field. A
        // missing slot gives MPXThumbnail(), and "title card" keeps its space.
        val json: o_2 = c()
        MPXThumbnails(
            json.i("default")?.toMPXThumbnail() ?: MPXThumbnail(),
            json.i("logo")?.toMPXThumbnail() ?: MPXThumbnail(),
            json.i("poster")?.toMPXThumbnail() ?: MPXThumbnail(),
            json.i("title card")?.toMPXThumbnail() ?: MPXThumbnail(),
            json.i("master_boxart")?.toMPXThumbnail() ?: MPXThumbnail(),
            json.i("show_logo")?.toMPXThumbnail() ?: MPXThumbnail()
        )
    }
}

/**
 * Used by the MpxEvent catalogue and by channel listings. The start and end times parse as Long,
 * isRestart accepts "true" in any case, and availabilityPlatform is read as a string list. A
 * receiver that is not a k_2 gives an empty list.
 */
fun l_2.toMpxEvents(): List<MpxEvent> =
    if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            MpxEvent()
        else {
            val e: o_2 = it.c()
            MpxEvent(
                e.i("id")?.stringOrNull().orEmpty(),
                e.i("pl\$id")?.stringOrNull().orEmpty(),
                e.i("pllisting\$startTime")?.stringOrNull()?.toLong() ?: 0,
                e.i("pllisting\$endTime")?.stringOrNull()?.toLong() ?: 0,
                e.i("pllisting\$stationId")?.stringOrNull().orEmpty(),
                e.i("rtelisting\$availabilityGeos")?.stringOrNull().orEmpty(),
                e.i("rtelisting\$isRestart")
                    ?.stringOrNull()
                    ?.lowercase() == "true",
                e.i("rtelisting\$availabilityPlatform")?.toStringList()
                    ?: emptyList<Any>(),
                e.i("rtelisting\$mediaPid")?.stringOrNull().orEmpty(),
                e.i("pllisting\$program")?.let { jsonElement ->
                    if (jsonElement is n_2) MpxListingProgram()
                    else {
                        val listingProgram: o_2 = jsonElement.c()
                        // The nested program reads its season and episode numbers as Int and
                        // throws on non-numeric text. Its thumbnails go through toMPXThumbnails
                        // and toMPXRteThumbnails, and a missing block falls back to the default
                        // object.
                        MpxListingProgram(
                            listingProgram.i("pl\$id")?.stringOrNull().orEmpty(),
                            listingProgram.i("pl\$guid")?.stringOrNull().orEmpty(),
                            listingProgram.i("pl\$title")?.stringOrNull().orEmpty(),
                            listingProgram.i("pl\$description")?.stringOrNull()
                                .orEmpty(),
                            listingProgram.i("plprogram\$longDescription")
                                ?.stringOrNull()
                                .orEmpty(),
                            listingProgram.i("plprogram\$pubDate")?.stringOrNull()
                                .orEmpty(),
                            listingProgram.i("plprogram\$longTitle")?.stringOrNull()
                                .orEmpty(),
                            listingProgram.i("plprogram\$thumbnails")
                                ?.toMPXThumbnails()
                                ?: MPXThumbnails(),
                            listingProgram.i("rte\$thumbnails")?.toMPXRteThumbnails()
                                ?: MPXRteThumbnails(),
                            listingProgram.i("rte\$defaultThumbnail")
                                ?.stringOrNull()
                                .orEmpty(),
                            listingProgram.i("plprogram\$tvSeasonId")
                                ?.stringOrNull()
                                .orEmpty(),
                            listingProgram.i("plprogram\$tvSeasonNumber")
                                ?.stringOrNull()
                                ?.toInt() ?: 0,
                            listingProgram.i("plprogram\$tvSeasonEpisodeNumber")
                                ?.stringOrNull()
                                ?.toInt() ?: 0,
                            listingProgram.i("plprogram\$secondaryTitle")
                                ?.stringOrNull()
                                .orEmpty()
                        )
                    }
                } ?: MpxListingProgram(),
                0
            )
        }
    }

fun l_2.toMpxProgram(): MpxProgram {
    return if (this is n_2) MpxProgram()
    else {
        // Many text fields are passed as nullable and stay null when missing or n_2, while others
        // such as the season id and default thumbnail become "". The tags list has no elvis, so a
        // missing key passes null, but a value that is not a k_2 gives an empty list. runtime,
        // credit, recap and intro times parse as Double, and updated parses as Long.
        val json: o_2 = c()
        MpxProgram(
            json.i("id")?.stringOrNull(),
            json.i("guid")?.stringOrNull(),
            json.i("title")?.stringOrNull(),
            json.i("updated")?.stringOrNull()?.toLong() ?: 0,
            json.i("description")?.stringOrNull(),
            json.i("plprogram\$editorialRating")
                ?.stringOrNull()
                ?.toInt() ?: 0,
            json.i("plprogram\$languages")?.toStringList() ?: emptyList(),
            json.i("plprogram\$longDescription")?.stringOrNull(),
            json.i("plprogram\$longTitle")?.stringOrNull(),
            json.i("plprogram\$secondaryTitle")?.stringOrNull(),
            json.i("plprogram\$programType")?.stringOrNull(),
            json.i("plprogram\$pubDate")?.stringOrNull(),
            json.i("plprogram\$ratings")?.let { ratingsList ->
                if (ratingsList !is k_2) emptyList()
                else ratingsList.b().map { ratingJson ->
                    if (ratingJson is n_2) MpxRating()
                    else ratingJson.toMpxRating()
                }
            } ?: emptyList(),
            json.i("plprogram\$runtime")?.stringOrNull()?.toDouble() ?: 0.0,
            json.i("plprogram\$seriesId")?.stringOrNull(),
            json.i("plprogram\$shortDescription")?.stringOrNull(),
            json.i("plprogram\$shortTitle")?.stringOrNull(),
            json.i("plprogram\$sortTitle")?.stringOrNull(),
            json.i("plprogram\$tags")?.let { ratingsList ->
                if (ratingsList !is k_2) emptyList()
                else ratingsList.b().map { ratingJson ->
                    if (ratingJson is n_2) MpxProgramTag()
                    else ratingJson.toMpxProgramTag()
                }
            },
            json.i("plprogram\$tvSeasonEpisodeNumber")
                ?.stringOrNull()
                ?.toInt() ?: 0,
            json.i("plprogram\$tvSeasonId")?.stringOrNull().orEmpty(),
            json.i("plprogramavailability\$availableTvSeasonIds")
                ?.toStringList() ?: emptyList(),
            json.i("plprogram\$tvSeasonNumber")
                ?.stringOrNull()
                ?.toInt() ?: 0,
            json.i("plprogram\$seriesTvSeasons")?.let { ratingsList ->
                if (ratingsList !is k_2) emptyList()
                else ratingsList.b().map { ratingJson ->
                    if (ratingJson is n_2) MpxSeason()
                    else ratingJson.toMpxSeason()
                }
            } ?: emptyList(),
            json.i("plprogram\$year")?.stringOrNull()?.toInt() ?: 0,
            json.i("plprogramavailability\$media")?.let { mediaElement ->
                if (mediaElement !is k_2) emptyList()
                else mediaElement.b().map {
                    // Each media entry keeps its available and expiration dates and its url as
                    // text. The availability tags go through toStringList.
                    if (it is n_2) MpxMedia()
                    else {
                        val media: o_2 = it.c()
                        MpxMedia(
                            media.i("media\$availableDate")?.stringOrNull()
                                .orEmpty(),
                            media.i("media\$expirationDate")?.stringOrNull()
                                .orEmpty(),
                            media.i("plmedia\$publicUrl")?.stringOrNull()
                                .orEmpty(),
                            media.i("plmedia\$availabilityTags")
                                ?.toStringList()
                                ?: emptyList<Any>()
                        )
                    }
                }
            } ?: emptyList(),
            json.i("plprogramavailability\$listings")?.let { availabilityListings ->
                if (availabilityListings !is k_2) emptyList()
                else availabilityListings.b().map {
                    // Unlike toMpxEvents, these listing start and end times stay text and are not
                    // parsed as Long, so non-numeric values do not throw here.
                    if (it is n_2)
                        MpxAvailability()
                    else it.c().let {
                        MpxAvailability(
                            it.i("pllisting\$startTime")?.stringOrNull().orEmpty(),
                            it.i("pllisting\$endTime")?.stringOrNull().orEmpty(),
                            it.i("pllisting\$stationId")?.stringOrNull().orEmpty()
                        )
                    }
                }
            } ?: emptyList(),
            json.i("rte\$darkTextOverlay")
                ?.stringOrNull() == "true",
            json.i("rte\$relatedProgramGuid")?.stringOrNull(),
            json.i("rte\$station")?.stringOrNull(),
            json.i("rte\$mpxFeed")?.stringOrNull(),
            json.i("rte\$broadcastDate")?.stringOrNull(),
            json.i("rte\$originalBroadcastDate")?.stringOrNull(),
            json.i("plprogram\$thumbnails")?.toMPXThumbnails()
                ?: MPXThumbnails(),
            json.i("rte\$thumbnails")?.toMPXRteThumbnails()
                ?: MPXRteThumbnails(),
            json.i("rte\$defaultThumbnail")?.stringOrNull().orEmpty(),
            json.i("rte\$producer")?.stringOrNull(),
            json.i("rte\$isSigned")?.stringOrNull()?.lowercase() == "true",
            json.i("rte\$isSubtitled")?.stringOrNull()?.lowercase() == "true",
            json.i("rte\$isAd")?.stringOrNull()?.lowercase() == "true",
            json.i("rte\$isIrishLanguageTrack")?.stringOrNull()?.lowercase() == "true",
            json.i("rte\$creditStart")?.stringOrNull()?.toDouble() ?: 0.0,
            json.i("rte\$recapStart")?.stringOrNull()?.toDouble() ?: 0.0,
            json.i("rte\$recapEnd")?.stringOrNull()?.toDouble() ?: 0.0,
            json.i("rte\$introStart")?.stringOrNull()?.toDouble() ?: 0.0,
            json.i("rte\$introEnd")?.stringOrNull()?.toDouble() ?: 0.0,
            json.i("rte\$promoText")?.stringOrNull().orEmpty(),
            json.i("rte\$licenceGeos")?.stringOrNull(),
            json.i("cw\$playTime")?.stringOrNull(),
            json.i("cw\$visionFactor")?.stringOrNull(),
            json.i("rte\$categoryImage")?.stringOrNull(),
            json.i("rte\$alternateTitles")?.toStringList() ?: emptyList()
        )
    }
}

/**
 * rating and scheme stay text, and subRatings goes through toStringList. toMpxProgram also checks
 * for n_2 before calling this, and the check here covers the other callers.
 */
fun l_2.toMpxRating(): MpxRating =
    if (this is n_2)
        MpxRating()
    else {
        val json: o_2 = c()
        MpxRating(
            json.i("plprogram\$rating")?.stringOrNull().orEmpty(),
            json.i("plprogram\$scheme")?.stringOrNull().orEmpty(),
            json.i("plprogram\$subRatings")?.toStringList() ?: emptyList<Any>()
        )
    }

/**
 * The season number parses as Int. guid, title and id stay text with "" as the default.
 */
private fun l_2.toMpxSeason(): MpxSeason =
    if (this is n_2)
        MpxSeason()
    else {
        val json: o_2 = c()
        MpxSeason(
            json.i("plprogram\$guid")?.stringOrNull().orEmpty(),
            json.i("plprogram\$title")?.stringOrNull().orEmpty(),
            json.i("plprogram\$id")?.stringOrNull().orEmpty(),
            json.i("plprogram\$tvSeasonNumber")?.stringOrNull()?.toInt()
                ?: 0
        )
    }

/**
 * Each tag keeps its scheme and title as text.
 */
private fun l_2.toMpxProgramTag(): MpxProgramTag =
    if (this is n_2)
        MpxProgramTag()
    else {
        val json: o_2 = c()
        MpxProgramTag(
            json.i("plprogram\$scheme")?.stringOrNull().orEmpty(),
            json.i("plprogram\$title")?.stringOrNull().orEmpty()
        )
    }

/**
 * Each value of c().A is passed through e(), with the keys unchanged. The Labels branch of
 * decodeByType returns this map.
 */
fun o_2.toStringMap(): Map<String, String> =
    c().A.mapValues { it.value.e() }

/**
 * Only the url key is read, and an n_2 receiver gives MPXThumbnail().
 */
fun l_2.toMPXThumbnail(): MPXThumbnail =
    if (this is n_2)
        MPXThumbnail()
    else {
        MPXThumbnail(
            c().i("plprogram\$url")?.stringOrNull().orEmpty()
        )
    }

/**
 * The station counterpart of toMPXThumbnail reads its own url key, and an n_2 receiver gives
 * MPXStationThumbnail().
 */
fun l_2.toMPXStationThumbnail(): MPXStationThumbnail =
    if (this is n_2)
        MPXStationThumbnail()
    else {
        MPXStationThumbnail(
            c().i("plstation\$url")?.stringOrNull().orEmpty()
        )
    }
