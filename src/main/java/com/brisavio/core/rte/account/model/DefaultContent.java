/*
 * Immutable value holding a title and a message string, with equality, hashing and text form built
 * from both fields in that order.
 */
package com.brisavio.core.rte.account.model;

import strings.StringOutline;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultContent {
    public final String title;
    public final String message;

    /**
     * Chains to the int constructor, which chains on to the two-string constructor with empty
     * strings.
     */
    public DefaultContent() {
        this(0);
    }

    public DefaultContent(int mask) {
        this("", "");
    }

    public DefaultContent(String title, String message) {
        // Both strings are checked before any field is set, so a null in either throws and no
        // object is made.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultContent)) {
            return false;
        }
        DefaultContent defaultContent = (DefaultContent) obj;
        String title = this.title;
        String otherTitle = defaultContent.title;
        if (!Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        String message = this.message;
        String otherMessage = defaultContent.message;
        if (!Intrinsics.areEqual(message, otherMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title is weighted by 31, so field order matters: title "a" with message "b" gives
        // 97*31+98 = 3105, and the swapped pair gives 98*31+97 = 3135.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String title = this.title;
        return StringOutline.appendAndClose(new StringBuilder("DefaultContent(title=").append(title).append(", message="), this.message, ')');
    }
}
