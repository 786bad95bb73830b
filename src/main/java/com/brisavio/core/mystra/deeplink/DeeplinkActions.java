/*
 * Defines four Firebolt deeplink actions for the redux layer: one carries a url with playback and
 * live flags, and the others carry identifiers for checking a VOD, live or general deeplink. Each
 * passes a qualified name and a fixed typeId to Action. Each implements equality, hashing and
 * toString over its final fields, so two actions built from equal arguments compare equal. Each
 * also exposes a static Companion instance that holds no state.
 */
package com.brisavio.core.mystra.deeplink;

import com.brisavio.core.mystra.redux.Action;

import kotlin.jvm.internal.Intrinsics;

final public class DeeplinkActions {

    /**
     * Action that sets the deeplink url
     *
     * @property url The deeplink to set
     * @property isPlayback If the deeplink requests a playback
     * @property isLive If the deeplink requests a live playback
     */
    final public static class SetFireboltDeeplinkUrl extends Action {
        /**
         * Created once at class load through the public int constructor, whose argument is
         * ignored; the no-argument constructor is private.
         */
        final public static Companion Companion = new Companion(0);
        /**
         * Passed with the name string to Action; the four actions in this class use four different
         * values.
         */
        final public static int typeId = -1232814349;

        final public String url;
        final public boolean isPlayback;
        final public boolean isLive;

        /**
         * Action that sets the deeplink url
         *
         * @param url The deeplink to set
         * @param isPlayback If the deeplink requests a playback
         * @param isLive If the deeplink requests a live playback
         */
        public SetFireboltDeeplinkUrl(String url, boolean isPlayback, boolean isLive) {
            // Registers the qualified name and typeId with Action before the fields are assigned;
            // url and both flags are stored as given.
            super("DeeplinkActions.SetFireboltDeeplinkUrl", typeId);
            this.url = url;
            this.isPlayback = isPlayback;
            this.isLive = isLive;
        }

        @Override
        public int hashCode() {
            // Combines the url hash and the two flags, each counted as 1 or 0, with multiplier 31;
            // for url "a" (hash 97), isPlayback true and isLive false: (97*31+1)*31+0 = 93248, or
            // 93249 if isLive is also true.
            return ((((this.url.hashCode() * 31) + (this.isPlayback ? 1 : 0)) * 31) + (this.isLive ? 1 : 0));
        }


        @Override
        public String toString() {
            return "SetFireboltDeeplinkUrl(url=" + this.url + ", isPlayback=" + this.isPlayback + ", isLive=" + this.isLive + ')';
        }

