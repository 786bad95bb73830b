/*
 * Defines the four actions of the subcategory loading flow: a fetch error, the raw response
 * listing a category's subcategories, a request for one subcategory's programs, and an error for
 * that request. Each passes a name and its fixed actionType to Action. handleSubCategoryAction in
 * RteSubCategoriesTalesKt compares Action.code against these constants to pick a branch, and it
 * turns a response into one SubCategoryRequest per subcategory. All four are value types whose
 * equals, hashCode and toString cover only their own fields.
 */
package com.brisavio.core.rte.subcategories;

import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.rte.subcategories.model.MpxCategory;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilderSupport;

public final class RteSubCategoriesActions {
    /**
     * Action indicating an error during data fetch
     */
    public static final class SubCategoriesInitError extends Action {
        /**
         * handleSubCategoryAction has no branch for this code and returns an empty list for it.
         */
        public static final int actionType;
        public final String message;

        static {
            new Companion(0);
            actionType = 891418438;
        }

        public SubCategoriesInitError() {
            super("RteSubCategoriesActions.SubCategoriesInitError", actionType);
            // The message is fixed and the constructor takes no arguments, so every instance
            // equals every other and all share one hash code.
            message = "Generic Error";
        }

        @Override
        public final String toString() {
            return StringBuilderSupport.appendAndFinish(new StringBuilder("SubCategoriesInitError(message="), message,
                    ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubCategoriesInitError)) {
                return false;
            }
            SubCategoriesInitError other = (SubCategoriesInitError) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }

        /**
         * The int argument is ignored; both constructors build the same empty holder.
         */
        public static final class Companion {
            private Companion() {}

            public Companion(int marker) {
                this();
            }
        }
    }

    /**
     * Action carrying the response after fetching data from Mpx
     */
    public static final class SubCategoriesInitResponse extends Action {
        public static final Companion Companion = new Companion(0);
        public static final int actionType;
        /**
         * The category name from the originating SubCategoriesInit action, copied into every
         * SubCategoryRequest built from this response so that retrieved strips are filed under
         * that category.
         */
        public final String parent;
        /**
         * Raw response body, decoded by handleSubCategoryAction as a CatalogueListResponse of
         * MpxCategory.
         */
        public final String json;

        static {
            actionType = -1272447421;
        }

        @Override
        public final String toString() {
            return StringBuilderSupport.appendAndFinish(
                    new StringBuilder("SubCategoriesInitResponse(parent=").append(parent).append(", json="),
                    json, ')');
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubCategoriesInitResponse)) {
                return false;
            }
            SubCategoriesInitResponse other = (SubCategoriesInitResponse) o;
            if (!Intrinsics.areEqual(parent, other.parent)) {
                return false;
            }
            if (!Intrinsics.areEqual(json, other.json)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes 31 * parent hash + json hash, so swapping the two strings usually changes
            // the result: parent hash 1 and json hash 2 give 33, while the swap gives 32.
            return json.hashCode() + parent.hashCode() * 31;
        }

        public SubCategoriesInitResponse(String parent, String json) {
            super("RteSubCategoriesActions.SubCategoriesInitResponse", actionType);
            // A null parent or json makes checkNotNullParameter throw, so both fields are non-null
            // whenever hashCode runs.
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(json, "json");
            this.parent = parent;
            this.json = json;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(int marker) {
                this();
            }
        }
    }

    /**
     * Action requesting the content of a single subcategory
     */
    public static final class SubCategoryRequest extends Action {
        public static final Companion Companion = new Companion(0);
        /**
         * Matched in handleSubCategoryAction, which then sends the program feed request for
         * mpxCategory.
         */
        public static final int actionType;
        public final String parent;
        /**
         * Its title feeds the byTags filter and the strip title, and its displayName and
         * displayOrder fill the strip description and order.
         */
        public final MpxCategory mpxCategory;

        static {
            actionType = -216215589;
        }

        public SubCategoryRequest(String parent, MpxCategory mpxCategory) {
            super("RteSubCategoriesActions.SubCategoryRequest", actionType);
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(mpxCategory, "mpxCategory");
            this.parent = parent;
            this.mpxCategory = mpxCategory;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubCategoryRequest)) {
                return false;
            }
            SubCategoryRequest request = (SubCategoryRequest) o;
            String otherParent = request.parent;
            if (!Intrinsics.areEqual(this.parent, otherParent)) {
                return false;
            }
            if (!Intrinsics.areEqual(mpxCategory, request.mpxCategory)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Same 31-based scheme as the response action, with parent weighted by 31 and
            // mpxCategory's hash added.
            int parentHash = parent.hashCode() * 31;
            return mpxCategory.hashCode() + parentHash;
        }

        @Override
        public final String toString() {
            // Uses plain concatenation, so mpxCategory appears through its own toString.
            return "SubCategoryRequest(parent=" + parent + ", mpxCategory=" + mpxCategory + ")";
        }

        public static final class Companion {
            private Companion() {}

            public Companion(int marker) {
                this();
            }
        }
    }

    /**
     * Action indicating an error during strip data fetch
     */
    public static final class SubcategoryError extends Action {
        public static final int actionType;
        /**
         * Title of the category whose program request failed, taken from the request's
         * mpxCategory.
         */
        public final String subCategory;
        /**
         * Text handed to the request's failure callback, passed through unchanged.
         */
        public final String error;

        static {
            new Companion(0);
            actionType = 1216971354;
        }

        @Override
        public final String toString() {
            return StringBuilderSupport.appendAndFinish(
                    new StringBuilder("SubcategoryError(subCategory=").append(subCategory).append(", error="), error,
                    ')');
        }

        public SubcategoryError(String subCategory, String error) {
            super("RteSubCategoriesActions.StripError", actionType);
            Intrinsics.checkNotNullParameter(subCategory, "subCategory");
            Intrinsics.checkNotNullParameter(error, "error");
            this.subCategory = subCategory;
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubcategoryError)) {
                return false;
            }
            SubcategoryError other = (SubcategoryError) o;
            String otherSubCategory = other.subCategory;
            if (!Intrinsics.areEqual(this.subCategory, otherSubCategory)) {
                return false;
            }
            if (!Intrinsics.areEqual(error, other.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int subCategoryHash = subCategory.hashCode() * 31;
            return error.hashCode() + subCategoryHash;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(int marker) {
                this();
            }
        }
    }
}
