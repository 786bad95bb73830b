package com.brisavio.core.rte.env;

import T2.a_2;

import java.util.List;

import k7.k_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the fixed list of four environments: prod and test, each with a standard and a preview
 * audience. The path templates keep their {audience} and {platform} placeholders unresolved here.
 */
public final class RteEnvState {
    public final List infos;

    /**
     * The origin that takes the place of each service origin the code names (config host, user
     * profile, product features); null keeps the named ones. The TV app sets it from
     * R.string.config_origin (the stand-in servers on this machine), tests to theirs. Read when an
     * RteEnvState is made, so it is set before initializeRteStore().
     */
    public static String origin;

    /** url on origin, when one is set: its path and query stay. */
    public static String at(String url) {
        return origin == null ? url : origin + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }

    public RteEnvState() {
        // Delegates to the int constructor, so every instance carries the same four entries.
        this(0);
    }

    @Override
    public final int hashCode() {
        // Depends only on the list, matching equals.
        return this.infos.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RteEnvState(info=");
        return a_2.t(sb, this.infos, ')');
    }

    // The flags argument is ignored; the list of known environments is always used.
    public RteEnvState(int flags) {
        List list = k_2.m0(new EnvInfo[]{new EnvInfo("prod",
                at("https://www.broadcaster.example/wordpress/wp-content/uploads/{audience}/{platform}"), "Prod Standard", "standard"),
                new EnvInfo("prod",
                at("https://www.broadcaster.example/wordpress/wp-content/uploads/{audience}/{platform}"), "Prod Preview", "preview"),
                new EnvInfo("test",
                at("https://test.broadcaster.example/wordpress/wp-content/uploads/{audience}/{platform}"), "Test Standard", "standard"),
                new EnvInfo("test",
                at("https://test.broadcaster.example/wordpress/wp-content/uploads/{audience}/{platform}"), "Test Preview", "preview")});
        this.infos = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RteEnvState)) {
            return false;
        }
        RteEnvState rteEnvState = (RteEnvState) obj;
        if (!Intrinsics.areEqual(this.infos, rteEnvState.infos)) {
            return false;
        }
        return true;
    }
}
