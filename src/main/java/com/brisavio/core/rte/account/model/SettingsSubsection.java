/*
 * Immutable value of five strings describing a settings entry: title, type, action, contentTitle
 * and content. Equality, hashing and text form cover all five in declaration order.
 */
package com.brisavio.core.rte.account.model;

import strings.StringOutline;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSubsection {
    public final String title;
    public final String type;
    public final String action;
    public final String contentTitle;
    public final String content;

    /**
     * Only title, contentTitle and content go through Intrinsics.e; type and action are stored as given.
     */
    public SettingsSubsection(String title, String type, String action, String contentTitle, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        // type and action may thus hold null, and readers of these fields must handle that.
        this.type = type;
        this.action = action;
        this.contentTitle = contentTitle;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsSubsection)) {
            return false;
        }
        // Comparison runs title, type, action, contentTitle, content and stops at the first
        // difference; Intrinsics.areEqual makes a null type or action equal only to another null.
        SettingsSubsection settingsSubsection = (SettingsSubsection) obj;
        String title = this.title;
        String otherTitle = settingsSubsection.title;
        if (!Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        String type = this.type;
        String otherType = settingsSubsection.type;
        if (!Intrinsics.areEqual(type, otherType)) {
            return false;
        }
        String action = this.action;
        String otherAction = settingsSubsection.action;
        if (!Intrinsics.areEqual(action, otherAction)) {
            return false;
        }
        String contentTitle = this.contentTitle;
        String otherContentTitle = settingsSubsection.contentTitle;
        if (!Intrinsics.areEqual(contentTitle, otherContentTitle)) {
            return false;
        }
        String content = this.content;
        String otherContent = settingsSubsection.content;
        if (!Intrinsics.areEqual(content, otherContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title is scaled by 31, then type, action and contentTitle join through nested
        // StringOutline.mixHash calls, which receive type and action even when null; content is
        // added last without scaling.
        return this.content.hashCode() + StringOutline.mixHash(StringOutline.mixHash(StringOutline.mixHash(this.title.hashCode() * 31, 31, this.type), 31, this.action), 31, this.contentTitle);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsSubsection(title=");
        sb.append(this.title);
        sb.append(", type=");
        // StringBuilder writes a null type or action as the text null, so a missing value and the
        // literal string null print alike.
        sb.append(this.type);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", contentTitle=");
        sb.append(this.contentTitle);
        sb.append(", content=");
        return StringOutline.appendAndClose(sb, this.content, ')');
    }
}
