/*
 * Immutable record of a favourites list made of twelve fields: identity strings, updated and added
 * as longs, ownership strings, a version, a locked flag and a list of items. Every reference
 * argument is checked for null, while the primitives are stored as given. equals, hashCode and
 * toString walk the twelve fields in declaration order, so changing the field set means updating
 * all three together.
 */
package com.brisavio.core.rte.account.model;

import java.util.List;

import k7.q_2;

import strings.StringOutline;

import kotlin.jvm.internal.Intrinsics;

public final class FavouritesResponse {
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
    /**
     * Its element type is not declared; equality and hashing rely on the list's own equals and
     * hashCode, so element order counts.
     */
    public final List items;

    public FavouritesResponse() {
        this(0);
    }

    /**
     * Fills every string with an empty value, both longs and version with zero, locked with false,
     * and items with q_2.A.
     */
    public FavouritesResponse(int mask) {
        this("", "", 0L, "", "", 0L, "", "", "", 0, false, q_2.A);
    }

    /**
     * Parameters come in field order, and the primitive ones have no range check, so negative
     * longs or a negative version are stored as given.
     */
    public FavouritesResponse(String id, String guid, long updated, String title, String description, long added, String ownerId, String addedByUserId, String updatedByUserId, int version, boolean locked, List items) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(addedByUserId, "addedByUserId");
        Intrinsics.checkNotNullParameter(updatedByUserId, "updatedByUserId");
        // items is checked too, so a null list throws rather than being stored.
        Intrinsics.checkNotNullParameter(items, "items");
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
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouritesResponse)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false; strings
        // and the list go through Intrinsics.areEqual, primitives through !=.
        FavouritesResponse favouritesResponse = (FavouritesResponse) obj;
        String id = this.id;
        String otherId = favouritesResponse.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        String guid = this.guid;
        String otherGuid = favouritesResponse.guid;
        if (!Intrinsics.areEqual(guid, otherGuid)) {
            return false;
        }
        long updated = this.updated;
        long otherUpdated = favouritesResponse.updated;
        if (updated != otherUpdated) {
            return false;
        }
        String title = this.title;
        String otherTitle = favouritesResponse.title;
        if (!Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        String description = this.description;
        String otherDescription = favouritesResponse.description;
        if (!Intrinsics.areEqual(description, otherDescription)) {
            return false;
        }
        long added = this.added;
        long otherAdded = favouritesResponse.added;
        if (added != otherAdded) {
            return false;
        }
        String ownerId = this.ownerId;
        String otherOwnerId = favouritesResponse.ownerId;
        if (!Intrinsics.areEqual(ownerId, otherOwnerId)) {
            return false;
        }
        String addedByUserId = this.addedByUserId;
        String otherAddedByUserId = favouritesResponse.addedByUserId;
        if (!Intrinsics.areEqual(addedByUserId, otherAddedByUserId)) {
            return false;
        }
        String updatedByUserId = this.updatedByUserId;
        String otherUpdatedByUserId = favouritesResponse.updatedByUserId;
        if (!Intrinsics.areEqual(updatedByUserId, otherUpdatedByUserId)) {
            return false;
        }
        int version = this.version;
        int otherVersion = favouritesResponse.version;
        if (version != otherVersion) {
            return false;
        }
        boolean locked = this.locked;
        boolean otherLocked = favouritesResponse.locked;
        if (locked != otherLocked) {
            return false;
        }
        List items = this.items;
        List otherItems = favouritesResponse.items;
        // List equality is element by element and in order, so the same items in another order
        // make two responses unequal.
        if (!Intrinsics.areEqual(items, otherItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash takes the fields in declaration order, each step scaling the running value by
        // 31 before the next field joins, either directly or through StringOutline.mixHash.
        int result = StringOutline.mixHash(this.id.hashCode() * 31, 31, this.guid);
        long updated = this.updated;
        // A long is folded to an int by xoring its two halves: updated = 4294967297 gives
        // (4294967297 ^ 1) cast to int = 0, the same as for 0, so such values collide in the hash
        // while equals still tells them apart.
        result = StringOutline.mixHash(StringOutline.mixHash((result + (int) (updated ^ (updated >>> 32))) * 31, 31, this.title), 31, this.description);
        long added = this.added;
        result = (StringOutline.mixHash(StringOutline.mixHash(StringOutline.mixHash((result + (int) (added ^ (added >>> 32))) * 31, 31, this.ownerId), 31, this.addedByUserId), 31, this.updatedByUserId) + this.version) * 31;
        // locked joins as 1 or 0 before the final scaling by 31.
        result = (result + (this.locked ? 1 : 0)) * 31;
        // items is added last without a further multiply.
        return this.items.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FavouritesResponse(id=");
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
        sb.append(", items=");
        // Every field appears in the text, with items written through its own toString.
        return StringOutline.appendObjectAndClose(sb, this.items, ')');
    }
}
