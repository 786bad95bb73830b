/*
 * Returns the last element of the list g_2.x0 makes from the id and "/", or "" for an empty id.
 */
package com.brisavio.core.rte.utils;

import E7.g_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NumericIdUtilsKt {
    public static final String lastPathSegment(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        if (id.length() <= 0) {
            return "";
        }
        List parts = g_2.x0(id, new String[]{"/"});
        return (String) parts.get(parts.size() - 1);
    }
}
