/*
 * Holds one immutable snapshot of account data: sign-in status and tokens, popup text, favourites
 * and settings lists, a PIN check result, profile details and viewing preferences. Values are
 * replaced rather than changed. The no-argument constructor gives the initial state. copyDefault
 * builds a changed copy, taking each field from its arguments or, where a mask bit is set, from an
 * existing state. Every path ends in the full constructor, which rejects null for every reference
 * field. equals and hashCode use the same fields in the same order, so equal states hash alike.
 */
package com.brisavio.core.mystra.account;

import collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public and final, so a state cannot be reassigned after construction; to change a
 * value, build a new instance through copyDefault.
 */
public final class AccountState {

    /**
     * ip is declared first, but it is the second-to-last constructor argument, and copyDefault
     * keeps it with mask bit 16777216, not bit 1.
     */
    public final String ip;
    public final String loginError;
    public final String authToken;
    public final String email;
    public final boolean isSignedIn;
    public final boolean isKidsMode;
    public final String popupMessage;
    public final String popupButtonLabel;

    /**
     * These three raw lists are EmptyList.INSTANCE in the initial state; the declarations do not
     * fix their element types.
     */
    public final List favourites;
    public final List settingsEntries;
    public final List settingsSubsections;
    /**
     * Starts as a ReadonlyItem built with mask 12 and an empty title and content.
     */
    public final SettingsEntry.ReadonlyItem defaultItem;
    /**
     * Starts as PinResult.Unknown; equals compares it by identity rather than through equals().
     */
    public final PinResult pinCheckResult;

    public final String associationCode;
    public final String firstName;
    public final String gender;
    public final int age;
    public final int birthYear;
    public final String country;

    public final boolean subtitlesEnabled;
    public final boolean irishSignEnabled;
    public final boolean audioDescriptionEnabled;
    public final boolean parentalControlEnabled;
    /**
     * autoplayEnabled is the only flag that starts true in the initial state; every other boolean
     * starts false.
     */
    public final boolean autoplayEnabled;
    public final boolean pinNotSetted;
    public final boolean deviceIdUpdate;

    /**
     * Passes 0 to the int constructor, which ignores it, so this gives the same initial state.
     */
    public AccountState() {
        this(0);
    }

    // The argument is not used; this builds the initial state.
    public AccountState(int mask) {
        // Arguments follow the full constructor's order: empty loginError, authToken and email,
        // both flags false, empty popup texts, three empty lists, and so on down to an empty ip
        // and deviceIdUpdate false.
        this("",
                "",
                "",
                false,
                false,
                "",
                "",
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                new SettingsEntry.ReadonlyItem(12, "", ""),
                PinResult.Unknown,
                "",
                "",
                "",
                0,
                0,
                "",
                false,
                false,
                false,
                false,
                true,
                false,
                "",
                false
        );
    }

