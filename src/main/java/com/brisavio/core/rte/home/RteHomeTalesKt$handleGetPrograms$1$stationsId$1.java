/*
 * Extracts the station id from an MpxAvailability: c rejects a null argument through
 * checkNotNullParameter and returns its stationId, which may be null, as the null checks elsewhere
 * here allow. INSTANCE is the single shared object.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.home.model.MpxAvailability;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteHomeTalesKt$handleGetPrograms$1$stationsId$1 extends Lambda implements c_2 {
    public static final RteHomeTalesKt$handleGetPrograms$1$stationsId$1 INSTANCE = new RteHomeTalesKt$handleGetPrograms$1$stationsId$1();

    public RteHomeTalesKt$handleGetPrograms$1$stationsId$1() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        MpxAvailability it = (MpxAvailability) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.stationId;
    }
}
