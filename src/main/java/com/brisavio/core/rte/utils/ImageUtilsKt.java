/*
 * Picks one image URL from two sources: RTE thumbnail fields, which win when non-empty, and MPX
 * thumbnail objects, which are used otherwise. Each image kind is resolved to a URL or "", and the
 * priority string selects one kind. When that comes out empty, a fixed cascade of default, logo,
 * poster and title card supplies the first non-empty URL.
 */
package com.brisavio.core.rte.utils;

import com.brisavio.core.rte.home.model.MPXRteThumbnails;
import com.brisavio.core.rte.home.model.MPXThumbnail;
import com.brisavio.core.rte.home.model.MPXThumbnails;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUtilsKt {
    public static final String selectThumbnail(MPXThumbnails thumbnails, MPXRteThumbnails rteThumbnails, String defaultUrl, String priority) {
        String logoUrl;
        String posterUrl;
        String titleCardUrl;
        String masterBoxartUrl;
        String showLogoUrl;
        String selected;
        String thumbnailUrl;
        Intrinsics.checkNotNullParameter(rteThumbnails, "rteThumbnails");
        Intrinsics.checkNotNullParameter(priority, "priority");
        // A null or empty defaultUrl is replaced by the MPX default thumbnail's URL, or by "" when
        // thumbnails, that thumbnail or its url is null.
        if (defaultUrl == null || defaultUrl.length() == 0) {
            if (thumbnails != null) {
                MPXThumbnail thumbnail = thumbnails.defaultThumbnail;
                if (thumbnail != null) {
                    String url = thumbnail.url;
                    thumbnailUrl = url == null ? "" : url;
                } else {
                    thumbnailUrl = "";
                }
            } else {
                thumbnailUrl = "";
            }
            defaultUrl = thumbnailUrl;
        }
        // The RTE fields are read with length() directly, so rteThumbnails must carry non-null
        // strings, while thumbnails itself may be null.
        String logo = rteThumbnails.logo;
        if (logo.length() == 0) {
            if (thumbnails != null) {
                MPXThumbnail thumbnail = thumbnails.logo;
                if (thumbnail != null) {
                    String url = thumbnail.url;
                    logoUrl = url == null ? "" : url;
                } else {
                    logoUrl = "";
                }
            } else {
                logoUrl = "";
            }
        } else {
            logoUrl = logo;
        }
        String poster = rteThumbnails.poster;
        if (poster.length() == 0) {
            if (thumbnails != null) {
                MPXThumbnail thumbnail = thumbnails.poster;
                if (thumbnail != null) {
                    String url = thumbnail.url;
                    posterUrl = url == null ? "" : url;
                } else {
                    posterUrl = "";
                }
            } else {
                posterUrl = "";
            }
        } else {
            posterUrl = poster;
        }
        String titleCard = rteThumbnails.titleCard;
        if (titleCard.length() == 0) {
            if (thumbnails != null) {
                MPXThumbnail thumbnail = thumbnails.titleCard;
                if (thumbnail != null) {
                    String url = thumbnail.url;
                    titleCardUrl = url == null ? "" : url;
                } else {
                    titleCardUrl = "";
                }
            } else {
                titleCardUrl = "";
            }
        } else {
            titleCardUrl = titleCard;
        }
        String masterBoxart = rteThumbnails.masterBoxart;
        if (masterBoxart.length() == 0) {
            if (thumbnails != null) {
                MPXThumbnail thumbnail = thumbnails.masterBoxart;
                if (thumbnail != null) {
                    String url = thumbnail.url;
                    masterBoxartUrl = url == null ? "" : url;
                } else {
                    masterBoxartUrl = "";
                }
            } else {
                masterBoxartUrl = "";
            }
        } else {
            masterBoxartUrl = masterBoxart;
        }
        String showLogo = rteThumbnails.showLogo;
        if (showLogo.length() == 0) {
            if (thumbnails != null) {
                MPXThumbnail thumbnail = thumbnails.showLogo;
                if (thumbnail != null) {
                    String url = thumbnail.url;
                    showLogoUrl = url == null ? "" : url;
                } else {
                    showLogoUrl = "";
                }
            } else {
                showLogoUrl = "";
            }
        } else {
            showLogoUrl = showLogo;
        }
        // Campaign has no MPX counterpart; an empty one borrows the resolved title card URL.
        String campaignUrl = rteThumbnails.campaign;
        if (campaignUrl.length() == 0) {
            campaignUrl = titleCardUrl;
        }
        // Keys match exactly and case-sensitively, so "Logo" needs its capital and "title card"
        // its space; any other value selects "".
        switch (priority) {
            case "Logo":
                selected = logoUrl;
                break;
            case "campaign":
                selected = campaignUrl;
                break;
            case "default":
                selected = defaultUrl;
                break;
            case "master_boxart":
                selected = masterBoxartUrl;
                break;
            case "poster":
                selected = posterUrl;
                break;
            case "show_logo":
                selected = showLogoUrl;
                break;
            case "title card":
                selected = titleCardUrl;
                break;
            default:
                selected = "";
                break;
        }
        // Only master_boxart gets a targeted fallback, to the title card, before the general
        // cascade.
        String result = priority.equals("master_boxart") && Intrinsics.areEqual(selected, "") ? titleCardUrl : selected;
        if (!Intrinsics.areEqual(result, "")) {
            return result;
        }
        // Show logo, master boxart and campaign are not in this cascade. Example: priority
        // "poster" with an empty poster and defaultUrl but logo "L" returns "L". When every URL is
        // empty, result, which is "" at this point, is returned.
        if (defaultUrl.length() > 0) {
            return defaultUrl;
        }
        if (logoUrl.length() > 0) {
            return logoUrl;
        }
        if (posterUrl.length() > 0) {
            return posterUrl;
        }
        if (titleCardUrl.length() > 0) {
            return titleCardUrl;
        }
        return result;
    }
}
