package com.brisavio.core.mystra.detail;

import com.brisavio.core.mystra.home.AssetModel;

import w7.j_2;

public final class DefaultPlayableAsset {

    public final String id;
    public final AssetModel asset;

    public DefaultPlayableAsset() {
        j_2.e(null, "id");
        this.id = null;
        this.asset = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultPlayableAsset)) {
            return false;
        }
        DefaultPlayableAsset defaultPlayableAsset = (DefaultPlayableAsset) obj;
        return j_2.a(this.id, defaultPlayableAsset.id) && j_2.a(this.asset, defaultPlayableAsset.asset);
    }

    @Override
    public final int hashCode() {
        // Hash is id's hash times 31 plus the asset's hash, with 0 for a null asset. For example,
        // an id hash of 2 with no asset gives 62.
        int g = this.id.hashCode() * 31;
        AssetModel assetModel = this.asset;
        // Only asset is null-checked here, while id is dereferenced directly.
        return g + (assetModel != null ? assetModel.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DefaultPlayableAsset(id=" + this.id + ", asset=" + this.asset + ')';
    }
}
