/*
 * Immutable wrapper around one UserProfilePrivateDataMap that hands equality, hashing and text
 * form to it.
 */
package com.brisavio.core.rte.account.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileItem {
    public final UserProfilePrivateDataMap privateDataMap;

    public UserProfileItem() {
        this(0);
    }

    /**
     * Builds the map through its int constructor with 0.
     */
    public UserProfileItem(int mask) {
        this(new UserProfilePrivateDataMap(0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileItem)) {
            return false;
        }
        // Equality depends entirely on UserProfilePrivateDataMap.equals, so that method's contract
        // decides when two items match.
        if (!Intrinsics.areEqual(this.privateDataMap, ((UserProfileItem) obj).privateDataMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.privateDataMap.hashCode();
    }

    @Override
    public final String toString() {
        return "UserProfileItem(privateDataMap=" + this.privateDataMap + ")";
    }

    public UserProfileItem(UserProfilePrivateDataMap privateDataMap) {
        // A null map throws here, so privateDataMap is never null afterwards and hashCode can call
        // it directly.
        Intrinsics.checkNotNullParameter(privateDataMap, "privateDataMap");
        this.privateDataMap = privateDataMap;
    }
}
