/*
 * Defines the search actions as immutable Action subclasses grouped under one holder class. Each
 * passes a fixed dotted name string and its own static actionType int to the Action constructor
 * and keeps its payload in public final fields. Two are nested under Categories; the rest carry
 * one list, one page number, one or two strings, or one AssetModel, and Init carries nothing.
 * Classes with a payload define equals and hashCode over all their fields, with
 * Intrinsics.areEqual treating two nulls as equal.
 */
package com.brisavio.core.mystra.search;

import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.home.AssetModel;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves only as a namespace; it declares nothing but nested classes.
 */
public final class SearchActions {
    /**
     * Groups two outcomes: a failure that holds a message and a success that holds a list.
     */
    public static final class Categories {
        public static final class Error extends Action {
            /**
             * Each actionType is a compile-time constant passed along with the name string, and it
             * can be read without an instance.
             */
            public static final int actionType = -176159121;
            static {
                // Creates a Companion when the class is first initialised; the instance is not
                // stored.
                new Companion(0);
            }
            public final String message;

            /**
             * Has no members; the int constructor only reaches the private one.
             */
            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

            public Error(String message) {
                // The name string and actionType go to Action before the payload field is set.
                super("SearchActions.Categories.Error", actionType);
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
                // Two errors are equal when their messages are equal or both null.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message);
            }

            @Override
            public int hashCode() {
                // A null message hashes to 0, which matches equals treating two nulls as equal.
                int result = (this.message == null ? 0 : this.message.hashCode());
                return result;
            }

            @Override
            public String toString() {
                // The text shows only the simple class name, not the dotted name string passed to
                // Action.
                return "Error(message=" + this.message + ')';
            }
        }

        public static final class Retrieved extends Action {
            public static final int actionType = 1070559375;
            static {
                new Companion(0);
            }
            /**
             * A raw List, so its element type is not fixed here.
             */
            public final List categories;

            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

            /**
             * Stores the list reference as given, with no copy and no null check, so later changes
             * to that list show through the action.
             */
            public Retrieved(List categories) {
                super("SearchActions.Categories.Retrieved", actionType);
                this.categories = categories;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Retrieved)) {
                    return false;
                }
                Retrieved other = (Retrieved) obj;
                // Lists compare by their own equals, so two distinct lists with equal elements in
                // equal order make equal actions.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.categories, other.categories);
            }

            @Override
            public int hashCode() {
                int result = (this.categories == null ? 0 : this.categories.hashCode());
                return result;
            }

