/*
 * Defines the configuration actions as nested Action subclasses, each passing a dotted
 * "ConfigActions..." name and its own actionType constant to the Action constructor. Parameterless
 * actions such as Init, ResetLabels, CheckEmergencyMode and RestartApp only signal an event. The
 * rest carry one payload field: labels, languages, a selected language, analytics, general or
 * error settings, a timing value or product features. Request groups the three actions of a
 * configuration file request: Get names the FileType, Completed carries the result and Error
 * carries a ConfigError. Most payload actions define value equality on that single field.
 */
package com.brisavio.core.mystra.config;

import format.IntFormat;

import com.brisavio.core.mystra.redux.Action;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigActions {
    /**
     * Carries no data; this class does not override equals or hashCode.
     */
    public final static class Init extends Action {
        public Init() {
            super("ConfigActions.Init", actionType);
        }
        public static final Companion companion = new Companion(0);
        /**
         * actionType is a compile-time constant, so the constructor's super call sees its value
         * even though the field is declared after it. Every class in this file uses a distinct
         * value.
         */
        public final static int actionType = 1459331075;

        /**
         * Companion has no state or behaviour; the public int constructor ignores its argument and
         * delegates to the private no-argument one, and the same shape repeats in every action
         * class here.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Unlike most siblings, this class builds its Companion in a static initializer without
     * keeping a reference, and it has no public companion field.
     */
    public final static class EnableEmergencyMode extends Action {
        static {
            new Companion(0);
        }
        public final static int actionType = -724911426;

        public EnableEmergencyMode() {
            super("ConfigActions.EnableEmergencyMode", actionType);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Carries a HashMap of labels stored by reference, so later changes to that map are visible
     * through this action.
     */
    public final static class AddLabels extends Action {
        public final HashMap labels;

        /**
         * labels is not null-checked: equals tolerates null through areEqual, but hashCode calls
         * labels.hashCode() and so needs a non-null map.
         */
        public AddLabels(HashMap labels) {
            super("ConfigActions.AddLabels", actionType);
            this.labels = labels;
        }

        /**
         * HashMap equality compares entries, so two distinct maps holding the same key/value pairs
         * make the two actions equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddLabels)) {
                return false;
            }
            AddLabels addLabels = (AddLabels) other;
            if (!Intrinsics.areEqual(this.labels, addLabels.labels)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.labels.hashCode();
        }

        public final String toString() {
            return "AddLabels(labels=" + this.labels + ')';
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -499405587;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Carries no data; the name and actionType are all it passes on.
     */
    public final static class ResetLabels extends Action {
        public ResetLabels() {
            super("ConfigActions.ResetLabels", actionType);
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -1244917797;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Carries one boolean payload.
     */
    public final static class ConfigurationCompleted extends Action {
        public final boolean payload;

        public ConfigurationCompleted(boolean payload) {
            super("ConfigActions.ConfigurationCompleted", actionType);
            this.payload = payload;
        }

        /**
         * Skips the identity shortcut, but the result is the same: any ConfigurationCompleted with
         * the same flag is equal, and null or another type fails the instanceof test.
         */
        @Override
        public final boolean equals(Object other) {
            if (other instanceof ConfigurationCompleted) {
                return ((ConfigurationCompleted) other).payload == payload;
            } else {
                return false;
            }
        }

        /**
         * Maps true to 1 and false to 0, so equal payloads always give equal hashes.
         */
        public final int hashCode() {
            boolean z = this.payload;
            return z ? 1 : 0;
        }

        public final String toString() {
            return "ConfigurationCompleted(payload=" + this.payload + ')';
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = 1795119656;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Has no members of its own; it only groups the three actions whose names start with
     * "ConfigActions.Request.".
     */
    public static final class Request {

        /**
         * The payload is compared with its own equals, so value equality here depends on what the
         * IRequestPayload implementation defines. hashCode needs a non-null payload.
         */
        public static final class Completed extends Action {
            public final IRequestPayload payload;

            public Completed(IRequestPayload payload) {
                super("ConfigActions.Request.Completed", actionType);
                this.payload = payload;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Request.Completed)) {
                    return false;
                }
                Request.Completed completed = (Request.Completed) other;
                if (!Intrinsics.areEqual(this.payload, completed.payload)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.payload.hashCode();
            }

            /**
             * Prints the short class name "Completed(" rather than the full dotted name passed to
             * super.
             */
            public final String toString() {
                return "Completed(payload=" + this.payload + ')';
            }
            public static final Companion companion = new Companion(0);
            public final static int actionType = 70786425;

            public static final class Companion {
                private Companion() {
                }

                public Companion(int i) {
                    this();
                }
            }
        }
        /**
         * Wraps a ConfigError, whose equals compares both its type and its message. Two Error
         * actions are therefore equal only when both match.
         */
        public final static class Error extends Action {
            public final ConfigError payload;

            public Error(ConfigError payload) {
                super("ConfigActions.Request.Error", actionType);
                this.payload = payload;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Request.Error)) {
                    return false;
                }
                Request.Error error = (Request.Error) other;
                if (!Intrinsics.areEqual(this.payload, error.payload)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.payload.hashCode();
            }

            public final String toString() {
                return "Error(payload=" + this.payload + ')';
            }
            public static final Companion companion = new Companion(0);
            public final static int actionType = 1136312374;

            public static final class Companion {
                private Companion() {
                }

                public Companion(int i) {
                    this();
                }
            }
        }
        /**
         * Carries the FileType this request is for; equality and hash defer to that value.
         */
        public final static class Get extends Action {
            public final FileType payload;

            public Get(FileType payload) {
                super("ConfigActions.Request.Get", actionType);
                this.payload = payload;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Request.Get)) {
                    return false;
                }
                Request.Get get = (Request.Get) other;
                if (!Intrinsics.areEqual(this.payload, get.payload)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.payload.hashCode();
            }

            public final String toString() {
                return "Get(payload=" + this.payload + ')';
            }
            public static final Companion companion = new Companion(0);
            public final static int actionType = 895037700;

            public static final class Companion {
                private Companion() {
                }

                public Companion(int i) {
                    this();
                }
            }
        }
    }
    /**
     * Holds a list of languages. Unlike most siblings, its hashCode treats a null payload as 0, so
     * a null list works through equals, hashCode and toString.
     */
    public final static class SetLanguages extends Action {
        public static final int actionType = -517561908;
        public static final Companion companion = new Companion(0);
        public final List languages;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * The list is stored by reference, with no null check and no copy.
         */
        public SetLanguages(List languages) {
            super("ConfigActions.SetLanguages", actionType);
            this.languages = languages;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetLanguages)) {
                return false;
            }
            SetLanguages other = (SetLanguages) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.languages, other.languages);
        }

        /**
         * A null list gives 0; otherwise List.hashCode is used. By the List contract this depends
         * on element order, and so does List.equals. The same languages in a different order
         * therefore give unequal actions.
         */
        @Override
        public int hashCode() {
            int result = (this.languages == null ? 0 : this.languages.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SetLanguages(languages=" + this.languages + ')';
        }
    }
    /**
     * Carries a single Language; hashCode needs it to be non-null, though the constructor does not
     * check.
     */
    public final static class SelectLanguage extends Action {
        public final Language language;

        public SelectLanguage(Language language) {
            super("ConfigActions.SelectLanguage", actionType);
            this.language = language;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectLanguage)) {
                return false;
            }
            SelectLanguage selectLanguage = (SelectLanguage) other;
            if (!Intrinsics.areEqual(this.language, selectLanguage.language)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.language.hashCode();
        }

        public final String toString() {
            return "SelectLanguage(language=" + this.language + ')';
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -529213529;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Equality defers to AnalyticsProperty.equals over its four strings. Two actions built from
     * separately constructed but identical properties are therefore equal.
     */
    public final static class SetAnalyticsProperty extends Action {
        public final AnalyticsProperty property;

        public SetAnalyticsProperty(AnalyticsProperty property) {
            super("ConfigActions.SetAnalyticsProperty", actionType);
            this.property = property;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetAnalyticsProperty)) {
                return false;
            }
            SetAnalyticsProperty setAnalyticsProperty = (SetAnalyticsProperty) other;
            if (!Intrinsics.areEqual(this.property, setAnalyticsProperty.property)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.property.hashCode();
        }

        public final String toString() {
            return "SetAnalyticsProperty(property=" + this.property + ')';
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -1209761748;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * The only payload action in this file that rejects a null payload in its constructor.
     */
    public final static class SetErrorsManagement extends Action {
        public final List errorsManagement;

        public SetErrorsManagement(List errorsManagement) {
            super("ConfigActions.SetErrorsManagement", actionType);
            // The check runs after super, so the Action constructor has already run by the time a
            // null payload throws here.
            Intrinsics.checkNotNullParameter(errorsManagement, "errorsManagement");
            this.errorsManagement = errorsManagement;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetErrorsManagement)) {
                return false;
            }
            SetErrorsManagement setErrorsManagement = (SetErrorsManagement) other;
            if (!Intrinsics.areEqual(this.errorsManagement, setErrorsManagement.errorsManagement)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.errorsManagement.hashCode();
        }

        public final String toString() {
            return "SetErrorsManagement(errorsManagement=" + this.errorsManagement + ')';
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -826616003;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Equality and hash defer entirely to GeneralConfigApp, so its equals and hashCode decide when
     * two of these actions match.
     */
    public final static class SetGeneralConfigApp extends Action {
        public final GeneralConfigApp generalConfigApp;

        public SetGeneralConfigApp(GeneralConfigApp generalConfigApp) {
            super("ConfigActions.SetGeneralConfigApp", actionType);
            this.generalConfigApp = generalConfigApp;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetGeneralConfigApp)) {
                return false;
            }
            SetGeneralConfigApp setGeneralConfigApp = (SetGeneralConfigApp) other;
            if (!Intrinsics.areEqual(this.generalConfigApp, setGeneralConfigApp.generalConfigApp)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.generalConfigApp.hashCode();
        }

        public final String toString() {
            return "SetGeneralConfigApp(generalConfigApp=" + this.generalConfigApp + ')';
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -66955098;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Same single-field pattern as SetGeneralConfigApp, applied to a GeneralProperty.
     */
    public final static class SetGeneralProperty extends Action {
        public final GeneralProperty generalProperty;

        public SetGeneralProperty(GeneralProperty generalProperty) {
            super("ConfigActions.SetGeneralProperty", actionType);
            this.generalProperty = generalProperty;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetGeneralProperty)) {
                return false;
            }
            SetGeneralProperty setGeneralProperty = (SetGeneralProperty) other;
            if (!Intrinsics.areEqual(this.generalProperty, setGeneralProperty.generalProperty)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.generalProperty.hashCode();
        }

        public final String toString() {
            return "SetGeneralProperty(generalProperty=" + this.generalProperty + ')';
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -969350194;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Carries a plain int, compared with == in equals.
     */
    public final static class SetTrackEventTiming extends Action {
        public final int trackEventTiming;

        public SetTrackEventTiming(int trackEventTiming) {
            super("ConfigActions.SetTrackEventTiming", actionType);
            this.trackEventTiming = trackEventTiming;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetTrackEventTiming)) {
                return false;
            }
            SetTrackEventTiming setTrackEventTiming = (SetTrackEventTiming) other;
            if (this.trackEventTiming != setTrackEventTiming.trackEventTiming) {
                return false;
            }
            return true;
        }

        /**
         * Returns the value itself, so 180 hashes to 180 and -5 to -5. Equal timings therefore
         * always share a hash.
         */
        public final int hashCode() {
            return this.trackEventTiming;
        }

        public final String toString() {
            // Passes the prefix, the timing value and the closing ')' to IntFormat.closeWithInt.
            return IntFormat.closeWithInt(new StringBuilder("SetTrackEventTiming(trackEventTiming="), this.trackEventTiming, ')');
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = 522984040;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Has no fields and overrides only toString, which returns fixed text; equals and hashCode are
     * not overridden in this class.
     */
    public final static class CheckProductFeaturesConfig extends Action {
        public static final int actionType = 769511225;
        public static final Companion companion = new Companion(0);

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public CheckProductFeaturesConfig() {
            super("ConfigActions.CheckProductFeaturesConfig", actionType);
        }

        @Override
        public String toString() {
            return "CheckProductFeaturesConfig()";
        }
    }
    /**
     * Carries no data; it follows the same name-and-actionType pattern as Init.
     */
    public final static class CheckEmergencyMode extends Action {
        public CheckEmergencyMode() {
            super("ConfigActions.CheckEmergencyMode", actionType);
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -1021931425;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Has no fields, so every VersionNumberTooLow equals any other; null and other types fail the
     * instanceof test.
     */
    public final static class VersionNumberTooLow extends Action {
        public VersionNumberTooLow() {
            super("ConfigActions.VersionNumberTooLow", actionType);
        }

        @Override
        public final boolean equals(Object other) {
            if (other instanceof VersionNumberTooLow) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * A single fixed value for all instances, which matches equals treating them all as equal.
         */
        public final int hashCode() {
            return 1972247265;
        }

        static {
            new Companion(0);
        }
        public final static int actionType = 1351250862;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Carries no data; only its name and actionType set it apart.
     */
    public final static class RestartApp extends Action {
        public RestartApp() {
            super("ConfigActions.RestartApp", actionType);
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -1921946043;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Carries a ProductFeatures stored by reference. Unlike most payload actions here, this class
     * defines no equals, hashCode or toString of its own.
     */
    public final static class SetLiveConfig extends Action {
        public final ProductFeatures productFeatures;

        public SetLiveConfig(ProductFeatures productFeatures) {
            super("ConfigActions.SetLiveConfig", actionType);
            this.productFeatures = productFeatures;
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = 1719937981;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Same shape as SetLiveConfig, a single ProductFeatures field; only the name string and
     * actionType differ.
     */
    public final static class SetLiveConfigInit extends Action {
        public final ProductFeatures productFeatures;

        public SetLiveConfigInit(ProductFeatures productFeatures) {
            super("ConfigActions.SetLiveConfigInit", actionType);
            this.productFeatures = productFeatures;
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -318710163;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    /**
     * Carries no data and follows the parameterless pattern.
     */
    public final static class CheckLiveConfigInit extends Action {
        public CheckLiveConfigInit() {
            super("ConfigActions.CheckLiveConfigInit", actionType);
        }
        public static final Companion companion = new Companion(0);
        public final static int actionType = -83253933;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
}
