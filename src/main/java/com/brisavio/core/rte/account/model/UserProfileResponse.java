/*
 * Wraps a list of profile items, with equality and hashing delegated to the list itself and a text
 * form labelled items. Null is rejected at construction. The int and no-arg constructors fall back
 * to the shared empty list.
 */
package com.brisavio.core.rte.account.model;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import util.DataClassUtils;

public final class UserProfileResponse {

    /**
     * Holds the constructor's items list as given, without a copy.
     */
    public final List invoke;

    @Override
    public final String toString() {
        return DataClassUtils.appendListAndFinish(new StringBuilder("UserProfileResponse(items="), this.invoke, ')');
    }

    @Override
    public final int hashCode() {
        return this.invoke.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserProfileResponse)) return false;
        UserProfileResponse it = (UserProfileResponse) obj;
        if (!Intrinsics.areEqual(this.invoke, it.invoke)) return false;
        return true;
    }

    public UserProfileResponse(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.invoke = items;
    }

    // Starts with no items.
    public UserProfileResponse(int i) {
        // The int argument is ignored.
        this(EmptyList.INSTANCE);
    }

    public UserProfileResponse() {
        this(0);
    }
}
