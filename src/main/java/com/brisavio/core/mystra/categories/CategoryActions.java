/*
 * Defines the category actions as final Action subclasses, each passing a fixed name and an
 * integer actionType to the superclass. Init carries a Category; GetMovies and GetSeries carry a
 * page number; CompletedMovies and CompletedSeries carry a raw list of assets. Each type has
 * exactly one public final payload field, and equals, hashCode and toString all work on that field
 * alone. The instanceof check in each equals keeps types of the same shape apart, so GetMovies(1)
 * never equals GetSeries(1).
 */
package com.brisavio.core.mystra.categories;

import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.search.Category;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Groups the category actions.
 */
public final class CategoryActions {

    /**
     * Carries the category, which may be null. hashCode maps null to 0, and equals treats two null
     * categories as equal.
     */
    public static final class Init extends Action {
        public static final int actionType = 283875263;
        static {
            // Builds a Companion when the class loads without keeping a reference to it, unlike
            // BookmarkActions, which stores the instance in a static field.
            new Companion(0);
        }
        public final Category category;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public Init(Category category) {
            super("CategoryActions.Init", actionType);
            this.category = category;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Init)) {
                return false;
            }
            Init other = (Init) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.category, other.category);
        }

        @Override
        public int hashCode() {
            int result = (this.category == null ? 0 : this.category.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "Init(category=" + this.category + ')';
        }
    }

    public static final class GetMovies extends Action {
        public static final int actionType = -169874198;
        static {
            new Companion(0);
        }
        /**
         * The page is stored unchanged; the constructor accepts any int, zero and negative values
         * included.
         */
        public final int page;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public GetMovies(int page) {
            super("CategoryActions.GetMovies", actionType);
            this.page = page;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetMovies)) {
                return false;
            }
            GetMovies other = (GetMovies) obj;
            // Only the page matters, so any two GetMovies(2) actions compare equal.
            return this.page == other.page;
        }

        @Override
        public int hashCode() {
            // The page itself is the hash: GetMovies(7) hashes to 7, which matches equals
            // comparing only page.
            int result = this.page;
            return result;
        }

        @Override
        public String toString() {
            return "GetMovies(page=" + this.page + ')';
        }
    }

    public static final class CompletedMovies extends Action {
        public static final int actionType = 910098271;
        static {
            new Companion(0);
        }
        /**
         * A raw list of assets, stored by reference and allowed to be null.
         */
        public final List assets;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public CompletedMovies(List assets) {
            super("CategoryActions.CompletedMovies", actionType);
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
            // Lists compare element by element, in order, through List.equals; two null lists also
            // count as equal.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.assets, other.assets);
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0, matching the null handling in equals.
            int result = (this.assets == null ? 0 : this.assets.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "CompletedMovies(assets=" + this.assets + ')';
        }
    }

    /**
     * Same shape as GetMovies but a separate class with its own actionType, so the two page
     * requests are never confused in equals.
     */
    public static final class GetSeries extends Action {
        public static final int actionType = -7453666;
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

        public GetSeries(int page) {
            super("CategoryActions.GetSeries", actionType);
            this.page = page;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetSeries)) {
                return false;
            }
            GetSeries other = (GetSeries) obj;
            return this.page == other.page;
        }

        @Override
        public int hashCode() {
            // As in GetMovies, the hash is the page number itself.
            int result = this.page;
            return result;
        }

        @Override
        public String toString() {
            return "GetSeries(page=" + this.page + ')';
        }
    }

    /**
     * Same shape as CompletedMovies but a separate type and actionType, so a series result never
     * equals a movie result holding the same list.
     */
    public static final class CompletedSeries extends Action {
        public static final int actionType = 1072518803;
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
            super("CategoryActions.CompletedSeries", actionType);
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
}
