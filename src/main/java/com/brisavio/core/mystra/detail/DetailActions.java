package com.brisavio.core.mystra.detail;

import util.StringBuilderUtils;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.redux.Action;

import w7.j_2;

/** Actions and classes that belong to the Detail domain. */
public final class DetailActions {

    /**
     * The class is final and the constructor is protected, so only code in this package can create
     * it. The constructor passes no name and 0 to Action rather than the actionId constant.
     */
    public static final class CheckForOrphanedItem extends Action {

        public static final Companion Companion = new Companion();
        /**
         * Every action type in this file that declares an actionId uses a different value. The
         * public constructors pass that value with the name string to Action.
         */
        public static final int actionId = -326665827;

        protected CheckForOrphanedItem() {
            super(null, 0);
        }

        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        public static final class Companion {
            private Companion() {
            }

        }
    }

    public static final class CheckForOrphansEnded extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = 46600018;
        /**
         * This field is always null. The constructor never assigns it.
         */
        public final AssetModel asset = null;

        public CheckForOrphansEnded() {
            super("DetailActions.CheckForOrphansEnded", actionId);
            j_2.e(null, "asset");
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    public static final class Detail {

        /**
         * Equality and hash depend only on detail, so two Completed actions with equal details are
         * interchangeable as keys.
         */
        public static final class Completed extends Action {

            public static final Companion Companion = new Companion();
            public static final int actionId = 1451265872;
            public final DetailModel detail;


            public Completed(DetailModel detail) {
                super("DetailActions.Detail.Completed", actionId);
                j_2.e(detail, "detail");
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
                return j_2.a(this.detail, ((Completed) obj).detail);
            }

            @Override
            public final int hashCode() {
                // This must stay consistent with equals, which compares only detail.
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

        public static final class Error extends Action {

            public static final Companion Companion = new Companion();
            public static final int actionId = -1799637619;
            public final String message;
            public final String type;

            public Error(String message, String type) {
                super("DetailActions.Detail.Error", actionId);
                j_2.e(message, "message");
                j_2.e(type, "type");
                this.message = message;
                this.type = type;
            }

            /**
             * The single-argument form sets type to "series".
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
                return j_2.a(this.message, error.message) && j_2.a(this.type, error.type);
            }

            @Override
            public final int hashCode() {
                // Hash is type's hash plus 31 times message's hash, the same formula as
                // DetailError. For example, a message hash of 1 and a type hash of 2 give 33.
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
         * Get declares no actionId. The Companion built in the static block is not kept anywhere.
         */
        public static final class Get extends Action {

            static {
                new Companion();
            }

            protected Get() {
                super(null, 0);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Get)) {
                    return false;
                }
                // type and assetId are always null here
                return j_2.a(null, null) && j_2.a(null, null);
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                // This is a fixed string because Get holds no fields.
                return "Get(type=null, assetId=null)";
            }

            public static final class Companion {
                private Companion() {
                }

            }
        }

        public static final class GetFromRouterLink extends Action {

            public static final Companion Companion = new Companion();
            public static final int actionId = 1941268264;
            public final String routerLink;

            /**
             * The single argument is stored as routerLink, the only value equals, hashCode and
             * toString use.
             */
            public GetFromRouterLink(String str) {
                super("DetailActions.Detail.GetFromRouterLink", actionId);
                j_2.e(str, "routerLink");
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
                return j_2.a(this.routerLink, ((GetFromRouterLink) obj).routerLink);
            }

            @Override
            public final int hashCode() {
                return this.routerLink.hashCode();
            }

            @Override
            public final String toString() {
                return StringBuilderUtils.appendAndBuild(new StringBuilder("GetFromRouterLink(routerLink="), this.routerLink, ')');
            }

            public static final class Companion {
                private Companion() {
                }

            }
        }

        public static final class GetRouterLinkFromLoadingPage extends Action {

            public static final Companion Companion = new Companion();
            public static final int actionId = 123147939;

            /**
             * Like the other protected constructors here, this passes no name and 0 to Action.
             */
            protected GetRouterLinkFromLoadingPage() {
                super(null, 0);
            }

            public static final class Companion {
                private Companion() {
                }

            }
        }

        public static final class ResetDetail extends Action {

            public static final Companion Companion = new Companion();
            public static final int actionId = 1478825541;

            /**
             * The name string follows the nesting path, Detail inside DetailActions.
             */
            public ResetDetail() {
                super("DetailActions.Detail.ResetDetail", actionId);
            }

            public static final class Companion {
                private Companion() {
                }

            }
        }

        public static final class SetRouterLinkFromLoadingPage extends Action {

            public static final Companion Companion = new Companion();
            public static final int actionId = 1361276695;

            protected SetRouterLinkFromLoadingPage() {
                super(null, 0);
            }

            public static final class Companion {
                private Companion() {
                }

            }
        }

    }

    public static final class RecommendedRetrieved extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = 264269071;

        protected RecommendedRetrieved() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    public static final class ResetDetailError extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = -409778710;

        public ResetDetailError() {
            // This class sits directly under DetailActions, so its name has no Detail segment.
            super("DetailActions.ResetDetailError", actionId);
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    public static final class ResetDetailForSameSerie extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = 78479307;

        protected ResetDetailForSameSerie() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    public static final class ResetRouterLinkForClipsOnHomePage extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = -1023230601;

        /**
         * This carries no payload. Only the name and actionId identify it.
         */
        public ResetRouterLinkForClipsOnHomePage() {
            super("DetailActions.ResetRouterLinkForClipsOnHomePage", actionId);
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    public static final class SelectSeason extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = 800321153;

        protected SelectSeason() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    public static final class SetAudioDescriptionFlag extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = -1690090094;

        protected SetAudioDescriptionFlag() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    public static final class SetDefaultPlayableAsset extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = -1557446911;

        protected SetDefaultPlayableAsset() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }
        }
    }

    /**
     * This class has no equals or hashCode of its own, unlike Completed and Error.
     */
    public static final class SetSelectedAsset extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = -1311567275;
        public final ExtendedAssetModel asset;
        public final String detailId;

        /**
         * The parameters come in the order (detailId, asset), the reverse of the field
         * declarations. Callers must pass the id first.
         */
        public SetSelectedAsset(String str, ExtendedAssetModel extendedAssetModel) {
            super("DetailActions.SetSelectedAsset", actionId);
            j_2.e(str, "detailId");
            j_2.e(extendedAssetModel, "asset");
            this.detailId = str;
            this.asset = extendedAssetModel;
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    public static final class SetSignedFlag extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = 139385704;
        public final boolean signed;
        public final String detailId;

        /**
         * Only detailId goes through j_2.e. The boolean flag is a primitive and is stored as
         * given.
         */
        public SetSignedFlag(String str, boolean z) {
            super("DetailActions.SetSignedFlag", actionId);
            j_2.e(str, "detailId");
            this.signed = z;
            this.detailId = str;
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

    public static final class SetSubtitledFlag extends Action {

        public static final Companion Companion = new Companion();
        public static final int actionId = -1681930728;

        protected SetSubtitledFlag() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

        }
    }

}
