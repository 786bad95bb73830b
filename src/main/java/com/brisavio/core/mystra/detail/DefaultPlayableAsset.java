/*
 * Holds a detail id paired with the AssetModel to play by default, with value equality: two
 * instances are equal when both id and asset match, nulls included, and equal instances hash
 * alike.
 */
package com.brisavio.core.mystra.detail;

import com.brisavio.core.mystra.home.AssetModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The asset a detail plays by default, by detail id.
 */
public final class DefaultPlayableAsset {
    public final String id;
    public final AssetModel asset;

    public DefaultPlayableAsset(String id, AssetModel asset) {
        this.id = id;
        this.asset = asset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultPlayableAsset)) {
            return false;
        }
        DefaultPlayableAsset that = (DefaultPlayableAsset) other;
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.asset, that.asset);
    }

    @Override
    public final int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        // Null fields count as 0, so id null with asset null hashes to 0, and id "a" with asset
        // null gives 97 * 31 = 3007.
        result = result * 31 + (this.asset == null ? 0 : this.asset.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "DefaultPlayableAsset(id=" + this.id + ", asset=" + this.asset + ')';
    }
}
