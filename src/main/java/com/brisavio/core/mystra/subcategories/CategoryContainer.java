/*
 * Pairs a non-null key with a non-null list of sub-categories as an immutable value. The
 * no-argument constructor uses key "" and EmptyList.INSTANCE, and equality and hash cover both
 * fields.
 */
package com.brisavio.core.mystra.subcategories;

import strings.StringBuilders;

import java.util.List;

import k7.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryContainer {
    public final String key;
    public final List subCategories;

    public CategoryContainer() {
        this("", EmptyList.INSTANCE);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("CategoryContainer(key=").append(this.key).append(", subCategories="), this.subCategories, ')');
    }

    public CategoryContainer(String key, List subCategories) {
        // Both checks run before any field is set, so a null argument throws and no partly built
        // object escapes.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(subCategories, "subCategories");
        this.key = key;
        this.subCategories = subCategories;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CategoryContainer)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.key, ((CategoryContainer)other).key)) {
            return false;
        }
        return Intrinsics.areEqual(this.subCategories, ((CategoryContainer)other).subCategories);
    }

    @Override
    public final int hashCode() {
        // Key "k" (hash 107) gives 3317, and the list's hash is added to that.
        int i = this.key.hashCode() * 0x1F;
        return this.subCategories.hashCode() + i;
    }
}
