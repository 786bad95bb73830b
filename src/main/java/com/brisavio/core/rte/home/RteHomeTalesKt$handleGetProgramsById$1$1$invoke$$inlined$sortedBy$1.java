/*
 * Comparator that orders programs by the position of their programId in the captured list; the
 * favourites handler passes it to o_2.L0.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.rte.home.model.MpxProgram;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;

public final class RteHomeTalesKt$handleGetProgramsById$1$1$invoke$$inlined$sortedBy$1<T> implements Comparator {
    public final List $list;

    public RteHomeTalesKt$handleGetProgramsById$1$1$invoke$$inlined$sortedBy$1(ArrayList list) {
        this.$list = list;
    }

    @Override
    public final int compare(Object t, Object t2) {
        String programId = ((MpxProgram) t).programId;
        ArrayList list = (ArrayList) this.$list;
        // An id missing from the list gets -1 and so comes first. With list [b, a], b (index 0)
        // precedes a (index 1).
        return ComparisonsKt.compareValues(Integer.valueOf(list.indexOf(programId)), Integer.valueOf(list.indexOf(((MpxProgram) t2).programId)));
    }
}
