/*
 * Holds an id, a lastRange and a count as immutable values with value equality. The constructor
 * reads its third argument as a flags word: bit 1 replaces id with an empty string and bit 2
 * replaces last with 0. The count field is set to 0 whatever is passed.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class RteStripPaging {

    public final String id;
    public final int lastRange;
    public final int count;

    // The last argument is a bit mask of the arguments that take their default value
    public RteStripPaging(String id, int last, int count) {
        if ((count & 1) != 0) {
            id = "";
        }
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.lastRange = (count & 2) != 0 ? 0 : last;
        this.count = 0;
    }

    public RteStripPaging() {
        // Mask 7 sets bits 1, 2 and 4 (the constructor never tests 4), so the null id is replaced
        // before the null check runs.
        this(null, 0, 7);
    }

    @Override
    public String toString() {
        return "RteStripPaging(id=" + id + ", lastRange=" + lastRange + ", count=" + count + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RteStripPaging)) {
            return false;
        }

        RteStripPaging tmp = (RteStripPaging) other;

        if (!Intrinsics.areEqual(this.id, tmp.id)) {
            return false;
        }
        if (this.lastRange != tmp.lastRange) {
            return false;
        }
        return this.count == tmp.count;
    }

    @Override
    public int hashCode() {
        // For example, id "a" (hash 97), lastRange 2 and count 0 give 31 * 97 + 2 = 3009, then 31
        // * 3009 + 0 = 93279.
        int result = id.hashCode();
        int hash = result;
        hash = 31 * hash + lastRange;
        hash = 31 * hash + count;
        return hash;
    }
}
