/*
 * Immutable pair of an id and a title, both checked for null, then compared, hashed and printed in
 * that order.
 */
package com.brisavio.core.rte.account.model;

import strings.StringOutline;

import kotlin.jvm.internal.Intrinsics;

public final class UserList {
    public final String id;
    public final String title;

    public UserList() {
        this(0);
    }

    /**
     * Sets both id and title to empty strings.
     */
    public UserList(int mask) {
        this("", "");
    }

    public UserList(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserList)) {
            return false;
        }
        // id is compared before title, and a mismatch in either returns false.
        UserList userList = (UserList) obj;
        String id = this.id;
        String otherId = userList.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        String title = this.title;
        String otherTitle = userList.title;
        if (!Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is weighted by 31: id "a" with title "b" gives 97*31+98 = 3105, while id "b" with
        // title "a" gives 3135.
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        return StringOutline.appendAndClose(new StringBuilder("UserList(id=").append(id).append(", title="), this.title, ')');
    }
}
