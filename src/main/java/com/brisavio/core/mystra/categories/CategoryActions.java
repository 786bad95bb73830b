package com.brisavio.core.mystra.categories;

import com.brisavio.core.mystra.redux.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Groups the category actions. Each one is built by a protected no-argument constructor that
 * passes a null name and type 0.
 */
public final class CategoryActions {

    public static final class Init extends Action {

        static {
            // Creates a Companion and discards it. Companion holds no state.
            new Companion(0);
        }

        protected Init() {
            super(null, 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Init)) return false;
            // areEqual(null, null) is always true, so any two Init instances are equal.
            if (!Intrinsics.areEqual(null, null)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            // The category is always printed as null.
            return "Init(category=null)";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class GetMovies extends Action {

        static {
            new Companion(0);
        }

        protected GetMovies() {
            super(null, 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetMovies)) return false;
            // GetMovies has no fields. All instances are equal and all hash to 0, which keeps
            // equals and hashCode consistent.
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            // The page is always printed as 0.
            return "GetMovies(page=0)";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class CompletedMovies extends Action {

        static {
            new Companion(0);
        }

        protected CompletedMovies() {
            super(null, 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CompletedMovies)) return false;
            // Always true, so all CompletedMovies instances are equal.
            if (!Intrinsics.areEqual(null, null)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            // The assets are always printed as null.
            return "CompletedMovies(assets=null)";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class GetSeries extends Action {

        static {
            new Companion(0);
        }

        protected GetSeries() {
            super(null, 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GetSeries)) return false;
            // Like GetMovies: no fields, so all instances are equal and all hash to 0.
            return true;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            // The page is always printed as 0.
            return "GetSeries(page=0)";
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

        protected CompletedSeries() {
            super(null, 0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CompletedSeries)) return false;
            // Always true, so all CompletedSeries instances are equal.
            if (!Intrinsics.areEqual(null, null)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            // The assets are always printed as null.
            return "CompletedSeries(assets=null)";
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
