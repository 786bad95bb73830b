/*
 * Immutable root holding an id and a list of navigation data, with value equality over both.
 * copyWithId keeps the same data list and swaps the id. The default, reached through the int
 * constructor, has an empty id and an empty list.
 */
package com.brisavio.core.rte.home.model;

import helpers.ModelHelpers;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class RteNavigationRoot {
    public final List data;

    public final String id;

    public RteNavigationRoot() {
        this(0);
    }

    /**
     * Checks both values before constructing, repeating the constructor's own checks. data is
     * passed by reference, so the copy shares root's list.
     */
    public static RteNavigationRoot copyWithId(RteNavigationRoot root, String id) {
        List data = root.data;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(id, "id");
        return new RteNavigationRoot(id, data);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RteNavigationRoot(data=" + this.data + ", id=");
        // The id is appended after the data list, the reverse of the constructor's parameter
        // order.
        return ModelHelpers.finish(sb, this.id, ')');
    }

    public RteNavigationRoot(int i) {
        this("", EmptyList.INSTANCE);
    }

    public RteNavigationRoot(String id, List data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(id, "id");
        this.data = data;
        this.id = id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RteNavigationRoot)) {
            return false;
        }
        RteNavigationRoot rteNavigationRoot = (RteNavigationRoot) obj;
        return Intrinsics.areEqual(this.data, rteNavigationRoot.data) && Intrinsics.areEqual(this.id, rteNavigationRoot.id);
    }

    public int hashCode() {
        // data is folded first and multiplied by 31, then id is added. Both fields are non-null by
        // construction, so neither is guarded.
        return this.id.hashCode() + ((this.data.hashCode() + 0) * 31);
    }
}
