/*
 * Reads nine fixed keys from a parameter map into the string arguments of an RteDetailSource,
 * turning each value into text.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.rte.detail.model.RteDetailSource;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the RteDetailSource of a router link from its query parameters plus the "type" and
 * "serieguid" the link resolver adds. Keys are the lowercase names the links are written with
 * ("epguid", "seasonguid", "clipguid", "extraguid", ...); a missing key gives "".
 */
public final class RteDetailSourceBuilder {
    /**
     * Any keys other than the nine read here are ignored, and the map is only read, never changed.
     */
    public static RteDetailSource build(Map map) {
        Intrinsics.checkNotNullParameter(map, "params");
        return new RteDetailSource(valueOf(map, "type"), valueOf(map, "guid"), valueOf(map, "serieguid"), valueOf(map, "epguid"), valueOf(map, "clipguid"), valueOf(map, "extraguid"), valueOf(map, "parenttype"), valueOf(map, "parentid"), valueOf(map, "seasonguid"), 0);
    }

    /**
     * An absent key and a key mapped to null both give ""; any other value gives its toString,
     * e.g. Integer 42 gives "42".
     */
    private static String valueOf(Map map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }
}
