package com.brisavio.core.rte.utils

import G7.z_2

import P5.b_2

import com.brisavio.core.mystra.config.ErrorManagement
import com.brisavio.core.mystra.config.ProductFeatures
import com.brisavio.core.mystra.redux.AppState
import com.brisavio.core.mystra.redux.store
import com.brisavio.core.rte.account.AnonymousLoginResponse
import com.brisavio.core.rte.account.model.DefaultContent
import com.brisavio.core.rte.account.model.DefaultItem
import com.brisavio.core.rte.account.model.FavouritesResponse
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

public fun decodeByType(string: String, cache: String): Any {
    val userApplicationPlugin: b_2 = b_2(4)
    
    return when (cache) {
        "Labels" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            (store.c.d() as AppState).deps.logger.log("handling labels")
            jsonObject.toStringMap()
        }
        "CatalogueListResponse<MpxStation>" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            jsonObject.toCatalogueStationResponse()
        }
        "CatalogueListResponse<MpxChannel>" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            jsonObject.toCatalogueChannelResponse()
        }
        "CatalogueListResponse<MpxEvent>" -> {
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
            val entries = entriesJsonArray?.toMpxEvents() ?: emptyList()
            val trackId = c.i("trackId")?.stringOrNull() ?: ""
            CatalogueListResponse(
                startIndex = startIndex,
                totalResults = totalResults,
                itemsPerPage = itemsPerPage,
                entryCount = entryCount,
                title = title,
                longTitle = longTitle,
                description = description,
                entries = entries,
                trackId = trackId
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
            val entries = entriesJsonArray?.let { json ->
                if (json is k_2) {
                    json.b().map { element ->
                        element.toMpxProgram()
                    }
                } else emptyList()
            } ?: emptyList()
            val trackId = c.i("trackId")?.stringOrNull() ?: ""
            
            CatalogueListResponse(
                startIndex = startIndex,
                totalResults = totalResults,
                itemsPerPage = itemsPerPage,
                entryCount = entryCount,
                title = title,
                longTitle = longTitle,
                description = description,
                entries = entries,
                trackId = trackId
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
            val data = c.i("data")
            RteNavigationRoot(
                id = c.i("id")?.stringOrNull() ?: "",
                data = if (data is k_2) {
                    data.b().map { element ->
                        if (element is n_2) {
                            RteNavigationNode()
                        } else {
                            val o: o_2 = element.c()
                            RteNavigationNode(
                                id = o.i("id")?.stringOrNull() ?: "",
                                title = o.i("title")?.stringOrNull() ?: "",
                                source = o.i("source")?.stringOrNull() ?: "",
                                look = o.i("look")?.stringOrNull() ?: "",
                                url = o.i("url")?.stringOrNull() ?: "",
                                live = o.i("live")?.stringOrNull()?.lowercase() == "true",
                                stripname = o.i("stripname")?.stringOrNull() ?: "",
                                renderingmetadata = o.i("renderingmetadata")?.stringOrNull() ?: "",
                                feedtype = o.i("feedtype")?.stringOrNull() ?: "",
                                seeallredirect = o.i("seeallredirect")?.stringOrNull() ?: "",
                                portrait = o.i("portrait")?.stringOrNull()?.lowercase() == "true",
                            )
                        }
                    }
                } else emptyList()
            )
        }
        "ProductFeatures" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            jsonObject.toProductFeatures()
        }
        "ConfigStorage" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            val c: o_2 = jsonObject.c()
            ConfigStorage(languageLabel = c.i("languageLabel")?.stringOrNull() ?: "")
        }
        "List<PreviousSearch>" -> {
            val jsonObject: k_2 = userApplicationPlugin.a(k_2::class.java, string) as k_2
            jsonObject.b().map { searchItem ->
                if (searchItem is n_2) {
                    PreviousSearch("", "", "")
                } else {
                    val item: o_2 = searchItem.c()
                    PreviousSearch(
                        title = item.i("title")?.stringOrNull() ?: "",
                        detailRouterLink = item.i("detailRouterLink")?.stringOrNull() ?: "",
                        timestamp = item.i("timestamp")?.stringOrNull() ?: "",
                    )
                }
            }
        }
        "List<SettingsSection>" -> {
            val jsonObject: k_2 = userApplicationPlugin.a(k_2::class.java, string) as k_2
            jsonObject.b().map { searchItem ->
                if (searchItem is n_2) {
                    SettingsSection("", "", "")
                } else {
                    val item: o_2 = searchItem.c()
                    SettingsSection(
                        title = item.i("title")?.stringOrNull() ?: "",
                        type = item.i("type")?.stringOrNull() ?: "",
                        subsectionUrl = item.i("subsectionUrl")?.stringOrNull() ?: "",
                    )
                }
            }
        }
        "List<DefaultItem>" -> {
            val jsonObject: k_2 = userApplicationPlugin.a(k_2::class.java, string) as k_2
            jsonObject.b().map { searchItem ->
                if (searchItem is n_2) {
                    DefaultItem()
                } else {
                    val item: o_2 = searchItem.c()
                    val content: l_2? = item.i("content")
                    DefaultItem(
                        title = item.i("title")?.stringOrNull() ?: "",
                        content = content?.let {
                            if (it is n_2) {
                                DefaultContent()
                            } else {
                                val contentJson: o_2 = it.c()
                                DefaultContent(
                                    title = contentJson.i("title")?.stringOrNull() ?: "",
                                    message = contentJson.i("message")?.stringOrNull() ?: ""
                                )
                            }
                        } ?: DefaultContent()
                    )
                }
            }
        }
        "List<SettingsSubsection>" -> {
            val jsonObject: k_2 = userApplicationPlugin.a(k_2::class.java, string) as k_2
            jsonObject.b().map { searchItem ->
                if (searchItem is n_2) {
                    SettingsSubsection("", "", "", "", "")
                } else {
                    val item: o_2 = searchItem.c()
                    SettingsSubsection(
                        title = item.i("title")?.stringOrNull() ?: "",
                        type = item.i("type")?.stringOrNull() ?: "",
                        action = item.i("action")?.stringOrNull() ?: "",
                        contentTitle = item.i("contentTitle")?.stringOrNull() ?: "",
                        content = item.i("content")?.stringOrNull() ?: "",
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
                    
                    BookmarkStorage(
                        guid = item.i("guid")?.stringOrNull() ?: "",
                        title = item.i("title")?.stringOrNull() ?: "",
                        description = item.i("description")?.stringOrNull() ?: "",
                        descriptionInStrip = item.i("descriptionInStrip")?.stringOrNull() ?: "",
                        assetType = item.i("assetType")?.stringOrNull() ?: "",
                        id = item.i("id")?.stringOrNull() ?: "",
                        detailRouterLink = item.i("detailRouterLink")?.stringOrNull() ?: "",
                        portraitImage = item.i("portraitImage")?.stringOrNull() ?: "",
                        landscapeImage = item.i("landscapeImage")?.stringOrNull() ?: "",
                        progress = item.i("progress")?.stringOrNull()?.toFloat() ?: 0f,
                        progressInSeconds = item.i("progressInSeconds")?.stringOrNull()?.toFloat()
                            ?: 0f,
                        duration = item.i("duration")?.stringOrNull()?.toDouble() ?: 0.0,
                        broadcastDate = item.i("broadcastDate")?.stringOrNull() ?: "",
                        episodeNr = item.i("episodeNr")?.stringOrNull()?.toInt() ?: 0,
                        seasonNr = item.i("seasonNr")?.stringOrNull()?.toInt() ?: 0,
                        seriesId = item.i("seriesId")?.stringOrNull() ?: "",
                        tags = item.i("tags")?.toStringList() ?: listOf(),
                        categories = item.i("categories")?.toStringList() ?: listOf(),
                        timestamp = item.i("timestamp")?.stringOrNull() ?: "",
                        titleForCw = item.i("titleForCw")?.stringOrNull() ?: ""
                    )
                }
            }
        }
        "FavouritesResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            val c: o_2 = jsonObject.c()
            FavouritesResponse(
                id = c.i("id")?.stringOrNull() ?: "",
                guid = c.i("guid")?.stringOrNull() ?: "",
                updated = c.i("updated")?.stringOrNull()?.toLong() ?: 0L,
                title = c.i("title")?.stringOrNull() ?: "",
                description = c.i("description")?.stringOrNull() ?: "",
                added = c.i("added")?.stringOrNull()?.toLong() ?: 0L,
                ownerId = c.i("ownerId")?.stringOrNull() ?: "",
                addedByUserId = c.i("addedByUserId")?.stringOrNull() ?: "",
                updatedByUserId = c.i("updatedByUserId")?.stringOrNull() ?: "",
                version = c.i("version")?.stringOrNull()?.toInt() ?: 0,
                locked = c.i("locked")?.stringOrNull()?.lowercase() == "true",
                items = c.i("pluserlist\$items")?.let { it as? k_2 }?.b()?.map { it.toUserBaseItem() } ?: emptyList()
            )
        }
        "UserListItemResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            val c: o_2 = jsonObject.c()
            UserListItemResponse(
                startIndex = c.i("startIndex")?.stringOrNull()?.toInt() ?: 0,
                itemsPerPage = c.i("itemsPerPage")?.stringOrNull()?.toInt() ?: 0,
                entryCount = c.i("entryCount")?.stringOrNull()?.toInt() ?: 0,
                entries = c.i("entries")?.let { it as? k_2 }?.b()?.map { it.toUserBaseItem() } ?: emptyList()
            )
        }
        "UserProfileResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            jsonObject.toUserProfileResponse()
        }
        "UserListResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            val c: o_2 = jsonObject.c()
            UserListResponse(
                entries = c.i("entries").b().map {
                    if (it is n_2) {
                        UserList()
                    } else {
                        val userList: o_2 = it.c()
                        UserList(
                            id = userList.i("id")?.stringOrNull() ?: "",
                            title = userList.i("title")?.stringOrNull() ?: "",
                        )
                    }
                }
            )
        }
        "SettingsLocalStorage" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            val c: o_2 = jsonObject.c()
            SettingsLocalStorage(
                subtitlesEnabled = c.i("subtitlesEnabled")
                    ?.stringOrNull() == "true",
                audioDescriptionEnabled = c.i("audioDescriptionEnabled")
                    ?.stringOrNull() == "true",
                irishSignEnabled = c.i("irishSignEnabled")
                    ?.stringOrNull() == "true",
                autoplayEnabled = (c.i("autoplayEnabled")
                    ?.stringOrNull() == "true") || c.i("autoplayEnabled") == null,
            )
        }
        "MpxWatchLive" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            val c: o_2 = jsonObject.c()
            
            MpxWatchLive(
                stationId = c.i("stationId")?.stringOrNull() ?: "",
                currentListing = c.i("currentListing")?.let { json ->
                    json.toWatchLiveItem()
                } ?: WatchLiveItem(),
                nextListing = c.i("nextListing")?.let { json ->
                    json.toWatchLiveItem()
                } ?: WatchLiveItem(),
                locationId = c.i("locationId")?.stringOrNull() ?: "",
                channelId = c.i("channelId")?.stringOrNull() ?: "",
                channelInfo = c.i("channelInfo")?.let { element ->
                    if (element is n_2) {
                        ChannelInfo()
                    } else {
                        val it: o_2 = element.c()
                        ChannelInfo(
                            guid = it.i("guid")?.stringOrNull() ?: "",
                            ownerId = it.i("ownerId")?.stringOrNull() ?: "",
                            title = it.i("title")?.stringOrNull() ?: "",
                            channelNumber = it.i("channelNumber")?.stringOrNull() ?: "",
                            googleDaiKey = it.i("pl1\$google-ssai-dash")?.stringOrNull() ?: "",
                        )
                    }
                } ?: ChannelInfo(),
            )
        }
        "LoginResponse" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            
            jsonObject.toLoginResponse()
        }
        "AnonymousLoginResponse" -> {
            val mpxToken = string.substringAfter("\"mpx_token\":\"").substringBefore("\"")
            val zones = string.substringAfter("\"zones\":\"").substringBefore("\"")
            val geoTagsZones = string.substringAfter("\"geoTagsZones\":\"").substringBefore("\"")
            AnonymousLoginResponse(
                mpxToken = mpxToken,
                zones = zones,
                geoTagsZones = geoTagsZones
            )
        }
        "UserBaseItem" -> {
            val jsonObject: o_2 = userApplicationPlugin.a(o_2::class.java, string) as o_2
            jsonObject.toUserBaseItem()
        }
        else -> throw z_2("Key not found", 0)
    }
}

