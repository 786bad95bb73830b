package com.brisavio.core.mystra.search;

import com.brisavio.core.mystra.redux.Action;

import w7.Intrinsics;

/**
 * Holds the search action types. The nested classes are final, so an instanceof check in equals
 * means exactly the same class.
 */
public final class SearchActions {
    /**
     * Groups the two actions for the categories list, Error and Retrieved.
     */
    public static final class Categories {
        public static final class Error extends Action {
            static {
                new Companion(0);
            }

            /**
             * A Retrieved or any other action is never equal to an Error. The type check rejects
             * it before any field check runs.
             */
            @Override
            public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }
                if(!(other instanceof Error)) {
                    return false;
                }
                if(!Intrinsics.a(null, null)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "Error(message=null)";
            }

            protected Error() {
                super(null, 0);
            }

            /**
             * The int argument is ignored. It only gives this public constructor a signature
             * distinct from the private no-arg one it delegates to.
             */
            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

        }

        public static final class Retrieved extends Action {
            static {
                new Companion(0);
            }

            @Override
            public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                }
                if(!(other instanceof Retrieved)) {
                    return false;
                }
                if(!Intrinsics.a(null, null)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "Retrieved(categories=null)";
            }

            protected Retrieved() {
                super(null, 0);
            }

            /**
             * Same pattern as the Error companion: the int is ignored and only selects this
             * overload.
             */
            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

        }

    }

    public static final class CompletedMovies extends Action {
        static {
            new Companion(0);
        }

        /**
         * A CompletedSeries never equals a CompletedMovies, even with matching content, because
         * each checks for its own class first.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof CompletedMovies)) {
                return false;
            }
            if(!Intrinsics.a(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "CompletedMovies(assets=null)";
        }

        protected CompletedMovies() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

    }

    public static final class CompletedSeries extends Action {
        static {
            new Companion(0);
        }

        /**
         * Equality needs the type check and the single field check to both pass. The first
         * mismatch returns false.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof CompletedSeries)) {
                return false;
            }
            if(!Intrinsics.a(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "CompletedSeries(assets=null)";
        }

        protected CompletedSeries() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

    }

    public static final class GetSwiftAssetForDetail extends Action {
        static {
            new Companion(0);
        }

        /**
         * Two field checks run in sequence and both must pass. The first one that fails ends the
         * comparison with false.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof GetSwiftAssetForDetail)) {
                return false;
            }
            if(!Intrinsics.a(null, null)) {
                return false;
            }
            return Intrinsics.a(null, null);
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "GetSwiftAssetForDetail(assetType=null, routerLink=null)";
        }

        protected GetSwiftAssetForDetail() {
            super(null, 0);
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
     * Init has no instance fields and a public no-arg constructor. Every instance carries the same
     * name string and actionType.
     */
    public static final class Init extends Action {
        public static final int actionType;

        static {
            new Companion(0);
            // actionType is static final and assigned exactly once here. The class is initialised
            // before any Init can be constructed, so the constructor always reads the final value.
            actionType = -559408791;
        }

        public Init() {
            // Code that matches actions by name must use this exact string.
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

    public static final class SearchMovies extends Action {
        static {
            new Companion(0);
        }

        /**
         * Any two SearchMovies are equal, since nothing past the type is compared.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof SearchMovies)) {
                return false;
            }
            return true;
        }

        /**
         * A constant hash fits an equals that treats every instance as equal, so the
         * equals/hashCode contract holds.
         */
        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "SearchMovies(page=0)";
        }

        protected SearchMovies() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

    }

    public static final class SearchSeries extends Action {
        static {
            new Companion(0);
        }

        /**
         * Type alone decides equality, so a SearchSeries never equals a SearchMovies.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof SearchSeries)) {
                return false;
            }
            return true;
        }

        /**
         * Returns 0 for every instance, consistent with the type-only equals above.
         */
        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "SearchSeries(page=0)";
        }

        protected SearchSeries() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

    }

    public static final class SetQuery extends Action {
        static {
            new Companion(0);
        }

        /**
         * Equal only when the other object is a SetQuery and the one field check passes.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof SetQuery)) {
                return false;
            }
            if(!Intrinsics.a(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "SetQuery(query=null)";
        }

        protected SetQuery() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

    }

    public static final class SwiftAssetFromId extends Action {
        static {
            new Companion(0);
        }

        /**
         * Same shape as SetQuery: a type check, then one field check decides the result.
         */
        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof SwiftAssetFromId)) {
                return false;
            }
            if(!Intrinsics.a(null, null)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "SwiftAssetFromId(asset=null)";
        }

        protected SwiftAssetFromId() {
            super(null, 0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

    }

}
