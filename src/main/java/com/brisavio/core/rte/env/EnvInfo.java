/*
 * Value holder for one environment entry. Equality and hashing both cover all four strings, so two
 * entries with the same env, path, name and audience are interchangeable wherever they are
 * compared or hashed.
 */
package com.brisavio.core.rte.env;

import T2.a_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for one environment: the environment (prod or test), a URL template, the name it is
 * listed and selected by (e.g. "Prod Standard") and an audience. All four fields are set once, in
 * the constructor.
 */
public final class EnvInfo {
    /**
     * Every field is non-null, because both constructors pass through the null checks below, so
     * the methods here dereference them freely.
     */
    public final String env;
    public final String path;
    public final String name;
    public final String audience;

    /**
     * Delegates to the main constructor with four empty strings, which keeps the non-null rule for
     * a default instance.
     */
    public EnvInfo() {
        this("", "", "", "");
    }

    @Override
    public final int hashCode() {
        // Combines env, path and name through nested a_2.i calls with the factor 31, then adds the
        // hash of audience. It uses exactly the fields equals compares, so equal entries hash
        // alike.
        return this.audience.hashCode() + a_2.i(a_2.i(this.env.hashCode() * 31, 31, this.path), 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnvInfo(env=");
        sb.append(this.env);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", audience=");
        return a_2.s(sb, this.audience, ')');
    }

    public EnvInfo(String env, String path, String name, String audience) {
        // A null argument is rejected here, before any field is assigned.
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(audience, "audience");
        this.env = env;
        this.path = path;
        this.name = name;
        this.audience = audience;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares env, path, name and audience in that order and returns false at the first
        // difference. A non-EnvInfo argument, including null, is never equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvInfo)) {
            return false;
        }
        EnvInfo envInfo = (EnvInfo) obj;
        if (!Intrinsics.areEqual(this.env, envInfo.env)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, envInfo.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, envInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audience, envInfo.audience)) {
            return false;
        }
        return true;
    }
}
