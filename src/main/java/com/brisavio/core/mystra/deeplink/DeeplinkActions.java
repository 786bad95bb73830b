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
         * Shared instance; the int argument only selects the public constructor, which delegates
         * to the private one and is otherwise ignored.
         */
        final public static Companion Companion = new Companion(0);
        /**
         * Passed to the Action constructor together with the action name; the classes in this file
         * each declare a different value.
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
            super("DeeplinkActions.SetFireboltDeeplinkUrl", typeId);
            this.url = url;
            this.isPlayback = isPlayback;
            this.isLive = isLive;
        }

        @Override
        public int hashCode() {
            // Combines url, isPlayback and isLive with multiplier 31, each flag counting as 1 or
            // 0. For url hash h, true, false: (h*31+1)*31+0 = 961h+31.
            return ((((this.url.hashCode() * 31) + (this.isPlayback ? 1 : 0)) * 31) + (this.isLive ? 1 : 0));
        }


        @Override
        public String toString() {
            return "SetFireboltDeeplinkUrl(url=" + this.url + ", isPlayback=" + this.isPlayback + ", isLive=" + this.isLive + ')';
        }

        @Override
        public boolean equals(Object other) {
            return this == other
                    || (other instanceof SetFireboltDeeplinkUrl
                    && Intrinsics.areEqual(this.url, ((SetFireboltDeeplinkUrl) other).url)
                    && this.isPlayback == ((SetFireboltDeeplinkUrl) other).isPlayback)
                    && this.isLive == ((SetFireboltDeeplinkUrl) other).isLive;

        }

        /**
         * Has no members; the public int constructor only lets the static field be built from
         * outside the private one.
         */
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

        // Never assigned, so these stay null
        final public String programType = null;
        final public String epGuid = null;
        final public String seriesGuid = null;
        final public String movieId = null;
        final public String assetName = null;
        final public String eventType = null;

        public CheckFireboltVodDeeplink() {
            // Takes no arguments and the fields are never set, so every instance has six null
            // fields and any two instances are equal under equals.
            super("DeeplinkActions.CheckFireboltVodDeeplink", typeId);
        }


        @Override
        public int hashCode() {
            return ((((((((this.programType.hashCode() * 31) + this.epGuid.hashCode()) * 31)
                    + this.seriesGuid.hashCode()) * 31) + this.movieId.hashCode()) * 31)
                    + this.assetName.hashCode()) * 31 + this.eventType.hashCode();
        }


        @Override
        public String toString() {
            // Each field prints as "null", since none is ever assigned.
            return "CheckFireboltVodDeeplink(programType=" + this.programType + ", epGuid=" + this.epGuid + ", seriesGuid=" + this.seriesGuid
                    + ", movieId=" + this.movieId + ", assetName=" + this.assetName + ", eventType=" + this.eventType + ')';
        }

        @Override
        public boolean equals(Object other) {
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

        // Never assigned, so it stays null
        final public String guid = null;

        public CheckFireboltLiveDeeplink() {
            // No guid can be passed in, so guid is always null and all instances compare equal.
            super("DeeplinkActions.CheckFireboltLiveDeeplink", typeId);
        }


        @Override
        public int hashCode() {
            return this.guid.hashCode();
        }


        @Override
        public String toString() {
            // Always prints guid=null.
            return "CheckFireboltLiveDeeplink(guid=" + this.guid + ')';
        }

        @Override
        public boolean equals(Object other) {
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
     * Action to check the firebolt deeplink. It holds no values: all of them are reported as null.
     */
    final public static class CheckFireboltDeeplink extends Action {
        /**
         * Lower-case companion here, unlike the Companion field of the other actions; code that
         * reaches it by name must use this spelling.
         */
        final public static Companion companion = new Companion(0);
        final public static int typeId = 1981624130;

        protected CheckFireboltDeeplink() {
            // Passes a null name and type 0 to Action, not typeId. Protected, so only subclasses
            // or code in this package create instances.
            super(null, 0);
        }

        @Override
        public int hashCode() {
            throw new NullPointerException();
        }

        @Override
        public String toString() {
            // Fixed text: the class holds no fields, so every instance prints the same.
            return "CheckFireboltDeeplink(programType=null, epGuid=null, seriesGuid=null, movieId=null, assetName=null, eventType=null)";
        }

        @Override
        public boolean equals(Object other) {
            // There is no state to compare, so any two instances are equal.
            return this == other || other instanceof CheckFireboltDeeplink;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

}
