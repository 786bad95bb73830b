/*
 * Holds the home sections as a single non-null list. The no-argument and int constructors both end
 * in the list constructor with an empty list. Equality, hash and toString all come from that list.
 */
package com.brisavio.core.mystra.home;

import text.StringBuilderExt;

import java.util.List;

import collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class HomeState
{
    public final List sections;

    public HomeState()
    {
        this(0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeState(sections=");
        return StringBuilderExt.appendList(sb, sections, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState) obj;

        if (!Intrinsics.areEqual(sections, homeState.sections)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return sections.hashCode();
    }

    /**
     * The int argument is ignored; any value yields an empty section list.
     */
    public HomeState(int mask)
    {
        this(EmptyList.INSTANCE);
    }

    public HomeState(List sections)
    {
        // Rejects null so that equals, hashCode and toString can use the list directly.
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = sections;
    }
}
