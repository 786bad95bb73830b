package com.brisavio.core.mystra.deeplink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data of the last Firebolt deeplink.
 *
 * @property fireboltDeeplinkUrl The url of the last Firebolt deeplink
 * @property isPlayback If the last Firebolt deeplink is played back
 * @property isLive If the last Firebolt deeplink is live
 */
public final class FireboltDeeplink {

    public final String fireboltDeeplinkUrl;
    public final boolean isPlayback;
    public final boolean isLive;

    /**
     * Creates an empty Firebolt deeplink.
     */
    public FireboltDeeplink(int dummy) {
        // Empty url, no playback, not live; the int only picks this overload.
        this("", false, false);
    }

    /**
     * @param fireboltDeeplinkUrl The url of the last Firebolt deeplink
     * @param isPlayback If the last Firebolt deeplink is played back
     * @param isLive If the last Firebolt deeplink is live
     */
    public FireboltDeeplink(String fireboltDeeplinkUrl, boolean isPlayback, boolean isLive) {
        // Url must not be null, because hashCode calls its hashCode without a check.
        Intrinsics.checkNotNullParameter(fireboltDeeplinkUrl, "fireboltDeeplinkUrl");

        this.fireboltDeeplinkUrl = fireboltDeeplinkUrl;
        this.isPlayback = isPlayback;
        this.isLive = isLive;
    }

    public FireboltDeeplink() {
        // Goes through the int overload, so the result equals the empty deeplink.
        this(0);
    }

    @Override
    public int hashCode() {
        // Multiplier 31 over url, then the flags as 1 or 0. Example: ("", true, true) gives
        // ((0*31+1)*31)+1 = 32.
        return ((((this.fireboltDeeplinkUrl.hashCode() * 31) + (this.isPlayback ? 1 : 0)) * 31)
                    + (this.isLive ? 1 : 0));
    }


    @Override
    public String toString() {
        return "FireboltDeeplink(fireboltDeeplinkUrl=" + this.fireboltDeeplinkUrl + ", isPlayback=" + this.isPlayback + ", isLive=" + this.isLive + ')';
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                    || (other instanceof FireboltDeeplink
                        && Intrinsics.areEqual(this.fireboltDeeplinkUrl, ((FireboltDeeplink) other).fireboltDeeplinkUrl)
                        && this.isPlayback == ((FireboltDeeplink) other).isPlayback)
                        && this.isLive == ((FireboltDeeplink) other).isLive;

    }
}
