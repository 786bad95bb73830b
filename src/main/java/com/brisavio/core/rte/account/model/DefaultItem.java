/*
 * Immutable pair of a title string and a DefaultContent, compared, hashed and printed through
 * both, with the content side handled by DefaultContent's own methods.
 */
package com.brisavio.core.rte.account.model;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultItem {
    public final String title;
    public final DefaultContent content;

    public DefaultItem() {
        this(0);
    }

    /**
     * Builds an empty title and a DefaultContent whose fields are empty as well, so the default
     * holds no null anywhere.
     */
    public DefaultItem(int mask) {
        this("", new DefaultContent(0));
    }

    public DefaultItem(String title, DefaultContent content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultItem)) {
            return false;
        }
        DefaultItem defaultItem = (DefaultItem) obj;
        String title = this.title;
        String otherTitle = defaultItem.title;
        if (!Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        DefaultContent content = this.content;
        DefaultContent otherContent = defaultItem.content;
        // Equality is deep: two items with separately built but equal DefaultContent values
        // compare equal.
        if (!Intrinsics.areEqual(content, otherContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses DefaultContent.hashCode, which keeps the hash consistent with the deep equality
        // above.
        return this.content.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DefaultItem(title=" + this.title + ", content=" + this.content + ")";
    }
}
