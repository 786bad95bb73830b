/*
 * Defines redux actions for the player's manifest flow: an error carrying a message, a parsed
 * manifest carrying its StreamingInfo, and a retrieved manifest carrying raw xml together with its
 * asset and three flags. Each action hands a name string and an integer type to the Action
 * superclass. ManifestError passes 0 as the type, while the other two pass their own TYPE
 * constant. ManifestError and ManifestRetrieved compare by value through field-by-field equals and
 * matching hashCode, so two instances built from equal fields count as equal.
 */
package com.brisavio.core.rte.player;

import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.player.StreamingInfo;
import com.brisavio.core.mystra.redux.Action;

import kotlin.jvm.internal.Intrinsics;

public final class RtePlayerActions {
    /**
     * Action reporting a manifest failure as a text message.
     */
    public static final class ManifestError extends Action {
        public final String error;

        static {
            new Companion(0);
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ManifestError)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two errors whose messages are both null compare
            // equal here.
            if (!Intrinsics.areEqual(this.error, ((ManifestError) object).error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Calls error.hashCode() directly, so a null error makes hashCode throw even though
            // equals accepts it.
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "ManifestError(error=" + this.error + ')';
        }
        public ManifestError(String error) {
            super("RtePlayerActions.ManifestError", 0);
            this.error = error;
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
     * Action carrying the StreamingInfo from a parsed manifest; it declares no equals or hashCode
     * of its own.
     */
    public static final class ManifestParsed extends Action {
        /**
         * The Streaming info from the parsed manifest.
         */
        public final StreamingInfo streamingInfo;
        /**
         * Integer handed to Action as this action's type, where ManifestError passes 0 instead.
         */
        public static final int TYPE = 2117412018;
        public static final Companion COMPANION = new Companion(0);

        public ManifestParsed(StreamingInfo myStreamingInfo) {
            super("PlayerActions.ManifestParsed", TYPE);
            streamingInfo = myStreamingInfo;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
    public static final class ManifestRetrieved extends Action {
        public static final Companion Companion = new Companion(0);

        /**
         * The xml of the retrieved manifest.
         */
        public final String xml;
        /**
         * The asset the manifest retrieved should belong to
         */
        public final ExtendedAssetModel asset;
        public final boolean onlyCheck;
        public final boolean refreshSelector;
        public final boolean playFromStart;
        public static final int TYPE = 1873822916;
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ManifestRetrieved)) {
                return false;
            }
            // Checks xml, then asset, then the three flags in that order, and the first mismatch
            // returns false.
            ManifestRetrieved other = (ManifestRetrieved) object;
            if (!Intrinsics.areEqual(xml, other.xml)) {
                return false;
            }
            if (!Intrinsics.areEqual(asset, other.asset)) {
                return false;
            }
            if (onlyCheck != other.onlyCheck) {
                return false;
            }
            if (refreshSelector != other.refreshSelector) {
                return false;
            }
            if (playFromStart != other.playFromStart) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds all five fields in declaration order with multiplier 31, counting each boolean
            // as 1 or 0. For example, with flags true, false, true the result is (((h(xml)*31 +
            // h(asset))*31 + 1)*31 + 0)*31 + 1. Unlike equals, this dereferences xml and asset, so
            // both must be non-null.
            return (((((((xml.hashCode() * 31) + asset.hashCode()) * 31) + (onlyCheck ? 1 : 0)) * 31) + (refreshSelector ? 1 : 0)) * 31) + (playFromStart ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "ManifestRetrieved(xml=" + xml + ", asset=" + asset + ", onlyCheck=" + onlyCheck + ", refreshSelector=" + refreshSelector + ", playFromStart=" + playFromStart + ')';
        }
        /**
         * Stores each argument as given without checks, so validity is up to the caller.
         */
        public ManifestRetrieved(String myXml, ExtendedAssetModel myAsset, boolean myOnlyCheck, boolean myRefreshSelector, boolean myPlayFromStart) {
            super("RtePlayerActions.ManifestRetrieved", TYPE);
            xml = myXml;
            asset = myAsset;
            onlyCheck = myOnlyCheck;
            refreshSelector = myRefreshSelector;
            playFromStart = myPlayFromStart;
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
