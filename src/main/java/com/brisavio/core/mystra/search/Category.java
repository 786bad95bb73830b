package com.brisavio.core.mystra.search;

import w7.Intrinsics;

public final class Category {

    /**
     * The same instance is equal at once. instanceof is false for null, so null and other types
     * are unequal without a separate null check.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Category)) {
            return false;
        }
        if(!Intrinsics.a(null, null)) {
            return false;
        }
        if(!Intrinsics.a(null, null)) {
            return false;
        }
        return Intrinsics.a(null, null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "Category(name=null, id=null, image=null)";
    }
}
