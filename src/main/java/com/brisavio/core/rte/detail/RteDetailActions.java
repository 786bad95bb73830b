/*
 * Defines the redux actions for the detail screen. Each is a nested final class extending Action
 * that hands Action a name string and a fixed int actionId, then stores an immutable payload: a
 * detail source, a DetailModel, a settings timestamp, an error message and type, a router link, a
 * fetched MpxProgram, raw result lists or stations. Most classes give value equality over their
 * payload fields, with hashCode built from the same fields using the multiplier 31 so that equal
 * actions hash alike. Each class also carries a stateless Companion.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailActions;
import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.rte.detail.model.RteDetailSource;
import com.brisavio.core.rte.home.model.MpxProgram;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RteDetailActions {

    /**
     * Carries one required RteDetailSource; equality, hash and text all depend on it alone.
     */
    public static final class SetRteDetailSource extends Action {
        public static final Companion Companion = new Companion(0);

        /**
         * This fixed identifier is passed to Action together with the name. All nonzero actionIds
         * in this class are distinct, while the two payload-less classes pass 0.
         */
        public static final int actionId = -1108572846;
        public final RteDetailSource source;

        public SetRteDetailSource(RteDetailSource source) {
            super("RteDetailActions.SetRteDetailSource", actionId);
            // The null check runs after super, so Action's constructor has already run when a null
            // source throws.
            Intrinsics.checkNotNullParameter(source, "source");
            this.source = source;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRteDetailSource)) {
                return false;
            }
            // areEqual also accepts nulls, but the constructor already rules out a null source, so
            // this reduces to source.equals.
            return Intrinsics.areEqual(this.source, ((SetRteDetailSource) obj).source);
        }

        public int hashCode() {
            // Uses the source hash directly, which stays consistent with equals comparing source
            // alone.
            return this.source.hashCode();
        }

        public String toString() {
            return "SetRteDetailSource(source=" + this.source + ')';
        }

        /**
         * Like every Companion here, it holds no state. The public int constructor ignores its
         * argument and delegates to the private one, which is how the static Companion field is
         * built.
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
     * Carries a required DetailModel under the field name detailModelRte, the same key
     * RteDetailState prints for its model.
     */
    public static final class SetRteDetailModel extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = 651418386;
        public final DetailModel detailModelRte;

        public SetRteDetailModel(DetailModel detailModelRte) {
            super("RteDetailActions.SetRteDetailModel", actionId);
            Intrinsics.checkNotNullParameter(detailModelRte, "detailModelRte");
            this.detailModelRte = detailModelRte;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRteDetailModel)) {
                return false;
            }
            // Delegates to DetailModel.equals, so this action's equality is only as precise as
            // that class's.
            return Intrinsics.areEqual(this.detailModelRte, ((SetRteDetailModel) obj).detailModelRte);
        }

        public int hashCode() {
            return this.detailModelRte.hashCode();
        }

        public String toString() {
            return "SetRteDetailModel(detailModelRte=" + this.detailModelRte + ')';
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
     * Carries a raw long timestamp with no unit, sign or range check, so 0 or negative values pass
     * through.
     */
    public static final class SetLastSettingsUpdate extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = 1204060319;
        /**
         * As a primitive it can never be null, so every caller must supply a value.
         */
        public final long timestamp;

        public SetLastSettingsUpdate(long timestamp) {
            super("RteDetailActions.SetLastSettingsUpdate", actionId);
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetLastSettingsUpdate)) {
                return false;
            }
            // Compared with ==, so equality is exact: timestamps that differ by 1 are unequal.
            return this.timestamp == ((SetLastSettingsUpdate) obj).timestamp;
        }

        public int hashCode() {
            long value = this.timestamp;
            // Folds the 64 bits into an int by xoring the high half into the low half, as
            // Long.hashCode does; for example, 0x100000001 gives 0.
            return (int) (value ^ (value >>> 32));
        }

        public String toString() {
            return "SetLastSettingsUpdate(timestamp=" + this.timestamp + ')';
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
     * Carries an error message plus a type label. Both are required, and the one-argument
     * constructor supplies "series" as the type.
     */
    public static final class ErrorSetDetailModel extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = 189004518;
        public final String message;
        public final String type;

        public ErrorSetDetailModel(String message) {
            // The default type is stored like any explicit one, so ErrorSetDetailModel("x") equals
            // ErrorSetDetailModel("x", "series") and hashes the same.
            this(message, "series");
        }

        public ErrorSetDetailModel(String message, String type) {
            super("RteDetailActions.ErrorsSetDetailModel", actionId);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(type, "type");
            this.message = message;
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorSetDetailModel)) {
                return false;
            }
            ErrorSetDetailModel errorSetDetailModel = (ErrorSetDetailModel) obj;
            // Message and type must both match, so the same message with another type is a
            // different action.
            return Intrinsics.areEqual(this.message, errorSetDetailModel.message) && Intrinsics.areEqual(this.type, errorSetDetailModel.type);
        }

        public int hashCode() {
            // Computes the message hash times 31 plus the type hash, over the same two fields
            // equals compares; with hashes 1 and 1 the result is 32.
            return this.type.hashCode() + (this.message.hashCode() * 31);
        }

        public String toString() {
            return "ErrorSetDetailModel(message=" + this.message + ", type=" + this.type + ')';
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
     * Wraps a DetailActions.Detail.GetFromRouterLink request. It overrides neither equals nor
     * hashCode, so two instances holding the same link are still unequal and hash by identity.
     */
    public static final class GetPartialDetail extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = 1219841793;
        public final DetailActions.Detail.GetFromRouterLink fromRouterLink;

        public GetPartialDetail(DetailActions.Detail.GetFromRouterLink fromRouterLink) {
            // It has no toString override of its own, and its actionId, name and link are fixed at
            // construction.
            super("RteDetailActions.GetPartialDetail", actionId);
            Intrinsics.checkNotNullParameter(fromRouterLink, "fromRouterLink");
            this.fromRouterLink = fromRouterLink;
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
     * Holds no payload and passes a null name and id 0 to Action. Its constructor is protected, so
     * only this package and subclasses can create one.
     */
    public static final class GetRawPartialDetailData extends Action {
        static {
            // Builds a Companion at class load without keeping it; this class has no static
            // Companion field.
            new Companion(0);
        }

        protected GetRawPartialDetailData() {
            super(null, 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetRawPartialDetailData)) {
                return false;
            }
            ((GetRawPartialDetailData) obj).getClass();
            // Both operands are the null constant, so any two instances of this class compare
            // equal.
            if (Intrinsics.areEqual((Object) null, null)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            throw null;
        }

        /**
         * Returns fixed text; the rawData it names is not a field of this class.
         */
        public String toString() {
            return "GetRawPartialDetailData(rawData=null)";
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
     * Carries the fetched MpxProgram and the source it belongs to. Only rawData is null-checked;
     * source is stored as given.
     */
    public static final class GetMovieRawCompleted extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = 1009728674;
        public final MpxProgram rawData;
        public final RteDetailSource source;

        public GetMovieRawCompleted(MpxProgram rawData, RteDetailSource source) {
            super("RteDetailActions.GetMovieRawCompleted", actionId);
            Intrinsics.checkNotNullParameter(rawData, "rawData");
            this.rawData = rawData;
            this.source = source;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetMovieRawCompleted)) {
                return false;
            }
            GetMovieRawCompleted getMovieRawCompleted = (GetMovieRawCompleted) obj;
            return Intrinsics.areEqual(this.rawData, getMovieRawCompleted.rawData) && Intrinsics.areEqual(this.source, getMovieRawCompleted.source);
        }

        public int hashCode() {
            // Two-field hash: the rawData hash times 31 plus the source hash, the same pattern the
            // other two-field actions use.
            return this.source.hashCode() + (this.rawData.hashCode() * 31);
        }

        public String toString() {
            return "GetMovieRawCompleted(rawData=" + this.rawData + ", source=" + this.source + ')';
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
     * Pairs a DetailModel with a source. Neither argument is null-checked, unlike the Completed
     * action further down, which requires both.
     */
    public static final class GetClipsAndExtraRawData extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = 1117226727;
        public final DetailModel detailModel;
        public final RteDetailSource source;

        public GetClipsAndExtraRawData(DetailModel detailModel, RteDetailSource source) {
            super("RteDetailActions.GetClipsAndExtraRawData", actionId);
            // Stores both values as given, null included.
            this.detailModel = detailModel;
            this.source = source;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetClipsAndExtraRawData)) {
                return false;
            }
            GetClipsAndExtraRawData getClipsAndExtraRawData = (GetClipsAndExtraRawData) obj;
            // Both fields take part, so actions for the same model but another source are unequal.
            return Intrinsics.areEqual(this.detailModel, getClipsAndExtraRawData.detailModel) && Intrinsics.areEqual(this.source, getClipsAndExtraRawData.source);
        }

        public int hashCode() {
            return this.source.hashCode() + (this.detailModel.hashCode() * 31);
        }

        public String toString() {
            return "GetClipsAndExtraRawData(detailModel=" + this.detailModel + ", source=" + this.source + ')';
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
     * Pairs a DetailModel with a source; only source is null-checked, so the model may be absent.
     */
    public static final class GetStationInfo extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = 365997457;
        public final DetailModel detailModel;
        public final RteDetailSource source;

        public GetStationInfo(DetailModel detailModel, RteDetailSource source) {
            super("RteDetailActions.GetStationInfo", actionId);
            Intrinsics.checkNotNullParameter(source, "source");
            this.detailModel = detailModel;
            this.source = source;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetStationInfo)) {
                return false;
            }
            GetStationInfo getStationInfo = (GetStationInfo) obj;
            return Intrinsics.areEqual(this.detailModel, getStationInfo.detailModel) && Intrinsics.areEqual(this.source, getStationInfo.source);
        }

        public int hashCode() {
            return this.source.hashCode() + (this.detailModel.hashCode() * 31);
        }

        public String toString() {
            return "GetStationInfo(detailModel=" + this.detailModel + ", source=" + this.source + ')';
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
     * Carries a raw result list with the source and model it relates to. All three are
     * null-checked, and the list stays a raw List with unchecked element types.
     */
    public static final class GetClipsAndExtraRawDataCompleted extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = -1164483804;
        public final List rawData;
        public final RteDetailSource source;
        public final DetailModel detailModel;

        public GetClipsAndExtraRawDataCompleted(List rawData, RteDetailSource source, DetailModel detailModel) {
            super("RteDetailActions.GetClipsAndExtraRawDataCompleted", actionId);
            // The checks run in parameter order, so with several nulls the error names rawData
            // first.
            Intrinsics.checkNotNullParameter(rawData, "rawData");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(detailModel, "detailModel");
            this.rawData = rawData;
            this.source = source;
            this.detailModel = detailModel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetClipsAndExtraRawDataCompleted)) {
                return false;
            }
            GetClipsAndExtraRawDataCompleted getClipsAndExtraRawDataCompleted = (GetClipsAndExtraRawDataCompleted) obj;
            // All three fields must match. They are compared in the order rawData, source,
            // detailModel, and the first mismatch ends the test.
            return Intrinsics.areEqual(this.rawData, getClipsAndExtraRawDataCompleted.rawData) && Intrinsics.areEqual(this.source, getClipsAndExtraRawDataCompleted.source) && Intrinsics.areEqual(this.detailModel, getClipsAndExtraRawDataCompleted.detailModel);
        }

        public int hashCode() {
            // Three-field hash ((rawData*31 + source)*31 + detailModel): hashes 1, 2 and 3 give
            // (31+2)*31+3 = 1026. Field order matters, so swapping the rawData and source values
            // changes the hash.
            return this.detailModel.hashCode() + ((this.source.hashCode() + (this.rawData.hashCode() * 31)) * 31);
        }

        public String toString() {
            return "GetClipsAndExtraRawDataCompleted(rawData=" + this.rawData + ", source=" + this.source + ", detailModel=" + this.detailModel + ')';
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
     * Same payload and null rule as GetStationInfo: source is required and detailModel is
     * optional.
     */
    public static final class GetRecommendationsRawData extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = 1039315401;
        public final DetailModel detailModel;
        public final RteDetailSource source;

        public GetRecommendationsRawData(DetailModel detailModel, RteDetailSource source) {
            super("RteDetailActions.GetRecommendationsRawData", actionId);
            Intrinsics.checkNotNullParameter(source, "source");
            this.detailModel = detailModel;
            this.source = source;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetRecommendationsRawData)) {
                return false;
            }
            GetRecommendationsRawData getRecommendationsRawData = (GetRecommendationsRawData) obj;
            return Intrinsics.areEqual(this.detailModel, getRecommendationsRawData.detailModel) && Intrinsics.areEqual(this.source, getRecommendationsRawData.source);
        }

        public int hashCode() {
            return this.source.hashCode() + (this.detailModel.hashCode() * 31);
        }

        public String toString() {
            return "GetRecommendationsRawData(detailModel=" + this.detailModel + ", source=" + this.source + ')';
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
     * Same three fields, checks and hashing as GetClipsAndExtraRawDataCompleted, under its own
     * name and actionId.
     */
    public static final class GetRecommendationsRawDataCompleted extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = 184637058;
        public final List rawData;
        public final RteDetailSource source;
        public final DetailModel detailModel;

        public GetRecommendationsRawDataCompleted(List rawData, RteDetailSource source, DetailModel detailModel) {
            super("RteDetailActions.GetRecommendationsRawDataCompleted", actionId);
            // Same parameter-order checks as the clips variant: rawData, then source, then
            // detailModel.
            Intrinsics.checkNotNullParameter(rawData, "rawData");
            Intrinsics.checkNotNullParameter(source, "source");
            Intrinsics.checkNotNullParameter(detailModel, "detailModel");
            this.rawData = rawData;
            this.source = source;
            this.detailModel = detailModel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetRecommendationsRawDataCompleted)) {
                return false;
            }
            GetRecommendationsRawDataCompleted getRecommendationsRawDataCompleted = (GetRecommendationsRawDataCompleted) obj;
            return Intrinsics.areEqual(this.rawData, getRecommendationsRawDataCompleted.rawData) && Intrinsics.areEqual(this.source, getRecommendationsRawDataCompleted.source) && Intrinsics.areEqual(this.detailModel, getRecommendationsRawDataCompleted.detailModel);
        }

        public int hashCode() {
            return this.detailModel.hashCode() + ((this.source.hashCode() + (this.rawData.hashCode() * 31)) * 31);
        }

        public String toString() {
            return "GetRecommendationsRawDataCompleted(rawData=" + this.rawData + ", source=" + this.source + ", detailModel=" + this.detailModel + ')';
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
     * Same two fields as GetRecommendationsRawData, but both are required, and a separate actionId
     * and name set it apart.
     */
    public static final class GetRecommendationsRawDataFallback extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = 396813259;
        public final DetailModel detailModel;
        public final RteDetailSource source;

        public GetRecommendationsRawDataFallback(DetailModel detailModel, RteDetailSource source) {
            super("RteDetailActions.GetRecommendationsRawDataFallback", actionId);
            // Both fields are checked here, model first, so a fallback without a model throws at
            // construction.
            Intrinsics.checkNotNullParameter(detailModel, "detailModel");
            Intrinsics.checkNotNullParameter(source, "source");
            this.detailModel = detailModel;
            this.source = source;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetRecommendationsRawDataFallback)) {
                return false;
            }
            GetRecommendationsRawDataFallback getRecommendationsRawDataFallback = (GetRecommendationsRawDataFallback) obj;
            return Intrinsics.areEqual(this.detailModel, getRecommendationsRawDataFallback.detailModel) && Intrinsics.areEqual(this.source, getRecommendationsRawDataFallback.source);
        }

        public int hashCode() {
            return this.source.hashCode() + (this.detailModel.hashCode() * 31);
        }

        public String toString() {
            return "GetRecommendationsRawDataFallback(detailModel=" + this.detailModel + ", source=" + this.source + ')';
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
     * Carries a required station list. Equality is List.equals, so two actions holding the same
     * stations in another order differ.
     */
    public static final class StationsRetrieved extends Action {
        public static final Companion Companion = new Companion(0);

        public static final int actionId = -914731068;
        public final List stations;

        public StationsRetrieved(List stations) {
            super("RteDetailActions.StationsRetrieved", actionId);
            Intrinsics.checkNotNullParameter(stations, "stations");
            this.stations = stations;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StationsRetrieved)) {
                return false;
            }
            return Intrinsics.areEqual(this.stations, ((StationsRetrieved) obj).stations);
        }

        public int hashCode() {
            // The hash is the list's own hashCode, which depends on element order just as equals
            // does.
            return this.stations.hashCode();
        }

        public String toString() {
            return "StationsRetrieved(stations=" + this.stations + ')';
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
     * Same shape as GetRawPartialDetailData: no field, a null name and id 0, a protected
     * constructor, and any two instances compare equal.
     */
    public static final class CompleteDetailModel extends Action {
        static {
            new Companion(0);
        }

        protected CompleteDetailModel() {
            super(null, 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompleteDetailModel)) {
                return false;
            }
            ((CompleteDetailModel) obj).getClass();
            if (Intrinsics.areEqual((Object) null, null)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            throw null;
        }

        /**
         * Returns fixed text naming a detailModel that this class does not hold.
         */
        public String toString() {
            return "CompleteDetailModel(detailModel=null)";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

}
