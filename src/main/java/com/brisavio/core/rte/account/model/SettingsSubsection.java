package com.brisavio.core.rte.account.model;

import strings.StringOutline;

import w7.j_2;

/**
 * Immutable five-string value. Equality and hashing use every field, in declaration order.
 */
public final class SettingsSubsection {
    public final String title;
    public final String type;
    public final String action;
    public final String contentTitle;
    public final String content;

    /**
     * Only title, contentTitle and content go through j_2.e; type and action are stored as given.
     */
    public SettingsSubsection(String title, String type, String action, String contentTitle, String content) {
        j_2.e(title, "title");
        j_2.e(contentTitle, "contentTitle");
        j_2.e(content, "content");
        this.title = title;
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
        SettingsSubsection settingsSubsection = (SettingsSubsection) obj;
        String title = this.title;
        String otherTitle = settingsSubsection.title;
        if (!j_2.a(title, otherTitle)) {
            return false;
        }
        String type = this.type;
        String otherType = settingsSubsection.type;
        if (!j_2.a(type, otherType)) {
            return false;
        }
        String action = this.action;
        String otherAction = settingsSubsection.action;
        if (!j_2.a(action, otherAction)) {
            return false;
        }
        String contentTitle = this.contentTitle;
        String otherContentTitle = settingsSubsection.contentTitle;
        if (!j_2.a(contentTitle, otherContentTitle)) {
            return false;
        }
        String content = this.content;
        String otherContent = settingsSubsection.content;
        if (!j_2.a(content, otherContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title, type, action and contentTitle are chained with a multiplier of 31 between each
        // step; content is then added last with no multiplier.
        return this.content.hashCode() + StringOutline.mixHash(StringOutline.mixHash(StringOutline.mixHash(this.title.hashCode() * 31, 31, this.type), 31, this.action), 31, this.contentTitle);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsSubsection(title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", contentTitle=");
        sb.append(this.contentTitle);
        sb.append(", content=");
        return StringOutline.appendAndClose(sb, this.content, ')');
    }
}