            @Override
            public String toString() {
                return "Retrieved(categories=" + this.categories + ')';
            }
        }

    }

    /**
     * Wraps one list of assets under its own name string and actionType; equality and hash rest
     * entirely on that list.
     */
    public static final class CompletedMovies extends Action {
        public static final int actionType = 1531948917;
        static {
            new Companion(0);
        }
        public final List assets;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public CompletedMovies(List assets) {
            super("SearchActions.CompletedMovies", actionType);
            this.assets = assets;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompletedMovies)) {
                return false;
            }
            CompletedMovies other = (CompletedMovies) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.assets, other.assets);
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0; otherwise the hash is the list's hash, so CompletedMovies
            // and CompletedSeries holding equal lists hash alike but never compare equal, because
            // equals checks the class first.
            int result = (this.assets == null ? 0 : this.assets.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Like the other toString methods here, it shows the payload but not the actionType.
            return "CompletedMovies(assets=" + this.assets + ')';
        }
    }

    /**
     * Has the same shape as CompletedMovies but uses its own name string and actionType.
     */
    public static final class CompletedSeries extends Action {
        public static final int actionType = 1694369449;
        static {
            new Companion(0);
        }
        public final List assets;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public CompletedSeries(List assets) {
            super("SearchActions.CompletedSeries", actionType);
            this.assets = assets;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CompletedSeries)) {
                return false;
            }
            CompletedSeries other = (CompletedSeries) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.assets, other.assets);
        }

        @Override
        public int hashCode() {
            int result = (this.assets == null ? 0 : this.assets.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "CompletedSeries(assets=" + this.assets + ')';
        }
    }

    /**
     * Carries two strings, assetType and routerLink; either may be null, and both take part in
     * equality.
     */
    public static final class GetSwiftAssetForDetail extends Action {
        public static final int actionType = -2099801280;
        static {
            new Companion(0);
        }
        public final String assetType;
        public final String routerLink;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public GetSwiftAssetForDetail(String assetType, String routerLink) {
            super("SearchActions.GetSwiftAssetForDetail", actionType);
            this.assetType = assetType;
            this.routerLink = routerLink;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetSwiftAssetForDetail)) {
                return false;
            }
            GetSwiftAssetForDetail other = (GetSwiftAssetForDetail) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.assetType, other.assetType)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.routerLink, other.routerLink);
        }

        @Override
        public int hashCode() {
            // For assetType "a" (97) and routerLink null: 97 * 31 + 0 = 3007.
            int result = (this.assetType == null ? 0 : this.assetType.hashCode());
            result = result * 31 + (this.routerLink == null ? 0 : this.routerLink.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "GetSwiftAssetForDetail(assetType=" + this.assetType + ", routerLink=" + this.routerLink + ')';
        }
    }

    /**
     * Has no payload and no equals or hashCode of its own, so instances compare however Action
     * does.
     */
    public static final class Init extends Action {
        public static final int actionType;

        static {
            // actionType is assigned here rather than at its declaration, so it is not a
            // compile-time constant, and reading it from another class triggers this class's
            // initialisation.
            new Companion(0);
            actionType = -559408791;
        }

        public Init() {
            super("SearchActions.Init", actionType);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

    }

    /**
     * Carries one page number as a plain int with no range check, so zero or negative values pass
     * through unchanged.
     */
    public static final class SearchMovies extends Action {
        public static final int actionType = -1359518108;
        static {
            new Companion(0);
        }
        public final int page;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public SearchMovies(int page) {
            super("SearchActions.SearchMovies", actionType);
            this.page = page;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchMovies)) {
                return false;
            }
            SearchMovies other = (SearchMovies) obj;
            // Two requests are equal only when their page numbers match, so repeated
            // SearchMovies(1) actions are equal to each other.
            return this.page == other.page;
        }

        @Override
        public int hashCode() {
            // The hash is the page number itself; for example, page 3 hashes to 3.
            int result = this.page;
            return result;
        }

        @Override
        public String toString() {
            return "SearchMovies(page=" + this.page + ')';
        }
    }

    /**
     * The counterpart of SearchMovies with its own name string and actionType; equality and hash
     * again rest on page alone.
     */
    public static final class SearchSeries extends Action {
        public static final int actionType = -1197097576;
        static {
            new Companion(0);
        }
        public final int page;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public SearchSeries(int page) {
            super("SearchActions.SearchSeries", actionType);
            this.page = page;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchSeries)) {
                return false;
            }
            SearchSeries other = (SearchSeries) obj;
            return this.page == other.page;
        }

        @Override
        public int hashCode() {
            int result = this.page;
            return result;
        }

        @Override
        public String toString() {
            return "SearchSeries(page=" + this.page + ')';
        }
    }

    /**
     * Carries the query text; null is accepted and hashes to 0.
     */
    public static final class SetQuery extends Action {
        public static final int actionType = -193087137;
        static {
            new Companion(0);
        }
        public final String query;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        /**
         * Stored as given, without trimming or a null check.
         */
        public SetQuery(String query) {
            super("SearchActions.SetQuery", actionType);
            this.query = query;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetQuery)) {
                return false;
            }
            SetQuery other = (SetQuery) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.query, other.query);
        }

        @Override
        public int hashCode() {
            int result = (this.query == null ? 0 : this.query.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SetQuery(query=" + this.query + ')';
        }
    }

    /**
     * Carries one AssetModel; equality and hashing defer to AssetModel's own equals and hashCode,
     * or to null.
     */
    public static final class SwiftAssetFromId extends Action {
        public static final int actionType = -1012225989;
        static {
            new Companion(0);
        }
        public final AssetModel asset;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        /**
         * Stores the asset reference as given; a null asset is allowed.
         */
        public SwiftAssetFromId(AssetModel asset) {
            super("SearchActions.SwiftAssetFromId", actionType);
            this.asset = asset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SwiftAssetFromId)) {
                return false;
            }
            SwiftAssetFromId other = (SwiftAssetFromId) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.asset, other.asset);
        }

        @Override
        public int hashCode() {
            int result = (this.asset == null ? 0 : this.asset.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // The output includes the asset's own toString, so its form depends on AssetModel.
            return "SwiftAssetFromId(asset=" + this.asset + ')';
        }
    }

}
