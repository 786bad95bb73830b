/*
 * Resolves a clip or extra link once the series lookup responds. It derives the series guid from
 * the first program's serieId and fills the {clipSerieGuid} placeholder in the url. It then loads
 * a movie or a series detail from the completed url. The guid, the finished url and an invalid
 * flag are written into objects passed to the constructor, so holders of those objects see the
 * results after the call. When no guid can be derived it dispatches a "Url ... not valid" error
 * and loads nothing.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.UrlUtilsKt;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;

import java.util.LinkedHashMap;
import java.util.Map;

import json.JsonSupport;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import w7.r_2;
import w7.v_2;

final class RteDetailTalesKt$getPartialDetail$1 extends Lambda implements Function1 {
    public final r_2 $invalid;
    public final Map<String, String> $params;
    public final RteState $state;
    public final v_2 $url;
    public final v_2 $serieGuid;
    public final String $type;

    public RteDetailTalesKt$getPartialDetail$1(v_2 objectRef, v_2 objectRef2, r_2 booleanRef, String str, LinkedHashMap<String, String> map, RteState rteState) {
        super(1);
        this.$serieGuid = objectRef;
        this.$url = objectRef2;
        this.$invalid = booleanRef;
        this.$type = str;
        this.$params = map;
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object p1) {
        String str = (String) p1;
        String serieId;
        String str2;
        MpxProgram mpxProgram = (MpxProgram) CollectionsKt.firstOrNull(((CatalogueListResponse) JsonSupport.decode(str, "it", str, "CatalogueListResponse<MpxProgram>")).items);
        // The guid is the last "/"-separated part of serieId, so "media/series/ab12" gives "ab12";
        // a missing program or a null serieId gives the empty string.
        if (mpxProgram == null || (serieId = mpxProgram.serieId) == null || (str2 = (String) CollectionsKt.lastOrNull(StringsKt.split((CharSequence) serieId, new String[]{"/"}, false, 0))) == null) {
            str2 = "";
        }
        this.$serieGuid.A = str2;
        // Example: "series/the-show/{clipSerieGuid}?type=clip" with guid "ab12" becomes
        // "series/the-show/ab12?type=clip"; an empty guid just removes the placeholder, and the
        // flag below marks the link invalid.
        this.$url.A = StringsKt.replace((String) this.$url.A, "{clipSerieGuid}", (String) this.$serieGuid.A, false);
        r_2 booleanRef = this.$invalid;
        booleanRef.A = ((CharSequence) this.$serieGuid.A).length() == 0;
        if (!booleanRef.A) {
            String str3 = this.$type;
            if (!Intrinsics.areEqual(str3, "series") || ((CharSequence) this.$serieGuid.A).length() != 0) {
                new RteDetailSourceBuilder();
                Map map = MapsKt.mapOf(new Pair("type", str3), new Pair("serieguid", this.$serieGuid.A));
                Map<String, String> params = this.$params;
                // The captured params plus type and serieguid form the detail source; in the
                // Kotlin map plus, the added pairs replace any same keys already in params.
                RteDetailSource source = RteDetailSourceBuilder.build(MapsKt.plus(params, map));
                // The first path segment of the url picks the movie or the series loader.
                if (Intrinsics.areEqual(CollectionsKt.first(StringsKt.split((CharSequence) this.$url.A, new String[]{"/"}, false, 0)), "movie")) {
                    // Movie links are looked up by id and series links by guid, both using the
                    // path segment that extractPathSegment takes from the finished url.
                    RteDetailTalesKt.getMovieRawData(this.$state, MapsKt.mapOf(new Pair("Byid", UrlUtilsKt.extractPathSegment((String) this.$url.A, this.$state))), source);
                } else {
                    RteDetailTalesKt.getSeriesRawData(this.$state, MapsKt.mapOf(new Pair("byGuid", UrlUtilsKt.extractPathSegment((String) this.$url.A, this.$state))), source, "", "");
                }
                return Unit.INSTANCE;
            }
        }
        // Example: an invalid url "series/x/?type=clip" produces the message "Url
        // series/x/?type=clip not valid".
        StoreKt.dispatch(new RteDetailActions.ErrorSetDetailModel(StringsKt.replace("Url $1 not valid", "$1", (String) this.$url.A, false), "series"));
        return Unit.INSTANCE;
    }
}