fun l_2.stringOrNull(): String? = if (this is n_2) null else e()

fun o_2.toRteConfiguration(): RteConfiguration {
    val json: o_2 = c()
    return RteConfiguration(
        advConfig = json.i("adv_config")?.let { jsonElement ->
            if (jsonElement is n_2) {
                Advertise()
            } else {
                val user: o_2 = jsonElement.c()
                (store.c.d() as AppState).deps.logger.log("toAdvertise Json object: $user")
                Advertise(
                    countries = user.i("valid_countries")?.let {
                        if (it is k_2) {
                            it.b().map { element ->
                                element.stringOrNull().orEmpty()
                            }
                        } else emptyList()
                    },
                    google = user.i("google")?.let { element ->
                        if (element is n_2) {
                            Google()
                        } else {
                            val google: o_2 = element.c()
                            Google(
                                adNetwork = google.i("ad_network")?.stringOrNull().orEmpty(),
                                adUnit = google.i("ad_unit")?.stringOrNull().orEmpty()
                            )
                        }
                    } ?: Google(),
                    googleADS = user.i("googleADS")
                        ?.let { element ->
                            if (element is n_2) {
                                GoogleADS()
                            } else {
                                val o: o_2 = element.c()
                                GoogleADS(
                                    adPolicy = o.i("ad_policy")?.stringOrNull().orEmpty(),
                                    adPolicyLive = o.i("ad_policy_live")?.stringOrNull()
                                        .orEmpty(),
                                    adUnit = o.i("ad_unit")?.let {
                                        if (it is n_2) {
                                            AdUnit()
                                        } else {
                                            val adUnit = it.c()
                                            AdUnit(
                                                logged = adUnit.i("logged")?.stringOrNull()
                                                    .orEmpty(),
                                                notLogged = adUnit.i("not_logged")?.stringOrNull()
                                                    .orEmpty(),
                                                type = adUnit.i("type")
                                                    ?.let {
                                                        if (it is n_2) {
                                                            MediaType()
                                                        } else {
                                                            val type = it.c()
                                                            MediaType(
                                                                liveChannels = type.i("liveChannels")
                                                                    ?.stringOrNull().orEmpty(),
                                                                vod = type.i("VOD")?.stringOrNull()
                                                                    .orEmpty(),
                                                                virtual = type.i("virtual")
                                                                    ?.stringOrNull().orEmpty()
                                                            )
                                                        }
                                                    } ?: MediaType(),
                                                platform = adUnit.i("platform")
                                                    ?.let {
                                                        if (it is n_2) {
                                                            PlatformType()
                                                        } else {
                                                            val platform = it.c()
                                                            platform.let {
                                                                PlatformType(
                                                                    tablet = platform.i("tablet")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    phone = platform.i("phone")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    ctv = platform.i("ctv")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    web = platform.i("web")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    tvSoip = platform.i("TV_Soip")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    tvSkyQ = platform.i("TV_SkyQ")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    tvLg = platform.i("TV_Lg")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    tvSamsung = platform.i("TV_Samsung")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    tvAndroid = platform.i("TV_AndroidTv")
                                                                        ?.stringOrNull().orEmpty(),
                                                                    tvVestel = platform.i("TV_Vestel")
                                                                        ?.stringOrNull().orEmpty()
                                                                )
                                                            }
                                                        }
                                                    } ?: PlatformType()
                                            )
                                        }
                                    } ?: AdUnit(),
                                    adNetwork = o.i("ad_network")?.stringOrNull().orEmpty()
                                )
                            }
                        }
                )
            }
        } ?: Advertise(),
        bingeData = json.i("BingePercentage")?.let { jsonElement ->
            if (jsonElement is n_2) {
                BingeData()
            } else {
                val advConfig: o_2 = jsonElement.c()
                BingeData(
                    value = advConfig.i("value")?.stringOrNull() ?: "0",
                    description = advConfig.i("description")?.stringOrNull() ?: ""
                )
            }
        } ?: BingeData(),
        kidsChannelIds = json.i("KidsChannelsId")?.let { jsonElement ->
            if (jsonElement is n_2) {
                KidsChannelIds()
            } else {
                val kidsJson: o_2 = jsonElement.c()
                KidsChannelIds(
                    rteJrTest = kidsJson.i("RTEJRTEST")?.stringOrNull() ?: "",
                    rte_Jr = kidsJson.i("RTEJr")?.stringOrNull() ?: "",
                )
            }
        } ?: KidsChannelIds(),
        generalConfig = json.i("general")?.let { jsonElement ->
            if (jsonElement is n_2) {
                GeneralConfig()
            } else {
                val configJson: o_2 = jsonElement.c()
                
                GeneralConfig(
                    timezone = configJson.i("timezone")?.stringOrNull().orEmpty(),
                    dataCachingSeconds = configJson.i("data_caching_seconds")
                        ?.stringOrNull()
                        ?.toInt() ?: 0,
                    staticListingCachingSeconds = configJson.i("static_listing_caching_seconds")
                        ?.stringOrNull()
                        ?.toInt() ?: 0,
                    globalCulture = configJson.i("global_culture")?.stringOrNull().orEmpty(),
                    timeOut = configJson.i("timeout")?.stringOrNull()?.toInt() ?: 0,
                    kidsChannel = configJson.i("kids_channel")?.stringOrNull().orEmpty(),
                    liveChannelNoAdv = configJson.i("live_channel_no_adv")?.let {
                        it.toStringList()
                    } ?: emptyList(),
                    family = configJson.i("family")?.stringOrNull().orEmpty(),
                    appMinVersion = configJson.i("app_min_version")?.stringOrNull().orEmpty(),
                    maxErrorRetry = configJson.i("max_error_retry")?.stringOrNull()?.toInt() ?: 0,
                    onNowAutoplay = configJson.i("onnow_autoplay")
                        ?.stringOrNull()
                        ?.lowercase()
                        .orEmpty() == "true",
                    ssaiIsEnabled = configJson.i("ssai_is_enabled")
                        ?.stringOrNull()
                        ?.lowercase() == "true",
                    ssaiEnabledIe = (configJson.i("ssai_enabled_ie")?.stringOrNull()
                        ?: configJson.i("ssai_enabled_ie")?.toString())?.toInt() ?: 0,
                    ssaiEnabledWw = (configJson.i("ssai_enabled_ww")?.stringOrNull()
                        ?: configJson.i("ssai_enabled_ww")?.toString())?.toInt() ?: 0,
                    enableAutoPlay = configJson.i("enable_autoplay")
                        ?.stringOrNull()
                        ?.lowercase()
                        .orEmpty() == "true",
                    autoPlayCountDown = (configJson.i("autoplay_countdown_seconds")
                        ?.toString() ?: "0")
                        .toInt(),
                    isSsaiDaiApproachEnabled = configJson.i("is_ssai_dai_approach_enabled")
                        ?.toString()
                        ?.lowercase() == "true",
                    backgroundTimeBeforeRestart = configJson.i("background_time_before_restart")
                        ?.stringOrNull()
                        ?.toInt()
                        ?: 0,
                    
                    pipEnabled = configJson.i("pip_is_enabled")
                        ?.stringOrNull()
                        ?.lowercase() == "true",
                    
                    skipButtonsTimeout = configJson.i("skip_buttons_timeout")
                        ?.stringOrNull()
                        ?.toInt() ?: 0,
                    defaultChannelLogoUrl = configJson.i("default_channel_logo_url")
                        ?.stringOrNull()
                        .orEmpty(),
                    defaultChannelLogoUrlPng = configJson.i("default_channel_logo_url_png")
                        ?.stringOrNull()
                        .orEmpty(),
                    welcomePopupThumbnailUrl = configJson.i("welcome_popup_thumbnail_url")
                        ?.stringOrNull()
                        .orEmpty(),
                    liveSectionRefreshTimeout = configJson.i("live_section_refresh_seconds")
                        ?.stringOrNull()
                        ?.toInt(),
                    isTrickplayEnabled = configJson.i("is_trickplay_enabled")
                        ?.stringOrNull()
                        ?.lowercase() == "true",
                    timeCallIntervalBitMat = configJson.i("track_event_timing")
                        ?.a()
                        ?: 180
                )
            }
        } ?: GeneralConfig(),
        urls = json.i("urls")?.let { jsonElement ->
            jsonElement.toUrlInfoList()
        } ?: emptyList(),
        mpxConfig = json.i("mpx_config")?.let { jsonElement ->
            if (jsonElement is n_2) {
                MPXConfig()
            } else {
                val configJson: o_2 = jsonElement.c()
                MPXConfig(
                    bookmark = configJson.i("bookmark")?.let {
                        if (it is n_2) {
                            BookmarkConfig()
                        } else {
                            val bookmark = it.c()
                            BookmarkConfig(
                                threshold = bookmark.i("threshold")?.stringOrNull()
                                    ?.toInt() ?: 0
                            )
                        }
                    } ?: BookmarkConfig(),
                    
                    accountId = configJson.i("account_id")?.stringOrNull().orEmpty(),
                    
                    remainingDaysThreshold = configJson.i("remaining_days_threshold")?.stringOrNull()
                        ?: "0",
                    feeds = configJson.i("feeds")?.let {
                        if (it is k_2) {
                            it.b().map { feedInfo ->
                                if (feedInfo is n_2) {
                                    FeedInfo()
                                } else {
                                    val newInfo = feedInfo.c()
                                    FeedInfo(
                                        endPoint = newInfo.i("endpoint")?.stringOrNull().orEmpty(),
                                        mediaAvailability = newInfo.i("media_avaiability")
                                            ?.stringOrNull() == "true",
                                        type = newInfo.i("type")?.stringOrNull().orEmpty(),
                                        scheme = newInfo.i("scheme")?.stringOrNull().orEmpty()
                                    )
                                }
                            }
                        } else emptyList()
                    } ?: emptyList(),
                    channelLogos = configJson.i("channel_logos")?.let {
                        if (it is k_2) {
                            it.b().map { channelLogo ->
                                if (channelLogo is n_2) {
                                    ChannelLogo()
                                } else {
                                    val channelLogoJson = channelLogo.c()
                                    ChannelLogo(
                                        id = channelLogoJson.i("id")?.stringOrNull().orEmpty(),
                                        url = channelLogoJson.i("url")?.stringOrNull().orEmpty()
                                    )
                                }
                            }
                        } else emptyList()
                    } ?: emptyList(),
                    loggedFeeds = configJson.i("logged_feeds")?.let {
                        if (it is k_2) {
                            it.b().map { feed ->
                                feed.stringOrNull().orEmpty()
                            }
                        } else emptyList()
                    } ?: emptyList(),
                    paging = configJson.i("paging")?.stringOrNull()?.toInt() ?: 40,
                    bookmarking = configJson.i("bookmarking")?.let {
                        if (it is n_2) {
                            Bookmarking()
                        } else {
                            val bookmarking = it.c()
                            Bookmarking(
                                startVisionFactor = bookmarking.i("startVisionFactor")
                                    ?.toBookmarkingData()
                                    ?: BookmarkingData(),
                                endVisionFactor = bookmarking.i("endVisionFactor")
                                    ?.toBookmarkingData()
                                    ?: BookmarkingData(),
                                percentageToSeeNextEpisode = bookmarking.i("percentageToSeeNextEpisode")
                                    ?.toBookmarkingData() ?: BookmarkingData()
                            )
                        }
                    } ?: Bookmarking()
                )
            }
        } ?: MPXConfig(),
        muxEnvKey = json.i("mux_env_key")?.stringOrNull().orEmpty(),
        helpSection = json.i("help_section")?.let {
            if (it is n_2) {
                HelpSections()
            } else {
                val helpSection = it.c()
                HelpSections(
                    baseUrl = helpSection.i("base_url")?.stringOrNull().orEmpty(),
                    helpEntries = helpSection.i("sections")?.let {
                        if (it is k_2) {
                            it.b().map { helpEntry ->
                                if (helpEntry is n_2) {
                                    HelpEntry()
                                } else {
                                    val entry = helpEntry.c()
                                    HelpEntry(
                                        label = helpEntry.c().i("label")?.stringOrNull().orEmpty(),
                                        link = helpEntry.c().i("link")?.stringOrNull().orEmpty(),
                                        parameters = entry.i("parameters")?.let {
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
                                        } ?: emptyList()
                                    )
                                }
                            }
                        } else emptyList()
                    } ?: emptyList()
                )
            }
        } ?: HelpSections(),
        cmsUrls = json.i("cms_urls")?.let { jsonElement ->
            jsonElement.toUrlInfoList()
        } ?: emptyList(),
        flags = json.i("flags")?.let { jsonElement ->
            if (jsonElement is n_2) {
                ConfigFlags()
            } else {
                val flagsJson = jsonElement.c()
                ConfigFlags(
                    videoAdvEnabled = flagsJson.i("video_adv_enabled")
                        ?.stringOrNull() == "true",
                    shouldFilterAvaiability = flagsJson.i("should_filter_avaiability")
                        ?.stringOrNull() == "true",
                    livePlaybackIsUnifiedRewriteEnabled = flagsJson.i("livePlayback_is_unified_rewrite_enabled")
                        ?.stringOrNull() == "true",
                    isUnifiedRewriteEnabled = flagsJson.i("is_unified_rewrite_enabled")
                        ?.stringOrNull() == "true"
                )
            }
        } ?: ConfigFlags(),
        ageRatingIcons = json.i("age_rating_icons")?.let { jsonElement ->
            if (jsonElement is n_2) {
                AgeRatingIcons()
            } else {
                val ageRatingIcons = jsonElement.c()
                AgeRatingIcons(
                    ga = ageRatingIcons.i("ga")?.stringOrNull().orEmpty(),
                    ch = ageRatingIcons.i("ch")?.stringOrNull().orEmpty(),
                    ma = ageRatingIcons.i("ma")?.stringOrNull().orEmpty(),
                    ps = ageRatingIcons.i("ps")?.stringOrNull().orEmpty()
                )
            }
        } ?: AgeRatingIcons(),
        atInternet = json.i("AtInternet")?.toAtInternet() ?: AtInternet(),
        kidsCategoryGuid = json.i("KidsCategoryGUID")?.stringOrNull().orEmpty(),
        searchParams = json.i("search_params")?.toSearchType() ?: SearchType(),
        highlights = json.i("highlights")?.toKeyValueParametersList() ?: emptyList(),
        kidsHighlights = json.i("kids_highlights")?.toKeyValueParametersList() ?: emptyList(),
        categoriesDefaultThumbnails = json.i("categories_default_thumbnails")
            ?.toCategoriesThumbnailsList()
            ?: emptyList(),
        payloadFieldsMapping = json.i("payloadFieldsMapping")?.toPayloadFieldsMapping() ?: PayloadFieldsMapping(),
        playerBitrate = json.i("player_bitrate")?.toPlayerBitrate() ?: PlayerBitrate(),
        gigyaConfig = json.i("gigya_config")?.toGigyaConfig() ?: GigyaConfig(),
        previewPopupInfo = json.i("preview_popup_info")?.toPreviewPopupInfo() ?: PreviewPopupInfo(),
        kidsButtonsGrid = json.i("kidsButtonsGrid")?.toKidsGridEntries() ?: emptyList(),
        errorManagement = json.i("errorManagement")?.toErrorManagementList() ?: emptyList(),
        backgroundRefreshTimeout = json.i("background_refresh_timeout")?.stringOrNull() ?: "0",
        //days_selected_episode
        days_selected_episode = json.i("days_selected_episode")?.stringOrNull()?.toInt() ?: 30,
        adv_bitrate = json.i("adv_bitrate")?.stringOrNull()?.toInt() ?: 0,
        refreshSettings = json.i("refresh_settings_detail_minutes")?.stringOrNull()?.toInt() ?: 0,
        fqdnCdn = json.i("fqdnCdn")?.stringOrNull().orEmpty(),
        enableRecommenderBySeriesId = json.i("enable_recommender_by_seriesId")
            ?.stringOrNull()
            ?.lowercase() == "true"
    )
}

