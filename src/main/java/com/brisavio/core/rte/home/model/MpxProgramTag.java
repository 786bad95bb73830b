/*
 * Holds a scheme and title pair, both non-null, and compares it by value; the no-argument and int
 * constructors both give a tag with two empty strings.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class MpxProgramTag {
    public final String scheme;
    public final String title;

    public MpxProgramTag(String scheme, String title) {
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        Intrinsics.checkNotNullParameter(title, "title");
        this.scheme = scheme;
        this.title = title;
    }

    @Override
    public String toString() {
        return "MpxProgramTag(scheme=" + this.scheme + ", title=" + this.title + ')';
    }

    public MpxProgramTag() {
        this(0);
    }

    public MpxProgramTag(int unused) {
        this("", "");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MpxProgramTag)) {
            return false;
        } else {
            MpxProgramTag tag = (MpxProgramTag) o;
            if (!Intrinsics.areEqual(this.scheme, tag.scheme)) {
                return false;
            } else {
                return !Intrinsics.areEqual(this.title, tag.title) ? false : true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Both fields are checked non-null in the constructor, so they are hashed without guards;
        // scheme "a" and title "b" give 97 * 31 + 98 = 3105.
        int result = this.scheme.hashCode();
        return result * 31 + this.title.hashCode();
    }
}
