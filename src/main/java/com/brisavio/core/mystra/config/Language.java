/*
 * An immutable pair of a label string and an iso string. The no-arg and int constructors both give
 * two empty strings, and the int is never read. Equality and hashing use both fields.
 */
package com.brisavio.core.mystra.config;

import T2.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
    public final String label;
    public final String iso;

    public Language() {
        this(0);
    }

    public Language(int i) {
        this("", "");
    }

    public Language(String label, String iso) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(iso, "iso");
        this.label = label;
        this.iso = iso;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        if (Intrinsics.areEqual(this.label, language.label) && Intrinsics.areEqual(this.iso, language.iso)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The result is label's hash times 31 plus iso's hash, using the same two fields as
        // equals. For the default instance both hashes are 0, so the result is 0.
        return this.iso.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return a_2.s(new StringBuilder("Language(label=").append(this.label).append(", iso="), this.iso, ')');
    }
}
