/*
 * Holds four analytics setting strings as an immutable value object. The four-argument constructor
 * rejects null for each one, and the no-argument and int constructors chain down to it with empty
 * strings. equals, hashCode and toString all cover the same four fields, so two instances built
 * from matching strings act as one value when compared, hashed or printed.
 */
package com.brisavio.core.mystra.config;

import support.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsProperty {
    public final String muxEnvKey;
    public final String atiLoggerUrl;
    public final String atiLoggerSslUrl;
    public final String siteIdVirtualPage;

    public AnalyticsProperty() {
        this(0);
    }

    /**
     * The int argument is never read; every field ends up as an empty string.
     */
    public AnalyticsProperty(int i) {
        this("", "", "", "");
    }

    /**
     * Each checkNotNullParameter call throws before any field is assigned, so no instance can be
     * built with a null field.
     */
    public AnalyticsProperty(String muxEnvKey, String atiLoggerUrl, String atiLoggerSslUrl, String siteIdVirtualPage) {
        Intrinsics.checkNotNullParameter(muxEnvKey, "muxEnvKey");
        Intrinsics.checkNotNullParameter(atiLoggerUrl, "atiLoggerUrl");
        Intrinsics.checkNotNullParameter(atiLoggerSslUrl, "atiLoggerSslUrl");
        Intrinsics.checkNotNullParameter(siteIdVirtualPage, "siteIdVirtualPage");
        this.muxEnvKey = muxEnvKey;
        this.atiLoggerUrl = atiLoggerUrl;
        this.atiLoggerSslUrl = atiLoggerSslUrl;
        this.siteIdVirtualPage = siteIdVirtualPage;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false;
     * Intrinsics.areEqual tolerates null, though the constructor already forbids it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsProperty)) {
            return false;
        }
        AnalyticsProperty analyticsProperty = (AnalyticsProperty) other;
        String thisMuxEnvKey = this.muxEnvKey;
        String otherMuxEnvKey = analyticsProperty.muxEnvKey;
        if (!Intrinsics.areEqual(thisMuxEnvKey, otherMuxEnvKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.atiLoggerUrl, analyticsProperty.atiLoggerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.atiLoggerSslUrl, analyticsProperty.atiLoggerSslUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.siteIdVirtualPage, analyticsProperty.siteIdVirtualPage)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * muxEnvKey's hash is scaled by 31, then folded with atiLoggerUrl and atiLoggerSslUrl through
     * DataClassSupport.hashWithString using multiplier 31, and siteIdVirtualPage's hash is added
     * unscaled at the end. Keep this in step with equals if a field is added or removed.
     */
    public final int hashCode() {
        return this.siteIdVirtualPage.hashCode() + DataClassSupport.hashWithString(DataClassSupport.hashWithString(this.muxEnvKey.hashCode() * 31, 31, this.atiLoggerUrl), 31, this.atiLoggerSslUrl);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnalyticsProperty(muxEnvKey=");
        sb.append(this.muxEnvKey);
        sb.append(", atiLoggerUrl=");
        sb.append(this.atiLoggerUrl);
        sb.append(", atiLoggerSslUrl=");
        sb.append(this.atiLoggerSslUrl);
        sb.append(", siteIdVirtualPage=");
        return DataClassSupport.closeWithString(sb, this.siteIdVirtualPage, ')');
    }
}
