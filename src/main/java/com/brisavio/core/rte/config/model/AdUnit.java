/*
 * Holds one ad unit entry: logged and notLogged strings, which may be null, plus a required
 * MediaType and PlatformType. Equality compares all four fields, and hashCode folds them in the
 * order logged, notLogged, type, platform.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnit {
    public final String logged;
    public final String notLogged;
    public final PlatformType platform;
    public final MediaType type;

    public AdUnit() {
        this(0);
    }

    // Creates an ad unit with every field at its default value.
    public AdUnit(int marker) {
        // Defaults use empty strings rather than null for logged and notLogged, though the main
        // constructor accepts null for both.
        this("", "", new MediaType(0), new PlatformType(null, null, null, null, null, null, null, null, null, null, 2047));
    }

    /**
     * Only type and platform are checked for null, which lets hashCode call them directly.
     */
    public AdUnit(String logged, String notLogged, MediaType type, PlatformType platform) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(platform, "platform");
        this.logged = logged;
        this.notLogged = notLogged;
        this.type = type;
        this.platform = platform;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdUnit)) {
            return false;
        }
        AdUnit adUnit = (AdUnit) other;
        if (Intrinsics.areEqual(this.logged, adUnit.logged) && Intrinsics.areEqual(this.notLogged, adUnit.notLogged) && Intrinsics.areEqual(this.type, adUnit.type) && Intrinsics.areEqual(this.platform, adUnit.platform)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String logged = this.logged;
        int hashCode = (logged == null ? 0 : logged.hashCode()) * 31;
        String notLogged = this.notLogged;
        int hashCode2 = (hashCode + (notLogged != null ? notLogged.hashCode() : 0)) * 31;
        // With the default empty strings the first two steps give 0, so the result reduces to
        // type.hashCode() * 31 + platform.hashCode().
        return this.platform.hashCode() + ((this.type.hashCode() + hashCode2) * 31);
    }

    @Override
    public final String toString() {
        return "AdUnit(logged=" + this.logged + ", notLogged=" + this.notLogged + ", type=" + this.type + ", platform=" + this.platform + ")";
    }
}
