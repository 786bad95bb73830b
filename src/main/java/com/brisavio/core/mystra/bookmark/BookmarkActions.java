/*
 * Defines the bookmark actions that a redux store dispatches, each a final subclass of Action
 * whose constructor passes a fixed name string and an integer actionType to the superclass. The
 * payload of each action sits in public final fields, so an action cannot change after it is
 * built. Four of the seven types override equals, hashCode and toString over every payload field,
 * so two actions built from equal values compare equal. RetrieveCompleted, RetrieveLoggedCW and
 * RetrieveAnonymousCW keep whatever Action provides for these methods. Every type also holds a
 * static Companion, built through a constructor whose int argument is ignored.
 */
package com.brisavio.core.mystra.bookmark;

import com.brisavio.core.mystra.home.AssetModel;
import com.brisavio.core.mystra.home.NavigationNode;
import com.brisavio.core.mystra.redux.Action;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * [BookmarkActions] groups the redux actions related to bookmarks.
 */
public final class BookmarkActions {

    /**
     * Action carrying a bookmarked asset, two float factors and a following asset; equals and
     * hashCode cover all five fields, heartbeat included.
     */
    public static final class AddBookmark extends Action {

        public static final Companion Companion = new Companion(0);

        /**
         * Passed to the superclass together with the name string; each action type within
         * BookmarkActions has its own distinct value.
         */
        public static final int actionType = -1344960464;

        public final AssetModel bookmark;
        public final float visionFactorInSeconds;
        public final float visionFactor;
        public final AssetModel nextBookmark;
        public final boolean heartbeat;

        /**
         * Unlike RemoveBookmark, this constructor runs no null checks, so both asset references
         * are stored exactly as passed.
         */
        public AddBookmark(
                AssetModel bookmark,
                float visionFactorInSeconds,
                float visionFactor,
                AssetModel nextBookmark
        ) {
            super("BookmarkActions.AddBookmark", actionType);
            this.bookmark = bookmark;
            this.visionFactorInSeconds = visionFactorInSeconds;
            this.visionFactor = visionFactor;
            this.nextBookmark = nextBookmark;
            // This is the only constructor, so every AddBookmark carries false here.
            this.heartbeat = false;
        }

        @Override
        public final String toString() {
            return "AddBookmark(" +
                    "bookmark=" + bookmark +
                    ", visionFactorInSeconds=" + visionFactorInSeconds +
                    ", visionFactor=" + visionFactor +
                    ", nextBookmark=" + nextBookmark +
                    ", heartbeat=" + heartbeat +
                    ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddBookmark)) return false;

            AddBookmark that = (AddBookmark) o;