fun l_2.toSearchType(): SearchType =
    if (this is n_2) {
        SearchType()
    } else {
        val item: o_2 = c()
        SearchType(
            topResult = item.i("topResult")?.toKeyValueParametersList() ?: emptyList(),
            programmes = item.i("programmes")?.toKeyValueParametersList() ?: emptyList(),
            episodes = item.i("episodes")?.toKeyValueParametersList() ?: emptyList(),
            clips = item.i("clips")?.toKeyValueParametersList() ?: emptyList(),
            extras = item.i("extras")?.toKeyValueParametersList() ?: emptyList(),
            landingSearch = item.i("landing_search")?.toKeyValueParametersList() ?: emptyList(),
            suggestions = item.i("suggestions")?.toKeyValueParametersList() ?: emptyList()
        )
    }

fun l_2.toUrlInfoList(): List<UrlInfo> {
    return if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            UrlInfo()
        else {
            val list = it.c()
            UrlInfo(
                endPoint = list.i("endpoint")?.stringOrNull().orEmpty(),
                type = list.i("type")?.stringOrNull().orEmpty()
            )
        }
    }
}

fun l_2.toUserBaseItem(): UserBaseItem {
    if (this is n_2)
        return UserBaseItem()
    else {
        val item = this.c()
        return UserBaseItem(
            id = item.i("id")?.stringOrNull() ?: "",
            guid = item.i("guid")?.stringOrNull() ?: "",
            updated = item.i("updated")?.stringOrNull()?.toLong() ?: 0L,
            title = item.i("title")?.stringOrNull() ?: "",
            description = item.i("description")?.stringOrNull() ?: "",
            added = item.i("added")?.stringOrNull()?.toLong() ?: 0,
            ownerId = item.i("ownerId")?.stringOrNull() ?: "",
            addedByUserId = item.i("addedByUserId")?.stringOrNull() ?: "",
            updatedByUserId = item.i("updatedByUserId")?.stringOrNull() ?: "",
            version = item.i("version")?.stringOrNull()?.toInt() ?: 0,
            locked = (item.i("locked")?.stringOrNull() ?: "").lowercase() == "true",
            pluserlistUserListId = item.i("pluserlistitem\$userListId")?.stringOrNull() ?: "",
            pluserlistAboutId = item.i("pluserlistitem\$aboutId")?.stringOrNull() ?: "",
            pluserlistIndex = item.i("pluserlistitem\$index")?.stringOrNull()?.toInt() ?: 0,
        )
    }
}

