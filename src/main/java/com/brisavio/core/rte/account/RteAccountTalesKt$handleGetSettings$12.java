/*
 * Builds the settings screen from a section list response in two steps. First, each decoded
 * section becomes a clickable, switch or read-only entry, and the whole list is dispatched in
 * SetSections. Then one subsection request per section goes through the state's network function,
 * each with a success callback that knows the section's index and an error callback that logs.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.account.SettingsEntry;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.model.SettingsSection;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonSupport;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleGetSettings$12 extends Lambda implements Function1 {
    public final RteState $state;
    /**
     * Headers sent with every subsection request; the constructor takes a LinkedHashMap and the
     * request casts the field back to that type.
     */
    public final Map $rteHeaders;

    public RteAccountTalesKt$handleGetSettings$12(RteState rteState, LinkedHashMap map) {
        super(1);
        $state = rteState;
        $rteHeaders = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List sections = (List) JsonSupport.checkAndDecode((String) obj, "it", (String) obj, "List<SettingsSection>");
        RteState rteState = $state;
        ArrayList entries = new ArrayList();

        Iterator it = sections.iterator();

        while (it.hasNext()) {
            SettingsSection settingsSection = (SettingsSection) it.next();
            String type = settingsSection.type;
            SettingsEntry settingsEntry;
            if (type.equals("click")) {
                settingsEntry = new SettingsEntry.ClickableItem(settingsSection.title, null, null, null, null, 126);
            } else if (type.equals("switch")) {
                settingsEntry = new SettingsEntry.SwitchItem(settingsSection.title, null, null, null, null, null, 2046);
            } else {
                settingsEntry = new SettingsEntry.ReadonlyItem(14, settingsSection.title, null);
            }
            entries.add(settingsEntry);
        }
        // Sections are dispatched before any subsection request goes out, so each SetSubsections
        // from a callback comes after this action even if the network function calls back at once.
        StoreKt.dispatch(new AccountActions.SetSections(entries));

        // Request the subsections of every section, keeping its position
        int i = 0;
        it = sections.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            int nextIndex = i + 1;
            // The index can go negative only after passing Integer.MAX_VALUE; throwIndexOverflow
            // then throws, so the throw null is never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SettingsSection settingsSection = (SettingsSection) element;
            Function3 network = rteState.deps.get;
            // The success callback holds i, so the first section's subsections arrive as
            // SetSubsections(0, …) and the second's as SetSubsections(1, …), matching the entries
            // dispatched above.
            network.invoke(new MystraRequest(settingsSection.subsectionUrl, null, null, (LinkedHashMap) $rteHeaders, null, null, null, null, 4062),
                    new RteAccountTalesKt$handleGetSettings$12$1$1(i, rteState),
                    new RteAccountTalesKt$handleGetSettings$12$1$2(rteState));
            i = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