    // Each set bit of mask keeps the matching field of accountState instead of the argument.
    public static AccountState copyDefault(AccountState accountState, String loginError, String authToken, String email,
            boolean isSignedIn, boolean isKidsMode, String popupMessage, String popupButtonLabel, List favourites,
            List settingsEntries, ArrayList settingsSubsections, SettingsEntry.ReadonlyItem defaultItem,
            PinResult pinCheckResult, String associationCode, String firstName, String gender, int age, int birthYear,
            String country, boolean subtitlesEnabled, boolean irishSignEnabled, boolean audioDescriptionEnabled,
            boolean parentalControlEnabled, boolean autoplayEnabled, boolean pinNotSetted, String ip,
            boolean deviceIdUpdate, int mask) {
        // Bits follow constructor order from the lowest: 1 is loginError, 2 authToken, 4 email, up
        // to 33554432 for deviceIdUpdate. Mask 0 takes every argument as given and never reads
        // accountState, so accountState may then be null. Mask 67108863 (all 26 bits) reproduces
        // accountState's fields. For example, mask 5 keeps loginError and email from accountState
        // and takes the arguments for the rest.
        if ((mask & 1) != 0) {
            loginError = accountState.loginError;
        }
        if ((mask & 2) != 0) {
            authToken = accountState.authToken;
        }
        if ((mask & 4) != 0) {
            email = accountState.email;
        }
        if ((mask & 8) != 0) {
            isSignedIn = accountState.isSignedIn;
        }
        if ((mask & 16) != 0) {
            isKidsMode = accountState.isKidsMode;
        }
        if ((mask & 32) != 0) {
            popupMessage = accountState.popupMessage;
        }
        if ((mask & 64) != 0) {
            popupButtonLabel = accountState.popupButtonLabel;
        }
        if ((mask & 128) != 0) {
            favourites = accountState.favourites;
        }
        if ((mask & 256) != 0) {
            settingsEntries = accountState.settingsEntries;
        }
        // settingsSubsections arrives typed as ArrayList, but accountState's field is a List, so
        // the merged value goes through a List-typed local.
        List subsections = settingsSubsections;
        if ((mask & 512) != 0) {
            subsections = accountState.settingsSubsections;
        }
        if ((mask & 1024) != 0) {
            defaultItem = accountState.defaultItem;
        }
        if ((mask & 2048) != 0) {
            pinCheckResult = accountState.pinCheckResult;
        }
        if ((mask & 4096) != 0) {
            associationCode = accountState.associationCode;
        }
        if ((mask & 8192) != 0) {
            firstName = accountState.firstName;
        }
        if ((mask & 16384) != 0) {
            gender = accountState.gender;
        }
        if ((mask & 32768) != 0) {
            age = accountState.age;
        }
        if ((mask & 65536) != 0) {
            birthYear = accountState.birthYear;
        }
        if ((mask & 131072) != 0) {
            country = accountState.country;
        }
        if ((mask & 262144) != 0) {
            subtitlesEnabled = accountState.subtitlesEnabled;
        }
        if ((mask & 524288) != 0) {
            irishSignEnabled = accountState.irishSignEnabled;
        }
        if ((mask & 1048576) != 0) {
            audioDescriptionEnabled = accountState.audioDescriptionEnabled;
        }
        if ((mask & 2097152) != 0) {
            parentalControlEnabled = accountState.parentalControlEnabled;
        }
        if ((mask & 4194304) != 0) {
            autoplayEnabled = accountState.autoplayEnabled;
        }
        if ((mask & 8388608) != 0) {
            pinNotSetted = accountState.pinNotSetted;
        }
        if ((mask & 16777216) != 0) {
            ip = accountState.ip;
        }
        if ((mask & 33554432) != 0) {
            deviceIdUpdate = accountState.deviceIdUpdate;
        }
        // These checks run only after merging, so a null argument is accepted when its mask bit
        // replaces it with accountState's value; a null that is not masked throws here, before any
        // object is built.
        Intrinsics.checkNotNullParameter(loginError, "loginError");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(popupMessage, "popupMessage");
        Intrinsics.checkNotNullParameter(popupButtonLabel, "popupButtonLabel");
        Intrinsics.checkNotNullParameter(favourites, "favourites");
        Intrinsics.checkNotNullParameter(settingsEntries, "settingsEntries");
        Intrinsics.checkNotNullParameter(subsections, "settingsSubsections");
        Intrinsics.checkNotNullParameter(defaultItem, "defaultItem");
        Intrinsics.checkNotNullParameter(pinCheckResult, "pinCheckResult");
        Intrinsics.checkNotNullParameter(associationCode, "associationCode");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(ip, "ip");
        // Always returns a new instance, even when the mask keeps every field; the result then
        // equals accountState but is not the same object.
        return new AccountState(loginError,
                authToken,
                email,
                isSignedIn,
                isKidsMode,
                popupMessage,
                popupButtonLabel,
                favourites,
                settingsEntries,
                subsections,
                defaultItem,
                pinCheckResult,
                associationCode,
                firstName,
                gender,
                age,
                birthYear,
                country,
                subtitlesEnabled,
                irishSignEnabled,
                audioDescriptionEnabled,
                parentalControlEnabled,
                autoplayEnabled,
                pinNotSetted,
                ip,
                deviceIdUpdate
        );
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order equals checks them, multiplying by 31 at each step and
        // letting int arithmetic wrap on overflow. Booleans add 1 for true and 0 for false, and
        // Integer.hashCode(age) is age itself, so an age of 30 adds 30 at its step.
        int result = loginError.hashCode();
        result = 31 * result + authToken.hashCode();
        result = 31 * result + email.hashCode();
        result = 31 * result + (isSignedIn ? 1 : 0);
        result = 31 * result + (isKidsMode ? 1 : 0);
        result = 31 * result + popupMessage.hashCode();
        result = 31 * result + popupButtonLabel.hashCode();
        result = 31 * result + favourites.hashCode();
        result = 31 * result + settingsEntries.hashCode();
        result = 31 * result + settingsSubsections.hashCode();
        result = 31 * result + defaultItem.hashCode();
        result = 31 * result + pinCheckResult.hashCode();
        result = 31 * result + associationCode.hashCode();
        result = 31 * result + firstName.hashCode();
        result = 31 * result + gender.hashCode();
        result = 31 * result + Integer.hashCode(age);
        result = 31 * result + Integer.hashCode(birthYear);
        result = 31 * result + country.hashCode();
        result = 31 * result + (subtitlesEnabled ? 1 : 0);
        result = 31 * result + (irishSignEnabled ? 1 : 0);
        result = 31 * result + (audioDescriptionEnabled ? 1 : 0);
        result = 31 * result + (parentalControlEnabled ? 1 : 0);
        result = 31 * result + (autoplayEnabled ? 1 : 0);
        result = 31 * result + (pinNotSetted ? 1 : 0);
        result = 31 * result + ip.hashCode();
        result = 31 * result + (deviceIdUpdate ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints all 26 fields in constructor order as name=value pairs; lists and nested objects
        // appear through their own toString.
        return "AccountState(loginError=" + loginError + ", authToken=" + authToken + ", email=" + email + ", isSignedIn=" + isSignedIn + ", isKidsMode=" + isKidsMode + ", popupMessage=" + popupMessage + ", popupButtonLabel=" + popupButtonLabel + ", favourites=" + favourites + ", settingsEntries=" + settingsEntries + ", settingsSubsections=" + settingsSubsections + ", defaultItem=" + defaultItem + ", pinCheckResult=" + pinCheckResult + ", associationCode=" + associationCode + ", firstName=" + firstName + ", gender=" + gender + ", age=" + age + ", birthYear=" + birthYear + ", country=" + country + ", subtitlesEnabled=" + subtitlesEnabled + ", irishSignEnabled=" + irishSignEnabled + ", audioDescriptionEnabled=" + audioDescriptionEnabled + ", parentalControlEnabled=" + parentalControlEnabled + ", autoplayEnabled=" + autoplayEnabled + ", pinNotSetted=" + pinNotSetted + ", ip=" + ip + ", deviceIdUpdate=" + deviceIdUpdate + ')';
    }

    public AccountState(String loginError, String authToken, String email, boolean isSignedIn, boolean isKidsMode, String popupMessage, String popupButtonLabel, List favourites,
            List settingsEntries, List settingsSubsections, SettingsEntry.ReadonlyItem defaultItem, PinResult pinCheckResult, String associationCode, String firstName, String gender, int age, int birthYear,
            String country, boolean subtitlesEnabled, boolean irishSignEnabled, boolean audioDescriptionEnabled, boolean parentalControlEnabled, boolean autoplayEnabled, boolean pinNotSetted, String ip, boolean deviceIdUpdate) {
        // Every reference argument is checked before any assignment, so a null throws from
        // checkNotNullParameter and no partly filled instance results; primitives need no check.
        Intrinsics.checkNotNullParameter(loginError, "loginError");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(popupMessage, "popupMessage");
        Intrinsics.checkNotNullParameter(popupButtonLabel, "popupButtonLabel");
        Intrinsics.checkNotNullParameter(favourites, "favourites");
        Intrinsics.checkNotNullParameter(settingsEntries, "settingsEntries");
        Intrinsics.checkNotNullParameter(settingsSubsections, "settingsSubsections");
        Intrinsics.checkNotNullParameter(defaultItem, "defaultItem");
        Intrinsics.checkNotNullParameter(pinCheckResult, "pinCheckResult");
        Intrinsics.checkNotNullParameter(associationCode, "associationCode");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(ip, "ip");
        // Values are stored as passed; the lists are kept by reference, not copied.
        this.loginError = loginError;
        this.authToken = authToken;
        this.email = email;
        this.isSignedIn = isSignedIn;
        this.isKidsMode = isKidsMode;
        this.popupMessage = popupMessage;
        this.popupButtonLabel = popupButtonLabel;
        this.favourites = favourites;
        this.settingsEntries = settingsEntries;
        this.settingsSubsections = settingsSubsections;
        this.defaultItem = defaultItem;
        this.pinCheckResult = pinCheckResult;
        this.associationCode = associationCode;
        this.firstName = firstName;
        this.gender = gender;
        this.age = age;
        this.birthYear = birthYear;
        this.country = country;
        this.subtitlesEnabled = subtitlesEnabled;
        this.irishSignEnabled = irishSignEnabled;
        this.audioDescriptionEnabled = audioDescriptionEnabled;
        this.parentalControlEnabled = parentalControlEnabled;
        this.autoplayEnabled = autoplayEnabled;
        this.pinNotSetted = pinNotSetted;
        this.ip = ip;
        this.deviceIdUpdate = deviceIdUpdate;
    }


    @Override
    public boolean equals(Object other) {
        // This is a shortcut for the same object; a null or non-AccountState argument fails the
        // instanceof test below and returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountState)) {
            return false;
        }
        AccountState state = (AccountState) other;
        // Reference fields go through Intrinsics.areEqual, a null-tolerant equals, while
        // primitives and pinCheckResult compare with != directly. The first differing field
        // returns false, so the check order changes only speed, not the result.
        if (!Intrinsics.areEqual(this.loginError, state.loginError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, state.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, state.email)) {
            return false;
        }
        if (this.isSignedIn != state.isSignedIn) {
            return false;
        }
        if (this.isKidsMode != state.isKidsMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popupMessage, state.popupMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popupButtonLabel, state.popupButtonLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favourites, state.favourites)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingsEntries, state.settingsEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settingsSubsections, state.settingsSubsections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultItem, state.defaultItem)) {
            return false;
        }
        if (this.pinCheckResult != state.pinCheckResult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationCode, state.associationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, state.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, state.gender)) {
            return false;
        }
        if (this.age != state.age) {
            return false;
        }
        if (this.birthYear != state.birthYear) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, state.country)) {
            return false;
        }
        if (this.subtitlesEnabled != state.subtitlesEnabled) {
            return false;
        }
        if (this.irishSignEnabled != state.irishSignEnabled) {
            return false;
        }
        if (this.audioDescriptionEnabled != state.audioDescriptionEnabled) {
            return false;
        }
        if (this.parentalControlEnabled != state.parentalControlEnabled) {
            return false;
        }
        if (this.autoplayEnabled != state.autoplayEnabled) {
            return false;
        }
        if (this.pinNotSetted != state.pinNotSetted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ip, state.ip)) {
            return false;
        }
        if (this.deviceIdUpdate != state.deviceIdUpdate) {
            return false;
        }
        return true;
    }

}
