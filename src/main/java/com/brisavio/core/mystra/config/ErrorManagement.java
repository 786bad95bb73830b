/*
 * An immutable value holding three strings: an error id, a popup error code and a popup error
 * message. The no-arg constructor goes through the int constructor to the three-string one.
 * Equality, hashing and the text form all cover the same three fields.
 */
package com.brisavio.core.mystra.config;

import T2.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorManagement {

    public final String errorId;
    public final String popupErrorCode;
    public final String popupErrorMessage;

    public ErrorManagement() {
        this(0);
    }

    /**
     * The int argument is never read. This constructor, and through it the no-arg one, always
     * yields an instance whose three strings are all empty.
     */
    public ErrorManagement(int i) {
        this("", "", "");
    }

    /**
     * Every argument is null-checked before it is assigned, so a built instance never holds a null
     * field; hashCode depends on that when it calls hashCode on errorId and popupErrorMessage.
     */
    public ErrorManagement(String error_id, String popup_error_code, String popup_error_message) {
        Intrinsics.checkNotNullParameter(error_id, "error_id");
        Intrinsics.checkNotNullParameter(popup_error_code, "popup_error_code");
        Intrinsics.checkNotNullParameter(popup_error_message, "popup_error_message");
        this.errorId = error_id;
        this.popupErrorCode = popup_error_code;
        this.popupErrorMessage = popup_error_message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorManagement)) {
            return false;
        }
        ErrorManagement errorManagement = (ErrorManagement) obj;
        if (Intrinsics.areEqual(this.errorId, errorManagement.errorId) && Intrinsics.areEqual(this.popupErrorCode, errorManagement.popupErrorCode) && Intrinsics.areEqual(this.popupErrorMessage, errorManagement.popupErrorMessage)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.popupErrorMessage.hashCode() + a_2.i(this.errorId.hashCode() * 31, 31, this.popupErrorCode);
    }

    public final String toString() {
        String str = this.errorId;
        String str2 = this.popupErrorCode;
        return a_2.s(new StringBuilder("ErrorManagement(error_id=").append(str).append(", popup_error_code=").append(str2)
                .append(", popup_error_message="), this.popupErrorMessage, ')');
    }
}
