/*
 * Defines the actions that the home and search code dispatch through the redux Action base, one
 * nested final class per event. Each class passes a fixed name string and its own typeId to the
 * Action constructor, except PropertiesUpdated, whose name and id come from the caller. Payload
 * fields are public and final, so an action cannot change once it is built. Where a class
 * overrides equals and hashCode, they compare the payload fields in declaration order. The
 * payload-free classes and ResetSection define neither. Each nested Companion is built with an
 * ignored int marker and holds no state.
 */
package com.brisavio.core.mystra.home;

import text.StringBuilderExt;

import com.brisavio.core.mystra.redux.Action;

import java.util.ArrayList;
import java.util.List;

import booleans.BooleanBuilderExt;

import kotlin.jvm.internal.Intrinsics;

public final class HomeActions
{
    /**
     * Carries a title, a router link and an asset id. None of the three is null-checked, so
     * equals, hashCode and toString all handle null fields explicitly.
     */
    public static final class AddPreviousSearchValue extends Action
    {
        public static final Companion companion = new Companion(0);
        /**
         * Identifier handed to Action together with the name. Each class here has its own
         * constant, and none of the values shown repeats.
         */
        public static final int typeId = -1792970783;
        public final String title;
        public final String detailRouterLink;
        public final String assetId;

        /**
         * The public constructor discards its marker and delegates to the private one. The same
         * pattern repeats for every Companion in this file.
         */
        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public AddPreviousSearchValue(String title, String detailRouterLink, String assetId) {
            super("HomeActions.AddPreviousSearchValue", typeId);
            this.title = title;
            this.detailRouterLink = detailRouterLink;
            this.assetId = assetId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddPreviousSearchValue)) {
                return false;
            }
            AddPreviousSearchValue other = (AddPreviousSearchValue) obj;
            // Null-safe comparison of all three fields in order, so two separately built actions
            // with the same values are equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.detailRouterLink, other.detailRouterLink)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.assetId, other.assetId);
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier hash that uses 0 for a null field. Example: title hash t,
            // link hash l and a null assetId give (t*31 + l)*31 + 0.
            int result = (this.title == null ? 0 : this.title.hashCode());
            result = result * 31 + (this.detailRouterLink == null ? 0 : this.detailRouterLink.hashCode());
            result = result * 31 + (this.assetId == null ? 0 : this.assetId.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AddPreviousSearchValue(title=" + this.title + ", detailRouterLink=" + this.detailRouterLink + ", assetId=" + this.assetId + ')';
        }
    }