        @Override
        public boolean equals(Object other) {
            // Equal when it is the same object, or when it is another SetFireboltDeeplinkUrl with
            // an equal url and the same two flags; Intrinsics.areEqual counts two nulls as equal,
            // and the instanceof test short-circuits before any cast.
            return this == other
                    || (other instanceof SetFireboltDeeplinkUrl
                    && Intrinsics.areEqual(this.url, ((SetFireboltDeeplinkUrl) other).url)
                    && this.isPlayback == ((SetFireboltDeeplinkUrl) other).isPlayback)
                    && this.isLive == ((SetFireboltDeeplinkUrl) other).isLive;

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
     * Action that checks the VOD firebolt deeplink
     *
     * @property programType The program type of the deeplink
     * @property epGuid The episode guid of the deeplink
     * @property seriesGuid The series guid of the deeplink
     * @property movieId The movie id of the deeplink
     * @property assetName The asset name of the deeplink
     * @property eventType The event type of the deeplink
     */
    final public static class CheckFireboltVodDeeplink extends Action {

        final public static Companion Companion = new Companion(0);
        final public static int typeId = 691569397;

        final public String programType;
        final public String epGuid;
        final public String seriesGuid;
        final public String movieId;
        final public String assetName;
        final public String eventType;

        /**
         * Stores all six identifiers as given; any of them may be null, because hashCode, equals
         * and toString all accept null fields.
         */
        public CheckFireboltVodDeeplink(String programType, String epGuid, String seriesGuid, String movieId, String assetName, String eventType) {
            super("DeeplinkActions.CheckFireboltVodDeeplink", typeId);
            this.programType = programType;
            this.epGuid = epGuid;
            this.seriesGuid = seriesGuid;
            this.movieId = movieId;
            this.assetName = assetName;
            this.eventType = eventType;
        }


        @Override
        public int hashCode() {
            // Folds the six field hashes from left to right, multiplying by 31 before each
            // addition; Objects.hashCode maps null to 0, so an action with every field null hashes
            // to 0, and one with only eventType "b" (hash 98) hashes to 98.
            return ((((((((java.util.Objects.hashCode(this.programType) * 31) + java.util.Objects.hashCode(this.epGuid)) * 31)
                    + java.util.Objects.hashCode(this.seriesGuid)) * 31) + java.util.Objects.hashCode(this.movieId)) * 31)
                    + java.util.Objects.hashCode(this.assetName)) * 31 + java.util.Objects.hashCode(this.eventType);
        }


        @Override
        public String toString() {
            // Null fields print as the word null.
            return "CheckFireboltVodDeeplink(programType=" + this.programType + ", epGuid=" + this.epGuid + ", seriesGuid=" + this.seriesGuid
                    + ", movieId=" + this.movieId + ", assetName=" + this.assetName + ", eventType=" + this.eventType + ')';
        }

        @Override
        public boolean equals(Object other) {
            // Compares all six fields pairwise with null-safe equality; a CheckFireboltDeeplink
            // holding the same values is not equal, because instanceof requires this exact final
            // class.
            return this == other
                    || (other instanceof CheckFireboltVodDeeplink
                    && Intrinsics.areEqual(this.programType, ((CheckFireboltVodDeeplink) other).programType)
                    && Intrinsics.areEqual(this.epGuid, ((CheckFireboltVodDeeplink) other).epGuid)
                    && Intrinsics.areEqual(this.seriesGuid, ((CheckFireboltVodDeeplink) other).seriesGuid)
                    && Intrinsics.areEqual(this.movieId, ((CheckFireboltVodDeeplink) other).movieId)
                    && Intrinsics.areEqual(this.assetName, ((CheckFireboltVodDeeplink) other).assetName)
                    && Intrinsics.areEqual(this.eventType, ((CheckFireboltVodDeeplink) other).eventType)
            );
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
     * Action that checks the Live firebolt deeplink
     *
     * @property guid The guid of the deeplink
     */
    final public static class CheckFireboltLiveDeeplink extends Action {
        final public static Companion Companion = new Companion(0);
        final public static int typeId = 116722254;

        final public String guid;

        /**
         * Stores guid as given; it is the only field, so it alone decides equality and hashing.
         */
        public CheckFireboltLiveDeeplink(String guid) {
            super("DeeplinkActions.CheckFireboltLiveDeeplink", typeId);
            this.guid = guid;
        }


        @Override
        public int hashCode() {
            // Returns the guid's own hash, so equal guids give equal hashes, which keeps hashCode
            // consistent with equals.
            return this.guid.hashCode();
        }


        @Override
        public String toString() {
            return "CheckFireboltLiveDeeplink(guid=" + this.guid + ')';
        }

        @Override
        public boolean equals(Object other) {
            // Null-safe comparison of guid, reached only when other is a
            // CheckFireboltLiveDeeplink.
            return this == other
                    || (other instanceof CheckFireboltLiveDeeplink &&
                    Intrinsics.areEqual(this.guid, ((CheckFireboltLiveDeeplink) other).guid)
            );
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
     * Action to check the firebolt deeplink: the programme, episode, series, movie and event it names.
     */
    final public static class CheckFireboltDeeplink extends Action {
        /**
         * Differs from CheckFireboltVodDeeplink's typeId, although both actions carry the same six
         * fields.
         */
        public static final int typeId = 1981624130;
        final public static Companion Companion = new Companion(0);
        public final String programType;
        public final String epGuid;
        public final String seriesGuid;
        public final String movieId;
        public final String assetName;
        public final String eventType;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Takes the same parameter order as CheckFireboltVodDeeplink: programType, epGuid,
         * seriesGuid, movieId, assetName, eventType; the values are stored as given.
         */
        public CheckFireboltDeeplink(String programType, String epGuid, String seriesGuid, String movieId, String assetName, String eventType) {
            super("DeeplinkActions.CheckFireboltDeeplink", typeId);
            this.programType = programType;
            this.epGuid = epGuid;
            this.seriesGuid = seriesGuid;
            this.movieId = movieId;
            this.assetName = assetName;
            this.eventType = eventType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Rejects null and every other class, including a CheckFireboltVodDeeplink with
            // identical values, before the cast below.
            if (!(obj instanceof CheckFireboltDeeplink)) {
                return false;
            }
            CheckFireboltDeeplink other = (CheckFireboltDeeplink) obj;
            // Compares each field with Intrinsics.areEqual, which counts two nulls as equal and
            // otherwise calls equals.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.programType, other.programType)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.epGuid, other.epGuid)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.seriesGuid, other.seriesGuid)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.movieId, other.movieId)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.assetName, other.assetName)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.eventType, other.eventType);
        }

        @Override
        public int hashCode() {
            // Null fields count as 0, which gives the same numbers as the VOD action's
            // Objects.hashCode form; with programType "a" (97) and all other fields null, the
            // result is 97*31^5 = 2777027647, which wraps in int arithmetic to -1517939649.
            int result = (this.programType == null ? 0 : this.programType.hashCode());
            result = result * 31 + (this.epGuid == null ? 0 : this.epGuid.hashCode());
            result = result * 31 + (this.seriesGuid == null ? 0 : this.seriesGuid.hashCode());
            result = result * 31 + (this.movieId == null ? 0 : this.movieId.hashCode());
            result = result * 31 + (this.assetName == null ? 0 : this.assetName.hashCode());
            result = result * 31 + (this.eventType == null ? 0 : this.eventType.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "CheckFireboltDeeplink(programType=" + this.programType + ", epGuid=" + this.epGuid + ", seriesGuid=" + this.seriesGuid + ", movieId=" + this.movieId + ", assetName=" + this.assetName + ", eventType=" + this.eventType + ')';
        }
    }

}
