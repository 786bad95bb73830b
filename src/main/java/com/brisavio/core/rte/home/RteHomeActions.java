/*
 * Defines the actions dispatched through the redux-style Action base, each as a static nested
 * class that passes its qualified name string and a fixed int typeHash to the Action constructor
 * and stores its payload in public final fields. Payloads include a navigation node or root, a
 * section id, a StripModel, station or call-sign lists, a MystraRequest, a raw String response or
 * error, and a strip id with an int range. StripRequest, SectionRetrieved, GetLiveInfo and
 * JsonError define value equality and hashing over their fields, while the other classes keep
 * whatever equality Action provides.
 */
package com.brisavio.core.rte.home;

import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.home.model.RteNavigationNode;
import com.brisavio.core.rte.home.model.RteNavigationRoot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RteHomeActions {

    /**
     * Carries a single navigation node, and its equality and hash depend on that node alone.
     */
    public static final class StripRequest extends Action {

        /**
         * Each action class has a Companion singleton like this one; it has no members and its
         * private constructor allows only this one instance.
         */
        public static final Companion Companion = new Companion();
        /**
         * Passed to super together with the name string, so each class hands Action the same
         * number for every instance.
         */
        public static final int typeHash = -2009438550;

        public final RteNavigationNode node;

        public StripRequest(RteNavigationNode node){
            super("RteHomeActions.StripRequest", typeHash);
            this.node=node;
        }

        public static final class Companion {
            private Companion(){

            }

        }

        @Override
        public String toString() {
            return "StripRequest(node=" + this.node + ")";
        }

        @Override
        public int hashCode() {
            // Requires a non-null node, because hashCode is called on it directly, whereas equals
            // goes through Intrinsics.areEqual, which also accepts two nulls.
            return this.node.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof StripRequest))
                return false;
            StripRequest that = (StripRequest) other;
            return Intrinsics.areEqual(this.node, that.node);
        }
    }

    /**
     * Carries a section id, the section's int position and the navigation root for that section.
     */
    public static final class SectionRetrieved extends Action {

        public static final Companion Companion = new Companion();
        public static final int typeHash = 626852630;

        public final String sectionId;
        public final int sectionOrder;
        public final RteNavigationRoot navigation;

        public SectionRetrieved(String sectionId,int sectionOrder, RteNavigationRoot navigation){
            super("RteHomeActions.SectionRetrieved", typeHash);
            this.sectionId=sectionId;
            this.sectionOrder=sectionOrder;
            this.navigation=navigation;
        }

        public static final class Companion {
            private Companion(){

            }

        }

        @Override
        public String toString() {
            return "SectionRetrieved(sectionId=" + this.sectionId + ", sectionOrder=" + this.sectionOrder + ", navigation=" + this.navigation + ")";
        }

        @Override
        public int hashCode() {
            // Combines the fields with the multiplier 31, and int overflow simply wraps; for
            // example, field hashes 1, order 2 and 3 give (1*31+2)*31+3 = 1026.
            int result = this.sectionId.hashCode();
            result = result * 31 + this.sectionOrder;
            result = result * 31 + this.navigation.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof SectionRetrieved))
                return false;
            SectionRetrieved that = (SectionRetrieved) other;
            if (!Intrinsics.areEqual(this.sectionId, that.sectionId))
                return false;
            // The order is a primitive int, so it is compared with != and not through areEqual.
            if (this.sectionOrder != that.sectionOrder)
                return false;
            return Intrinsics.areEqual(this.navigation, that.navigation);
        }
    }

    /**
     * Carries a strip and its call signs under a section id that is not a constructor parameter.
     */
    public static final class GetLiveInfo extends Action {
        public static final Companion Companion = new Companion();
        public static final int typeHash = -394899331;

        public final String sectionId;
        public final StripModel strip;
        public final List<String> callSigns;

        /**
         * Accepts an ArrayList but stores it in a List field, and the caller's list is kept by
         * reference, so later changes to it show through.
         */
        public GetLiveInfo(StripModel strip, ArrayList<String> callSigns){
            super("RteHomeActions.GetLiveInfo", typeHash);
            // Every instance gets this same constant, so two GetLiveInfo values differ only by
            // strip and callSigns.
            this.sectionId= "SECTION_LIVE_ID";
            this.strip = strip;
            this.callSigns=callSigns;
        }

        public static final class Companion {
            private Companion(){

            }

        }

        @Override
        public String toString() {
            return "GetLiveInfo(sectionId=" + this.sectionId + ", strip=" + this.strip + ", callSigns=" + this.callSigns + ')';
        }

        @Override
        public int hashCode() {
            int result = this.sectionId.hashCode();
            result = result * 31 + this.strip.hashCode();
            // List hashing depends on element order, so the same call signs in a different order
            // usually hash differently and never compare equal.
            result = result * 31 + this.callSigns.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if( this == other )
                return true;
            if (!(other instanceof GetLiveInfo))
                return false;
            GetLiveInfo that = (GetLiveInfo) other;
            if (!Intrinsics.areEqual(this.sectionId, that.sectionId))
                return false;
            if (!Intrinsics.areEqual(this.strip, that.strip))
                return false;
            return Intrinsics.areEqual(this.callSigns, that.callSigns);
        }

    }

    /**
     * Carries a section id, a list of stations and a MystraRequest; there is no equals or hashCode
     * override here.
     */
    public static final class GetAllSchedules extends Action {
        public static final Companion Companion = new Companion();
        public static final int typeHash = -345133218;

        public final String sectionId;
        public final List<String> stations;
        public final MystraRequest request;

        public GetAllSchedules(String sectionId, List<String> stations, MystraRequest request){
            super("RteHomeActions.GetAllSchedules", typeHash);
            this.sectionId= sectionId;
            this.stations=stations;
            this.request=request;
        }
        public static final class Companion {
            private Companion(){

            }

        }
    }

    /**
     * Carries a section id and a MystraRequest, with no station list.
     */
    public static final class GetAllStations extends Action {
        public static final Companion Companion = new Companion();
        public static final int typeHash = 204004061;

        public final String sectionId;
        public final MystraRequest request;

        public GetAllStations(String sectionId, MystraRequest request){
            super("RteHomeActions.GetAllStations", typeHash);
            this.sectionId= sectionId;
            this.request=request;
        }
        public static final class Companion {
            private Companion(){

            }
        }
    }

    /**
     * Carries a section id, the station list and the response as a raw String.
     */
    public static final class AllSchedulesRetrieved extends Action {
        public static final Companion Companion = new Companion();
        public static final int typeHash = -405762854;

        public final String sectionId;
        public final List<String> stations;
        public final String response;

        /**
         * The parameter order (sectionId, response, stations) differs from the field order, so
         * callers must pass the response second.
         */
        public AllSchedulesRetrieved(String sectionId, String response, List<String> stations){
            super("RteHomeActions.AllSchedulesRetrieved", typeHash);
            this.sectionId= sectionId;
            this.stations=stations;
            this.response=response;
        }

        public static final class Companion {
            private Companion(){

            }

        }
    }

    /**
     * Pairs a section id with a raw String response.
     */
    public static final class AllStationsRetrieved extends Action {
        public static final Companion Companion = new Companion();
        public static final int typeHash = -760615845;

        public final String sectionId;
        public final String response;

        public AllStationsRetrieved(String sectionId, String response){
            super("RteHomeActions.AllStationsRetrieved", typeHash);
            this.sectionId= sectionId;
            this.response=response;
        }


        public static final class Companion {
            private Companion(){

            }

        }
    }
    /**
     * Carries only a strip and no section id.
     */
    public static final class GetSearchSuggestions extends Action {
        public static final Companion Companion = new Companion();
        public static final int typeHash = 332246724;

        public final StripModel strip;

        public GetSearchSuggestions(StripModel strip){
            super("RteHomeActions.GetSearchSuggestions", typeHash);
            this.strip=strip;
        }
        public static final class Companion {
            private Companion(){

            }

        }
    }

    /**
     * Pairs a section id with an error string, and both take part in equality.
     */
    public static final class JsonError extends Action {
        public static final Companion Companion = new Companion();
        public static final int typeHash = 1266816141;

        public final String sectionId;
        public final String error;

        public JsonError(String sectionId, String error){
            super("RteHomeActions.JsonError", typeHash);
            this.sectionId= sectionId;
            this.error=error;
        }
        public static final class Companion {
            private Companion(){

            }

        }

        @Override
        public String toString() {
            return "JsonError(sectionId=" + this.sectionId + ", error=" + this.error + ')';
        }

        @Override
        public int hashCode() {
            // Both fields must be non-null, because hashCode is called on each directly, while
            // equals accepts nulls.
            int result = this.sectionId.hashCode();
            result = result * 31 + this.error.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof JsonError))
                return false;
            JsonError that = (JsonError) other;
            if (!Intrinsics.areEqual(this.sectionId, that.sectionId))
                return false;
            return Intrinsics.areEqual(this.error, that.error);
        }

    }
    /**
     * Has no payload, so every instance carries only the shared name and typeHash.
     */
    public static final class ResetLastRangeByStrip extends Action {
        public static final Companion Companion = new Companion();
        public static final int typeHash = 1848873270;

        public ResetLastRangeByStrip(){
            super("RteHomeActions.ResetLastRangeByStrip", typeHash);


        }

        public static final class Companion {
            private Companion(){

            }
        }

    }

    /**
     * Pairs a strip id with an int range and has no equality override.
     */
    public static final class SetLastRangeByStrip extends Action {
        public static final Companion Companion = new Companion();
        public static final int typeHash = 738462089;

        public final String stripId;
        public final int range;

        public SetLastRangeByStrip(String stripId,int range){
            super("RteHomeActions.SetLastRangeByStrip", typeHash);

            this.stripId=stripId;
            this.range=range;


        }

        public static final class Companion {
            private Companion(){

            }
        }

    }


}
