/*
 * Success callback for loading anonymous player settings: the response string is decoded as
 * SettingsLocalStorage. Its four flags (subtitles, audio description, Irish sign language,
 * autoplay) are applied in one SwitchAllPlayerSettings dispatch. If decoding or anything after it
 * throws, the error is logged and fixed defaults are dispatched instead.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.SettingsLocalStorage;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRetrieveSettingAnonymous$1 extends Lambda implements Function1 {
    public final RteState $state;

    @Override
    public final Object invoke(Object o) {
        String resp = (String) o;
        AppState state = this.$state;
        Intrinsics.checkNotNullParameter(resp, "resp");
        try {
            new VecnaJson();
            SettingsLocalStorage settingsAnonymous = (SettingsLocalStorage) InternalDecodeFromStringKt.decodeByType(resp,
                    "SettingsLocalStorage");
            // Logs the decoded object's string form before it is applied.
            state.deps.log.invoke("SETTINGS success: " + settingsAnonymous);
            // Argument order is subtitles, audio description, sign language, autoplay; both
            // failure paths pass their defaults in the same order.
            StoreKt.dispatch(new AccountActions.SwitchAllPlayerSettings(settingsAnonymous.subtitlesEnabled,
                    settingsAnonymous.audioDescriptionEnabled, settingsAnonymous.irishSignEnabled,
                    settingsAnonymous.autoplayEnabled));
        } catch (Throwable e) {
            state.deps.log.invoke("SETTINGS Error retrieving anonymous settings: " + e.getMessage());
            // Fallback defaults are subtitles, audio description and sign language off, with
            // autoplay on. The failure callback for this request uses the same four values.
            StoreKt.dispatch(new AccountActions.SwitchAllPlayerSettings(false, false, false, true));
        }
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleRetrieveSettingAnonymous$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }
}
