/*
 * Holds analytics logging settings: six required strings and one enableCustomUrl flag. The
 * defaults are empty strings and false. Equality compares all seven fields, and hashCode folds the
 * six strings in constructor order with factor 31, then adds 1 or 0 for the flag.
 */
package com.brisavio.core.rte.config.model;

import kotlin.jvm.internal.Intrinsics;

public final class AtInternet {
    public final String atInternetLoggerUrl;
    public final String collectionDomain;
    /**
     * A primitive boolean, so unlike the strings it needs no null check and defaults to false.
     */
    public final boolean enableCustomUrl;
    public final String logId;
    public final String secureLogId;
    public final String siteId;
    public final String virtualSiteId;

    public AtInternet() {
        this(0);
    }

    // Creates a config with empty strings and custom URLs disabled.
    public AtInternet(int marker) {
        this("", "", "", "", "", "", false);
    }

    /**
     * Every string parameter is checked for null in declaration order, and the thrown exception
     * names the first null parameter found.
     */
    public AtInternet(String siteId, String virtualSiteId, String logId, String secureLogId, String collectionDomain, String atInternetLoggerUrl, boolean enableCustomUrl) {
        Intrinsics.checkNotNullParameter(siteId, "siteId");
        Intrinsics.checkNotNullParameter(virtualSiteId, "virtualSiteId");
        Intrinsics.checkNotNullParameter(logId, "logId");
        Intrinsics.checkNotNullParameter(secureLogId, "secureLogId");
        Intrinsics.checkNotNullParameter(collectionDomain, "collectionDomain");
        Intrinsics.checkNotNullParameter(atInternetLoggerUrl, "atInternetLoggerUrl");
        this.siteId = siteId;
        this.virtualSiteId = virtualSiteId;
        this.logId = logId;
        this.secureLogId = secureLogId;
        this.collectionDomain = collectionDomain;
        this.atInternetLoggerUrl = atInternetLoggerUrl;
        this.enableCustomUrl = enableCustomUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AtInternet)) {
            return false;
        }
        AtInternet atInternet = (AtInternet) other;
        // The flag is compared with == because it is a primitive; the strings go through
        // Intrinsics.areEqual.
        if (Intrinsics.areEqual(this.siteId, atInternet.siteId) && Intrinsics.areEqual(this.virtualSiteId, atInternet.virtualSiteId) && Intrinsics.areEqual(this.logId, atInternet.logId) && Intrinsics.areEqual(this.secureLogId, atInternet.secureLogId) && Intrinsics.areEqual(this.collectionDomain, atInternet.collectionDomain) && Intrinsics.areEqual(this.atInternetLoggerUrl, atInternet.atInternetLoggerUrl) && this.enableCustomUrl == atInternet.enableCustomUrl) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // No null guards are needed because the constructor forbids null strings; the final * 31
        // leaves room for the flag, so the all-default instance hashes to 0 and the same instance
        // with enableCustomUrl true hashes to 1.
        int hashCode = (((((this.siteId.hashCode() * 31 + this.virtualSiteId.hashCode()) * 31 + this.logId.hashCode()) * 31 + this.secureLogId.hashCode()) * 31 + this.collectionDomain.hashCode()) * 31 + this.atInternetLoggerUrl.hashCode()) * 31;
        return hashCode + (this.enableCustomUrl ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Appends each field in constructor order, the flag last as true or false.
        StringBuilder builder = new StringBuilder("AtInternet(siteId=");
        builder.append(this.siteId);
        builder.append(", virtualSiteId=");
        builder.append(this.virtualSiteId);
        builder.append(", logId=");
        builder.append(this.logId);
        builder.append(", secureLogId=");
        builder.append(this.secureLogId);
        builder.append(", collectionDomain=");
        builder.append(this.collectionDomain);
        builder.append(", atInternetLoggerUrl=");
        builder.append(this.atInternetLoggerUrl);
        builder.append(", enableCustomUrl=");
        builder.append(this.enableCustomUrl);
        builder.append(')');
        return builder.toString();
    }
}
