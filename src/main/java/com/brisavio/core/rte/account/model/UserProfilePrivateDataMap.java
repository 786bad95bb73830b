/*
 * Holds five per-profile player and parental-control settings as immutable strings, with
 * value-based equality, hashing and a text form built from all five. The full constructor rejects
 * null for each field, so hashCode can call hashCode on every field without a null check. The int
 * and no-arg constructors chain down to it with five empty strings.
 */
package com.brisavio.core.rte.account.model;

import kotlin.jvm.internal.Intrinsics;

import util.DataClassUtils;

public final class UserProfilePrivateDataMap {

    public final String playerCaptions;

    public final String playerAudioLang;

    public final String parentalControlActive;

    public final String playerAutoplay;

    public final String playerSignLang;

    @Override
    public final String toString() {
        // Lists the fields in constructor order, not declaration order, and passes playerAutoplay
        // to appendAndFinish together with the closing parenthesis.
        return DataClassUtils.appendAndFinish(new StringBuilder("UserProfilePrivateDataMap(playerAudioLang=").append(playerAudioLang)
                .append(", playerSignLang=").append(playerSignLang).append(", playerCaptions=").append(playerCaptions)
                .append(", parentalControlActive=").append(parentalControlActive).append(", playerAutoplay="), playerAutoplay, ')');
    }

    @Override
    public final int hashCode() {
        // Folds the first four fields, in constructor order, through hashStep with 31 as the
        // multiplier and then adds playerAutoplay's hash last. Because equals compares the same
        // five strings, two equal maps get the same hash.
        int i = DataClassUtils.hashStep(DataClassUtils.hashStep(DataClassUtils.hashStep(playerAudioLang.hashCode() * 31, 31, playerSignLang), 31, playerCaptions), 31, parentalControlActive);
        return playerAutoplay.hashCode() + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserProfilePrivateDataMap)) return false;
        UserProfilePrivateDataMap it = (UserProfilePrivateDataMap) obj;
        // Compares field by field with null-safe equality and stops at the first mismatch.
        if (!Intrinsics.areEqual(this.playerAudioLang, it.playerAudioLang)) return false;
        if (!Intrinsics.areEqual(playerSignLang, it.playerSignLang)) return false;
        if (!Intrinsics.areEqual(playerCaptions, it.playerCaptions)) return false;
        if (!Intrinsics.areEqual(parentalControlActive, it.parentalControlActive)) return false;
        if (!Intrinsics.areEqual(playerAutoplay, it.playerAutoplay)) return false;
        return true;
    }

    public UserProfilePrivateDataMap(String playerAudioLang, String playerSignLang, String playerCaptions,
            String parentalControlActive, String playerAutoplay) {
        Intrinsics.checkNotNullParameter(playerAudioLang, "playerAudioLang");
        Intrinsics.checkNotNullParameter(playerSignLang, "playerSignLang");
        Intrinsics.checkNotNullParameter(playerCaptions, "playerCaptions");
        Intrinsics.checkNotNullParameter(parentalControlActive, "parentalControlActive");
        Intrinsics.checkNotNullParameter(playerAutoplay, "playerAutoplay");
        this.playerAudioLang = playerAudioLang;
        this.playerSignLang = playerSignLang;
        this.playerCaptions = playerCaptions;
        this.parentalControlActive = parentalControlActive;
        this.playerAutoplay = playerAutoplay;
    }

    // Every field starts out empty.
    public UserProfilePrivateDataMap(int i) {
        // The int argument is ignored, so any value gives the same map.
        this("", "", "", "", "");
    }

    public UserProfilePrivateDataMap() {
        // Passes 0 only to reach the empty-string constructor.
        this(0);
    }
}
