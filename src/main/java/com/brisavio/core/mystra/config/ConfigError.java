/*
 * Describes a failed configuration request as a FileType plus a non-null message, with value
 * equality and hashing over both fields. ConfigActions.Request.Error carries one as its payload.
 */
package com.brisavio.core.mystra.config;

import support.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigError {
    public final FileType type;
    public final String message;

    public ConfigError(FileType type, String message) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        this.type = type;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigError)) {
            return false;
        }
        ConfigError configError = (ConfigError) other;
        FileType thisType = this.type;
        FileType otherType = configError.type;
        if (!Intrinsics.areEqual(thisType, otherType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, configError.message)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Type hash times 31 plus message hash: a type hash of 2 and a message hash of 5 give 2 * 31 +
     * 5 = 67. This agrees with equals, which compares exactly these two fields.
     */
    public final int hashCode() {
        return this.message.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigError(type=");
        sb.append(this.type);
        sb.append(", message=");
        return DataClassSupport.closeWithString(sb, this.message, ')');
    }
}