    /**
     * Wraps a single LandingModel, which may be null. Equality and hash delegate to that model,
     * whose own equals compares all eight of its fields.
     */
    public static final class AddSection extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = 993885204;
        public final LandingModel section;

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public AddSection(LandingModel section) {
            super("HomeActions.AddSection", typeId);
            this.section = section;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddSection)) {
                return false;
            }
            AddSection other = (AddSection) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.section, other.section);
        }

        @Override
        public int hashCode() {
            int result = (this.section == null ? 0 : this.section.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AddSection(section=" + this.section + ')';
        }
    }

    /**
     * Carries a whole list of sections, unlike AddSection's single one. The list is not
     * null-checked at construction, yet hashCode calls it directly, so hashing requires a non-null
     * list.
     */
    public static final class AddSections extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = 745670367;
        public final List sections;

        @Override
        public final String toString()
        {
            StringBuilder sb = new StringBuilder("AddSections(sections=");
            // The helper receives the prefix builder, the list and the closing ')' and returns the
            // finished string.
            return StringBuilderExt.appendList(sb, sections, ')');
        }

        public AddSections(List sections)
        {
            super("HomeActions.AddSections", typeId);
            this.sections = sections;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddSections)) {
                return false;
            }
            AddSections addSections = (AddSections) obj;

            if (!Intrinsics.areEqual(sections, addSections.sections)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return sections.hashCode();
        }

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }
    }

    /**
     * Has the same payload shape as AddSections but is a separate type with its own typeId. An
     * AddSections and an AddSectionsAfterInit with the same list are therefore never equal.
     */
    public static final class AddSectionsAfterInit extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = -325323539;
        public final List sections;

        @Override
        public final String toString() {
            return StringBuilderExt.appendList(new StringBuilder("AddSectionsAfterInit(sections="), sections, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddSectionsAfterInit)) {
                return false;
            }
            AddSectionsAfterInit addSectionsAfterInit = (AddSectionsAfterInit) obj;

            if (!Intrinsics.areEqual(sections, addSectionsAfterInit.sections)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return sections.hashCode();
        }

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public AddSectionsAfterInit(List sections)
        {
            super("HomeActions.AddSectionsAfterInit", typeId);
            this.sections = sections;
        }
    }

    /**
     * Payload-free action that declares no equals, hashCode or toString of its own.
     */
    public static final class ClearMobileSearchResults extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = 58838319;

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public ClearMobileSearchResults()
        {
            super("HomeActions.ClearMobileSearchResults", typeId);
        }
    }

    /**
     * Names one strip within a section. Only stripId is null-checked; sectionId may be null at
     * construction.
     */
    public static final class GetNextPage extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = -20780408;
        public final String sectionId;
        public final String stripId;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("GetNextPage(sectionId=");
            sb.append(sectionId);
            sb.append(", stripId=");
            return StringBuilderExt.appendString(sb, stripId, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetNextPage)) {
                return false;
            }
            GetNextPage getNextPage = (GetNextPage) obj;

            if (!Intrinsics.areEqual(sectionId, getNextPage.sectionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(stripId, getNextPage.stripId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the sectionId hash times 31 plus the stripId hash. This dereferences
            // sectionId, so hashing needs it to be non-null.
            int hashCode = sectionId.hashCode() * 31;
            return stripId.hashCode() + hashCode;
        }

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public GetNextPage(String sectionId, String stripId)
        {
            super("HomeActions.GetNextPage", typeId);
            // The check runs after super, so a null stripId fails before either field is assigned.
            Intrinsics.checkNotNullParameter(stripId, "stripId");
            this.sectionId = sectionId;
            this.stripId = stripId;
        }
    }

    /**
     * Payload-free action with no equality of its own.
     */
    public static final class GetPreviousSearchValue extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = 1123691276;

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public GetPreviousSearchValue()
        {
            super("HomeActions.GetPreviousSearchValue", typeId);
        }
    }

    /**
     * Carries one required section id. Because the constructor rejects null, hashCode calls
     * sectionId.hashCode() without a check.
     */
    public static final class Init extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = 1118246432;
        public final String sectionId;

        @Override
        public final String toString() {
            return StringBuilderExt.appendString(new StringBuilder("Init(sectionId="), sectionId, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Init)) {
                return false;
            }
            Init init = (Init) obj;

            if (!Intrinsics.areEqual(sectionId, init.sectionId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return sectionId.hashCode();
        }

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public Init(String sectionId)
        {
            super("HomeActions.Init", typeId);
            Intrinsics.checkNotNullParameter(sectionId, "sectionId");
            this.sectionId = sectionId;
        }
    }

    /**
     * Payload-free action with no equality of its own. It has a distinct typeId from
     * InitSearchSection.
     */
    public static final class InitMobileSearchSection extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = -1466730405;

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public InitMobileSearchSection()
        {
            super("HomeActions.InitMobileSearchSection", typeId);
        }
    }

    /**
     * Payload-free action with no equality of its own. It has a distinct typeId from
     * InitMobileSearchSection.
     */
    public static final class InitSearchSection extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = -1018392099;

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public InitSearchSection()
        {
            super("HomeActions.InitSearchSection", typeId);
        }
    }

    /**
     * Search text with no null check. equals treats two nulls as equal, and hashCode maps null to
     * 0.
     */
    public static final class MobileSearchRequest extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = -812696779;
        public final String stringToSearch;

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public MobileSearchRequest(String stringToSearch) {
            super("HomeActions.MobileSearchRequest", typeId);
            this.stringToSearch = stringToSearch;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MobileSearchRequest)) {
                return false;
            }
            MobileSearchRequest other = (MobileSearchRequest) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.stringToSearch, other.stringToSearch);
        }

        @Override
        public int hashCode() {
            int result = (this.stringToSearch == null ? 0 : this.stringToSearch.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "MobileSearchRequest(stringToSearch=" + this.stringToSearch + ')';
        }
    }

    /**
     * Carries the assets fetched for one strip of a section. The constructor takes an ArrayList
     * but stores it as a plain List, and only stripId is null-checked.
     */
    public static final class NextPageRetrieved extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = -1348090218;
        public final String sectionId;
        public final String stripId;
        public final List assets;

        @Override
        public final int hashCode() {
            // Folds sectionId, then stripId, then the asset list, in the same order that equals
            // compares them. sectionId and assets are dereferenced directly, so both must be
            // non-null when hashing.
            int combineStringHash = StringBuilderExt.combineStringHash(sectionId.hashCode() * 31, 31, stripId);
            return assets.hashCode() + combineStringHash;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("NextPageRetrieved(sectionId=");
            sb.append(sectionId);
            sb.append(", stripId=");
            sb.append(stripId);
            sb.append(", assets=");
            return StringBuilderExt.appendList(sb, assets, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NextPageRetrieved)) {
                return false;
            }
            NextPageRetrieved nextPageRetrieved = (NextPageRetrieved) obj;

            if (!Intrinsics.areEqual(sectionId, nextPageRetrieved.sectionId)) {
                return false;
            }
            if (!Intrinsics.areEqual(stripId, nextPageRetrieved.stripId)) {
                return false;
            }
            if (!Intrinsics.areEqual(assets, nextPageRetrieved.assets)) {
                return false;
            }
            return true;
        }

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public NextPageRetrieved(String sectionId, String stripId, ArrayList assets)
        {
            super("HomeActions.NextPageRetrieved", typeId);
            Intrinsics.checkNotNullParameter(stripId, "stripId");
            this.sectionId = sectionId;
            this.stripId = stripId;
            this.assets = assets;
        }
    }

    /**
     * Unlike the other actions, its name and id are chosen by the caller, and the typeId constant
     * is not passed on. It declares no payload and no equality of its own.
     */
    public static final class PropertiesUpdated extends Action
    {
        public static final int typeId = -850148104;

        static {
            // Builds a Companion without storing it in any field, unlike the classes that keep
            // theirs in a companion field.
            new Companion(0);
        }

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public PropertiesUpdated(String name, int id)
        {
            super(name, id);
        }
    }

    /**
     * Carries an optional unique id. Two null ids compare equal, and a null id hashes to 0.
     */
    public static final class Refresh extends Action
    {
        public static final int typeId = 1050314699;
        static {
            // As in PropertiesUpdated, the Companion is built but not kept.
            new Companion(0);
        }
        public final String uniqueId;

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public Refresh(String uniqueId) {
            super("HomeActions.Refresh", typeId);
            this.uniqueId = uniqueId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Refresh)) {
                return false;
            }
            Refresh other = (Refresh) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.uniqueId, other.uniqueId);
        }

        @Override
        public int hashCode() {
            int result = (this.uniqueId == null ? 0 : this.uniqueId.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Refresh(uniqueId=" + this.uniqueId + ')';
        }
    }

    /**
     * Carries the asset id to remove. The id is required to be non-null, so hashCode is simply
     * that id's hash.
     */
    public static final class RemovePreviousSearchValue extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = -1414548738;
        public final String assetId;

        @Override
        public final String toString() {
            return StringBuilderExt.appendString(new StringBuilder("RemovePreviousSearchValue(assetId="), assetId, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemovePreviousSearchValue)) {
                return false;
            }
            RemovePreviousSearchValue removePreviousSearchValue = (RemovePreviousSearchValue) obj;

            if (!Intrinsics.areEqual(assetId, removePreviousSearchValue.assetId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return assetId.hashCode();
        }

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public RemovePreviousSearchValue(String assetId)
        {
            super("HomeActions.RemovePreviousSearchValue", typeId);
            Intrinsics.checkNotNullParameter(assetId, "assetId");
            this.assetId = assetId;
        }
    }

    /**
     * Carries a section id with no null check, and declares no equals, hashCode or toString of its
     * own.
     */
    public static final class ResetSection extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = -461384794;
        public final String sectionId;

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public ResetSection(String sectionId)
        {
            super("HomeActions.ResetSection", typeId);
            this.sectionId = sectionId;
        }
    }

    /**
     * Has the same shape as MobileSearchRequest but a distinct type and typeId. The two are
     * therefore never equal, even for the same text.
     */
    public static final class SearchRequest extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = 1287616695;
        public final String stringToSearch;

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public SearchRequest(String stringToSearch) {
            super("HomeActions.SearchRequest", typeId);
            this.stringToSearch = stringToSearch;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchRequest)) {
                return false;
            }
            SearchRequest other = (SearchRequest) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.stringToSearch, other.stringToSearch);
        }

        @Override
        public int hashCode() {
            int result = (this.stringToSearch == null ? 0 : this.stringToSearch.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SearchRequest(stringToSearch=" + this.stringToSearch + ')';
        }
    }

    /**
     * Carries a single guids string rather than a list. Null is allowed and hashes to 0.
     */
    public static final class SearchRequestSmartTv extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = 1670546804;
        public final String guids;

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public SearchRequestSmartTv(String guids) {
            super("HomeActions.SearchRequestSmartTv", typeId);
            this.guids = guids;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchRequestSmartTv)) {
                return false;
            }
            SearchRequestSmartTv other = (SearchRequestSmartTv) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.guids, other.guids);
        }

        @Override
        public int hashCode() {
            int result = (this.guids == null ? 0 : this.guids.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SearchRequestSmartTv(guids=" + this.guids + ')';
        }
    }

    /**
     * Carries a section and a replaceSection flag; both take part in equality and hashing.
     */
    public static final class SectionRetrieved extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = -670436525;
        public final LandingModel section;
        public final boolean replaceSection;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SectionRetrieved(section=");
            sb.append(section);
            sb.append(", replaceSection=");
            return BooleanBuilderExt.appendBoolean(sb, replaceSection, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SectionRetrieved)) {
                return false;
            }
            SectionRetrieved sectionRetrieved = (SectionRetrieved) obj;

            if (!Intrinsics.areEqual(section, sectionRetrieved.section)) {
                return false;
            }
            if (replaceSection != sectionRetrieved.replaceSection) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: a section hash of 10 with replaceSection true gives 10*31 + 1 = 311, and
            // with false gives 310. The section must be non-null here.
            int hashCode = section.hashCode() * 31;
            int flag = replaceSection ? 1 : 0;
            return flag + hashCode;
        }

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public SectionRetrieved(LandingModel section, boolean replaceSection)
        {
            super("HomeActions.SectionRetrieved", typeId);
            this.section = section;
            this.replaceSection = replaceSection;
        }
    }

    /**
     * Both stripId and error are required at construction, so equals and hashCode use them without
     * null checks.
     */
    public static final class StripError extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = -135941408;
        public final String stripId;
        public final String error;

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("StripError(stripId=");
            sb.append(stripId);
            sb.append(", error=");
            return StringBuilderExt.appendString(sb, error, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StripError)) {
                return false;
            }
            StripError stripError = (StripError) obj;

            if (!Intrinsics.areEqual(stripId, stripError.stripId)) {
                return false;
            }
            if (!Intrinsics.areEqual(error, stripError.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: a stripId hash of 2 and an error hash of 5 give 2*31 + 5 = 67.
            int hashCode = stripId.hashCode() * 31;
            return error.hashCode() + hashCode;
        }

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public StripError(String stripId, String error)
        {
            super("HomeActions.StripError", typeId);
            Intrinsics.checkNotNullParameter(stripId, "stripId");
            Intrinsics.checkNotNullParameter(error, "error");
            this.stripId = stripId;
            this.error = error;
        }
    }

    /**
     * Carries one StripModel. Equality and hash delegate to the strip's own equals and hashCode.
     */
    public static final class StripRetrieved extends Action
    {
        public static final Companion companion = new Companion(0);
        public static final int typeId = 95911040;
        public final StripModel strip;

        @Override
        public final String toString() {
            // Prints the inherited name followed only by the strip's id, not the full model, so
            // strip must be non-null here.
            return name + ", strip: " + strip.id;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StripRetrieved)) {
                return false;
            }
            StripRetrieved stripRetrieved = (StripRetrieved) obj;

            if (!Intrinsics.areEqual(strip, stripRetrieved.strip)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return strip.hashCode();
        }

        public static final class Companion
        {
            public Companion(int marker) {
                this();
            }

            private Companion()
            {
            }
        }

        public StripRetrieved(StripModel stripModel)
        {
            super("HomeActions.StripRetrieved", typeId);
            this.strip = stripModel;
        }
    }
}
