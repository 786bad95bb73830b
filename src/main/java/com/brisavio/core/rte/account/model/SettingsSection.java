/*
 * Immutable value of a section title, a type and a subsection URL, with equality, hashing and text
 * form over the three in that order.
 */
package com.brisavio.core.rte.account.model;

import strings.StringOutline;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSection {
    public final String title;
    public final String type;
    public final String subsectionUrl;

    /**
     * Only title and subsectionUrl go through Intrinsics.e; type is stored as given.
     */
    public SettingsSection(String title, String type, String subsectionUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subsectionUrl, "subsectionUrl");
        this.title = title;
        // type may therefore be null, and code that reads it must allow for that.
        this.type = type;
        this.subsectionUrl = subsectionUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsSection)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so sections whose type is null on both
        // sides can still match.
        SettingsSection settingsSection = (SettingsSection) obj;
        String title = this.title;
        String otherTitle = settingsSection.title;
        if (!Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        String type = this.type;
        String otherType = settingsSection.type;
        if (!Intrinsics.areEqual(type, otherType)) {
            return false;
        }
        String subsectionUrl = this.subsectionUrl;
        String otherSubsectionUrl = settingsSection.subsectionUrl;
        if (!Intrinsics.areEqual(subsectionUrl, otherSubsectionUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type reaches StringOutline.mixHash as it is, possibly null; title is scaled by 31 first
        // and subsectionUrl is added last.
        return this.subsectionUrl.hashCode() + StringOutline.mixHash(this.title.hashCode() * 31, 31, this.type);
    }

    @Override
    public final String toString() {
        String title = this.title;
        StringBuilder sb = new StringBuilder("SettingsSection(title=");
        sb.append(title);
        sb.append(", type=");
        // StringBuilder writes a null type as the text null.
        sb.append(this.type);
        sb.append(", subsectionUrl=");
        return StringOutline.appendAndClose(sb, this.subsectionUrl, ')');
    }
}
