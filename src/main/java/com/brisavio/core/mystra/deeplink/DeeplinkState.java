/*
 * Holds the deeplink part of the state as a single non-null FireboltDeeplink. The no-argument and
 * int constructors both build it from FireboltDeeplink(0), which has an empty url and both flags
 * false. Equality and hashing delegate to that value.
 */
package com.brisavio.core.mystra.deeplink;

import kotlin.jvm.internal.Intrinsics;

/**
 * State model of the current deeplink data.
 *
 * @property fireboltDeeplink Reference for the app-level Firebolt Deeplink data
 */
public final class DeeplinkState {

    public final FireboltDeeplink fireboltDeeplink;

    public DeeplinkState(FireboltDeeplink fireboltDeeplink) {
        Intrinsics.checkNotNullParameter(fireboltDeeplink, "fireboltDeeplink");
        this.fireboltDeeplink = fireboltDeeplink;
    }

    public DeeplinkState() {
        this(0);
    }

    /**
     * Ignores its argument and stores an empty FireboltDeeplink, which passes the non-null check
     * in the main constructor.
     */
    public DeeplinkState(int dummy) {
        this(new FireboltDeeplink(0));
    }

    @Override
    public int hashCode() {
        return this.fireboltDeeplink.hashCode();
    }


    @Override
    public String toString() {
        return "DeeplinkState(fireboltDeeplink=" + this.fireboltDeeplink + ')';
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof DeeplinkState
                && Intrinsics.areEqual(this.fireboltDeeplink, ((DeeplinkState) other).fireboltDeeplink))
                ;

    }
}
