/*
 * Immutable value of twelve login fields: status and message text, an association code, an
 * activated flag, two zone strings, a token, and profile data (first name, age, birth year, email,
 * gender). Every string argument is checked for null, while the boolean and the two ints are taken
 * as given. equals, hashCode and toString each walk the fields in declaration order.
 */
package com.brisavio.core.rte.account.model;

import strings.StringOutline;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {
    public final String status;
    public final String message;
    public final String associationCode;
    public final boolean activated;
    public final String zones;
    public final String geoTagZones;
    public final String mpxToken;
    public final String firstName;
    public final int age;
    public final int birthYear;
    public final String email;
    public final String gender;

    public LoginResponse() {
        this(0);
    }

    /**
     * Defaults are empty strings, false for activated and zero for age and birthYear; nothing
     * separates this default from a built response holding the same values.
     */
    public LoginResponse(int mask) {
        this("", "", "", false, "", "", "", "", 0, 0, "", "");
    }

    /**
     * Arguments follow field order; age and birthYear have no range check, so any int, negative
     * included, is stored.
     */
    public LoginResponse(String status, String message, String associationCode, boolean activated, String zones, String geoTagZones, String mpxToken, String firstName, int age, int birthYear, String email, String gender) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(associationCode, "associationCode");
        Intrinsics.checkNotNullParameter(zones, "zones");
        Intrinsics.checkNotNullParameter(geoTagZones, "geoTagZones");
        Intrinsics.checkNotNullParameter(mpxToken, "mpxToken");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.status = status;
        this.message = message;
        this.associationCode = associationCode;
        this.activated = activated;
        this.zones = zones;
        this.geoTagZones = geoTagZones;
        this.mpxToken = mpxToken;
        this.firstName = firstName;
        this.age = age;
        this.birthYear = birthYear;
        this.email = email;
        this.gender = gender;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResponse)) {
            return false;
        }
        // Fields are compared one by one in declaration order and the first mismatch returns
        // false; strings go through Intrinsics.areEqual, primitives through !=.
        LoginResponse loginResponse = (LoginResponse) obj;
        String status = this.status;
        String otherStatus = loginResponse.status;
        if (!Intrinsics.areEqual(status, otherStatus)) {
            return false;
        }
        String message = this.message;
        String otherMessage = loginResponse.message;
        if (!Intrinsics.areEqual(message, otherMessage)) {
            return false;
        }
        String associationCode = this.associationCode;
        String otherAssociationCode = loginResponse.associationCode;
        if (!Intrinsics.areEqual(associationCode, otherAssociationCode)) {
            return false;
        }
        boolean activated = this.activated;
        boolean otherActivated = loginResponse.activated;
        // activated takes part in equality, so two responses differing only in this flag are
        // unequal.
        if (activated != otherActivated) {
            return false;
        }
        String zones = this.zones;
        String otherZones = loginResponse.zones;
        if (!Intrinsics.areEqual(zones, otherZones)) {
            return false;
        }
        String geoTagZones = this.geoTagZones;
        String otherGeoTagZones = loginResponse.geoTagZones;
        if (!Intrinsics.areEqual(geoTagZones, otherGeoTagZones)) {
            return false;
        }
        String mpxToken = this.mpxToken;
        String otherMpxToken = loginResponse.mpxToken;
        if (!Intrinsics.areEqual(mpxToken, otherMpxToken)) {
            return false;
        }
        String firstName = this.firstName;
        String otherFirstName = loginResponse.firstName;
        if (!Intrinsics.areEqual(firstName, otherFirstName)) {
            return false;
        }
        int age = this.age;
        int otherAge = loginResponse.age;
        if (age != otherAge) {
            return false;
        }
        int birthYear = this.birthYear;
        int otherBirthYear = loginResponse.birthYear;
        if (birthYear != otherBirthYear) {
            return false;
        }
        String email = this.email;
        String otherEmail = loginResponse.email;
        if (!Intrinsics.areEqual(email, otherEmail)) {
            return false;
        }
        String gender = this.gender;
        String otherGender = loginResponse.gender;
        if (!Intrinsics.areEqual(gender, otherGender)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first three strings are chained: status is scaled by 31, and message and
        // associationCode join through StringOutline.mixHash.
        int result = StringOutline.mixHash(StringOutline.mixHash(this.status.hashCode() * 31, 31, this.message), 31, this.associationCode);
        // activated joins as 1 or 0, then the zone, token and name strings, then age and birthYear
        // are added directly: with running value R before age, age 30 and birthYear 1990 give
        // ((R+30)*31+1990)*31 = R*961 + 90520, and int overflow wraps silently.
        result = StringOutline.mixHash(((StringOutline.mixHash(StringOutline.mixHash(StringOutline.mixHash(StringOutline.mixHash((result + (this.activated ? 1 : 0)) * 31, 31, this.zones), 31, this.geoTagZones), 31, this.mpxToken), 31, this.firstName) + this.age) * 31 + this.birthYear) * 31, 31, this.email);
        // gender is added last without a further multiply, so reordering the fields would change
        // every hash.
        return this.gender.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginResponse(status=");
        sb.append(this.status);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", associationCode=");
        sb.append(this.associationCode);
        sb.append(", activated=");
        // Booleans and ints print through StringBuilder's own overloads, as true or false and as
        // decimal digits.
        sb.append(this.activated);
        sb.append(", zones=");
        sb.append(this.zones);
        sb.append(", geoTagZones=");
        sb.append(this.geoTagZones);
        sb.append(", mpxToken=");
        // mpxToken and email appear in the text as well, so their full values go wherever this
        // string is written.
        sb.append(this.mpxToken);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", birthYear=");
        sb.append(this.birthYear);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", gender=");
        return StringOutline.appendAndClose(sb, this.gender, ')');
    }
}