fun o_2.toCatalogueCategoryResponse(): CatalogueListResponse<MpxCategory> {
    val c: o_2 = this.c()
    return CatalogueListResponse(
        startIndex = c.i("startIndex")?.stringOrNull()?.toInt() ?: 0,
        totalResults = c.i("totalResults")?.stringOrNull()?.toInt() ?: 0,
        itemsPerPage = c.i("itemsPerPage")?.stringOrNull()?.toInt() ?: 0,
        entryCount = c.i("entryCount")?.stringOrNull()?.toInt() ?: 0,
        title = c.i("title")?.stringOrNull() ?: "",
        longTitle = c.i("longTitle")?.stringOrNull() ?: "",
        description = c.i("description")?.stringOrNull() ?: "",
        entries = c.i("entries")?.let { jsonElement ->
            if (jsonElement is k_2) {
                jsonElement.b().map { item ->
                    if (item is n_2)
                        MpxCategory("", "", "", "", "", 0, "", 0L)
                    else {
                        val category: o_2 = item.c()
                        MpxCategory(
                            description = category.i("description")?.stringOrNull().orEmpty(),
                            id = category.i("id")?.stringOrNull().orEmpty(),
                            updated = category.i("updated")?.stringOrNull()?.toLong() ?: 0,
                            plTagScheme = category.i("pltag\$scheme")?.stringOrNull().orEmpty(),
                            title = category.i("title")?.stringOrNull().orEmpty(),
                            guid = category.i("guid")?.stringOrNull().orEmpty(),
                            rteDisplayName = category.i("rte\$displayName")?.stringOrNull()
                                .orEmpty(),
                            rteDisplayOrder = category.i("rte\$displayOrder")?.stringOrNull()
                                ?.toInt() ?: 0
                        )
                    }
                }
            } else null
        } ?: emptyList(),
        trackId = c.i("trackId")?.stringOrNull() ?: ""
    )
}

