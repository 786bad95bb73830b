/*
 * Wraps one non-null list of categories as an immutable value whose equality and hash are those of
 * the list. The no-argument and marker constructors both end in the list constructor with
 * EmptyList.INSTANCE, so the null check runs for every instance.
 */
package com.brisavio.core.mystra.subcategories;

import strings.StringBuilders;

import java.util.List;

import k7.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoriesState {
    public final List categories;

    public SubCategoriesState() {
        this(0);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendClosing(new StringBuilder("SubCategoriesState(categories="), this.categories, ')');
    }

    public SubCategoriesState(int marker) {
        this(EmptyList.INSTANCE);
    }

    public SubCategoriesState(List categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SubCategoriesState)) {
            return false;
        }
        return Intrinsics.areEqual(this.categories, ((SubCategoriesState)other).categories);
    }

    @Override
    public final int hashCode() {
        // The hash is the list's hash, which is consistent with equals comparing only the list.
        return this.categories.hashCode();
    }
}
