package com.brisavio.core.mystra.deps;

import injection.GetFunction;
import injection.LogFunction;

import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.PlatformsTypes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

final public class DepsActions {

    /**
     * [Action] that initializes the dependencies.
     *
     * @property log The logging function
     * @property get The function that performs GET requests
     * @property platforms The current platform
     * @property type The current platform type
     * @property version
     * @property fullVersion Current application version of the app
     * @property width The device width on which the app is running
     * @property deviceId The current deviceId
     * @property deviceModel The device model
     * @property betaActive If current user is a tester or not
     */
    final public static class Init extends Action {
        final public static Companion Companion = new Companion(0);
        final public static int typeId = -359583739;

        final public Function1 log;
        final public Function3 get;
        final public Platforms platforms;
        final public PlatformsTypes type;
        final public String version;
        final public String fullVersion;
        final public int width;
        final public String deviceId;
        final public String deviceModel;
        final public boolean betaActive;

        /**
         * The log function, platform, platform type and beta flag take fixed default values.
         *
         * @param get The function that performs GET requests
         * @param version
         * @param fullVersion Current application version of the app
         * @param width The device width on which the app is running
         * @param deviceId The current deviceId
         * @param deviceModel The device model
         */
        public Init(Function3 get, String version, String fullVersion, int width, String deviceId, String deviceModel) {
            super("DepsActions.Init", typeId);

            // Only get, the version strings, width, deviceId and deviceModel come from the caller.
            // Every Init carries LogFunction.INSTANCE, SkyQSoip, TV_AndroidTv and betaActive
            // false.
            Function1 defaultLog = LogFunction.INSTANCE;
            // Stored in a Function3 field, so a GetFunction must be usable as a Function3.
            Function3 getFunction = get;
            Platforms defaultPlatforms = Platforms.SkyQSoip;
            PlatformsTypes defaultType = PlatformsTypes.TV_AndroidTv;

            this.log = defaultLog;
            this.get = getFunction;
            this.platforms = defaultPlatforms;
            this.type = defaultType;
            this.version = version;
            this.fullVersion = fullVersion;
            this.width = width;
            this.deviceId = deviceId;
            this.deviceModel = deviceModel;
            this.betaActive = false;

        }


        @Override
        public int hashCode() {
            // Fields combine in declaration order with multiplier 31, and width is added as its
            // raw int. Overflow wraps silently, which is harmless for a hash.
            return (((((((((((((((((this.log.hashCode() * 31) + this.get.hashCode()) * 31)
                    + this.platforms.hashCode()) * 31) + this.type.hashCode()) * 31) + version.hashCode()) * 31)
                    + fullVersion.hashCode()) * 31) + this.width) * 31) + deviceId.hashCode()) * 31)
                    + deviceModel.hashCode()) * 31) + (this.betaActive ? 1 : 0);
        }


        @Override
        public String toString() {
            return "Init(log=" + this.log + ", get=" + this.get + ", platforms=" + this.platforms + ", type=" + this.type + ", version=" + this.version + ", fullVersion=" + this.fullVersion + ", width=" + this.width + ", deviceId=" + this.deviceId + ", deviceModel=" + this.deviceModel + ", betaActive=" + this.betaActive + ')';
        }

        @Override
        public boolean equals(Object other) {
            // platforms and type are compared by reference with ==; log, get and the strings go
            // through areEqual, which treats two nulls as equal.
            return this == other
                    || (other instanceof Init
                    && Intrinsics.areEqual(this.log, ((Init) other).log)
                    && Intrinsics.areEqual(this.get, ((Init) other).get)
                    && this.platforms == ((Init) other).platforms
                    && this.type == ((Init) other).type
                    && Intrinsics.areEqual(version, ((Init) other).version)
                    && Intrinsics.areEqual(fullVersion, ((Init) other).fullVersion)
                    && this.width == ((Init) other).width
                    && Intrinsics.areEqual(deviceId, ((Init) other).deviceId)
                    && Intrinsics.areEqual(deviceModel, ((Init) other).deviceModel)
                    && this.betaActive == ((Init) other).betaActive);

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
     * Action carrying only a replacement device id.
     */
    final public static class UpdateDeviceIdOnDeps extends Action {
        final public static Companion Companion = new Companion(0);
        final public static int typeId = -428511150;

        final public String deviceId;


        @Override
        public String toString() {
            return "UpdateDeviceIdOnDeps(deviceId=" + this.deviceId + ')';
        }

        public UpdateDeviceIdOnDeps(String deviceId) {
            super("DepsActions.UpdateDeviceIdOnDeps", typeId);
            this.deviceId = deviceId;
        }

        @Override
        public int hashCode() {
            // Hash is the deviceId hash alone, matching equals, which compares only deviceId.
            return this.deviceId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof DepsActions.UpdateDeviceIdOnDeps && Intrinsics.areEqual(this.deviceId, ((DepsActions.UpdateDeviceIdOnDeps) other).deviceId));
        }

        public static final class Companion {
            private Companion() {}

            public Companion(int i) {
                this();
            }
        }
    }
}
