/*
 * Holds a fixed set of injected dependencies and device facts: log and GET functions, platform and
 * platform type, two version strings, width, device id and model, and a beta flag. Both create and
 * the main constructor reject null object arguments. The no-argument and int constructors fill in
 * the no-op functions from DepsState$1 and DepsState$2, the None platform values, empty strings,
 * width 0 and betaActive false. Equality, hashing and toString cover all ten fields.
 */
package com.brisavio.core.mystra.deps;

import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.PlatformsTypes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * The dependencies injected into the Mystra App.
 *
 * @property log Reference to the app platform logger
 * @property platform The current platform
 * @property type The current platform type
 * @property get The function that performs GET requests
 * @property version
 * @property fullVersion Current application version of the app
 * @property width The width of the device on which the app is running
 * @property deviceId The device id
 * @property deviceModel The device model
 * @property betaActive If current user is a tester or not
 */
final public class DepsState {


    public final Function1 log;
    public final Platforms platform;
    public final PlatformsTypes type;
    public final Function3 get;
    public final String version;
    public final String fullVersion;
    public final int width;
    public final String deviceId;
    public final String deviceModel;
    public final boolean betaActive;

    @Override
    public int hashCode() {

        // Folds the fields in constructor order with result = 31*result + hash; width adds its raw
        // value and betaActive adds 1 or 0, so two states that differ only by 1 in width differ in
        // hash by 31^3 = 29791.
        int result = log.hashCode();
        result = 31 * result + platform.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + get.hashCode();
        result = 31 * result + version.hashCode();
        result = 31 * result + fullVersion.hashCode();
        result = 31 * result + width;
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + deviceModel.hashCode();
        result = 31 * result + (betaActive ? 1 : 0);
        return result;
    }


    @Override
    public String toString() {
        return "DepsState(log="
                + this.log + ", platform=" + this.platform
                + ", type=" + this.type + ", get=" + this.get + ", version=" + this.version
                + ", fullVersion=" + this.fullVersion + ", width=" + this.width + ", deviceId=" + this.deviceId + ", deviceModel=" + this.deviceModel
                + ", betaActive=" + this.betaActive + ')';
    }

    @Override
    public boolean equals(Object other) {
        // Compares platform and type by reference and the other objects with null-safe equals; two
        // default-built states share the DepsState$1 and DepsState$2 singletons, so they compare
        // equal.
        return this == other
                || (other instanceof DepsState
                && Intrinsics.areEqual(this.log, ((DepsState) other).log)
                && this.platform == ((DepsState) other).platform
                && this.type == ((DepsState) other).type
                && Intrinsics.areEqual(this.get, ((DepsState) other).get)
                && Intrinsics.areEqual(this.version, ((DepsState) other).version)
                && Intrinsics.areEqual(this.fullVersion, ((DepsState) other).fullVersion)
                && this.width == ((DepsState) other).width
                && Intrinsics.areEqual(this.deviceId, ((DepsState) other).deviceId)
                && Intrinsics.areEqual(this.deviceModel, ((DepsState) other).deviceModel)
                && this.betaActive == ((DepsState) other).betaActive);
    }

    /**
     * Static factory with the same null checks as the constructor, which checks again; width and
     * betaActive are primitives and need no check.
     */
    public static DepsState create(
        Function1 log,
        Platforms platform,
        PlatformsTypes type,
        Function3 get,
        String version,
        String fullVersion,
        int width,
        String deviceId,
        String deviceModel,
        boolean betaActive
    ) {
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(get, "get");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(fullVersion, "fullVersion");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");

        return new DepsState(log, platform, type, get, version, fullVersion, width, deviceId, deviceModel, betaActive);
    }

    public DepsState(
        Function1 log,
        Platforms platform,
        PlatformsTypes type,
        Function3 get,
        String version,
        String fullVersion,
        int width,
        String deviceId,
        String deviceModel,
        boolean betaActive
    ) {
        // Each checkNotNullParameter throws with the parameter's name when its argument is null,
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(get, "get");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(fullVersion, "fullVersion");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");

        this.log = log;
        this.platform = platform;
        this.type = type;
        this.get = get;
        this.version = version;
        this.fullVersion = fullVersion;
        this.width = width;
        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.betaActive = betaActive;

    }

    public DepsState() {
        // Chains to the int constructor, which does not read its argument.
        this(0);
    }

    public DepsState(int dummy) {
        // Supplies the defaults: log and get only check their arguments and return Unit, platform
        // and type are None, the strings are empty, width is 0 and betaActive is false.
        this(
            DepsState$1.INSTANCE,
            Platforms.None,
            PlatformsTypes.None,
            DepsState$2.INSTANCE,
            "",
            "",
            0,
            "",
            "",
            false
        );
    }

}
