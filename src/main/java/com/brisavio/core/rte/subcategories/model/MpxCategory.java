/*
 * Holds one category record as eight public final fields set once by the constructor, with
 * value-based equality, hashing and a debug string that each cover every field. equals and
 * hashCode agree on every field and treat nulls the same way, so two instances built from the same
 * values are equal and hash alike, which lets them serve as set members or map keys.
 */
package com.brisavio.core.rte.subcategories.model;

import kotlin.jvm.internal.Intrinsics;

public final class MpxCategory {
    public final String id;
    public final String guid;
    public final String description;
    public final String tag;
    public final String displayName;
    /**
     * Boxed, so it may be null; a null order adds 0 to the hash and equals only another null.
     */
    public final Integer displayOrder;
    public final String title;
    public final long updated;

    public MpxCategory(String id, String guid, String description, String tag, String displayName, Integer displayOrder, String title, long updated) {
        this.id = id;
        this.guid = guid;
        this.description = description;
        this.tag = tag;
        this.displayName = displayName;
        this.displayOrder = displayOrder;
        this.title = title;
        this.updated = updated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MpxCategory)) {
            return false;
        }
        MpxCategory mpxCategory = (MpxCategory) obj;
        // Intrinsics.areEqual compares without throwing on null: two nulls are equal, a null and a
        // non-null are not, and otherwise String or Integer equals decides. updated is primitive,
        // so plain == is enough for it.
        return Intrinsics.areEqual(this.id, mpxCategory.id) && Intrinsics.areEqual(this.guid, mpxCategory.guid) && Intrinsics.areEqual(this.description, mpxCategory.description) && Intrinsics.areEqual(this.tag, mpxCategory.tag) && Intrinsics.areEqual(this.displayName, mpxCategory.displayName) && Intrinsics.areEqual(this.displayOrder, mpxCategory.displayOrder) && Intrinsics.areEqual(this.title, mpxCategory.title) && this.updated == mpxCategory.updated;
    }

    @Override
    public final int hashCode() {
        long updated;
        String id = this.id;
        int idHash = id == null ? 0 : id.hashCode();
        String guid = this.guid;
        int guidHash = guid == null ? 0 : guid.hashCode();
        String description = this.description;
        int descriptionHash = description == null ? 0 : description.hashCode();
        String tag = this.tag;
        int tagHash = tag == null ? 0 : tag.hashCode();
        String displayName = this.displayName;
        int displayNameHash = displayName == null ? 0 : displayName.hashCode();
        Integer displayOrder = this.displayOrder;
        int displayOrderHash = displayOrder == null ? 0 : displayOrder.hashCode();
        String title = this.title;
        int titleHash = title != null ? title.hashCode() : 0;
        updated = this.updated;
        // The running total is multiplied by 31 before each field's hash is added, so field order
        // matters. The long updated is folded into an int by XOR of its upper and lower 32 bits:
        // for updated = 4294967297 (2^32 + 1) both halves are 1, so the XOR leaves only bit 32 set
        // and the int cast gives 0.
        return (((((((((((((idHash * 31) + guidHash) * 31) + descriptionHash) * 31) + tagHash) * 31) + displayNameHash) * 31) + displayOrderHash) * 31) + titleHash) * 31) + ((int) (updated ^ (updated >>> 32)));
    }

    @Override
    public final String toString() {
        // Null fields print as "null", giving for example MpxCategory(id=null, guid=..., ...).
        StringBuilder sb = new StringBuilder("MpxCategory(id=");
        sb.append(this.id);
        sb.append(", guid=");
        sb.append(this.guid);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", displayOrder=");
        sb.append(this.displayOrder);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(")");
        return sb.toString();
    }
}
