/*
 * Wraps a map of label strings as an IRequestPayload whose file type is a fresh RteLabelsFile on
 * every call; equality and hash code follow the map's contents, so two Labels holding equal maps
 * are equal.
 */
package com.brisavio.core.rte.config;

import com.brisavio.core.mystra.config.FileType;
import com.brisavio.core.mystra.config.IRequestPayload;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class Labels implements IRequestPayload {
    /**
     * Stored as passed in, without a copy, so later changes to the caller's map show here.
     */
    public final HashMap<String, String> content;

    public Labels(HashMap<String, String> content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Labels)) {
            return false;
        }
        return Intrinsics.areEqual(this.content, ((Labels) other).content);
    }

    @Override // com.brisavio.core.mystra.config.IRequestPayload
    public final FileType getType() {
        return new RteLabelsFile();
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "Labels(content=" + this.content + ")";
    }
}
