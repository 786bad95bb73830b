/*
 * Wraps a single non-null label string as a value type that compares and hashes by that string.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the config tales keep in local storage: the selected language label.
 */
public final class ConfigStorage {
    public final String languageLabel;

    /**
     * Every field takes its default.
     */
    public ConfigStorage() {
        // The default label is the empty string.
        this("");
    }

    public ConfigStorage(String languageLabel) {
        Intrinsics.checkNotNullParameter(languageLabel, "languageLabel");
        this.languageLabel = languageLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigStorage)) {
            return false;
        }
        ConfigStorage that = (ConfigStorage) other;
        return Intrinsics.areEqual(this.languageLabel, that.languageLabel);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // With only one field the hash is just the label's hash, because 0*31 adds nothing.
        result = result * 31 + (this.languageLabel == null ? 0 : this.languageLabel.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ConfigStorage(languageLabel=" + this.languageLabel + ')';
    }
}
