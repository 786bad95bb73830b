/*
 * Callback for a stored JSON string: it decodes the text as ConfigStorage and passes its
 * languageLabel to the wrapped callback, while any Throwable raised on the way is reported through
 * state.deps.log and replaced by a fixed language code.
 */
package com.brisavio.core.rte.config;

import com.brisavio.core.rte.config.model.ConfigStorage;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteConfigUtilsKt$getLanguageLabelFromStorage$1 extends Lambda implements Function1 {
    public final Function1 $callback;
    public final RteState $state;

    public RteConfigUtilsKt$getLanguageLabelFromStorage$1(Function1 callback, RteState state) {
        super(1);
        this.$callback = callback;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String resp = (String) value;
        Function1 callback = this.$callback;
        // A null response throws here, before the try block, so the fallback below does not catch
        // it.
        Intrinsics.checkNotNullParameter(resp, "resp");
        try {
            new VecnaJson();
            // Whatever languageLabel holds is passed on unchanged; only a thrown error leads to
            // the catch branch.
            callback.invoke(((ConfigStorage) InternalDecodeFromStringKt.decodeFromString(resp, "ConfigStorage")).languageLabel);
        } catch (Throwable th) {
            // Logs the failure and falls back to English.
            Function1 onError = this.$state.deps.log;
            String message = th.getMessage() != null ? th.getMessage() : th.toString();
            // If the caught exception has no message, its string form is logged instead.
            Intrinsics.checkNotNull(message);
            onError.invoke(message);
            callback.invoke("en");
        }
        return Unit.INSTANCE;
    }
}
