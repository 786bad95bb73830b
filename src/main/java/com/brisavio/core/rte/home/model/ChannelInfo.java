/*
 * Value holding five channel strings, guid, ownerId, title, channelNumber and googleDaiKey,
 * compared and hashed by value. The full constructor performs no null checks, so any field may
 * hold null. equals, hashCode and toString all tolerate null fields.
 */
package com.brisavio.core.rte.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfo {

    public final String guid;
    public final String ownerId;
    public final String title;
    public final String channelNumber;
    public final String googleDaiKey;

    public ChannelInfo() {
        this("", "", "", "", "");
    }

    public String toString() {
        return "ChannelInfo(guid=" + this.guid + ", ownerId=" + this.ownerId + ", title=" + this.title + ", channelNumber=" + this.channelNumber + ", googleDaiKey=" + this.googleDaiKey + ')';
    }

    /**
     * The int argument is ignored; this builds the same all-empty instance as the no-argument
     * constructor.
     */
    public ChannelInfo(int i) {
        this("", "", "", "", "");
    }

    /**
     * Arguments are stored as given, null included, which is why the methods below guard every
     * field.
     */
    public ChannelInfo(String guid, String ownerId, String title, String channelNumber, String googleDaiKey) {
        this.guid = guid;
        this.ownerId = ownerId;
        this.title = title;
        this.channelNumber = channelNumber;
        this.googleDaiKey = googleDaiKey;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo that = (ChannelInfo)other;
        // areEqual treats two nulls as equal and a null against a non-null as different.
        if (!Intrinsics.areEqual(this.guid, that.guid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, that.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelNumber, that.channelNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.googleDaiKey, that.googleDaiKey);
    }

    public int hashCode() {
        // A null field hashes as 0 instead of throwing; with only guid null, the result starts at
        // 0 and then folds in the other four hashes times powers of 31.
        int result = this.guid == null ? 0 : this.guid.hashCode();
        result = result * 31 + (this.ownerId == null ? 0 : this.ownerId.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.channelNumber == null ? 0 : this.channelNumber.hashCode());
        return result * 31 + (this.googleDaiKey != null ? this.googleDaiKey.hashCode() : 0);
    }
}
