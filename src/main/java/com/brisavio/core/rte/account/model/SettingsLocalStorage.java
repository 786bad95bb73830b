/*
 * Immutable set of four boolean playback preferences; the no-argument constructor turns all of
 * them off, and equality, hashing and text form cover the four flags in declaration order.
 */
package com.brisavio.core.rte.account.model;

import flags.FlagOutline;

public final class SettingsLocalStorage {
    public final boolean subtitlesEnabled;
    public final boolean audioDescriptionEnabled;
    public final boolean irishSignEnabled;
    public final boolean autoplayEnabled;

    /**
     * Delegates to the four-flag constructor declared further down.
     */
    public SettingsLocalStorage() {
        this(false, false, false, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsLocalStorage)) {
            return false;
        }
        // No null checks are needed since every field is a primitive boolean; the first differing
        // flag returns false.
        SettingsLocalStorage settingsLocalStorage = (SettingsLocalStorage) obj;
        boolean subtitlesEnabled = this.subtitlesEnabled;
        boolean otherSubtitlesEnabled = settingsLocalStorage.subtitlesEnabled;
        if (subtitlesEnabled != otherSubtitlesEnabled) {
            return false;
        }
        boolean audioDescriptionEnabled = this.audioDescriptionEnabled;
        boolean otherAudioDescriptionEnabled = settingsLocalStorage.audioDescriptionEnabled;
        if (audioDescriptionEnabled != otherAudioDescriptionEnabled) {
            return false;
        }
        boolean irishSignEnabled = this.irishSignEnabled;
        boolean otherIrishSignEnabled = settingsLocalStorage.irishSignEnabled;
        if (irishSignEnabled != otherIrishSignEnabled) {
            return false;
        }
        boolean autoplayEnabled = this.autoplayEnabled;
        boolean otherAutoplayEnabled = settingsLocalStorage.autoplayEnabled;
        if (autoplayEnabled != otherAutoplayEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each flag acts as a base-31 digit of 0 or 1, so all sixteen combinations hash
        // differently: all true gives ((31+1)*31+1)*31+1 = 30784, and all false gives 0.
        int result = (this.subtitlesEnabled ? 1 : 0) * 31;
        result = (result + (this.audioDescriptionEnabled ? 1 : 0)) * 31;
        result = (result + (this.irishSignEnabled ? 1 : 0)) * 31;
        return result + (this.autoplayEnabled ? 1 : 0);
    }

    /**
     * Takes the flags in field order; swapping two arguments at a call site compiles but stores
     * the wrong preferences.
     */
    public SettingsLocalStorage(boolean subtitlesEnabled, boolean audioDescriptionEnabled, boolean irishSignEnabled, boolean autoplayEnabled) {
        this.subtitlesEnabled = subtitlesEnabled;
        this.audioDescriptionEnabled = audioDescriptionEnabled;
        this.irishSignEnabled = irishSignEnabled;
        this.autoplayEnabled = autoplayEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsLocalStorage(subtitlesEnabled=");
        sb.append(this.subtitlesEnabled);
        sb.append(", audioDescriptionEnabled=");
        sb.append(this.audioDescriptionEnabled);
        sb.append(", irishSignEnabled=");
        sb.append(this.irishSignEnabled);
        sb.append(", autoplayEnabled=");
        // autoplayEnabled is written through FlagOutline.appendBooleanAndClose together with the
        // closing parenthesis.
        return FlagOutline.appendBooleanAndClose(sb, this.autoplayEnabled, ')');
    }
}
