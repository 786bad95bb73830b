/*
 * Immutable name/value string pair with value equality. The no-arg and int constructors both store
 * two empty strings. equals compares name and then value null-safely; hashCode calls hashCode on
 * both fields, so it needs them non-null.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueParameters {
    public final String name;
    public final String value;

    public KeyValueParameters() {
        this(0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KeyValueParameters(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }

    /**
     * The int argument is unused; it only picks the overload that supplies the empty-string
     * defaults.
     */
    public KeyValueParameters(int ignored) {
        this("", "");
    }

    public KeyValueParameters(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValueParameters)) {
            return false;
        }
        KeyValueParameters parameters = (KeyValueParameters) other;
        if (!Intrinsics.areEqual(this.name, parameters.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, parameters.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name*31 + value; both fields are empty by default, giving 0, and a pair with swapped
        // non-equal strings usually hashes differently because only name is multiplied.
        int result = this.name.hashCode() * 31;
        return this.value.hashCode() + result;
    }
}
