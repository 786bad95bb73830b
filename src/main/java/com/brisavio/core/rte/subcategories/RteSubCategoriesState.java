/*
 * Immutable holder for a list of subcategories, given value semantics by delegating equals,
 * hashCode and toString to that list. The only constructor sets the list to Kotlin's shared
 * EmptyList. As a result, every instance built here compares equal to every other and hashes as an
 * empty list.
 */
package com.brisavio.core.rte.subcategories;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderSupport;

public final class RteSubCategoriesState {
    public final List subCategories;

    public RteSubCategoriesState() {
        EmptyList emptyList = EmptyList.INSTANCE;
        subCategories = emptyList;
    }

    @Override
    public final String toString() {
        return StringBuilderSupport.appendListAndFinish(new StringBuilder("RteSubCategoriesState(subCategories="),
                subCategories, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RteSubCategoriesState)) {
            return false;
        }
        RteSubCategoriesState state = (RteSubCategoriesState) o;
        if (!Intrinsics.areEqual(subCategories, state.subCategories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return subCategories.hashCode();
    }
}
