/*
 * Holds an immutable snapshot of configuration: available and selected languages, a label map,
 * analytics and general settings, an error-management list, four flags, an event-timing value and
 * product features. The int and no-argument constructors build a starting state with empty
 * collections, false flags and default sub-objects. The static copy method makes a new state in
 * which a bitmask chooses, field by field, between the old value and a supplied one. equals,
 * hashCode and toString span all thirteen fields, so states compare by value.
 */
package com.brisavio.core.mystra.config;

import json.JsonSupport;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * The main constructor and copy both null-check every reference field, so code reading a state
 * never sees a null there. Collections are stored as passed, without copying.
 */
public final class ConfigState {
    public final List languages;
    public final Language selectedLanguage;
    public final Map labels;
    public final boolean configCompleted;
    public final boolean signedLanguageActive;
    public final AnalyticsProperty analyticsProperty;
    public final List errorsManagement;
    public final GeneralConfigApp generalConfigApp;
    public final GeneralProperty generalProperty;
    public final boolean configError;
    public final boolean configInit;
    public final int trackEventTiming;
    public final ProductFeatures productFeatures;

    public ConfigState() {
        this(0);
    }

    /**
     * The int argument is never read. languages and errorsManagement start as Kotlin's empty list
     * and labels as an empty map. All four flags start false, trackEventTiming starts at 180, and
     * the remaining fields hold freshly constructed default objects.
     */
    public ConfigState(int i) {
        this(EmptyList.INSTANCE, new Language(0), MapsKt.emptyMap(), false, false, new AnalyticsProperty(0), EmptyList.INSTANCE, new GeneralConfigApp(null, false, 0, 0, 0, 0, null, false, false, false, 0, null, false, 0, null, 0, 131071), new GeneralProperty(0), false, false, 180, new ProductFeatures(7, false, false));
    }

    /**
     * Bits 1 (languages) through 4096 (productFeatures) follow field declaration order. A set bit
     * keeps configState's field and ignores the matching argument; a clear bit takes the argument.
     * For example, mask 8191 keeps all thirteen fields, mask 8183 (8191 minus 8) replaces only
     * configCompleted with newConfigCompleted, and mask 0 uses every argument.
     */
    public static ConfigState copy(ConfigState configState, List newLanguages, Language language, Map map, boolean newConfigCompleted, boolean newSignedLanguageActive, AnalyticsProperty analyticsProperty, List list, GeneralConfigApp generalConfigApp, GeneralProperty generalProperty, boolean newConfigError, boolean newConfigInit, int newTrackEventTiming, ProductFeatures productFeatures, int mask) {
        List languages = (mask & 1) != 0 ? configState.languages : newLanguages;
        Language selectedLanguage = (mask & 2) != 0 ? configState.selectedLanguage : language;
        Map labels = (mask & 4) != 0 ? configState.labels : map;
        boolean configCompleted = (mask & 8) != 0 ? configState.configCompleted : newConfigCompleted;
        boolean signedLanguageActive = (mask & 16) != 0 ? configState.signedLanguageActive : newSignedLanguageActive;
        AnalyticsProperty analyticsProperty2 = (mask & 32) != 0 ? configState.analyticsProperty : analyticsProperty;
        List errorsManagement = (mask & 64) != 0 ? configState.errorsManagement : list;
        GeneralConfigApp generalConfigApp2 = (mask & 128) != 0 ? configState.generalConfigApp : generalConfigApp;
        GeneralProperty generalProperty2 = (mask & 256) != 0 ? configState.generalProperty : generalProperty;
        boolean configError = (mask & 512) != 0 ? configState.configError : newConfigError;
        boolean configInit = (mask & 1024) != 0 ? configState.configInit : newConfigInit;
        int trackEventTiming = (mask & 2048) != 0 ? configState.trackEventTiming : newTrackEventTiming;
        ProductFeatures productFeatures2 = (mask & 4096) != 0 ? configState.productFeatures : productFeatures;
        // These checks run on the values chosen by the mask, so null may be passed for any
        // reference field whose bit is set. A null passed for a cleared bit throws here.
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(analyticsProperty2, "analyticsProperty");
        Intrinsics.checkNotNullParameter(errorsManagement, "errorsManagement");
        Intrinsics.checkNotNullParameter(generalConfigApp2, "generalConfigApp");
        Intrinsics.checkNotNullParameter(generalProperty2, "generalProperty");
        Intrinsics.checkNotNullParameter(productFeatures2, "productFeatures");
        return new ConfigState(languages, selectedLanguage, labels, configCompleted, signedLanguageActive, analyticsProperty2, errorsManagement, generalConfigApp2, generalProperty2, configError, configInit, trackEventTiming, productFeatures2);
    }

