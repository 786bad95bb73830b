/*
 * Looks up service endpoints in the configuration held in RteState. One method matches a feed type
 * against the configured feed list, and the other matches a URL type against the URL list. Both
 * only read state.rteConfig.config and accept a missing configuration or list. When the exact
 * match fails they log through state.deps.log and fall back, so callers always get a non-null
 * string, possibly empty.
 */
package com.brisavio.core.rte.utils;

import E7.g_2;

import com.brisavio.core.rte.config.model.FeedInfo;
import com.brisavio.core.rte.config.model.MPXConfig;
import com.brisavio.core.rte.config.model.RteConfiguration;
import com.brisavio.core.rte.config.model.UrlInfo;
import com.brisavio.core.rte.home.model.MpxFeedTypes;
import com.brisavio.core.rte.home.model.UrlTypes;
import com.brisavio.core.rte.redux.RteState;

import java.util.Iterator;
import java.util.List;

import k7.o_2;
import k7.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class FeedUtilsKt {
    /**
     * Each FeedInfo.type is compared with index 1 of g_2.w0(feedName, '.'), and the first match in
     * list order wins. If there is no match and fallbackToProgram is true, the first feed typed
     * "Program" supplies the endpoint. Otherwise, or if that endpoint is also missing, the result
     * is "".
     */
    public static final String resolveFeedEndpoint(MpxFeedTypes feedType, RteState state, boolean fallbackToProgram) {
        Object match;
        Object programFeed;
        String fallback;
        Intrinsics.checkNotNullParameter(state, "state");
        MpxFeedTypes.None.companion.getClass();
        int noneCode = MpxFeedTypes.None.typeCode;
        // A None feed type is swapped for Program before any lookup, so it is resolved and logged
        // as a Program feed.
        if (feedType.feedCode == noneCode) {
            feedType = new MpxFeedTypes.Program();
        }
        RteConfiguration rteConfiguration = state.rteConfig.config;
        MPXConfig mpxConfig = rteConfiguration != null ? rteConfiguration.mpxConfig : null;
        Iterable feeds = mpxConfig != null ? mpxConfig.feeds : null;
        // Without a configuration, MPX settings or a feed list, q_2.A is iterated instead of
        // dereferencing null.
        if (feeds == null) {
            feeds = q_2.A;
        }
        Iterator it = feeds.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(((FeedInfo) match).type, g_2.w0(feedType.feedName, new char[]{'.'}).get(1))) {
                break;
            }
        }
        FeedInfo feedInfo = (FeedInfo) match;
        String endpoint = feedInfo != null ? feedInfo.endpoint : null;
        if (endpoint == null) {
            state.deps.log.invoke("No endpoint found for feed type " + feedType.feedName + ", fallback to default");
        }
        // The fallback is worked out even when a match exists, but the return below uses it only
        // when endpoint is null.
        if (fallbackToProgram) {
            Iterator programIterator = feeds.iterator();
            while (true) {
                if (!programIterator.hasNext()) {
                    programFeed = null;
                    break;
                }
                programFeed = programIterator.next();
                if (Intrinsics.areEqual(((FeedInfo) programFeed).type, "Program")) {
                    break;
                }
            }
            FeedInfo programInfo = (FeedInfo) programFeed;
            if (programInfo == null || (fallback = programInfo.endpoint) == null) {
                fallback = "";
            }
        } else {
            fallback = "";
        }
        return endpoint == null ? fallback : endpoint;
    }

    /**
     * UrlInfo.urlType is matched against index 1 of g_2.w0(typeName, '.'), and the first match
     * wins. A miss is logged with the whole urlType. The endpoint of the entry o_2.z0 returns from
     * the list is then tried, and "" is returned when that is also null.
     */
    public static final String resolveUrlEndpoint(UrlTypes urlType, RteState state) {
        Object matched;
        Intrinsics.checkNotNullParameter(state, "state");
        RteConfiguration rteConfiguration = state.rteConfig.config;
        Object urls = rteConfiguration != null ? rteConfiguration.urls : null;
        if (urls == null) {
            urls = q_2.A;
        }
        Iterator it = ((Iterable) urls).iterator();
        while (true) {
            if (it.hasNext()) {
                matched = it.next();
                if (Intrinsics.areEqual(((UrlInfo) matched).urlType, g_2.w0(urlType.typeName, new char[]{'.'}).get(1))) {
                    break;
                }
            } else {
                matched = null;
                break;
            }
        }
        UrlInfo urlInfo = (UrlInfo) matched;
        String endPoint = urlInfo != null ? urlInfo.endPoint : null;
        if (endPoint == null) {
            state.deps.log.invoke("No endpoint found for url type " + urlType + ", fallback to default");
        }
        if (endPoint == null) {
            UrlInfo lastUrl = (UrlInfo) o_2.z0((List) urls);
            endPoint = lastUrl != null ? lastUrl.endPoint : null;
            if (endPoint == null) {
                return "";
            }
        }
        return endPoint;
    }
}
