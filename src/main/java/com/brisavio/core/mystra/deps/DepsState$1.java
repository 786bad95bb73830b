/*
 * Serves as the no-op log function that DepsState uses by default: invoke only rejects a null
 * String, and the Object bridge casts its argument and returns Unit.
 */
package com.brisavio.core.mystra.deps;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DepsState$1 extends Lambda implements Function1 {
    public final static DepsState$1 INSTANCE = new DepsState$1();
    
    public void invoke(final String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((String)p1);
        return Unit.INSTANCE;
    }

    public DepsState$1() {
        super(1);
    }
}