fun o_2.toCatalogueStationResponse(): CatalogueListResponse<MpxStation> {
    val jsonObject: o_2 = this
    val c: o_2 = jsonObject.c()
    return CatalogueListResponse(
        startIndex = c.i("startIndex")?.stringOrNull()?.toInt() ?: 0,
        totalResults = c.i("totalResults")?.stringOrNull()?.toInt() ?: 0,
        itemsPerPage = c.i("itemsPerPage")?.stringOrNull()?.toInt() ?: 0,
        entryCount = c.i("entryCount")?.stringOrNull()?.toInt() ?: 0,
        title = c.i("title")?.stringOrNull() ?: "",
        longTitle = c.i("longTitle")?.stringOrNull() ?: "",
        description = c.i("description")?.stringOrNull() ?: "",
        entries = c.i("entries")?.let {
            if (it is k_2) {
                it.b().map {
                    if (it is n_2)
                        MpxStation()
                    else {
                        val entry: o_2 = it.c()
                        
                        MpxStation(
                            id = entry.i("id")?.stringOrNull() ?: "",
                            guid = entry.i("guid")?.stringOrNull() ?: "",
                            title = entry.i("title")?.stringOrNull() ?: "",
                            description = entry.i("description")?.stringOrNull() ?: "",
                            callSign = entry.i("plstation\$callSign")?.stringOrNull() ?: "",
                            isVirtual = entry.i("plstation\$isVirtual")
                                ?.stringOrNull()
                                ?.lowercase() == "true",
                            isSigned = entry.i("plstation\$isSigned")
                                ?.stringOrNull()
                                ?.lowercase() == "true",
                            thumbnails = entry.i("plstation\$thumbnails")?.let { t ->
                                if (t is n_2)
                                    MpxStationThumbnails()
                                else
                                    MpxStationThumbnails(
                                        default = t.c().i("default")
                                            ?.toMPXStationThumbnail()
                                            ?: MPXStationThumbnail(),
                                        browse = t.c().i("browse")
                                            ?.toMPXStationThumbnail()
                                            ?: MPXStationThumbnail()
                                    )
                            } ?: MpxStationThumbnails(),
                            backColourCode = entry.i("rtestation\$backColourCode")?.stringOrNull()
                                ?: "",
                            displayOrder = entry.i("rtestation\$displayOrder")?.stringOrNull()
                                ?.toInt()
                                ?: 1,
                            active = entry.i("rtestation\$active")
                                ?.stringOrNull()
                                ?.lowercase() == "true",
                            rteGoogleSsai = entry.i("rte\$google-ssai-dash")?.stringOrNull() ?: "",
                        )
                    }
                }
            } else emptyList()
        } ?: emptyList(),
        trackId = c.i("trackId")?.stringOrNull() ?: ""
    )
}

fun o_2.toCatalogueChannelResponse(): CatalogueListResponse<MpxChannel> {
    val jsonObject: o_2 = this
    val c: o_2 = jsonObject.c()
    return CatalogueListResponse(
        startIndex = c.i("startIndex")?.stringOrNull()?.toInt() ?: 0,
        totalResults = c.i("totalResults")?.stringOrNull()?.toInt() ?: 0,
        itemsPerPage = c.i("itemsPerPage")?.stringOrNull()?.toInt() ?: 0,
        entryCount = c.i("entryCount")?.stringOrNull()?.toInt() ?: 0,
        title = c.i("title")?.stringOrNull() ?: "",
        longTitle = c.i("longTitle")?.stringOrNull() ?: "",
        description = c.i("description")?.stringOrNull() ?: "",
        entries = c.i("entries")?.let {
            if (it is k_2) {
                it.b().map {
                    if (it is n_2)
                        MpxChannel()
                    else {
                        val entry: o_2 = it.c()
                        MpxChannel(
                            callSign = entry.i("plchannelschedule\$callSign")?.stringOrNull() ?: "",
                            schedule = entry.i("plchannelschedule\$listings")?.toMpxEvents()
                                ?: emptyList(),
                            title = entry.i("title")?.stringOrNull() ?: "",
                        )
                    }
                }
            } else emptyList()
        } ?: emptyList(),
        trackId = c.i("trackId")?.stringOrNull() ?: ""
    )
}

fun l_2.toCategoriesThumbnailsList(): List<CategoriesThumbnails> =
    if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            CategoriesThumbnails()
        else {
            val list = it.c()
            CategoriesThumbnails(
                guid = list.i("guid")?.stringOrNull().orEmpty(),
                irisReference = list.i("iris_reference")?.stringOrNull().orEmpty()
            )
        }
    }

