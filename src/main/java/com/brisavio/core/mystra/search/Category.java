/*
 * Holds one search category as three nullable strings and gives it value semantics: equals,
 * hashCode and toString all cover name, id and image in that order, so two categories with the
 * same three strings compare equal and hash alike.
 */
package com.brisavio.core.mystra.search;

import kotlin.jvm.internal.Intrinsics;

/**
 * A search category: its name, id and image.
 */
public final class Category {
    public final String name;
    public final String id;
    public final String image;

    public Category(String name, String id, String image) {
        this.name = name;
        this.id = id;
        this.image = image;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        Category that = (Category) other;
        return Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.image, that.image);
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0; for example name "a" (hash 97) with id and image null gives
        // 97, then 3007, then 93217.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Category(name=" + this.name + ", id=" + this.id + ", image=" + this.image + ')';
    }
}
