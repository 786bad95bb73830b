/*
 * Immutable record of fourteen fields: identity strings, updated and added longs, ownership
 * strings, a version, a locked flag, then a list id, an about id and an int index. Every string
 * argument is checked for null, while the primitives are stored as given. equals, hashCode and
 * toString walk all fourteen fields in declaration order, so adding or removing a field means
 * changing all three.
 */
package com.brisavio.core.rte.account.model;

import numbers.NumberOutline;

import strings.StringOutline;

import kotlin.jvm.internal.Intrinsics;

public final class UserBaseItem {
    public final String id;
    public final String guid;
    public final long updated;
    public final String title;
    public final String description;
    public final long added;
    public final String ownerId;
    public final String addedByUserId;
    public final String updatedByUserId;
    public final int version;
    public final boolean locked;
    public final String userListId;
    public final String aboutId;
    public final int index;

    public UserBaseItem() {
        this(0);
    }

    /**
     * Defaults are empty strings, zero for both longs, version and index, and false for locked.
     */
    public UserBaseItem(int mask) {
        this("", "", 0L, "", "", 0L, "", "", "", 0, false, "", "", 0);
    }

    /**
     * index and version are not range checked, so negative values are stored as given.
     */
    public UserBaseItem(String id, String guid, long updated, String title, String description, long added, String ownerId, String addedByUserId, String updatedByUserId, int version, boolean locked, String userListId, String aboutId, int index) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(addedByUserId, "addedByUserId");
        Intrinsics.checkNotNullParameter(updatedByUserId, "updatedByUserId");
        Intrinsics.checkNotNullParameter(userListId, "userListId");
        // aboutId is the last reference checked; a null in any of the nine strings throws before a
        // field is set.
        Intrinsics.checkNotNullParameter(aboutId, "aboutId");
        this.id = id;
        this.guid = guid;
        this.updated = updated;
        this.title = title;
        this.description = description;
        this.added = added;
        this.ownerId = ownerId;
        this.addedByUserId = addedByUserId;
        this.updatedByUserId = updatedByUserId;
        this.version = version;
        this.locked = locked;
        this.userListId = userListId;
        this.aboutId = aboutId;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBaseItem)) {
            return false;
        }
        // Fields are compared in declaration order, longs, ints and the flag with != and strings
        // through Intrinsics.areEqual; the first mismatch returns false.
        UserBaseItem userBaseItem = (UserBaseItem) obj;
        String id = this.id;
        String otherId = userBaseItem.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        String guid = this.guid;
        String otherGuid = userBaseItem.guid;
        if (!Intrinsics.areEqual(guid, otherGuid)) {
            return false;
        }
        long updated = this.updated;
        long otherUpdated = userBaseItem.updated;
        if (updated != otherUpdated) {
            return false;
        }
        String title = this.title;
        String otherTitle = userBaseItem.title;
        if (!Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        String description = this.description;
        String otherDescription = userBaseItem.description;
        if (!Intrinsics.areEqual(description, otherDescription)) {
            return false;
        }
        long added = this.added;
        long otherAdded = userBaseItem.added;
        if (added != otherAdded) {
            return false;
        }
        String ownerId = this.ownerId;
        String otherOwnerId = userBaseItem.ownerId;
        if (!Intrinsics.areEqual(ownerId, otherOwnerId)) {
            return false;
        }
        String addedByUserId = this.addedByUserId;
        String otherAddedByUserId = userBaseItem.addedByUserId;
        if (!Intrinsics.areEqual(addedByUserId, otherAddedByUserId)) {
            return false;
        }
        String updatedByUserId = this.updatedByUserId;
        String otherUpdatedByUserId = userBaseItem.updatedByUserId;
        if (!Intrinsics.areEqual(updatedByUserId, otherUpdatedByUserId)) {
            return false;
        }
        int version = this.version;
        int otherVersion = userBaseItem.version;
        if (version != otherVersion) {
            return false;
        }
        boolean locked = this.locked;
        boolean otherLocked = userBaseItem.locked;
        if (locked != otherLocked) {
            return false;
        }
        String userListId = this.userListId;
        String otherUserListId = userBaseItem.userListId;
        if (!Intrinsics.areEqual(userListId, otherUserListId)) {
            return false;
        }
        String aboutId = this.aboutId;
        String otherAboutId = userBaseItem.aboutId;
        if (!Intrinsics.areEqual(aboutId, otherAboutId)) {
            return false;
        }
        int index = this.index;
        int otherIndex = userBaseItem.index;
        // index is part of equality, so items that match in every other field but sit at different
        // indexes are unequal.
        if (index != otherIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from id scaled by 31 and joins guid through StringOutline.mixHash; each
        // later step scales by 31 before the next field joins.
        int result = StringOutline.mixHash(this.id.hashCode() * 31, 31, this.guid);
        long updated = this.updated;
        result = StringOutline.mixHash(StringOutline.mixHash((result + (int) (updated ^ (updated >>> 32))) * 31, 31, this.title), 31, this.description);
        // added = -1 folds to 0, because -1 ^ (-1 >>> 32) leaves only the high 32 bits set and the
        // int cast drops them; it therefore hashes like added = 0, while equals still tells the
        // two apart.
        long added = this.added;
        // version is added directly after the three ownership strings, then the sum is scaled by
        // 31.
        result = (StringOutline.mixHash(StringOutline.mixHash(StringOutline.mixHash((result + (int) (added ^ (added >>> 32))) * 31, 31, this.ownerId), 31, this.addedByUserId), 31, this.updatedByUserId) + this.version) * 31;
        // locked joins as 1 or 0, then userListId and aboutId, and index is added last without
        // scaling, so two items differing only by index 2 and 3 have hashes exactly one apart.
        return StringOutline.mixHash(StringOutline.mixHash((result + (this.locked ? 1 : 0)) * 31, 31, this.userListId), 31, this.aboutId) + this.index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserBaseItem(id=");
        sb.append(this.id);
        sb.append(", guid=");
        sb.append(this.guid);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", added=");
        sb.append(this.added);
        sb.append(", ownerId=");
        sb.append(this.ownerId);
        sb.append(", addedByUserId=");
        sb.append(this.addedByUserId);
        sb.append(", updatedByUserId=");
        sb.append(this.updatedByUserId);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", userListId=");
        sb.append(this.userListId);
        sb.append(", aboutId=");
        sb.append(this.aboutId);
        sb.append(", index=");
        // index goes through NumberOutline.appendIntAndClose along with the closing parenthesis.
        return NumberOutline.appendIntAndClose(sb, this.index, ')');
    }
}
