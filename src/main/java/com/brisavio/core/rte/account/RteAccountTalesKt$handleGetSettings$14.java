/*
 * Decodes a response text as a list of default items and turns the first one into the default
 * settings entry dispatched with SetDefaultItem.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.account.SettingsEntry;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.DefaultItem;

import java.util.List;

import json.JsonSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Only the first decoded DefaultItem is used, and its content title and text become a read-only
 * entry. An empty list dispatches nothing.
 */
final class RteAccountTalesKt$handleGetSettings$14 extends Lambda implements Function1 {
    /**
     * Captures nothing, so one shared instance serves every call.
     */
    public static final RteAccountTalesKt$handleGetSettings$14 INSTANCE = new RteAccountTalesKt$handleGetSettings$14();

    public RteAccountTalesKt$handleGetSettings$14() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) JsonSupport.checkAndDecode((String) obj, "it", (String) obj, "List<DefaultItem>");
        // Returning here keeps list.get(0) from throwing IndexOutOfBoundsException on an empty
        // list.
        if (list.isEmpty()) {
            return Unit.INSTANCE;
        }
        StoreKt.dispatch(new AccountActions.SetDefaultItem(new SettingsEntry.ReadonlyItem(12, ((DefaultItem) list.get(0)).content.title, ((DefaultItem) list.get(0)).content.message)));
        return Unit.INSTANCE;
    }
}
