package com.brisavio.core.mystra.utils;

import E7.g_2;

import com.brisavio.core.mystra.redux.AppState;

import k7.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class UrlUtilsKt {
    // Joins the parts with "/" and collapses doubled slashes, keeping the scheme's "//"
    public static final String joinUrl(String... parts) {
        return g_2.t0(g_2.t0(g_2.t0(o_2.D0(k7.j_2.i0(parts), "/", null, null, null, 62), "//", "/"), "https:/", "https://"), "http:/", "http://");
    }

    // Third "/"-separated segment of the url without its query, e.g. the host; "" if there is none
    public static final String extractPathSegment(String url, AppState state) {
        String segment;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            segment = g_2.Z(url, "?") ? (String) g_2.x0((String) g_2.x0(url, new String[]{"?"}).get(0), new String[]{"/"}).get(2) : (String) g_2.x0(url, new String[]{"/"}).get(2);
        } catch (Throwable throwable) {
            state.deps.log.invoke(throwable.toString());
            segment = "";
        }
        return segment;
    }
}
