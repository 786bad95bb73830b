/*
 * Declares the account actions dispatched through the redux `Action` type. Each nested class
 * extends `Action`, passing a name string and its own `actionId` constant to the `Action`
 * constructor. Every field is final and set once in the constructor, so an action does not change
 * after it is built, except through a list, map or array it holds by reference. Classes with
 * fields mostly override `equals`, `hashCode` and `toString` to compare and print those fields.
 * Classes without these overrides use whatever `Action` provides. Each class also carries a nested
 * `Companion` type, built once while the class initialises.
 */
package com.brisavio.core.mystra.account;

import com.brisavio.core.mystra.redux.Action;

import functions.NoArgFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import outlines.StringOutlines;

import kotlin.jvm.internal.Intrinsics;

import textoutlines.BooleanOutlines;

/**
 * Has no fields or methods of its own, only nested classes, so it serves purely as a namespace:
 * actions are written as `AccountActions.Logout` and so on.
 */
public final class AccountActions {

    /**
     * Carries two string keys, both stored as given with no null check. `equals` and `hashCode`
     * treat null as a valid value, so an action built with nulls can still be compared and hashed.
     */
    public static final class OpenPopup extends Action {
        /**
         * Fixed at compile time and handed to the `Action` constructor with the name string. Code
         * outside can read it as `OpenPopup.actionId` without building an instance.
         */
        public static final int actionId = -575801820;
        /**
         * Built once when the class initialises. In an expression, `OpenPopup.Companion` resolves
         * to this field rather than to the nested type, because Java prefers a variable over a
         * type of the same name.
         */
        public static final Companion Companion = new Companion(0);
        public final String messageKey;
        public final String buttonKey;

        /**
         * Has no members besides its two constructors, so an instance holds no state.
         */
        public static final class Companion {
            private Companion() {
            }

            /**
             * The int argument is ignored. This constructor delegates to the private no-arg one
             * and is the only way to create a `Companion` from outside the nested type.
             */
            public Companion(int i) {
                this();
            }
        }