fun l_2.toContentRow(): ContentRow =
    if (this is n_2)
        ContentRow()
    else {
        ContentRow(
            queryParams = this.c().i("queryParams")?.let {
                if (it is n_2) QueryParams()
                else it.c().let {
                    QueryParams(
                        fields = it.i("fields")?.stringOrNull().orEmpty(),
                        range = it.i("range")?.stringOrNull().orEmpty(),
                        schema = it.i("schema")?.stringOrNull().orEmpty(),
                        sort = it.i("sort")?.stringOrNull().orEmpty(),
                    )
                }
            } ?: QueryParams()
        )
    }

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
            screenSet = json.i("screenset")?.stringOrNull().orEmpty(),
            screenSetParams = json.i("screenset_params")?.let {
                if (it is n_2) emptyMap()
                else {
                    it.c().A.mapValues { it.value.e() }
                }
            } ?: emptyMap(),
            apiKey = json.i("api_key")?.stringOrNull().orEmpty(),
            dataCentre = json.i("data_center")?.stringOrNull().orEmpty(),
        )
    }

fun l_2.toKeyValueParametersList(): List<KeyValueParameters> =
    if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            KeyValueParameters()
        else {
            val list = it.c()
            KeyValueParameters(
                name = list.i("name")?.stringOrNull().orEmpty(),
                value = list.i("value")?.stringOrNull().orEmpty(),
            )
        }
    }

fun l_2.toKidsGridEntries(): List<KidsGridEntry> =
    if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            KidsGridEntry()
        else {
            val list = it.c()
            KidsGridEntry(
                label = list.i("label")?.stringOrNull().orEmpty(),
                mpxFeed = list.i("mpxFeed")?.stringOrNull().orEmpty()
            )
        }
    }

fun l_2.toStringList(): List<String> =
    if (this !is k_2) emptyList()
    else this.b().map { it.stringOrNull().orEmpty() }