            if (!Intrinsics.areEqual(bookmark, that.bookmark)) return false;
            // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from
            // -0.0f. This matches the Float.floatToIntBits values that hashCode folds in, so the
            // float fields keep equals and hashCode consistent.
            if (Float.compare(visionFactorInSeconds, that.visionFactorInSeconds) != 0) return false;
            if (Float.compare(visionFactor, that.visionFactor) != 0) return false;
            if (!Intrinsics.areEqual(nextBookmark, that.nextBookmark)) return false;
            return heartbeat == that.heartbeat;
        }

        @Override
        public final int hashCode() {
            // Fields are folded in declaration order with the usual multiplier 31. Because
            // heartbeat is always false, the last step adds 0 to 31 times the running result.
            int result = bookmark.hashCode();
            result = 31 * result + Float.floatToIntBits(visionFactorInSeconds);
            result = 31 * result + Float.floatToIntBits(visionFactor);
            result = 31 * result + nextBookmark.hashCode();
            result = 31 * result + (heartbeat ? 1 : 0);
            return result;
        }

        /**
         * The public constructor never reads its int; it only forwards to the private no-arg
         * constructor. The static Companion field is built through it.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class RemoveBookmark extends Action {

        public static final Companion Companion = new Companion(0);

        public static final int actionType = 590909441;

        public final String guid;
        public final String title;
        public final String assetId;
        public final boolean asyncFlag;

        /**
         * Each of the three strings must be non-null, or Intrinsics.checkNotNullParameter fails
         * the construction. That guarantee lets hashCode call hashCode on each string with no null
         * check.
         */
        public RemoveBookmark(String guid, String title, String assetId) {
            super("BookmarkActions.RemoveBookmark", actionType);
            Intrinsics.checkNotNullParameter(guid, "guid");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(assetId, "assetId");
            this.guid = guid;
            this.title = title;
            this.assetId = assetId;
            // This is the only constructor, so asyncFlag is false on every instance and never
            // tells two RemoveBookmark actions apart in equals.
            this.asyncFlag = false;
        }

        @Override
        public final String toString() {
            return "RemoveBookmark(" +
                    "guid=" + guid +
                    ", title=" + title +
                    ", assetId=" + assetId +
                    ", asyncFlag=" + asyncFlag +
                    ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RemoveBookmark)) return false;

            RemoveBookmark that = (RemoveBookmark) o;

            if (!Intrinsics.areEqual(guid, that.guid)) return false;
            if (!Intrinsics.areEqual(title, that.title)) return false;
            if (!Intrinsics.areEqual(assetId, that.assetId)) return false;
            return asyncFlag == that.asyncFlag;
        }

        @Override
        public final int hashCode() {
            int result = guid.hashCode();
            result = 31 * result + title.hashCode();
            result = 31 * result + assetId.hashCode();
            result = 31 * result + (asyncFlag ? 1 : 0);
            return result;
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
     * A signal with no payload beyond its name and actionType.
     */
    public static final class RetrieveCompleted extends Action {

        public static final Companion Companion = new Companion(0);

        public static final int actionType = -1580563992;

        public RetrieveCompleted() {
            super("BookmarkActions.RetrieveCompleted", actionType);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class RetrieveLoggedCW extends Action {

        public static final Companion Companion = new Companion(0);

        public static final int actionType = 906539577;

        public final boolean logged;
        /**
         * Stored as given; both int-mask constructors leave it null.
         */
        public final v7.a_2 cwInfo;

        /**
         * Passes mask 3, whose bit 0 is set, so the no-arg form yields logged true and a null
         * cwInfo. Mask 2 would give false.
         */
        public RetrieveLoggedCW() {
            this(3);
        }

        // Bit 0 of the mask selects the flag value; no callback is attached.
        public RetrieveLoggedCW(int mask) {
            this((mask & 1) != 0, null);
        }

        public RetrieveLoggedCW(boolean logged, v7.a_2 cwInfo) {
            super("BookmarkActions.RetrieveLoggedCW", actionType);
            this.logged = logged;
            this.cwInfo = cwInfo;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class RetrieveAnonymousCW extends Action {

        public static final Companion Companion = new Companion(0);

        public static final int actionType = 1358835198;

        /**
         * Stored without a null check.
         */
        public final NavigationNode navigationNode;

        public RetrieveAnonymousCW(NavigationNode navigationNode) {
            super("BookmarkActions.RetrieveAnonymousCW", actionType);
            this.navigationNode = navigationNode;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class SetBookmarkList extends Action {

        public static final Companion Companion = new Companion(0);

        public static final int actionType = 1477820207;

        public final List bookmarkList;

        /**
         * Keeps the passed list reference as it is; the raw List type leaves the element types
         * unchecked.
         */
        public SetBookmarkList(List bookmarkList) {
            super("BookmarkActions.SetBookmarkList", actionType);
            this.bookmarkList = bookmarkList;
        }

        @Override
        public final String toString() {
            return "SetBookmarkList(list=" + this.bookmarkList + ')';
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SetBookmarkList)) return false;

            SetBookmarkList that = (SetBookmarkList) o;

            // Intrinsics.areEqual delegates to List.equals, so two actions whose lists hold equal
            // elements in the same order compare equal even when the list objects differ.
            if (!Intrinsics.areEqual(bookmarkList, that.bookmarkList)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return bookmarkList.hashCode();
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
     * Like SetBookmarkList, but its payload is a single String instead of a List, and it may be
     * null.
     */
    public static final class SetBookmarkListFromCoreAndroidTv extends Action {
        public static final Companion Companion = new Companion(0);
        public static final int actionType = -234146439;
        public final String bookmarkList;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public SetBookmarkListFromCoreAndroidTv(String bookmarkList) {
            super("BookmarkActions.SetBookmarkListFromCoreAndroidTv", actionType);
            this.bookmarkList = bookmarkList;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetBookmarkListFromCoreAndroidTv)) {
                return false;
            }
            SetBookmarkListFromCoreAndroidTv other = (SetBookmarkListFromCoreAndroidTv) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.bookmarkList, other.bookmarkList);
        }

        @Override
        public int hashCode() {
            // A null string hashes to 0, consistent with areEqual treating two null payloads as
            // equal.
            int result = (this.bookmarkList == null ? 0 : this.bookmarkList.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SetBookmarkListFromCoreAndroidTv(bookmarkList=" + this.bookmarkList + ')';
        }
    }
}
