/*
 * Turns the subsection list of one settings section into settings entries and stores them under
 * that section's position. The response text is decoded as a list of subsections, and each one is
 * mapped by its type to a switch, clickable or read-only entry in the list's order. All entries
 * are then dispatched at once in SetSubsections with the captured index.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.account.SettingsEntry;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.SettingsSubsection;
import com.brisavio.core.rte.redux.RteState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import json.JsonSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleGetSettings$12$1$1 extends Lambda implements Function1 {
    /**
     * Position of the parent section in the decoded section list, fixed when the request was
     * issued; it goes unchanged into SetSubsections.
     */
    public final int $index;
    public final RteState $state;

    public RteAccountTalesKt$handleGetSettings$12$1$1(int i, RteState rteState) {
        super(1);
        $index = i;
        $state = rteState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) JsonSupport.checkAndDecode((String) obj, "resp", (String) obj, "List<SettingsSubsection>");
        AppState state = $state;
        Intrinsics.checkNotNullParameter(state, "state");
        ArrayList entries = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SettingsSubsection settingsSubsection = (SettingsSubsection) it.next();
            String action = settingsSubsection.action;
            int hashCode = action.hashCode();
            boolean enabled = false;
            if (hashCode != -359469498) {
                if (hashCode != -226311286) {
                    if (hashCode != 549074779) {
                        if (hashCode == 1439562083 && action.equals("autoplay")) {
                            enabled = state.account.autoplayEnabled;
                        }
                    } else if (action.equals("subtitles")) {
                        enabled = state.account.subtitlesEnabled;
                    }
                } else if (action.equals("irishSignLanguage")) {
                    enabled = state.account.irishSignEnabled;
                }
            } else if (action.equals("audioDescription")) {
                enabled = state.account.audioDescriptionEnabled;
            }
            String title = settingsSubsection.title;
            String type = settingsSubsection.type;
            int typeHashCode = type.hashCode();
            SettingsEntry settingsEntry = null;
            SettingsEntry.ReadonlyItem readonlyItem = null;
            // Each case checks equals after matching the hash, so only the exact strings "switch",
            // "readonly" and "click" pick their item; a different string with the same hash falls
            // through like any unknown type.
            switch (typeHashCode) {
                case -889473228:
                    if (!type.equals("switch")) {
                        break;
                    } else {
                        settingsEntry = new SettingsEntry.SwitchItem(settingsSubsection.title, settingsSubsection.contentTitle, settingsSubsection.content, settingsSubsection.action, null, null, 2016);
                        break;
                    }
                case -866730430:
                    if (!type.equals("readonly")) {
                        break;
                    } else {
                        // A read-only subsection keeps its content text, unlike the fallback
                        // below, which passes null.
                        readonlyItem = new SettingsEntry.ReadonlyItem(12, title, settingsSubsection.content);
                        break;
                    }
                case 94750088:
                    if (!type.equals("click")) {
                        break;
                    } else {
                        settingsEntry = new SettingsEntry.ClickableItem(settingsSubsection.title, settingsSubsection.contentTitle, settingsSubsection.content, settingsSubsection.action, null, 112);
                        break;
                    }
            }
            // A read-only match wins. If no case matched, the entry becomes a read-only item with
            // the title only, so every subsection yields exactly one entry; for example, type
            // "slider" with title "Quality" gives a read-only "Quality" with no content.
            if (readonlyItem != null) {
                settingsEntry = readonlyItem;
            } else if (settingsEntry == null) {
                settingsEntry = new SettingsEntry.ReadonlyItem(14, title, null);
            }
            entries.add(settingsEntry);
        }
        // Dispatched once after the loop; an empty list still dispatches SetSubsections with no
        // entries for this index.
        StoreKt.dispatch(new AccountActions.SetSubsections(this.$index, entries));
        return Unit.INSTANCE;
    }
}