fun o_2.toUserProfileResponse(): UserProfileResponse {
    
    val json: o_2 = this
    val entries = json.c().i("entries")?.let {
        if (it is k_2)
            it.b().map {
                if (it is n_2)
                    UserProfileItem()
                else {
                    val entry: o_2 = it.c()
                    
                    UserProfileItem(
                        rte = entry.i("pluserprofile\$privateDataMap")?.let {
                            if (it is n_2)
                                UserProfilePrivateDataMap()
                            else {
                                val rte = it.c()
                                UserProfilePrivateDataMap(
                                    playerAudioLang = rte.i("player-audio-lang")?.stringOrNull()
                                        .orEmpty(),
                                    playerSignLang = rte.i("player-sign-lang")?.stringOrNull()
                                        .orEmpty(),
                                    playerCaptions = rte.i("player-captions")?.stringOrNull()
                                        .orEmpty(),
                                    playerParentalControl =
                                    rte.i("app-parental-control-is-active")?.stringOrNull()
                                        .orEmpty(),
                                    playerAutoplay = rte.i("player-autoplay")?.stringOrNull()
                                        .orEmpty(),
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
    val json = c()
    return ProductFeatures(
        live = json.i("live")?.toString()?.lowercase() == "true",
        eMessage = json.i("e")?.toString()?.lowercase() == "true",
        allowStep = json.i("allowStep")?.toString()?.lowercase() == "true"
    )
}

fun o_2.toLoginResponse(): LoginResponse {
    val json: o_2 = c()
    return LoginResponse(
        status = json.i("status")?.stringOrNull().orEmpty(),
        message = json.i("message")?.stringOrNull().orEmpty(),
        associationCode = json.i("associationCode")?.stringOrNull().orEmpty(),
        activated = json.i("activated")?.stringOrNull()?.lowercase() == "true".lowercase(),
        zones = json.i("zones")?.stringOrNull().orEmpty(),
        geoTagsZones = json.i("geoTagsZones")?.stringOrNull().orEmpty(),
        mtpToken = json.i("mpx_token")?.stringOrNull().orEmpty(),
        firstName = json.i("firstName")?.stringOrNull().orEmpty(),
        age = json.i("age")?.stringOrNull()?.toInt() ?: 0,
        birthYear = json.i("birthYear")?.stringOrNull()?.toInt() ?: 0,
        email = json.i("email")?.stringOrNull().orEmpty(),
        gender = json.i("gender")?.stringOrNull().orEmpty(),
    )
}

fun l_2.toWatchLiveItem(): WatchLiveItem {
    if (this is n_2) return WatchLiveItem()
    val json: o_2 = c()
    return WatchLiveItem(
        id = json.i("id")?.stringOrNull() ?: "",
        programId = json.i("programId")?.stringOrNull() ?: "",
        programTitle = json.i("programTitle")?.stringOrNull() ?: "",
        programThumbnails = json.i("programThumbnails")?.toMPXThumbnails(),
        programSecondaryTitle = json.i("programSecondaryTitle")?.stringOrNull() ?: "",
        programRatings = json.i("programRatings")?.let {
            if (it is k_2) {
                it.b().map {
                    it.toMpxRating()
                }
            } else emptyList()
        } ?: emptyList(),
        startTime = json.i("startTime")?.stringOrNull()?.toLong() ?: 0,
        endTime = json.i("endTime")?.stringOrNull()?.toLong() ?: 0,
    )
}

fun l_2.toMPXRteThumbnails(): MPXRteThumbnails =
    if (this is n_2) MPXRteThumbnails()
    else MPXRteThumbnails(
        logo = c().i("logo")?.stringOrNull().orEmpty(),
        poster = c().i("poster")?.stringOrNull().orEmpty(),
        titleCard = c().i("title card")?.stringOrNull().orEmpty(),
        masterBoxArt = c().i("master_boxart")?.stringOrNull().orEmpty(),
        showLogo = c().i("show_logo")?.stringOrNull().orEmpty(),
        campaign = c().i("campaign")?.stringOrNull().orEmpty(),
    )

fun l_2.toAtInternet(): AtInternet =
    if (this is n_2)
        AtInternet()
    else {
        c().let {
            AtInternet(
                siteId = it.i("siteId")?.stringOrNull().orEmpty(),
                siteIdVirtualPage = it.i("siteID_virtualPage")?.stringOrNull().orEmpty(),
                logId = it.i("logID")?.stringOrNull().orEmpty(),
                secureLogId = it.i("secureLogID")?.stringOrNull().orEmpty(),
                collectionDomain = it.i("collectionDomain")?.stringOrNull().orEmpty(),
                atiLoggerUrl = it.i("ati_logger_url")?.stringOrNull().orEmpty(),
                isCustomUrl = it.i("is_custom_url")?.stringOrNull()?.lowercase() == "true"
            )
        }
    }

fun l_2.toPayloadFieldsMapping(): PayloadFieldsMapping =
    if (this is n_2)
        PayloadFieldsMapping()
    else c().let {
        PayloadFieldsMapping(
            contentRowSingle = it.i("content_row_single")?.toContentRow() ?: ContentRow(),
            contentRowNormal = it.i("content_row_normal")?.toContentRow() ?: ContentRow(),
            contentRowLarge = it.i("content_row_large")?.toContentRow() ?: ContentRow(),
            contentRowNormalCatchup = it.i("content_row_normal_catchup")?.toContentRow()
                ?: ContentRow(),
            allProgramsBoxSet = it.i("all_programs_boxset")?.toContentRow() ?: ContentRow(),
            allProgramsOriginals = it.i("all_programs_originals")?.toContentRow() ?: ContentRow(),
            allProgramsLatest = it.i("all_programs_latest")?.toContentRow() ?: ContentRow(),
            allProgramsCategories = it.i("all_programs_categories")?.toContentRow() ?: ContentRow(),
            allProgramsIsl = it.i("all_programs_isl")?.toContentRow() ?: ContentRow(),
            allProgramsAd = it.i("all_programs_ad")?.toContentRow() ?: ContentRow(),
            allProgramsAz = it.i("all_programmers_az")?.toContentRow() ?: ContentRow(),
        )
    }

fun l_2.toPlayerBitrate(): PlayerBitrate =
    if (this is n_2)
        PlayerBitrate()
    else c().let {
        PlayerBitrate(
            isActive = it.i("is_active")?.stringOrNull()?.lowercase() == "true",
            resolutions = it.i("resolutions")?.let {
                if (it is k_2)
                    it.b().map {
                        if (it is n_2)
                            Resolution(0, 0, 0)
                        else
                            it.c().let {
                                Resolution(
                                    height = it.i("height")?.stringOrNull()?.toInt() ?: 0,
                                    width = it.i("width")?.stringOrNull()?.toInt() ?: 0,
                                    bitrate = it.i("bitrate")?.stringOrNull()?.toInt() ?: 0,
                                )
                            }
                    } else emptyList()
            } ?: emptyList()
        )
    }

fun l_2.toPreviewPopupInfo(): PreviewPopupInfo =
    if (this is n_2)
        PreviewPopupInfo()
    else c().let {
        PreviewPopupInfo(
            videoSessionLength = it.i("video_session_lenght")?.stringOrNull()?.toInt()
                ?: 40 * 60,
            daysBeforeNewPopup = it.i("days_before_new_popup")?.stringOrNull()?.toInt()
                ?: 120,
        )
    }

fun l_2.toBookmarkingData(): BookmarkingData {
    return if (this is n_2)
        BookmarkingData()
    else c().let {
        BookmarkingData(
            value = it.i("value")?.stringOrNull() ?: "0",
            description = it.i("description")?.stringOrNull() ?: ""
        )
    }
}

fun l_2.toMPXThumbnails(): MPXThumbnails {
    return if (this is n_2)
        MPXThumbnails()
    else {
        val json: o_2 = c()
        MPXThumbnails(
            default = json.i("default")?.toMPXThumbnail() ?: MPXThumbnail(),
            logo = json.i("logo")?.toMPXThumbnail() ?: MPXThumbnail(),
            poster = json.i("poster")?.toMPXThumbnail() ?: MPXThumbnail(),
            titleCard = json.i("title card")?.toMPXThumbnail() ?: MPXThumbnail(),
            masterBoxArt = json.i("master_boxart")?.toMPXThumbnail() ?: MPXThumbnail(),
            showLogo = json.i("show_logo")?.toMPXThumbnail() ?: MPXThumbnail(),
        )
    }
}

fun l_2.toMpxEvents(): List<MpxEvent> =
    if (this !is k_2) emptyList()
    else this.b().map {
        if (it is n_2)
            MpxEvent()
        else {
            val e: o_2 = it.c()
            MpxEvent(
                id = e.i("id")?.stringOrNull().orEmpty(),
                pid = e.i("pl\$id")?.stringOrNull().orEmpty(),
                startTime = e.i("pllisting\$startTime")?.stringOrNull()?.toLong() ?: 0,
                endTime = e.i("pllisting\$endTime")?.stringOrNull()?.toLong() ?: 0,
                stationId = e.i("pllisting\$stationId")?.stringOrNull().orEmpty(),
                availabilityGeos = e.i("rtelisting\$availabilityGeos")?.stringOrNull().orEmpty(),
                isRestart = e.i("rtelisting\$isRestart")
                    ?.stringOrNull()
                    ?.lowercase() == "true",
                availabilityPlatforms = e.i("rtelisting\$availabilityPlatform")?.toStringList()
                    ?: emptyList(),
                mediaPid = e.i("rtelisting\$mediaPid")?.stringOrNull().orEmpty(),
                program = e.i("pllisting\$program")?.let { jsonElement ->
                    if (jsonElement is n_2) MpxListingProgram()
                    else {
                        val listingProgram: o_2 = jsonElement.c()
                        MpxListingProgram(
                            pid = listingProgram.i("pl\$id")?.stringOrNull().orEmpty(),
                            guid = listingProgram.i("pl\$guid")?.stringOrNull().orEmpty(),
                            title = listingProgram.i("pl\$title")?.stringOrNull().orEmpty(),
                            description = listingProgram.i("pl\$description")?.stringOrNull()
                                .orEmpty(),
                            longDescription = listingProgram.i("plprogram\$longDescription")
                                ?.stringOrNull()
                                .orEmpty(),
                            pubDate = listingProgram.i("plprogram\$pubDate")?.stringOrNull()
                                .orEmpty(),
                            longTitle = listingProgram.i("plprogram\$longTitle")?.stringOrNull()
                                .orEmpty(),
                            thumbnails = listingProgram.i("plprogram\$thumbnails")
                                ?.toMPXThumbnails()
                                ?: MPXThumbnails(),
                            thumbnailsRte = listingProgram.i("rte\$thumbnails")?.toMPXRteThumbnails()
                                ?: MPXRteThumbnails(),
                            rteDefaultThumbnail = listingProgram.i("rte\$defaultThumbnail")
                                ?.stringOrNull()
                                .orEmpty(),
                            tvSeasonId = listingProgram.i("plprogram\$tvSeasonId")
                                ?.stringOrNull()
                                .orEmpty(),
                            tvSeasonNumber = listingProgram.i("plprogram\$tvSeasonNumber")
                                ?.stringOrNull()
                                ?.toInt() ?: 0,
                            tvSeasonEpisodeNumber = listingProgram.i("plprogram\$tvSeasonEpisodeNumber")
                                ?.stringOrNull()
                                ?.toInt() ?: 0,
                            secondaryTitle = listingProgram.i("plprogram\$secondaryTitle")
                                ?.stringOrNull()
                                .orEmpty()
                        )
                    }
                } ?: MpxListingProgram()
            )
        }
    }

fun l_2.toMpxProgram(): MpxProgram {
    return if (this is n_2) MpxProgram()
    else {
        val json: o_2 = c()
        MpxProgram(
            id = json.i("id")?.stringOrNull(),
            guid = json.i("guid")?.stringOrNull(),
            title = json.i("title")?.stringOrNull(),
            updated = json.i("updated")?.stringOrNull()?.toLong() ?: 0,
            description = json.i("description")?.stringOrNull(),
            plProgramEditorialRating = json.i("plprogram\$editorialRating")
                ?.stringOrNull()
                ?.toInt() ?: 0,
            plProgramLanguages = json.i("plprogram\$languages")?.toStringList() ?: emptyList(),
            plProgramLongDescription = json.i("plprogram\$longDescription")?.stringOrNull(),
            plProgramLongTitle = json.i("plprogram\$longTitle")?.stringOrNull(),
            plProgramSecondaryTitle = json.i("plprogram\$secondaryTitle")?.stringOrNull(),
            plProgramProgramType = json.i("plprogram\$programType")?.stringOrNull(),
            plProgramPubDate = json.i("plprogram\$pubDate")?.stringOrNull(),
            plProgramRatings = json.i("plprogram\$ratings")?.let { ratingsList ->
                if (ratingsList !is k_2) emptyList()
                else ratingsList.b().map { ratingJson ->
                    if (ratingJson is n_2) MpxRating()
                    else ratingJson.toMpxRating()
                }
            } ?: emptyList(),
            plProgramRuntime = json.i("plprogram\$runtime")?.stringOrNull()?.toDouble() ?: 0.0,
            plProgramSeriesId = json.i("plprogram\$seriesId")?.stringOrNull(),
            plProgramShortDescription = json.i("plprogram\$shortDescription")?.stringOrNull(),
            plProgramShortTitle = json.i("plprogram\$shortTitle")?.stringOrNull(),
            plProgramSortTitle = json.i("plprogram\$sortTitle")?.stringOrNull(),
            plProgramTags = json.i("plprogram\$tags")?.let { ratingsList ->
                if (ratingsList !is k_2) emptyList()
                else ratingsList.b().map { ratingJson ->
                    if (ratingJson is n_2) MpxProgramTag()
                    else ratingJson.toMpxProgramTag()
                }
            },
            plProgramTvSeasonEpisodeNumber = json.i("plprogram\$tvSeasonEpisodeNumber")
                ?.stringOrNull()
                ?.toInt() ?: 0,
            plProgramTVSeasonId = json.i("plprogram\$tvSeasonId")?.stringOrNull().orEmpty(),
            plProgramAvailabilityAvailableTvSeasonIds = json.i("plprogramavailability\$availableTvSeasonIds")
                ?.toStringList() ?: emptyList(),
            plProgramTvSeasonNumber = json.i("plprogram\$tvSeasonNumber")
                ?.stringOrNull()
                ?.toInt() ?: 0,
            plProgramSeriesTvSeasons = json.i("plprogram\$seriesTvSeasons")?.let { ratingsList ->
                if (ratingsList !is k_2) emptyList()
                else ratingsList.b().map { ratingJson ->
                    if (ratingJson is n_2) MpxSeason()
                    else ratingJson.toMpxSeason()
                }
            } ?: emptyList(),
            plProgramYear = json.i("plprogram\$year")?.stringOrNull()?.toInt() ?: 0,
            plProgramAvailabilityMedia = json.i("plprogramavailability\$media")?.let { mediaElement ->
                if (mediaElement !is k_2) emptyList()
                else mediaElement.b().map {
                    if (it is n_2) MpxMedia()
                    else {
                        val media: o_2 = it.c()
                        MpxMedia(
                            mediaAvailableDate = media.i("media\$availableDate")?.stringOrNull()
                                .orEmpty(),
                            mediaExpirationDate = media.i("media\$expirationDate")?.stringOrNull()
                                .orEmpty(),
                            plMediaPublicUrl = media.i("plmedia\$publicUrl")?.stringOrNull()
                                .orEmpty(),
                            plMediaAvailabilityTags = media.i("plmedia\$availabilityTags")
                                ?.toStringList()
                                ?: emptyList(),
                        )
                    }
                }
            } ?: emptyList(),
            plProgramAvailabilityListings = json.i("plprogramavailability\$listings")?.let { availabilityListings ->
                if (availabilityListings !is k_2) emptyList()
                else availabilityListings.b().map {
                    if (it is n_2)
                        MpxAvailability()
                    else it.c().let {
                        MpxAvailability(
                            startTime = it.i("pllisting\$startTime")?.stringOrNull().orEmpty(),
                            endTime = it.i("pllisting\$endTime")?.stringOrNull().orEmpty(),
                            stationId = it.i("pllisting\$stationId")?.stringOrNull().orEmpty()
                        )
                    }
                }
            } ?: emptyList(),
            rteDarkTextOverlay = json.i("rte\$darkTextOverlay")
                ?.stringOrNull() == "true",
            rteRelatedProgramGuid = json.i("rte\$relatedProgramGuid")?.stringOrNull(),
            rteStation = json.i("rte\$station")?.stringOrNull(),
            rteMpxFeed = json.i("rte\$mpxFeed")?.stringOrNull(),
            rteBroadcastDate = json.i("rte\$broadcastDate")?.stringOrNull(),
            rteOriginalBroadcastDate = json.i("rte\$originalBroadcastDate")?.stringOrNull(),
            plProgramThumbnails = json.i("plprogram\$thumbnails")?.toMPXThumbnails()
                ?: MPXThumbnails(),
            rteThumbnails = json.i("rte\$thumbnails")?.toMPXRteThumbnails()
                ?: MPXRteThumbnails(),
            rteDefaultThumbnail = json.i("rte\$defaultThumbnail")?.stringOrNull().orEmpty(),
            rteProducer = json.i("rte\$producer")?.stringOrNull(),
            rteIsSigned = json.i("rte\$isSigned")?.stringOrNull()?.lowercase() == "true",
            rteIsSubtitled = json.i("rte\$isSubtitled")?.stringOrNull()?.lowercase() == "true",
            rteIsAd = json.i("rte\$isAd")?.stringOrNull()?.lowercase() == "true",
            rteIsIrishLanguageTrack =
                json.i("rte\$isIrishLanguageTrack")?.stringOrNull()?.lowercase() == "true",
            rteCreditStart = json.i("rte\$creditStart")?.stringOrNull()?.toDouble() ?: 0.0,
            rteRecapStart = json.i("rte\$recapStart")?.stringOrNull()?.toDouble() ?: 0.0,
            rteRecapEnd = json.i("rte\$recapEnd")?.stringOrNull()?.toDouble() ?: 0.0,
            rteIntroStart = json.i("rte\$introStart")?.stringOrNull()?.toDouble() ?: 0.0,
            rteIntroEnd = json.i("rte\$introEnd")?.stringOrNull()?.toDouble() ?: 0.0,
            rtePromoText = json.i("rte\$promoText")?.stringOrNull().orEmpty(),
            rteAvailabilityGeos = json.i("rte\$licenceGeos")?.stringOrNull(),
            
            cwPlayTime = json.i("cw\$playTime")?.stringOrNull(),
            cwVisionFactor = json.i("cw\$visionFactor")?.stringOrNull(),
            
            rteCategoryImage = json.i("rte\$categoryImage")?.stringOrNull(),
            rteAlternateTitle = json.i("rte\$alternateTitles")?.toStringList() ?: emptyList(),
        )
    }
}

fun l_2.toMpxRating(): MpxRating =
    if (this is n_2)
        MpxRating()
    else {
        val json: o_2 = c()
        MpxRating(
            rating = json.i("plprogram\$rating")?.stringOrNull().orEmpty(),
            scheme = json.i("plprogram\$scheme")?.stringOrNull().orEmpty(),
            subRatings = json.i("plprogram\$subRatings")?.toStringList() ?: emptyList()
        )
    }

private fun l_2.toMpxSeason(): MpxSeason =
    if (this is n_2)
        MpxSeason()
    else {
        val json: o_2 = c()
        MpxSeason(
            guid = json.i("plprogram\$guid")?.stringOrNull().orEmpty(),
            title = json.i("plprogram\$title")?.stringOrNull().orEmpty(),
            id = json.i("plprogram\$id")?.stringOrNull().orEmpty(),
            plProgramTvSeasonNumber = json.i("plprogram\$tvSeasonNumber")?.stringOrNull()?.toInt()
                ?: 0
        )
    }

private fun l_2.toMpxProgramTag(): MpxProgramTag =
    if (this is n_2)
        MpxProgramTag()
    else {
        val json: o_2 = c()
        MpxProgramTag(
            scheme = json.i("plprogram\$scheme")?.stringOrNull().orEmpty(),
            title = json.i("plprogram\$title")?.stringOrNull().orEmpty()
        )
    }

fun o_2.toStringMap(): Map<String, String> =
    c().A.mapValues { it.value.e() }

fun l_2.toMPXThumbnail(): MPXThumbnail =
    if (this is n_2)
        MPXThumbnail()
    else {
        MPXThumbnail(
            url = c().i("plprogram\$url")?.stringOrNull().orEmpty()
        )
    }

fun l_2.toMPXStationThumbnail(): MPXStationThumbnail =
    if (this is n_2)
        MPXStationThumbnail()
    else {
        MPXStationThumbnail(
            url = c().i("plstation\$url")?.stringOrNull().orEmpty()
        )
    }
