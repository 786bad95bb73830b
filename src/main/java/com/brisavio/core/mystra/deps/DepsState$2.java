/*
 * Serves as the no-op GET function that DepsState uses by default. invoke checks that the
 * MystraRequest and both Function1 callbacks are non-null and never calls the callbacks. The
 * generic three-argument bridge casts its arguments and returns Unit, and super(3) declares the
 * arity.
 */
package com.brisavio.core.mystra.deps;

import com.brisavio.core.mystra.utils.MystraRequest;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DepsState$2 extends Lambda implements Function3 {
    public final static DepsState$2 INSTANCE = new DepsState$2();
    
    public void invoke(final MystraRequest a, final Function1 b, final Function1 c) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.invoke((MystraRequest)p1, (Function1)p2, (Function1)p3);
        return Unit.INSTANCE;
    }

    public DepsState$2() {
        super(3);
    }
}
