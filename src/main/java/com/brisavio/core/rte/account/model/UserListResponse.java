/*
 * Immutable wrapper around one entries list, checked for null, whose equality, hash and text form
 * are exactly those of the list.
 */
package com.brisavio.core.rte.account.model;

import java.util.List;

import k7.q_2;

import strings.StringOutline;

import kotlin.jvm.internal.Intrinsics;

public final class UserListResponse {
    public final List entries;

    public UserListResponse() {
        this(0);
    }

    public UserListResponse(int mask) {
        // The default takes its list from q_2.A.
        this(q_2.A);
    }

    public UserListResponse(List entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserListResponse)) {
            return false;
        }
        UserListResponse userListResponse = (UserListResponse) obj;
        List entries = this.entries;
        List otherEntries = userListResponse.entries;
        // List equality is element-wise and ordered, so the same entries in another order are
        // unequal.
        if (!Intrinsics.areEqual(entries, otherEntries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Returning the list's hash keeps it consistent with the equality above.
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return StringOutline.appendObjectAndClose(new StringBuilder("UserListResponse(entries="), this.entries, ')');
    }
}
