/*
 * Immutable wrapper around a single key string, compared by value. The default constructors store
 * an empty key. equals compares keys null-safely, and hashCode is the key's own hash, so it needs
 * a non-null key.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class Parameter {
    public final String key;

    public Parameter() {
        this(0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Parameter(key=");
        sb.append(this.key);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The int argument is never read; it routes the default constructor to an empty key.
     */
    public Parameter(int ignored) {
        this("");
    }

    public Parameter(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Parameter)) {
            return false;
        }
        Parameter parameter = (Parameter) other;
        if (!Intrinsics.areEqual(this.key, parameter.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // No 31 multiplier is needed for a single field, so Parameter("a") hashes exactly like the
        // string "a".
        return this.key.hashCode();
    }
}
