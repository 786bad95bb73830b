/*
 * Holds a key and a value, either of which may be null, with equality and hashing over both.
 */
package com.brisavio.core.mystra.utils;

import kotlin.jvm.internal.Intrinsics;

/**
 * A key with its value.
 */
public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair that = (KeyValuePair) other;
        // Intrinsics.areEqual treats two nulls as equal, so two pairs that both hold nulls are
        // equal.
        return Intrinsics.areEqual(this.key, that.key)
                && Intrinsics.areEqual(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0, so key "a" with a null value hashes to 97 * 31 = 3007.
        int result = this.key == null ? 0 : this.key.hashCode();
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "KeyValuePair(key=" + this.key + ", value=" + this.value + ')';
    }
}
