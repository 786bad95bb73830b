/*
 * Carries an error message and type as non-null strings, compared and hashed by value; the
 * no-argument constructor fills both with empty strings.
 */
package com.brisavio.core.mystra.detail;

import util.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DetailError {

    public final String message;
    public final String type;

    public DetailError() {
        this("", "");
    }

    public DetailError(String message, String type) {
        // Both checks run before any assignment, which lets hashCode and toString use the fields
        // without null guards.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(type, "type");
        this.message = message;
        this.type = type;
    }

    public DetailError(int i) {
        this("", "");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailError)) {
            return false;
        }
        DetailError detailError = (DetailError) obj;
        return Intrinsics.areEqual(this.message, detailError.message) && Intrinsics.areEqual(this.type, detailError.type);
    }

    @Override
    public final int hashCode() {
        // Weights the message by 31 and adds the type, as in DetailActions.Detail.Error: message
        // "a" (97) with type "b" (98) gives 3105.
        return this.type.hashCode() + this.message.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("DetailError(message=").append(this.message).append(", type="), this.type, ')');
    }
}