    /**
     * Every reference parameter is checked before any field is assigned, so a null anywhere throws
     * and no half-initialised state is produced.
     */
    public ConfigState(List languages, Language selectedLanguage, Map labels, boolean configCompleted, boolean signedLanguageActive, AnalyticsProperty analyticsProperty, List errorsManagement, GeneralConfigApp generalConfigApp, GeneralProperty generalProperty, boolean configError, boolean configInit, int trackEventTiming, ProductFeatures productFeatures) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(analyticsProperty, "analyticsProperty");
        Intrinsics.checkNotNullParameter(errorsManagement, "errorsManagement");
        Intrinsics.checkNotNullParameter(generalConfigApp, "generalConfigApp");
        Intrinsics.checkNotNullParameter(generalProperty, "generalProperty");
        Intrinsics.checkNotNullParameter(productFeatures, "productFeatures");
        this.languages = languages;
        this.selectedLanguage = selectedLanguage;
        this.labels = labels;
        this.configCompleted = configCompleted;
        this.signedLanguageActive = signedLanguageActive;
        this.analyticsProperty = analyticsProperty;
        this.errorsManagement = errorsManagement;
        this.generalConfigApp = generalConfigApp;
        this.generalProperty = generalProperty;
        this.configError = configError;
        this.configInit = configInit;
        this.trackEventTiming = trackEventTiming;
        this.productFeatures = productFeatures;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Reference
     * fields use null-tolerant areEqual, while the booleans and trackEventTiming use !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigState)) {
            return false;
        }
        ConfigState configState = (ConfigState) other;
        List thisLanguages = this.languages;
        List otherLanguages = configState.languages;
        if (!Intrinsics.areEqual(thisLanguages, otherLanguages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedLanguage, configState.selectedLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.labels, configState.labels)) {
            return false;
        }
        if (this.configCompleted != configState.configCompleted) {
            return false;
        }
        if (this.signedLanguageActive != configState.signedLanguageActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsProperty, configState.analyticsProperty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorsManagement, configState.errorsManagement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generalConfigApp, configState.generalConfigApp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generalProperty, configState.generalProperty)) {
            return false;
        }
        if (this.configError != configState.configError) {
            return false;
        }
        if (this.configInit != configState.configInit) {
            return false;
        }
        if (this.trackEventTiming != configState.trackEventTiming) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productFeatures, configState.productFeatures)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Maps each boolean to 1 or 0, then folds the fields in declaration order as a 31-multiplier
     * polynomial. errorsManagement goes through JsonSupport.hashWithList, and productFeatures is
     * added last without a multiply. Any field added to equals must be added here too.
     */
    public final int hashCode() {
        int completedHash;
        int signedHash;
        if (this.configCompleted) {
            completedHash = 1;
        } else {
            completedHash = 0;
        }
        if (this.signedLanguageActive) {
            signedHash = 1;
        } else {
            signedHash = 0;
        }
        int errorHash;
        if (this.configError) {
            errorHash = 1;
        } else {
            errorHash = 0;
        }
        int initHash;
        if (this.configInit) {
            initHash = 1;
        } else {
            initHash = 0;
        }
        int result = this.languages.hashCode() * 31;
        result = (this.selectedLanguage.hashCode() + result) * 31;
        result = (this.labels.hashCode() + result) * 31;
        result = (result + completedHash) * 31;
        result = (result + signedHash) * 31;
        result = JsonSupport.hashWithList((this.analyticsProperty.hashCode() + result) * 31, 31, this.errorsManagement);
        result = (this.generalConfigApp.hashCode() + result) * 31;
        result = (this.generalProperty.hashCode() + result) * 31;
        result = (result + errorHash) * 31;
        // trackEventTiming enters unhashed: with running value r, initHash 1 and timing 180, this
        // line yields ((r + 1) * 31 + 180) * 31.
        result = ((result + initHash) * 31 + this.trackEventTiming) * 31;
        return this.productFeatures.hashCode() + result;
    }

    /**
     * Lists all thirteen fields in declaration order, the same order as the constructor parameters
     * and copy's mask bits.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfigState(languages=");
        sb.append(this.languages);
        sb.append(", selectedLanguage=");
        sb.append(this.selectedLanguage);
        sb.append(", labels=");
        sb.append(this.labels);
        sb.append(", configCompleted=");
        sb.append(this.configCompleted);
        sb.append(", signedLanguageActive=");
        sb.append(this.signedLanguageActive);
        sb.append(", analyticsProperty=");
        sb.append(this.analyticsProperty);
        sb.append(", errorsManagement=");
        sb.append(this.errorsManagement);
        sb.append(", generalConfigApp=");
        sb.append(this.generalConfigApp);
        sb.append(", generalProperty=");
        sb.append(this.generalProperty);
        sb.append(", configError=");
        sb.append(this.configError);
        sb.append(", configInit=");
        sb.append(this.configInit);
        sb.append(", trackEventTiming=");
        sb.append(this.trackEventTiming);
        sb.append(", productFeatures=");
        sb.append(this.productFeatures);
        sb.append(')');
        return sb.toString();
    }
}