        public OpenPopup(String messageKey, String buttonKey) {
            super("AccountActions.OpenPopup", actionId);
            this.messageKey = messageKey;
            this.buttonKey = buttonKey;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenPopup)) {
                return false;
            }
            OpenPopup other = (OpenPopup) obj;
            // `Intrinsics.areEqual` treats two nulls as equal and otherwise calls `equals`. So
            // `OpenPopup(null, "x")` equals another `OpenPopup(null, "x")`. The `&&` stops at the
            // first key that differs.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.messageKey, other.messageKey)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.buttonKey, other.buttonKey);
        }

        @Override
        public int hashCode() {
            // Starts the usual 31-fold with 0 standing in for a null key, which keeps `hashCode`
            // consistent with the null-tolerant `equals`.
            int result = (this.messageKey == null ? 0 : this.messageKey.hashCode());
            // Example: `messageKey` null and `buttonKey` "a" give 0 * 31 + 97 = 97. With both keys
            // "a" the result is 97 * 31 + 97 = 3104.
            result = result * 31 + (this.buttonKey == null ? 0 : this.buttonKey.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // String concatenation prints a null key as the text "null", so `toString` never
            // throws here.
            return "OpenPopup(messageKey=" + this.messageKey + ", buttonKey=" + this.buttonKey + ')';
        }
    }

    /**
     * Holds four strings describing a favourite, all stored as given and allowed to be null. All
     * four take part in equality and hashing.
     */
    public static final class AddFavourite extends Action {
        public static final int actionId = -634118141;
        public static final Companion Companion = new Companion(0);
        public final String title;
        public final String description;
        public final String assetId;
        public final String guid;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public AddFavourite(String title, String description, String assetId, String guid) {
            // The name passed to `Action` starts with "RteAccountActions.", not "AccountActions.".
            // Anything that matches actions by this name string has to use that exact text.
            super("RteAccountActions.AddFavourite", actionId);
            this.title = title;
            this.description = description;
            this.assetId = assetId;
            this.guid = guid;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddFavourite)) {
                return false;
            }
            AddFavourite other = (AddFavourite) obj;
            // Compares title, description, `assetId` and `guid` in that order and stops at the
            // first mismatch. Two favourites with the same `assetId` but different titles are
            // therefore not equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.assetId, other.assetId)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.guid, other.guid);
        }

        @Override
        public int hashCode() {
            // Each later field multiplies the running value by 31, so after four fields the first
            // one carries a weight of 31^3 = 29791.
            int result = (this.title == null ? 0 : this.title.hashCode());
            result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
            result = result * 31 + (this.assetId == null ? 0 : this.assetId.hashCode());
            // Example: title "a" with the other three null gives 97 * 29791 = 2889727. Large
            // strings make the int arithmetic wrap around silently, which is harmless for hashing.
            result = result * 31 + (this.guid == null ? 0 : this.guid.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AddFavourite(title=" + this.title + ", description=" + this.description + ", assetId=" + this.assetId + ", guid=" + this.guid + ')';
        }
    }


    /**
     * Carries one pin string that, unlike the other pin actions here, must be non-null.
     */
    public static final class AssociationCodeRetrieved extends Action {
        public static final int actionId = -1102476456;
        public static final Companion Companion = new Companion(0);
        public final String pin;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            // Builds the text by giving `StringOutlines.appendStringAndClose` a builder that
            // already holds the prefix, then the pin, then the closing ')' character.
            return StringOutlines.appendStringAndClose(new StringBuilder("AssociationCodeRetrieved(pin="), this.pin, ')');
        }

        /**
         * pin is checked through Intrinsics.checkNotNullParameter before it is stored. hashCode calls
         * pin.hashCode() directly and relies on that.
         */
        public AssociationCodeRetrieved(String pin) {
            // The super call runs before the null check, as Java requires for a constructor's
            // first statement. A null pin still leaves `pin` unassigned, because the check throws
            // before the assignment.
            super("AccountActions.AssociationCodeRetrieved", actionId);
            Intrinsics.checkNotNullParameter(pin, "pin");
            this.pin = pin;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AssociationCodeRetrieved)) {
                return false;
            }
            // The ternary simply returns the result of `areEqual`: true when the pins match, false
            // otherwise.
            return !Intrinsics.areEqual(this.pin, ((AssociationCodeRetrieved) obj).pin) ? false : true;
        }

        @Override
        public int hashCode() {
            return this.pin.hashCode();
        }
    }

    /**
     * Carries a pin string stored as given. Null is accepted here, and `equals` and `hashCode`
     * both handle it.
     */
    public static final class CheckPin extends Action {
        public static final int actionId = 1884511627;
        public static final Companion Companion = new Companion(0);
        public final String pin;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * No null check, unlike `AssociationCodeRetrieved`. `CheckPin(null)` is a valid action
         * whose `hashCode` is 0.
         */
        public CheckPin(String pin) {
            super("AccountActions.CheckPin", actionId);
            this.pin = pin;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckPin)) {
                return false;
            }
            CheckPin other = (CheckPin) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.pin, other.pin);
        }

        @Override
        public int hashCode() {
            // A null pin hashes to 0 and any other pin to `String.hashCode`. Example: "1234" gives
            // the same hash as the plain string "1234".
            int result = (this.pin == null ? 0 : this.pin.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "CheckPin(pin=" + this.pin + ')';
        }
    }

    /**
     * Same shape as `CheckPin`, a single nullable pin compared with `areEqual`. It is a distinct
     * class with its own name string and `actionId`, so `instanceof` keeps the two from ever being
     * equal.
     */
    public static final class CheckPinGigya extends Action {
        public static final int actionId = 1871327938;
        public static final Companion Companion = new Companion(0);
        public final String pin;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * The pin is stored unchecked, and null is allowed.
         */
        public CheckPinGigya(String pin) {
            super("AccountActions.CheckPinGigya", actionId);
            this.pin = pin;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckPinGigya)) {
                return false;
            }
            CheckPinGigya other = (CheckPinGigya) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.pin, other.pin);
        }

        @Override
        public int hashCode() {
            int result = (this.pin == null ? 0 : this.pin.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "CheckPinGigya(pin=" + this.pin + ')';
        }
    }

    /**
     * Another single-pin action with the same nullable handling as `CheckPin`. Because each class
     * checks `instanceof` its own type, equal pins in different pin classes still do not compare
     * equal.
     */
    public static final class CheckPinToUpdateIfPinIsNotSetted extends Action {
        public static final int actionId = -577441615;
        public static final Companion Companion = new Companion(0);
        public final String pin;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * The name string matches the class name, and the pin is stored as given.
         */
        public CheckPinToUpdateIfPinIsNotSetted(String pin) {
            super("AccountActions.CheckPinToUpdateIfPinIsNotSetted", actionId);
            this.pin = pin;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckPinToUpdateIfPinIsNotSetted)) {
                return false;
            }
            CheckPinToUpdateIfPinIsNotSetted other = (CheckPinToUpdateIfPinIsNotSetted) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.pin, other.pin);
        }

        @Override
        public int hashCode() {
            int result = (this.pin == null ? 0 : this.pin.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "CheckPinToUpdateIfPinIsNotSetted(pin=" + this.pin + ')';
        }
    }

    /**
     * Carries a country string that is stored without a null check.
     */
    public static final class CountryCodeRetrieved extends Action {
        public static final int actionId = -1988946289;
        public static final Companion Companion = new Companion(0);
        public final String country;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }


        @Override
        public String toString() {
            // Uses the same `StringOutlines` helper as the other single-string actions, with the
            // prefix already in the builder and ')' as the closing character.
            return StringOutlines.appendStringAndClose(new StringBuilder("CountryCodeRetrieved(country="), this.country, ')');
        }

        public CountryCodeRetrieved(String country) {
            // The name passed is "RteAccountActions.SetCountry", which differs from the class
            // name. Filters or logs keyed by name see it under that text.
            super("RteAccountActions.SetCountry", actionId);
            this.country = country;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CountryCodeRetrieved)) {
                return false;
            }
            // Null-safe comparison: two actions that both hold a null country compare equal.
            return !Intrinsics.areEqual(this.country, ((CountryCodeRetrieved) obj).country) ? false : true;
        }

        @Override
        public int hashCode() {
            // Calls `hashCode` on `country` directly, so hashing needs a non-null country. The
            // constructor does not enforce this, although `equals` accepts null.
            return this.country.hashCode();
        }
    }

    /**
     * Carries no data and overrides neither `equals` nor `hashCode`, so comparing two instances
     * falls back to `Action`.
     */
    public static final class DeleteAccountInfo extends Action {
        public static final int actionId = 1333522357;
        public static final Companion Companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public DeleteAccountInfo() {
            super("RteAccountActions.DeleteAccountInfo", actionId);
        }
    }

    /**
     * Field-less action like `DeleteAccountInfo`. It differs only in its name string and
     * `actionId`.
     */
    public static final class DeleteStoredToken extends Action {
        public static final int actionId = -903618736;
        public static final Companion Companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public DeleteStoredToken() {
            super("RteAccountActions.DeleteStoredToken", actionId);
        }
    }

    /**
     * Inside `AccountActions` the simple name `Error` refers to this nested class and hides
     * `java.lang.Error`, so code in this file must spell out `java.lang.Error` to reach the
     * standard one.
     */
    public static final class Error extends Action {
        public static final int actionId = -1735315286;
        static {
            new Companion(0);
        }
        public final String message;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * The message is stored as given, and null is allowed.
         */
        public Error(String message) {
            super("AccountActions.Error", actionId);
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error other = (Error) obj;
            // Null-safe comparison of the single message field.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message);
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, which matches `areEqual` treating two nulls as equal.
            int result = (this.message == null ? 0 : this.message.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Error(message=" + this.message + ')';
        }
    }

    /**
     * Field-less action whose name string differs from the class name.
     */
    public static final class GetIp extends Action {
        public static final int actionId = 1094085584;
        public static final Companion Companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public GetIp() {
            // Passes "AccountActions.GetIpRequest" as its name, so name-based matching must use
            // that text rather than "GetIp".
            super("AccountActions.GetIpRequest", actionId);
        }
    }

    /**
     * Field-less action with an "RteAccountActions." name prefix. Equality comes from `Action`.
     */
    public static final class GetSettings extends Action {
        public static final int actionId = 367426366;
        public static final Companion Companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public GetSettings() {
            super("RteAccountActions.GetSettings", actionId);
        }
    }

    /**
     * Field-less action. With no fields, there is nothing to compare beyond what `Action`
     * provides.
     */
    public static final class Init extends Action {
        public static final int actionId = 82684462;
        public static final Companion Companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }

        }

        public Init() {
            super("AccountActions.Init", actionId);
        }
    }

    /**
     * Carries one boolean, so there are exactly two distinct values. Each gets a fixed hash of 1
     * or 0.
     */
    public static final class KidsModeRetrieved extends Action {
        public static final int actionId = 1889034106;
        public static final Companion Companion = new Companion(0);
        public final boolean isActive;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            // The boolean is appended through `BooleanOutlines.appendBooleanAndClose` along with
            // the closing ')' character.
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("KidsModeRetrieved(isActive="), this.isActive, ')');
        }

        public KidsModeRetrieved(boolean isActive) {
            super("AccountActions.KidsModeRetrieved", actionId);
            this.isActive = isActive;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KidsModeRetrieved)) {
                return false;
            }
            return this.isActive == ((KidsModeRetrieved) obj).isActive;
        }

        @Override
        public int hashCode() {
            // `true` hashes to 1 and `false` to 0, so the two possible values never collide.
            boolean z = this.isActive;
            if (z) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Holds one flag. The field is declared before the static block, but as an instance field it
     * is set only by the constructor.
     */
    public static final class KidsWarning extends Action {
        public static final int actionId = -166312559;
        public final boolean playFromStart;

        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("KidsWarning(playFromStart="), this.playFromStart, ')');
        }

        /**
         * The no-arg form delegates with `false`, so `new KidsWarning()` equals `new
         * KidsWarning(false)` and has the same hash, 0.
         */
        public KidsWarning() {
            this(false);
        }

        public KidsWarning(boolean playFromStart) {
            super("AccountActions.KidsWarning", actionId);
            this.playFromStart = playFromStart;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof KidsWarning)) {
                return false;
            }
            // Equality depends only on `playFromStart`, so at most two distinct values exist.
            return this.playFromStart == ((KidsWarning) obj).playFromStart;
        }

        @Override
        public int hashCode() {
            boolean z = this.playFromStart;
            if (z) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Field-less action. Its `Companion` is created in a static block and not kept.
     */
    public static final class LoginDisabledWarning extends Action {
        public static final int actionId = -743067225;

        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }

        }

        public LoginDisabledWarning() {
            // Passes "AccountActions.LoginDisabled" as its name, which is shorter than the class
            // name.
            super("AccountActions.LoginDisabled", actionId);
        }
    }

    /**
     * Field-less action with an "RteAccountActions." prefix. It has a static `Companion` field,
     * unlike `LogoutSuccess`.
     */
    public static final class Logout extends Action {
        public static final int actionId = -283942715;
        public static final Companion Companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }

        }

        public Logout() {
            super("RteAccountActions.Logout", actionId);
        }
    }

    /**
     * Field-less action. Its `Companion` is built in a static block and thrown away.
     */
    public static final class LogoutSuccess extends Action {
        public static final int actionId = -627703938;

        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }

        }

        public LogoutSuccess() {
            super("RteAccountActions.LogoutSuccess", actionId);
        }
    }


    /**
     * Takes no constructor arguments, yet carries an `itemId` field with equality built on it.
     */
    public static final class OpenEditProfile extends Action {
        public static final int actionId = -1500561481;
        public final String itemId;

        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            return StringOutlines.appendStringAndClose(new StringBuilder("OpenEditProfile(itemId="), this.itemId, ')');
        }

        public OpenEditProfile() {
            super("AccountActions.OpenEditProfile", actionId);
            // Every instance gets this same constant. Any two `OpenEditProfile` objects are
            // therefore equal and share one hash code.
            this.itemId = "rte_edit_profile_button";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenEditProfile)) {
                return false;
            }
            // Always true between two `OpenEditProfile` instances, since `itemId` is the same
            // constant in both.
            return !Intrinsics.areEqual(this.itemId, ((OpenEditProfile) obj).itemId) ? false : true;
        }

        @Override
        public int hashCode() {
            // Cannot throw, because `itemId` is always the non-null constant set in the
            // constructor.
            return this.itemId.hashCode();
        }
    }

    /**
     * Bundles a screen-set name, a raw map of parameters and a callback. All three take part in
     * equality and hashing.
     */
    public static final class OpenPinScreenSet extends Action {
        public static final int actionId = -1247222327;
        public final String screenSet;
        public final NoArgFunction onSuccess;
        /**
         * Declared as a raw `Map`, so any keys and values are accepted. The compiler does not
         * check entry types.
         */
        public final Map params;

        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            // Prints the fields in the order `screenSet`, `params`, `onSuccess`, which differs
            // from the constructor's order `screenSet`, `params`, `onSuccess`. The callback prints
            // as whatever its own `toString` yields.
            return "OpenPinScreenSet(screenSet=" + this.screenSet + ", params=" + this.params + ", onSuccess=" + this.onSuccess + ")";
        }

        /**
         * Only onSuccess is checked through Intrinsics.checkNotNullParameter. screenSet and params are
         * stored as given, yet hashCode calls hashCode on both, so hashing needs all three to be
         * non-null. params is kept by reference, so changing the map later changes this action's
         * equals, hashCode and toString.
         */
        public OpenPinScreenSet(String screenSet, Map params, NoArgFunction onSuccess) {
            super("AccountActions.OpenPinScreenSet", actionId);
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            this.screenSet = screenSet;
            this.params = params;
            this.onSuccess = onSuccess;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenPinScreenSet)) {
                return false;
            }
            OpenPinScreenSet openPinScreenSet = (OpenPinScreenSet) obj;
            // Fields are compared in the order `screenSet`, `params`, `onSuccess`, and the method
            // returns false at the first difference. Map equality compares entries, not identity.
            if (!Intrinsics.areEqual(this.screenSet, openPinScreenSet.screenSet)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.params, openPinScreenSet.params)) {
                return false;
            }
            // The callback compares through its own `equals`. Two separately built callbacks with
            // identical behaviour can make two otherwise matching actions unequal.
            if (!Intrinsics.areEqual(this.onSuccess, openPinScreenSet.onSuccess)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equivalent to (`screenSet` * 31 + `params`) * 31 + `onSuccess`. Example: `screenSet`
            // "a" (97) with an empty map (hash 0) gives (3007 + 0) * 31 = 93217, plus the
            // callback's hash.
            return this.onSuccess.hashCode() + ((this.params.hashCode() + (this.screenSet.hashCode() * 31)) * 31);
        }
    }

    /**
     * Holds one boolean. The field sits after the static block, but initialisation order does not
     * matter because it is an instance field.
     */
    public static final class OpenSettings extends Action {
        public static final int actionId = 1149215659;
        static {
            new Companion(0);
        }
        public final boolean switchValue;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public OpenSettings(boolean switchValue) {
            super("AccountActions.OpenSettings", actionId);
            this.switchValue = switchValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenSettings)) {
                return false;
            }
            OpenSettings other = (OpenSettings) obj;
            return this.switchValue == other.switchValue;
        }

        @Override
        public int hashCode() {
            // `true` hashes to 1 and `false` to 0.
            int result = (this.switchValue ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Labels the field "switch=" instead of using the field name, so log text shows
            // "OpenSettings(switch=true)".
            return "OpenSettings(switch=" + this.switchValue + ')';
        }
    }

    /**
     * Holds a success callback and a dismiss callback. Only the success callback comes from the
     * caller.
     */
    public static final class PinCheck extends Action {
        public static final int actionId = -113213807;
        public final NoArgFunction onSuccess;
        public final NoArgFunction onDismiss;

        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            return "PinCheck(onSuccess=" + this.onSuccess + ", onDismiss=" + this.onDismiss + ")";
        }

        /**
         * The caller supplies only `onSuccess`. There is no way to pass a dismiss callback through
         * this constructor.
         */
        public PinCheck(NoArgFunction onSuccess) {
            super("AccountActions.PinCheck", actionId);

            // Default dismiss callback that does nothing
            NoArgFunction onDismiss = () -> {
                return Unit.INSTANCE;
            };

            Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
            // `onSuccess` is stored without a null check, but `hashCode` calls
            // `onSuccess.hashCode()`. Hashing therefore needs a non-null callback.
            this.onSuccess = onSuccess;
            this.onDismiss = onDismiss;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinCheck)) {
                return false;
            }
            PinCheck pinCheck = (PinCheck) obj;
            // Compares the success callbacks first, then the dismiss callbacks. Each dismiss
            // callback is the lambda created in its own constructor call.
            if (!Intrinsics.areEqual(this.onSuccess, pinCheck.onSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onDismiss, pinCheck.onDismiss)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equivalent to `onSuccess` * 31 + `onDismiss`, the same 31-fold as the other
            // multi-field actions.
            return this.onDismiss.hashCode() + (this.onSuccess.hashCode() * 31);
        }
    }

    /**
     * Like `PinCheck`, but with an extra `onlyCheck` flag and an int mask that can force that flag
     * to false.
     */
    public static final class PinCheckIfSet extends Action {
        public static final int actionId = -855553548;
        public static final Companion Companion = new Companion(0);
        public final NoArgFunction onSuccess;
        public final NoArgFunction onDismiss;
        public final boolean onlyCheck;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            // Chains the two callbacks onto the builder and then hands the flag and the closing
            // ')' to `BooleanOutlines.appendBooleanAndClose`.
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("PinCheckIfSet(onSuccess=").append(this.onSuccess).append(", onDismiss=").append(this.onDismiss).append(", onlyCheck="), this.onlyCheck, ')');
        }

        /**
         * `defaults` is a bitmask rather than a value. Only its 4 bit is read, and that bit
         * decides whether the `onlyCheck` argument is used or replaced.
         */
        public PinCheckIfSet(NoArgFunction onSuccess, boolean onlyCheck, int defaults) {
            super("AccountActions.PinCheckIfSet", actionId);

            // Default dismiss callback that does nothing
            NoArgFunction onDismiss = () -> {
                return Unit.INSTANCE;
            };

            Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
            // Bit 4 of the defaults mask means onlyCheck falls back to false
            boolean onlyCheckValue = (defaults & 4) != 0 ? false : onlyCheck;
            this.onSuccess = onSuccess;
            this.onDismiss = onDismiss;
            this.onlyCheck = onlyCheckValue;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PinCheckIfSet)) {
                return false;
            }
            PinCheckIfSet pinCheckIfSet = (PinCheckIfSet) obj;
            if (!Intrinsics.areEqual(this.onSuccess, pinCheckIfSet.onSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onDismiss, pinCheckIfSet.onDismiss)) {
                return false;
            }
            // The flag is compared last, only after both callbacks have matched.
            return this.onlyCheck == pinCheckIfSet.onlyCheck;
        }

        @Override
        public int hashCode() {
            // Folds `onSuccess` * 31 + `onDismiss`, then multiplies by 31 again to leave room for
            // the flag. `onSuccess` must be non-null here, and the constructor does not check it.
            int hashCode = (this.onDismiss.hashCode() + (this.onSuccess.hashCode() * 31)) * 31;
            // Example: callback hashes s and d give (s * 31 + d) * 31, plus 1 when `onlyCheck` is
            // true or 0 when it is false.
            return hashCode + (this.onlyCheck ? 1 : 0);
        }
    }

    /**
     * Carries a single `PinResult` value, stored without a null check.
     */
    public static final class PinResultRetrieved extends Action {
        public static final int actionId = 57602644;
        public static final Companion Companion = new Companion(0);
        public final PinResult pinResult;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            return "PinResultRetrieved(pinResult=" + this.pinResult + ")";
        }

        public PinResultRetrieved(PinResult pinResult) {
            super("AccountActions.PinResultRetrieved", actionId);
            this.pinResult = pinResult;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares `pinResult` by reference with `!=`, not with `equals`. Two actions are
            // equal only when they hold the very same `PinResult` object.
            return !(obj instanceof PinResultRetrieved) ? false : this.pinResult != ((PinResultRetrieved) obj).pinResult ? false : true;
        }

        @Override
        public int hashCode() {
            // Calls `hashCode` on `pinResult` directly, so hashing requires a non-null result.
            return this.pinResult.hashCode();
        }
    }

    /**
     * Carries one asset id that may be null. It is compared null-safely and hashes to 0 when null.
     */
    public static final class RemoveFavourite extends Action {
        public static final int actionId = 244859818;
        public static final Companion Companion = new Companion(0);
        public final String assetId;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * The name passed uses the "RteAccountActions." prefix, the same prefix `AddFavourite`
         * uses.
         */
        public RemoveFavourite(String assetId) {
            super("RteAccountActions.RemoveFavourite", actionId);
            this.assetId = assetId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveFavourite)) {
                return false;
            }
            RemoveFavourite other = (RemoveFavourite) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.assetId, other.assetId);
        }

        @Override
        public int hashCode() {
            int result = (this.assetId == null ? 0 : this.assetId.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "RemoveFavourite(assetId=" + this.assetId + ')';
        }
    }

    /**
     * Field-less action. Equality is left to `Action`.
     */
    public static final class RequestAssociationCode extends Action {
        public static final int actionId = 805160221;
        public static final Companion Companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public RequestAssociationCode() {
            super("AccountActions.RequestAssociationCode", actionId);
        }
    }

    /**
     * Holds a username and password, both stored as given and both allowed to be null.
     */
    public static final class RequestLogin extends Action {
        public static final int actionId = -1488153288;
        static {
            new Companion(0);
        }
        public final String username;
        public final String password;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public RequestLogin(String username, String password) {
            super("AccountActions.RequestLogin", actionId);
            this.username = username;
            this.password = password;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestLogin)) {
                return false;
            }
            RequestLogin other = (RequestLogin) obj;
            // The password takes part in equality, so two logins with the same username but
            // different passwords are different actions.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.username, other.username)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.password, other.password);
        }

        @Override
        public int hashCode() {
            int result = (this.username == null ? 0 : this.username.hashCode());
            // The password also feeds the hash. Example: username "a" and null password give 97 *
            // 31 + 0 = 3007.
            result = result * 31 + (this.password == null ? 0 : this.password.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Always prints "****" in place of the password, whatever it holds, null included. The
            // username is printed as is.
            return "RequestLogin(username=" + this.username + ", password=****)";
        }
    }

    /**
     * Field-less action with a static `Companion` field.
     */
    public static final class RequestSignOut extends Action {
        public static final int actionId = 1854706272;
        public static final Companion Companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }

        }

        public RequestSignOut() {
            super("AccountActions.RequestSignOut", actionId);
        }
    }

    /**
     * Holds four nullable strings for a new account. All four take part in equality and hashing.
     */
    public static final class RequestSignup extends Action {
        public static final int actionId = 1306756393;
        static {
            new Companion(0);
        }
        public final String nameText;
        public final String surnameText;
        public final String email;
        public final String passwordText;

        public static final class Companion {
            private Companion() {
            }


            public Companion(int i) {
                this();
            }
        }

        public RequestSignup(String nameText, String surnameText, String email, String passwordText) {
            super("AccountActions.RequestSignup", actionId);
            this.nameText = nameText;
            this.surnameText = surnameText;
            this.email = email;
            this.passwordText = passwordText;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestSignup)) {
                return false;
            }
            RequestSignup other = (RequestSignup) obj;
            // Compares name, surname, email and password in that order, and the `&&` chain stops
            // at the first mismatch.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.nameText, other.nameText)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.surnameText, other.surnameText)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.email, other.email)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.passwordText, other.passwordText);
        }

        @Override
        public int hashCode() {
            int result = (this.nameText == null ? 0 : this.nameText.hashCode());
            result = result * 31 + (this.surnameText == null ? 0 : this.surnameText.hashCode());
            result = result * 31 + (this.email == null ? 0 : this.email.hashCode());
            // Each field extends the 31-fold. With all four null the hash is 0.
            result = result * 31 + (this.passwordText == null ? 0 : this.passwordText.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Masks only `passwordText`. Name, surname and email are printed in full.
            return "RequestSignup(nameText=" + this.nameText + ", surnameText=" + this.surnameText + ", email=" + this.email + ", passwordText=****)";
        }
    }

    /**
     * Field-less action. Comparison falls back to `Action`.
     */
    public static final class ResetLoginError extends Action {
        public static final int actionId = -1993798928;
        public static final Companion Companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }

        }

        public ResetLoginError() {
            super("AccountActions.ResetLoginError", actionId);
        }
    }


    /**
     * Holds an optional callback but overrides neither `equals`, `hashCode` nor `toString`, so the
     * callback plays no part in comparison.
     */
    public static final class RetrieveSettingsLogged extends Action {
        public static final int actionId = 1712465023;
        public static final Companion Companion = new Companion(0);
        public final NoArgFunction onSuccess;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }


        /**
         * The no-arg form stores a null callback. Anything invoking `onSuccess` must handle null.
         */
        public RetrieveSettingsLogged() {
            this(null);
        }

        public RetrieveSettingsLogged(NoArgFunction onSuccess) {
            super("AccountActions.RetrieveSettingsLogged", actionId);
            // Stored as given, so null is accepted.
            this.onSuccess = onSuccess;
        }
    }

    /**
     * Holds a string array and uses the `java.util.Arrays` helpers, so equality, hashing and
     * printing follow the array's contents rather than its identity.
     */
    public static final class SendHelpRequestFromArray extends Action {
        public static final int actionId = -1826582648;
        public static final Companion Companion = new Companion(0);
        public final String[] array;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SendHelpRequestFromArray(String[] array) {
            // Passes "AccountActions.SendHelpRequest" as its name, which drops the "FromArray"
            // part of the class name.
            super("AccountActions.SendHelpRequest", actionId);
            // The array is kept by reference. Writing into it later changes this action's
            // `equals`, `hashCode` and `toString`.
            this.array = array;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendHelpRequestFromArray)) {
                return false;
            }
            SendHelpRequestFromArray other = (SendHelpRequestFromArray) obj;
            // `Arrays.equals` compares length and each element with `equals`. Two null arrays are
            // equal, and a null array never equals a non-null one.
            return java.util.Arrays.equals(this.array, other.array);
        }

        @Override
        public int hashCode() {
            // `Arrays.hashCode` gives 0 for a null array and 1 for an empty one. For `{"a"}` it
            // gives 31 + 97 = 128.
            int result = java.util.Arrays.hashCode(this.array);
            return result;
        }

        @Override
        public String toString() {
            // `Arrays.toString` prints a null array as "null" and `{"a", "b"}` as "[a, b]".
            return "SendHelpRequestFromArray(array=" + java.util.Arrays.toString(this.array) + ')';
        }
    }


    /**
     * Carries profile details: three required strings and two ints, all of which take part in
     * equality and hashing.
     */
    public static final class SetAccountInfo extends Action {
        public static final int actionId = 1637687028;
        public static final Companion Companion = new Companion(0);
        public final String email;
        public final String firstName;
        public final String gender;
        public final int age;
        public final int birthYear;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            // Prints `firstName`, `gender`, `age` and `birthYear`, and hands the email to
            // `StringOutlines.appendStringAndClose` last. That order differs from the
            // constructor's argument order.
            return StringOutlines.appendStringAndClose(new StringBuilder("SetAccountInfo(firstName=").append(this.firstName).append(", gender=").append(this.gender).append(", age=").append(this.age).append(", birthYear=").append(this.birthYear).append(", email="), this.email, ')');
        }

        /**
         * The arguments are age, birthYear, firstName, gender, email. The first two are both int,
         * so swapping them still compiles. Neither is range-checked: any int, including negatives,
         * is stored. The three strings are checked through Intrinsics.checkNotNullParameter before
         * they are stored, and hashCode calls hashCode on each of them.
         */
        public SetAccountInfo(int age, int birthYear, String firstName, String gender, String email) {
            super("RteAccountActions.SetAccountInfo", actionId);
            Intrinsics.checkNotNullParameter(firstName, "firstName");
            Intrinsics.checkNotNullParameter(gender, "gender");
            Intrinsics.checkNotNullParameter(email, "email");
            this.firstName = firstName;
            this.gender = gender;
            this.age = age;
            this.birthYear = birthYear;
            this.email = email;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAccountInfo)) {
                return false;
            }
            SetAccountInfo setAccountInfo = (SetAccountInfo) obj;
            // Fields are checked in the order `firstName`, `gender`, `age`, `birthYear`, `email`,
            // and the method returns false at the first difference.
            if (!Intrinsics.areEqual(this.firstName, setAccountInfo.firstName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gender, setAccountInfo.gender)) {
                return false;
            }
            if (this.age != setAccountInfo.age) {
                return false;
            }
            if (this.birthYear != setAccountInfo.birthYear) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, setAccountInfo.email)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from `StringOutlines.combineHash` fed with `firstName`'s hash times 31, the
            // multiplier 31 and `gender`. It then adds `age`, multiplies by 31, adds `birthYear`,
            // multiplies by 31 and adds `email`'s hash. Any change to this order changes every
            // hash.
            return this.email.hashCode() + ((((StringOutlines.combineHash(this.firstName.hashCode() * 31, 31, this.gender) + this.age) * 31) + this.birthYear) * 31);
        }
    }

    /**
     * Carries one `SettingsEntry.ReadonlyItem`, stored without a null check.
     */
    public static final class SetDefaultItem extends Action {
        public static final int actionId = 334583661;
        public static final Companion Companion = new Companion(0);
        public final SettingsEntry.ReadonlyItem defaultItem;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            return "SetDefaultItem(defaultItem=" + this.defaultItem + ")";
        }

        public SetDefaultItem(SettingsEntry.ReadonlyItem readonlyItem) {
            super("RteAccountActions.SetDefaultItem", actionId);
            this.defaultItem = readonlyItem;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Null-safe comparison through `areEqual`, even though `hashCode` below does not
            // accept null.
            return !(obj instanceof SetDefaultItem) ? false : !Intrinsics.areEqual(this.defaultItem, ((SetDefaultItem) obj).defaultItem) ? false : true;
        }

        @Override
        public int hashCode() {
            // Calls `hashCode` on `defaultItem` directly, so hashing needs a non-null item.
            return this.defaultItem.hashCode();
        }
    }

    /**
     * Carries a raw list of favourites.
     */
    public static final class SetFavourites extends Action {
        public static final int actionId = -2021447855;
        public static final Companion Companion = new Companion(0);
        /**
         * Declared as a raw `List` and kept by reference. Edits to the caller's list later change
         * this action's equality and hash.
         */
        public final List favList;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            // Appends the list through `StringOutlines.appendListAndClose` with the prefix already
            // in the builder and ')' as the closing character.
            return StringOutlines.appendListAndClose(new StringBuilder("SetFavourites(favList="), this.favList, ')');
        }

        public SetFavourites(List list) {
            super("RteAccountActions.SetFavourites", actionId);
            this.favList = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // List equality compares elements in order, so the same favourites in a different
            // order make different actions.
            return !(obj instanceof SetFavourites) ? false : !Intrinsics.areEqual(this.favList, ((SetFavourites) obj).favList) ? false : true;
        }

        @Override
        public int hashCode() {
            // Needs a non-null list. By the `List` contract an empty list hashes to 1.
            return this.favList.hashCode();
        }
    }

    /**
     * Carries an ip string but overrides neither `equals` nor `hashCode`, so two `SetIp` values
     * with the same ip are compared by whatever `Action` provides.
     */
    public static final class SetIp extends Action {
        public static final int actionId = -1722772533;
        public static final Companion Companion = new Companion(0);
        public final String ip;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetIp(String ip) {
            super("AccountActions.SetIp", actionId);
            this.ip = ip;
        }
    }


    /**
     * Holds one boolean, hashed to 1 or 0 in the same way as `KidsModeRetrieved`. It is a separate
     * class with its own name and `actionId`.
     */
    public static final class SetKidsMode extends Action {
        public static final int actionId = -1837374124;
        public static final Companion Companion = new Companion(0);
        public final boolean isActive;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("SetKidsMode(isActive="), this.isActive, ')');
        }

        public SetKidsMode(boolean isActive) {
            super("AccountActions.SetKidsMode", actionId);
            this.isActive = isActive;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetKidsMode)) {
                return false;
            }
            // Equality depends only on `isActive`, so at most two distinct values exist.
            return this.isActive == ((SetKidsMode) obj).isActive;
        }

        @Override
        public int hashCode() {
            boolean z = this.isActive;
            if (z) {
                return 1;
            }
            return 0;
        }
    }


    /**
     * Carries a nullable message, compared null-safely and hashed to 0 when null.
     */
    public static final class SetLoginError extends Action {
        public static final int actionId = -1381511485;
        public static final Companion Companion = new Companion(0);
        public final String message;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetLoginError(String message) {
            super("AccountActions.SetLoginError", actionId);
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetLoginError)) {
                return false;
            }
            SetLoginError other = (SetLoginError) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message);
        }

        @Override
        public int hashCode() {
            int result = (this.message == null ? 0 : this.message.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SetLoginError(message=" + this.message + ')';
        }
    }

    /**
     * Pairs a required token string with a signed-in flag. Both take part in equality and hashing.
     */
    public static final class SetLoginState extends Action {
        public static final int actionId = -1368538804;
        public static final Companion Companion = new Companion(0);
        public final boolean isSignedIn;
        public final String authToken;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }

        }

        @Override
        public String toString() {
            // Prints `authToken` before `isSignedIn`, matching the constructor's order. The token
            // appears in full in the output.
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("SetLoginState(authToken=").append(this.authToken).append(", isSignedIn="), this.isSignedIn, ')');
        }

        /**
         * authToken is checked through Intrinsics.checkNotNullParameter before it is stored; hashCode
         * relies on it being non-null. isSignedIn is stored as given.
         */
        public SetLoginState(String authToken, boolean isSignedIn) {
            super("AccountActions.SetLoginState", actionId);
            Intrinsics.checkNotNullParameter(authToken, "authToken");
            this.authToken = authToken;
            this.isSignedIn = isSignedIn;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetLoginState)) {
                return false;
            }
            SetLoginState setLoginState = (SetLoginState) obj;
            // The token is compared first, and the flag only if the tokens match.
            if (!Intrinsics.areEqual(this.authToken, setLoginState.authToken)) {
                return false;
            }
            return this.isSignedIn == setLoginState.isSignedIn;
        }

        @Override
        public int hashCode() {
            // Example: token "a" gives 97 * 31 = 3007, and the method then returns 3008 when
            // signed in or 3007 when not.
            int hashCode = this.authToken.hashCode() * 31;
            boolean z = this.isSignedIn;
            return hashCode + (z ? 1 : 0);
        }
    }

    /**
     * Carries one required token string that is checked non-null in the constructor.
     */
    public static final class SetMpxToken extends Action {
        public static final int actionId = -184199320;
        public static final Companion Companion = new Companion(0);
        public final String mpxToken;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            return StringOutlines.appendStringAndClose(new StringBuilder("SetMpxToken(mpxToken="), this.mpxToken, ')');
        }

        /**
         * mpxToken is checked through Intrinsics.checkNotNullParameter before it is stored, and
         * hashCode relies on it being non-null.
         */
        public SetMpxToken(String mpxToken) {
            super("AccountActions.SetMpxToken", actionId);
            Intrinsics.checkNotNullParameter(mpxToken, "mpxToken");
            this.mpxToken = mpxToken;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetMpxToken)) {
                return false;
            }
            SetMpxToken setMpxToken = (SetMpxToken) obj;
            // Null-safe comparison, although the constructor check means the field is never null
            // in practice.
            if (!Intrinsics.areEqual(this.mpxToken, setMpxToken.mpxToken)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.mpxToken.hashCode();
        }
    }

    /**
     * Holds two independent booleans, giving four possible values.
     */
    public static final class SetParentalControls extends Action {
        public static final int actionId = 940620634;
        public static final Companion Companion = new Companion(0);
        public final boolean enabled;
        public final boolean doRequest;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }


        @Override
        public String toString() {
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("SetParentalControls(enabled=").append(this.enabled).append(", doRequest="), this.doRequest, ')');
        }

        public SetParentalControls(boolean enabled, boolean doRequest) {
            // The name string is passed exactly as written, and name-based matching must use the
            // same spelling.
            super("AccountActions.SetParenatalControls", actionId);
            this.enabled = enabled;
            this.doRequest = doRequest;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetParentalControls)) {
                return false;
            }
            SetParentalControls setParentalControls = (SetParentalControls) obj;
            // `enabled` is checked first, then `doRequest`.
            if (this.enabled != setParentalControls.enabled) {
                return false;
            }
            return this.doRequest == setParentalControls.doRequest;
        }

        @Override
        public int hashCode() {
            // The four values hash to distinct results: (false, false) gives 0, (false, true)
            // gives 1, (true, false) gives 31 and (true, true) gives 32.
            int i = (this.enabled ? 1 : 0) * 31;
            return i + (this.doRequest ? 1 : 0);
        }
    }


    /**
     * Holds a message and a button label, both nullable. The fields are compared null-safely and
     * hashed with nulls as 0.
     */
    public static final class SetPopupInfo extends Action {
        public static final int actionId = -1850831786;
        public static final Companion Companion = new Companion(0);
        public final String message;
        public final String buttonLabel;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetPopupInfo(String message, String buttonLabel) {
            super("AccountActions.SetPopupInfo", actionId);
            this.message = message;
            this.buttonLabel = buttonLabel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPopupInfo)) {
                return false;
            }
            SetPopupInfo other = (SetPopupInfo) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.buttonLabel, other.buttonLabel);
        }

        @Override
        public int hashCode() {
            int result = (this.message == null ? 0 : this.message.hashCode());
            // Example: message "a" and a null label give 97 * 31 = 3007.
            result = result * 31 + (this.buttonLabel == null ? 0 : this.buttonLabel.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SetPopupInfo(message=" + this.message + ", buttonLabel=" + this.buttonLabel + ')';
        }
    }

    /**
     * Carries a list of sections.
     */
    public static final class SetSections extends Action {
        public static final int actionId = -207847851;
        public static final Companion Companion = new Companion(0);
        public final List sections;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            return StringOutlines.appendListAndClose(new StringBuilder("SetSections(sections="), this.sections, ')');
        }

        /**
         * The parameter is an `ArrayList`, but the field is a plain `List`. The caller's list is
         * kept by reference rather than copied.
         */
        public SetSections(ArrayList list) {
            super("RteAccountActions.SetSections", actionId);
            this.sections = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares the lists element by element in order through their `equals`.
            return !(obj instanceof SetSections) ? false : !Intrinsics.areEqual(this.sections, ((SetSections) obj).sections) ? false : true;
        }

        @Override
        public int hashCode() {
            // Needs a non-null list. An empty one hashes to 1.
            return this.sections.hashCode();
        }
    }

    /**
     * Same shape as `SetSections`: an `ArrayList` argument stored by reference in a `List` field,
     * with list-based equality and hashing.
     */
    public static final class SetSettings extends Action {
        public static final int actionId = 424982471;
        public static final Companion Companion = new Companion(0);
        public final List settings;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            return StringOutlines.appendListAndClose(new StringBuilder("SetSettings(settings="), this.settings, ')');
        }

        public SetSettings(ArrayList list) {
            super("AccountActions.SetSettings", actionId);
            this.settings = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof SetSettings) ? false : !Intrinsics.areEqual(this.settings, ((SetSettings) obj).settings) ? false : true;
        }

        @Override
        public int hashCode() {
            // Calls `hashCode` on `settings` directly, so a null list cannot be hashed.
            return this.settings.hashCode();
        }
    }

    /**
     * Pairs an int index with a list of subsections. Both take part in equality and hashing.
     */
    public static final class SetSubsections extends Action {
        public static final int actionId = -1325304089;
        public static final Companion Companion = new Companion(0);
        public final int index;
        public final List subsections;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }


        @Override
        public String toString() {
            return StringOutlines.appendListAndClose(new StringBuilder("SetSubsections(index=").append(this.index).append(", subsections="), this.subsections, ')');
        }

        /**
         * The index is stored without a range check, so negative or out-of-range values are kept
         * as given.
         */
        public SetSubsections(int index, ArrayList list) {
            super("RteAccountActions.SetSubsections", actionId);
            this.index = index;
            this.subsections = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetSubsections)) {
                return false;
            }
            SetSubsections setSubsections = (SetSubsections) obj;
            if (this.index != setSubsections.index) {
                return false;
            }
            // The cheap int comparison runs before the list comparison.
            return !Intrinsics.areEqual(this.subsections, setSubsections.subsections) ? false : true;
        }

        @Override
        public int hashCode() {
            // Equivalent to `index` * 31 + the list's hash. Example: index 2 with an empty list
            // gives 62 + 1 = 63.
            return this.subsections.hashCode() + (this.index * 31);
        }
    }

    /**
     * Carries a nullable message with the same null-safe `equals`, `hashCode` and `toString` as
     * `Error`.
     */
    public static final class StartAnonymousLogin extends Action {
        public static final int actionId = 441032480;
        static {
            new Companion(0);
        }
        public final String message;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public StartAnonymousLogin(String message) {
            super("AccountActions.StartAnonymousLogin", actionId);
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartAnonymousLogin)) {
                return false;
            }
            StartAnonymousLogin other = (StartAnonymousLogin) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message);
        }

        @Override
        public int hashCode() {
            int result = (this.message == null ? 0 : this.message.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "StartAnonymousLogin(message=" + this.message + ')';
        }
    }


    /**
     * Field-less action with an "RteAccountActions." prefix. Comparison is left to `Action`.
     */
    public static final class StartLoginFlow extends Action {
        public static final int actionId = 1109824048;
        public static final Companion Companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public StartLoginFlow() {
            super("RteAccountActions.StartLoginFlow", actionId);
        }
    }


    /**
     * Bundles four player switches so they can be set in one action.
     */
    public static final class SwitchAllPlayerSettings extends Action {
        public static final int actionId = -617106573;
        public static final Companion Companion = new Companion(0);
        public final boolean subtitlesEnabled;
        public final boolean adEnabled;
        public final boolean irishSignEnabled;
        public final boolean autoplayEnabled;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }


        @Override
        public String toString() {
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("SwitchAllPlayerSettings(subtitlesEnabled=").append(this.subtitlesEnabled).append(", adEnabled=").append(this.adEnabled).append(", irishSignEnabled=").append(this.irishSignEnabled).append(", autoplayEnabled="), this.autoplayEnabled, ')');
        }

        /**
         * All four parameters are booleans, so passing them in the wrong order still compiles.
         * Their order must match subtitles, audio description, Irish sign, then autoplay.
         */
        public SwitchAllPlayerSettings(boolean subtitlesEnabled, boolean adEnabled, boolean irishSignEnabled, boolean autoplayEnabled) {
            super("AccountActions.SwitchAllPlayerSettings", actionId);
            this.subtitlesEnabled = subtitlesEnabled;
            this.adEnabled = adEnabled;
            this.irishSignEnabled = irishSignEnabled;
            this.autoplayEnabled = autoplayEnabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwitchAllPlayerSettings)) {
                return false;
            }
            SwitchAllPlayerSettings switchAllPlayerSettings = (SwitchAllPlayerSettings) obj;
            // Compares each flag in declaration order and returns at the first difference.
            if (this.subtitlesEnabled != switchAllPlayerSettings.subtitlesEnabled) {
                return false;
            }
            if (this.adEnabled != switchAllPlayerSettings.adEnabled) {
                return false;
            }
            if (this.irishSignEnabled != switchAllPlayerSettings.irishSignEnabled) {
                return false;
            }
            return this.autoplayEnabled == switchAllPlayerSettings.autoplayEnabled;
        }

        @Override
        public int hashCode() {
            // The flags end up weighted 29791, 961, 31 and 1. Example: only subtitles and autoplay
            // true give 29791 + 1 = 29792. All four true give 30784.
            int i = (this.subtitlesEnabled ? 1 : 0) * 31;
            int i1 = (i + (this.adEnabled ? 1 : 0)) * 31;
            int i2 = (i1 + (this.irishSignEnabled ? 1 : 0)) * 31;
            return i2 + (this.autoplayEnabled ? 1 : 0);
        }
    }

    /**
     * Carries one boolean, hashed to 1 when enabled and 0 otherwise.
     */
    public static final class SwitchAudioDescription extends Action {
        public static final int actionId = 858879701;
        public static final Companion Companion = new Companion(0);
        public final boolean enabled;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public String toString() {
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("SwitchAudioDescription(enabled="), this.enabled, ')');
        }

        public SwitchAudioDescription(boolean enabled) {
            super("RteAccountActions.SwitchAudioDescription", actionId);
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwitchAudioDescription)) {
                return false;
            }
            return this.enabled == ((SwitchAudioDescription) obj).enabled;
        }

        @Override
        public int hashCode() {
            boolean z = this.enabled;
            if (z) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Single-flag action with the same equality and hashing as `SwitchAudioDescription`. Each is
     * still equal only to its own type.
     */
    public static final class SwitchAutoplay extends Action {
        public static final int actionId = -1062633230;
        public static final Companion Companion = new Companion(0);
        public final boolean enabled;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }


        @Override
        public String toString() {
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("SwitchAutoplay(enabled="), this.enabled, ')');
        }

        public SwitchAutoplay(boolean enabled) {
            super("RteAccountActions.SwitchAutoplay", actionId);
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwitchAutoplay)) {
                return false;
            }
            return this.enabled == ((SwitchAutoplay) obj).enabled;
        }

        @Override
        public int hashCode() {
            boolean z = this.enabled;
            if (z) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Single-flag action. The name passed uses the "RteAccountActions." prefix like the other
     * player switches.
     */
    public static final class SwitchIrishSign extends Action {
        public static final int actionId = 2138663011;
        public static final Companion Companion = new Companion(0);
        public final boolean enabled;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }


        @Override
        public String toString() {
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("SwitchIrishSign(enabled="), this.enabled, ')');
        }

        public SwitchIrishSign(boolean enabled) {
            super("RteAccountActions.SwitchIrishSign", actionId);
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwitchIrishSign)) {
                return false;
            }
            return this.enabled == ((SwitchIrishSign) obj).enabled;
        }

        @Override
        public int hashCode() {
            boolean z = this.enabled;
            if (z) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Single-flag action with the same boolean handling as the other switch actions in this file.
     */
    public static final class SwitchSubtitles extends Action {
        public static final int actionId = 290431404;
        public static final Companion Companion = new Companion(0);
        public final boolean enabled;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }


        @Override
        public String toString() {
            return BooleanOutlines.appendBooleanAndClose(new StringBuilder("SwitchSubtitles(enabled="), this.enabled, ')');
        }

        public SwitchSubtitles(boolean enabled) {
            super("RteAccountActions.SwitchSubtitles", actionId);
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwitchSubtitles)) {
                return false;
            }
            return this.enabled == ((SwitchSubtitles) obj).enabled;
        }

        @Override
        public int hashCode() {
            boolean z = this.enabled;
            if (z) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Carries a device id but has no `equals` or `hashCode` of its own, so the id plays no part in
     * comparison.
     */
    public static final class UpdateDeviceId extends Action {
        public static final int actionId = -693000808;
        public static final Companion Companion = new Companion(0);
        public final String deviceId;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }

        }

        public UpdateDeviceId(String deviceId) {
            super("AccountActions.UpdateDeviceId", actionId);
            this.deviceId = deviceId;
        }
    }

    /**
     * Carries a raw list of favourites that may be null. This differs from `SetFavourites`, whose
     * `hashCode` needs a non-null list.
     */
    public static final class UpdateInternalFavourites extends Action {
        public static final int actionId = -690368946;
        static {
            new Companion(0);
        }
        public final List favourites;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }

        }

        public UpdateInternalFavourites(List favourites) {
            super("AccountActions.UpdateInternalFavourites", actionId);
            this.favourites = favourites;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateInternalFavourites)) {
                return false;
            }
            UpdateInternalFavourites other = (UpdateInternalFavourites) obj;
            // Null-safe list comparison: two actions holding null lists are equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.favourites, other.favourites);
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0 and an empty list to 1, so the two cases stay distinct.
            int result = (this.favourites == null ? 0 : this.favourites.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "UpdateInternalFavourites(favourites=" + this.favourites + ')';
        }
    }

    /**
     * Carries one flag but no `equals`, `hashCode` or `toString` overrides. Comparison and
     * printing come from `Action`.
     */
    public static final class UpdatePinNotSetted extends Action {
        public static final int actionId = -1686612685;
        public static final Companion Companion = new Companion(0);
        public final boolean pinNotSetted;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public UpdatePinNotSetted(boolean pinNotSetted) {
            super("RteAccountActions.UpdatePinNotSetted", actionId);
            this.pinNotSetted = pinNotSetted;
        }
    }
}
