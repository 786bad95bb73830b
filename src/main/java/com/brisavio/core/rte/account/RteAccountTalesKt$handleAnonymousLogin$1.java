/*
 * Success callback for the anonymous login request. It decodes the body as an
 * AnonymousLoginResponse and dispatches four actions in a fixed order: the zones, an anonymous
 * settings request, the login state built from the returned mpx token with false, and an anonymous
 * bookmark retrieval.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.home.NavigationNode;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.ExceptionsKt;

import v7.c_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleAnonymousLogin$1 extends Lambda implements c_2 {
    public final RteState state;

    public RteAccountTalesKt$handleAnonymousLogin$1(RteState rteState) {
        super(1);
        this.state = rteState;
    }

    @Override
    public final Object c(Object obj) {
        invoke((String) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DepsState deps = this.state.deps;
        deps.log.invoke("WWW response received");
        // Decoding and all four dispatches share one try block. Any throwable from them is logged
        // with its stack trace and turned into an Error action holding the raw body; actions
        // dispatched before the failure are not undone.
        try {
            new VecnaJson();
            AnonymousLoginResponse anonymousLoginResponse = (AnonymousLoginResponse) InternalDecodeFromStringKt.decodeByType(it, "AnonymousLoginResponse");
            deps.log.invoke("WLOGIN 1 response parsed");
            StoreKt.dispatch(new RteAccountActions.SetZones(anonymousLoginResponse.zones, anonymousLoginResponse.geoTagsZones));
            StoreKt.dispatch(new RteAccountActions.RetrieveSettingsAnonymous());
            // The login state is set only after the zones and the settings request have been
            // dispatched.
            StoreKt.dispatch(new AccountActions.SetLoginState(anonymousLoginResponse.mpxToken, false));
            StoreKt.dispatch(new BookmarkActions.RetrieveAnonymousCW(new NavigationNode(null, 31)));
        } catch (Throwable th) {
            deps.log.invoke("EX_HANDLING: handleAnonymous Login Exception: " + th + ", " + ExceptionsKt.stackTraceToString(th));
            StoreKt.dispatch(new RteAccountActions.Error("WWWWWAnonymous Login Error: " + it));
        }
    }
}
