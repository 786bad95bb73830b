/*
 * Defines three actions: one carrying a category string, one with no payload, and one pairing a
 * category with one StripModel. Each passes a fixed name string and a static actionType to Action
 * and, unlike the search actions, keeps its Companion in a public static field.
 */
package com.brisavio.core.mystra.subcategories;

import com.brisavio.core.mystra.home.StripModel;
import com.brisavio.core.mystra.redux.Action;

import kotlin.jvm.internal.Intrinsics;

public final class SubCategoriesActions {
    public static final class Init extends Action {
        /**
         * Set in the static block before actionType, so both are ready once the class initialises.
         */
        public static final Companion Companion;
        public static final int actionType;

        static {
            Companion = new Companion(0);
            actionType = 1823247839;
        }

        public final String category;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        /**
         * The category is stored unchecked, so null is accepted here, unlike in
         * SubCategoryRetrieved.
         */
        public Init(String category) {
            super("SubCategoryActions.Init", actionType);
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
            // Two Init actions are equal when their category strings are equal or both null.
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

    /**
     * Has no payload and no equals or hashCode of its own.
     */
    public static final class SubCategoryResetAll extends Action {
        public static final Companion Companion;
        public static final int actionType;

        static {
            // Uses the same order as Init: Companion first, then actionType.
            Companion = new Companion(0);
            actionType = -198659423;
        }

        public SubCategoryResetAll() {
            super("SubCategoryActions.SubCategoryResetAll", actionType);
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
     * Pairs one category with one StripModel; the category must be non-null, while the StripModel
     * is stored as given.
     */
    public static final class SubCategoryRetrieved extends Action {
        public static final Companion Companion;
        public static final int actionType;
        public final String category;
        public final StripModel subCategory;

        static {
            Companion = new Companion(0);
            actionType = -612868935;
        }

        public SubCategoryRetrieved(String category, StripModel subCategory) {
            super("SubCategoryActions.SubCategoryRetrieved", actionType);
            // Runs after the super call, so Action's constructor has already run when a null
            // category throws.
            Intrinsics.checkNotNullParameter(category, "category");
            this.category = category;
            this.subCategory = subCategory;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof SubCategoryRetrieved)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.category, ((SubCategoryRetrieved)other).category)) {
                return false;
            }
            return Intrinsics.areEqual(this.subCategory, ((SubCategoryRetrieved)other).subCategory);
        }

        @Override
        public final int hashCode() {
            // Category "a" (97) gives 97 * 31 = 3007, plus the StripModel's hash.
            return this.subCategory.hashCode() + this.category.hashCode() * 0x1F;
        }

        @Override
        public final String toString() {
            // Builds "SubCategoryRetrieved(category=…, subCategory=…)" piece by piece, using
            // StripModel's own toString.
            StringBuilder builder = new StringBuilder("SubCategoryRetrieved(category=");
            builder.append(this.category);
            builder.append(", subCategory=");
            builder.append(this.subCategory);
            builder.append(')');
            return builder.toString();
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
