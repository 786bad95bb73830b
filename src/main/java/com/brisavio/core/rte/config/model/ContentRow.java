/*
 * Wraps one QueryParams, which may not be null, and hands equality and hashing to it, so two rows
 * are equal exactly when their QueryParams are equal.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * The query parameters of one kind of content row.
 */
public final class ContentRow {
    public final QueryParams queryParams;

    /**
     * Every field takes its default.
     */
    public ContentRow() {
        // Each default row gets a fresh QueryParams, so defaults never share one instance.
        this(new QueryParams());
    }

    public ContentRow(QueryParams queryParams) {
        Intrinsics.checkNotNullParameter(queryParams, "queryParams");
        this.queryParams = queryParams;
    }

    /**
     * The int argument is ignored; the query parameters take their defaults.
     */
    public ContentRow(int ignored) {
        this();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentRow)) {
            return false;
        }
        ContentRow that = (ContentRow) other;
        return Intrinsics.areEqual(this.queryParams, that.queryParams);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // The row's hash is the QueryParams hash, because the starting 0 times 31 adds nothing.
        result = result * 31 + (this.queryParams == null ? 0 : this.queryParams.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ContentRow(queryParams=" + this.queryParams + ')';
    }
}
