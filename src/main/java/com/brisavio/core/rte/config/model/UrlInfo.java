/*
 * Immutable pair of an endpoint string and a URL type string, with value equality, hashing and a
 * readable form. Every constructor ends in the two-argument one, which rejects null, so both
 * fields are never null and hashCode can call hashCode on them directly.
 */
package com.brisavio.core.rte.config.model;

import util.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UrlInfo {

    public final String endPoint;
    public final String urlType;

    public UrlInfo() {
        this(0);
    }

    // The argument is ignored; both values default to empty strings.
    public UrlInfo(int i) {
        this("", "");
    }

    public UrlInfo(String endPoint, String urlType) {
        // checkNotNullParameter throws when given null and names the offending parameter.
        Intrinsics.checkNotNullParameter(endPoint, "endPoint");
        Intrinsics.checkNotNullParameter(urlType, "urlType");
        this.endPoint = endPoint;
        this.urlType = urlType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlInfo)) {
            return false;
        }
        UrlInfo urlInfo = (UrlInfo) obj;
        return Intrinsics.areEqual(this.endPoint, urlInfo.endPoint) && Intrinsics.areEqual(this.urlType, urlInfo.urlType);
    }

    @Override
    public final int hashCode() {
        return (this.endPoint.hashCode() * 31) + this.urlType.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix and endPoint are appended here; urlType and the closing parenthesis are
        // passed to StringHelper.appendAndClose.
        return StringHelper.appendAndClose(new StringBuilder("UrlInfo(endPoint=").append(this.endPoint).append(", urlType="), this.urlType, ')');
    }
}
