/*
 * Immutable group of four query strings named fields, range, schema and sort, nested as each
 * ContentRow's queryParams and compared by value. The default constructors store four empty
 * strings. equals compares the four fields in declaration order and null-safely, while hashCode
 * dereferences each field and therefore needs all four to be non-null. Because
 * PayloadFieldsMapping builds its hash from these objects, this hash decides how mappings spread
 * in hashed collections.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class QueryParams {
    public final String fields;
    public final String range;
    public final String schema;
    public final String sort;

    public QueryParams() {
        this(0);
    }

    @Override
    public final int hashCode() {
        // The fields are folded as ((fields*31 + range)*31 + schema)*31 + sort; with all four
        // empty, the result is 0.
        int result = this.fields.hashCode() * 31;
        result = (result + this.range.hashCode()) * 31;
        result = (result + this.schema.hashCode()) * 31;
        return this.sort.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("QueryParams(fields=");
        sb.append(this.fields);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", schema=");
        sb.append(this.schema);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(')');
        return sb.toString();
    }

    public QueryParams(int ignored) {
        // The int argument is unused; it only routes to the four-string constructor with empty
        // defaults.
        this("", "", "", "");
    }

    /**
     * All four parameters are String, so a swapped argument still compiles; the order is fields,
     * range, schema, sort.
     */
    public QueryParams(String fields, String range, String schema, String sort) {
        this.fields = fields;
        this.range = range;
        this.schema = schema;
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryParams)) {
            return false;
        }
        QueryParams params = (QueryParams) other;
        // The checks stop at the first mismatched field, and null-safe comparison keeps a null
        // field from throwing here, unlike in hashCode.
        if (!Intrinsics.areEqual(this.fields, params.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.range, params.range)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schema, params.schema)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sort, params.sort)) {
            return false;
        }
        return true;
    }
}
