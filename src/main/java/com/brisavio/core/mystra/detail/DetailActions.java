/*
 * Defines the detail domain's actions as immutable Action subclasses, each passing its dotted name
 * and a fixed int actionId to the Action constructor. Payload fields are public and final and are
 * set once in the constructor. Some constructors reject null arguments through
 * Intrinsics.checkNotNullParameter, while the rest accept null and guard for it in hashCode. Most
 * classes compare and hash by value over their payload, and an overriding equals here never
 * matches another type because it starts with an instanceof check on its own final class. The
 * nested Detail class holds no state and only groups further action types.
 */
package com.brisavio.core.mystra.detail;

import util.StringBuilderUtils;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.redux.Action;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Actions and classes that belong to the Detail domain. */
public final class DetailActions {

    /**
     * Action carrying one AssetModel, which may be null since the constructor does not check it;
     * equality and hash depend on that asset alone.
     */
    public static final class CheckForOrphanedItem extends Action {
        /**
         * The Companion classes in this file have a private constructor and an empty body, so this
         * instance carries no state.
         */
        public static final Companion Companion = new Companion();
        /**
         * Passed to Action together with the name; every actionId in this file differs from all
         * the others, so the int alone tells the action types apart.
         */
        public static final int actionId = -326665827;
        public final AssetModel asset;

        public static final class Companion {
            private Companion() {
            }

        }

