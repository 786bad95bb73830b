/*
 * Singleton callback that reads a country code out of a block of text and dispatches it as
 * CountryCodeRetrieved. It builds a LinkedHashMap from the lines and then looks up the countryCode
 * key. A missing key becomes an empty string, so the action is dispatched on every call.
 */
package com.brisavio.core.rte.account;

import E7.StringsKt;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.StoreKt;

import java.util.LinkedHashMap;
import java.util.List;

import k7.CollectionsKt;
import k7.u_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRetrieveCountryCode$1 extends Lambda implements Function1 {
    public static final RteAccountTalesKt$handleRetrieveCountryCode$1 INSTANCE = new RteAccountTalesKt$handleRetrieveCountryCode$1();

    public RteAccountTalesKt$handleRetrieveCountryCode$1() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // the response headers come as "name:value" lines; a line without a colon is skipped
        Iterable pairs = (Iterable) StringsKt.w0(it, new char[]{'\n'});
        int capacity = u_2.V(CollectionsKt.q0(pairs));
        // The map's capacity is never set below 16, which is also LinkedHashMap's default.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap countryCodeMap = new LinkedHashMap<>(initialCapacity);
        for (String pair : (Iterable<String>) pairs) {
            // Splitting on ':' with a limit of 2 keeps any later colons in the value. For example,
            // "countryCode:IE" gives the key countryCode and the value IE, and "a:b:c" gives a and
            // b:c. Parts are not trimmed, so "countryCode: IE" stores " IE".
            List keyValue = kotlin.text.StringsKt.split(pair, new char[]{':'}, false, 2);
            if (keyValue.size() > 1) {
                // A later line with the same key overwrites the earlier one.
                countryCodeMap.put((String) keyValue.get(0), (String) keyValue.get(1));
            }
        }
        String str = (String) countryCodeMap.get("countryCode");
        if (str == null) {
            str = "";
        }
        StoreKt.dispatch(new AccountActions.CountryCodeRetrieved(str));
        return Unit.INSTANCE;
    }
}
