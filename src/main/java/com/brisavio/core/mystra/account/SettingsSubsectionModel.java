/*
 * Pairs an int index with a list of subsections as an immutable value, defaulting to index 0 and
 * an empty list; equals, hashCode and toString all use both fields.
 */
package com.brisavio.core.mystra.account;

import collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SettingsSubsectionModel {

    public final int index;
    public final List subsections;

    public SettingsSubsectionModel() {
        this(0, EmptyList.INSTANCE);
    }


    public int hashCode() {
        // Integer.hashCode returns the int itself, so index 3 contributes 93 before the list's
        // hash is added.
        int result = Integer.hashCode(this.index);
        result = result * 31 + this.subsections.hashCode();
        return result;
    }


    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SettingsSubsectionModel(index=");
        sb.append(this.index);
        sb.append(", subsections=");
        sb.append(this.subsections);
        sb.append(')');
        return sb.toString();
    }

    public SettingsSubsectionModel(int index, List subsections) {
        // Only subsections is checked; index is a primitive, and any value, negatives included, is
        // accepted.
        Intrinsics.checkNotNullParameter(subsections, "subsections");
        this.index = index;
        this.subsections = subsections;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsSubsectionModel)) {
            return false;
        }
        SettingsSubsectionModel other = (SettingsSubsectionModel) o;
        if (this.index != other.index) {
            return false;
        }
        return Intrinsics.areEqual(this.subsections, other.subsections);
    }
}