        public CheckForOrphanedItem(AssetModel asset) {
            // The name is the class's dotted path inside DetailActions; super must come first in
            // Java, so the field is assigned afterwards.
            super("DetailActions.CheckForOrphanedItem", actionId);
            this.asset = asset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckForOrphanedItem)) {
                return false;
            }
            CheckForOrphanedItem other = (CheckForOrphanedItem) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to the asset's
            // equals, so two actions built with null assets are equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.asset, other.asset);
        }

        @Override
        public int hashCode() {
            // A null asset hashes to 0, which keeps hashCode consistent with the null-equals-null
            // case in equals.
            int result = (this.asset == null ? 0 : this.asset.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "CheckForOrphanedItem(asset=" + this.asset + ')';
        }
    }

    /**
     * Same shape as CheckForOrphanedItem but a separate type with its own name and actionId; the
     * instanceof check means an instance of one never equals an instance of the other, even for
     * the same asset.
     */
    public static final class CheckForOrphansEnded extends Action {
        public static final Companion Companion = new Companion();
        public static final int actionId = 46600018;
        public final AssetModel asset;

        public static final class Companion {
            private Companion() {
            }

        }

        public CheckForOrphansEnded(AssetModel asset) {
            super("DetailActions.CheckForOrphansEnded", actionId);
            this.asset = asset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckForOrphansEnded)) {
                return false;
            }
            CheckForOrphansEnded other = (CheckForOrphansEnded) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.asset, other.asset);
        }

        @Override
        public int hashCode() {
            int result = (this.asset == null ? 0 : this.asset.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "CheckForOrphansEnded(asset=" + this.asset + ')';
        }
    }

    /**
     * Holds no fields; it only namespaces the nested action types, whose names carry the extra
     * "Detail." segment.
     */
    public static final class Detail {

        public static final class Completed extends Action {

            public static final Companion Companion = new Companion();
            public static final int actionId = 1451265872;
            public final DetailModel detail;


            public Completed(DetailModel detail) {
                super("DetailActions.Detail.Completed", actionId);
                // Runs after super because Java requires the super call first, so a null detail
                // throws only after the Action base has been built.
                Intrinsics.checkNotNullParameter(detail, "detail");
                this.detail = detail;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Completed)) {
                    return false;
                }
                return Intrinsics.areEqual(this.detail, ((Completed) obj).detail);
            }

            @Override
            public final int hashCode() {
                // No null guard is needed because the constructor has already rejected a null
                // detail.
                return this.detail.hashCode();
            }

            @Override
            public final String toString() {
                return "Completed(detail=" + this.detail + ')';
            }

            public static final class Companion {
                private Companion() {
                }

            }
        }

        /**
         * Failure action with a message and a type; both are required to be non-null.
         */
        public static final class Error extends Action {

            public static final Companion Companion = new Companion();
            public static final int actionId = -1799637619;
            public final String message;
            public final String type;

            public Error(String message, String type) {
                super("DetailActions.Detail.Error", actionId);
                // Both strings are checked before either is stored, which lets hashCode call them
                // without guards.
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(type, "type");
                this.message = message;
                this.type = type;
            }

            /**
             * Defaults the type to "series", so Error(m) equals Error(m, "series") and hashes the
             * same.
             */
            public Error(String message) {
                this(message, "series");
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                return Intrinsics.areEqual(this.message, error.message) && Intrinsics.areEqual(this.type, error.type);
            }

            @Override
            public final int hashCode() {
                // Weights the message by 31 and adds the type: message "a" (97) with type "b" (98)
                // gives 3007 + 98 = 3105.
                return this.type.hashCode() + this.message.hashCode() * 31;
            }

            @Override
            public final String toString() {
                return "Error(message=" + this.message + ", type=" + this.type + ')';
            }

            public static final class Companion {
                private Companion() {
                }

            }
        }

        /**
         * Request action keyed by a type and an asset id; neither is checked, so either may be
         * null.
         */
        public static final class Get extends Action {
            public static final int actionId = -1141534693;
            static {
                new Companion();
            }
            public final String type;
            public final String assetId;

            public static final class Companion {
                private Companion() {
                }

            }

            public Get(String type, String assetId) {
                super("DetailActions.Detail.Get", actionId);
                this.type = type;
                this.assetId = assetId;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Get)) {
                    return false;
                }
                Get other = (Get) obj;
                // Both fields must match, each compared through the null-safe areEqual.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.assetId, other.assetId);
            }

            @Override
            public int hashCode() {
                // Standard 31-based fold with nulls as 0: type null and assetId "a" give 0 * 31 +
                // 97 = 97, while type "a" and assetId null give 97 * 31 = 3007, so swapping the
                // values changes the hash.
                int result = (this.type == null ? 0 : this.type.hashCode());
                result = result * 31 + (this.assetId == null ? 0 : this.assetId.hashCode());
                return result;
            }

            @Override
            public String toString() {
                return "Get(type=" + this.type + ", assetId=" + this.assetId + ')';
            }
        }

        /**
         * Carries one router link string that must not be null; the parameter is named str, but
         * the null check reports it as routerLink.
         */
        public static final class GetFromRouterLink extends Action {

            public static final Companion Companion = new Companion();
            public static final int actionId = 1941268264;
            public final String routerLink;

            public GetFromRouterLink(String str) {
                super("DetailActions.Detail.GetFromRouterLink", actionId);
                Intrinsics.checkNotNullParameter(str, "routerLink");
                this.routerLink = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GetFromRouterLink)) {
                    return false;
                }
                return Intrinsics.areEqual(this.routerLink, ((GetFromRouterLink) obj).routerLink);
            }

            @Override
            public final int hashCode() {
                // Calls hashCode directly, relying on the constructor's null check.
                return this.routerLink.hashCode();
            }

            @Override
            public final String toString() {
                // Hands the prefix builder, the link and the closing parenthesis to
                // StringBuilderUtils.appendAndBuild to produce the text.
                return StringBuilderUtils.appendAndBuild(new StringBuilder("GetFromRouterLink(routerLink="), this.routerLink, ')');
            }

            public static final class Companion {
                private Companion() {
                }

            }
        }

        /**
         * Carries a related guid, a guid and a type, all unchecked and nullable.
         */
        public static final class GetRouterLinkFromLoadingPage extends Action {
            public static final Companion Companion = new Companion();
            public static final int actionId = 123147939;
            public final String relatedGuid;
            public final String guid;
            public final String type;

            public static final class Companion {
                private Companion() {
                }

            }

            public GetRouterLinkFromLoadingPage(String relatedGuid, String guid, String type) {
                super("DetailActions.Detail.GetRouterLinkFromLoadingPage", actionId);
                this.relatedGuid = relatedGuid;
                this.guid = guid;
                this.type = type;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GetRouterLinkFromLoadingPage)) {
                    return false;
                }
                GetRouterLinkFromLoadingPage other = (GetRouterLinkFromLoadingPage) obj;
                // Compares the fields in declaration order and stops at the first one that
                // differs.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.relatedGuid, other.relatedGuid)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.guid, other.guid)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type);
            }

            @Override
            public int hashCode() {
                // Folds the three fields left to right with factor 31 and nulls as 0; with only
                // type set to "a", the result is (0 * 31 + 0) * 31 + 97 = 97.
                int result = (this.relatedGuid == null ? 0 : this.relatedGuid.hashCode());
                result = result * 31 + (this.guid == null ? 0 : this.guid.hashCode());
                result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
                return result;
            }

            @Override
            public String toString() {
                return "GetRouterLinkFromLoadingPage(relatedGuid=" + this.relatedGuid + ", guid=" + this.guid + ", type=" + this.type + ')';
            }
        }

        /**
         * Carries no payload, so it is told apart only by its name and actionId.
         */
        public static final class ResetDetail extends Action {

            public static final Companion Companion = new Companion();
            public static final int actionId = 1478825541;

            public ResetDetail() {
                super("DetailActions.Detail.ResetDetail", actionId);
            }

            public static final class Companion {
                private Companion() {
                }

            }
        }

        /**
         * Unlike GetFromRouterLink, this constructor does not check its router link, so null is
         * accepted and hashCode guards for it.
         */
        public static final class SetRouterLinkFromLoadingPage extends Action {
            public static final Companion Companion = new Companion();
            public static final int actionId = 1361276695;
            public final String routerLink;

            public static final class Companion {
                private Companion() {
                }

            }

            public SetRouterLinkFromLoadingPage(String routerLink) {
                super("DetailActions.Detail.SetRouterLinkFromLoadingPage", actionId);
                this.routerLink = routerLink;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SetRouterLinkFromLoadingPage)) {
                    return false;
                }
                SetRouterLinkFromLoadingPage other = (SetRouterLinkFromLoadingPage) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.routerLink, other.routerLink);
            }

            @Override
            public int hashCode() {
                // A null link hashes to 0; otherwise the string's own hash is used, with no 31
                // factor because there is only one field.
                int result = (this.routerLink == null ? 0 : this.routerLink.hashCode());
                return result;
            }

            @Override
            public String toString() {
                return "SetRouterLinkFromLoadingPage(routerLink=" + this.routerLink + ')';
            }
        }

    }

    /**
     * Pairs an id with a raw List stored exactly as passed; equals and hashCode delegate to the
     * list, so under the java.util.List contract the element order and each element's equals
     * matter, and changing the list afterwards changes the action's hash.
     */
    public static final class RecommendedRetrieved extends Action {
        public static final Companion Companion = new Companion();
        public static final int actionId = 264269071;
        public final String id;
        public final List list;

        public static final class Companion {
            private Companion() {
            }

        }

        public RecommendedRetrieved(String id, List list) {
            super("DetailActions.RecommendedRetrieved", actionId);
            this.id = id;
            this.list = list;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecommendedRetrieved)) {
                return false;
            }
            RecommendedRetrieved other = (RecommendedRetrieved) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.list, other.list);
        }

        @Override
        public int hashCode() {
            // An empty List hashes to 1, so id null with an empty list gives 0 * 31 + 1 = 1.
            int result = (this.id == null ? 0 : this.id.hashCode());
            result = result * 31 + (this.list == null ? 0 : this.list.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "RecommendedRetrieved(id=" + this.id + ", list=" + this.list + ')';
        }
    }

    /**
     * No payload; it is a separate type from Detail.ResetDetail, with its own name and actionId.
     */
    public static final class ResetDetailError extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = -409778710;

        public ResetDetailError() {
            super("DetailActions.ResetDetailError", actionId);
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    /**
     * Carries a single detail id, which may be null.
     */
    public static final class ResetDetailForSameSerie extends Action {
        public static final Companion Companion = new Companion();
        public static final int actionId = 78479307;
        public final String detailId;

        public static final class Companion {
            private Companion() {
            }

        }

        public ResetDetailForSameSerie(String detailId) {
            super("DetailActions.ResetDetailForSameSerie", actionId);
            this.detailId = detailId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResetDetailForSameSerie)) {
                return false;
            }
            ResetDetailForSameSerie other = (ResetDetailForSameSerie) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.detailId, other.detailId);
        }

        @Override
        public int hashCode() {
            // Single nullable field: null hashes to 0 and "a" to 97.
            int result = (this.detailId == null ? 0 : this.detailId.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ResetDetailForSameSerie(detailId=" + this.detailId + ')';
        }
    }

    /**
     * No payload; only the name and actionId identify it.
     */
    public static final class ResetRouterLinkForClipsOnHomePage extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = -1023230601;

        public ResetRouterLinkForClipsOnHomePage() {
            super("DetailActions.ResetRouterLinkForClipsOnHomePage", actionId);
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    /**
     * Carries a detail id and a season, both nullable strings; equality needs both to match.
     */
    public static final class SelectSeason extends Action {
        public static final Companion Companion = new Companion();
        public static final int actionId = 800321153;
        public final String detailId;
        public final String season;

        public static final class Companion {
            private Companion() {
            }

        }

        public SelectSeason(String detailId, String season) {
            super("DetailActions.SelectSeason", actionId);
            this.detailId = detailId;
            this.season = season;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectSeason)) {
                return false;
            }
            SelectSeason other = (SelectSeason) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.detailId, other.detailId)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.season, other.season);
        }

        @Override
        public int hashCode() {
            int result = (this.detailId == null ? 0 : this.detailId.hashCode());
            // Season "1" (49) with detailId null gives 49, and detailId "a" with season null gives
            // 97 * 31 = 3007.
            result = result * 31 + (this.season == null ? 0 : this.season.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SelectSeason(detailId=" + this.detailId + ", season=" + this.season + ')';
        }
    }

    /**
     * Pairs a nullable detail id with a primitive boolean, which needs no null handling.
     */
    public static final class SetAudioDescriptionFlag extends Action {
        public static final Companion Companion = new Companion();
        public static final int actionId = -1690090094;
        public final String detailId;
        public final boolean audioDescription;

        public static final class Companion {
            private Companion() {
            }

        }

        public SetAudioDescriptionFlag(String detailId, boolean audioDescription) {
            super("DetailActions.SetAudioDescriptionFlag", actionId);
            this.detailId = detailId;
            this.audioDescription = audioDescription;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAudioDescriptionFlag)) {
                return false;
            }
            SetAudioDescriptionFlag other = (SetAudioDescriptionFlag) obj;
            // The primitive boolean is compared with == after the null-safe id check.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.detailId, other.detailId)
                    && this.audioDescription == other.audioDescription;
        }

        @Override
        public int hashCode() {
            int result = (this.detailId == null ? 0 : this.detailId.hashCode());
            // true adds 1 and false adds 0, so detailId "a" with true hashes to 97 * 31 + 1 =
            // 3008, and with false to 3007.
            result = result * 31 + (this.audioDescription ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "SetAudioDescriptionFlag(detailId=" + this.detailId + ", audioDescription=" + this.audioDescription + ')';
        }
    }

    /**
     * Has the same fields and the same hash formula as DefaultPlayableAsset, so equal id and asset
     * give the same hashCode in both classes, though equals between them is false because of the
     * instanceof check.
     */
    public static final class SetDefaultPlayableAsset extends Action {
        public static final Companion Companion = new Companion();
        public static final int actionId = -1557446911;
        public final String id;
        public final AssetModel asset;

        public static final class Companion {
            private Companion() {
            }
        }

        public SetDefaultPlayableAsset(String id, AssetModel asset) {
            super("DetailActions.SetDefaultPlayableAsset", actionId);
            this.id = id;
            this.asset = asset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetDefaultPlayableAsset)) {
                return false;
            }
            SetDefaultPlayableAsset other = (SetDefaultPlayableAsset) obj;
            // When both assets are non-null, areEqual defers to AssetModel's equals.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.asset, other.asset);
        }

        @Override
        public int hashCode() {
            int result = (this.id == null ? 0 : this.id.hashCode());
            result = result * 31 + (this.asset == null ? 0 : this.asset.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SetDefaultPlayableAsset(id=" + this.id + ", asset=" + this.asset + ')';
        }
    }

    /**
     * Takes a detail id and an ExtendedAssetModel, both required; the constructor takes the id
     * first even though asset is declared first.
     */
    public static final class SetSelectedAsset extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = -1311567275;
        public final ExtendedAssetModel asset;
        public final String detailId;

        public SetSelectedAsset(String str, ExtendedAssetModel extendedAssetModel) {
            super("DetailActions.SetSelectedAsset", actionId);
            // Both arguments are checked before any field is assigned, so a null in either throws
            // before anything is stored.
            Intrinsics.checkNotNullParameter(str, "detailId");
            Intrinsics.checkNotNullParameter(extendedAssetModel, "asset");
            this.detailId = str;
            this.asset = extendedAssetModel;
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    /**
     * Pairs a required detail id with a signed flag.
     */
    public static final class SetSignedFlag extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = 139385704;
        public final boolean signed;
        public final String detailId;

        /**
         * Only detailId goes through Intrinsics.e. The boolean flag is a primitive and is stored as
         * given.
         */
        public SetSignedFlag(String str, boolean z) {
            super("DetailActions.SetSignedFlag", actionId);
            Intrinsics.checkNotNullParameter(str, "detailId");
            this.signed = z;
            this.detailId = str;
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    /**
     * Same shape as SetSignedFlag, but detailId is not checked here, so null is accepted and
     * hashCode maps it to 0.
     */
    public static final class SetSubtitledFlag extends Action {
        public static final Companion Companion = new Companion();
        public static final int actionId = -1681930728;
        public final String detailId;
        public final boolean subtitled;

        public static final class Companion {
            private Companion() {
            }

        }

        public SetSubtitledFlag(String detailId, boolean subtitled) {
            super("DetailActions.SetSubtitledFlag", actionId);
            this.detailId = detailId;
            this.subtitled = subtitled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetSubtitledFlag)) {
                return false;
            }
            SetSubtitledFlag other = (SetSubtitledFlag) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.detailId, other.detailId)
                    && this.subtitled == other.subtitled;
        }

        @Override
        public int hashCode() {
            int result = (this.detailId == null ? 0 : this.detailId.hashCode());
            // Uses the same boolean encoding as SetAudioDescriptionFlag: detailId null with true
            // hashes to 1.
            result = result * 31 + (this.subtitled ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "SetSubtitledFlag(detailId=" + this.detailId + ", subtitled=" + this.subtitled + ')';
        }
    }

}
