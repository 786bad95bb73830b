/*
 * Success callback for loading a logged-in user's profile settings: the response is decoded as a
 * UserProfileResponse. When its item list is non-empty, each flag is read from the first item's
 * privateDataMap by comparing a string to a fixed marker. Player settings and parental controls
 * are then dispatched, Android and iOS also get AccountActions.Init, and the action's optional
 * onSuccess runs. onSuccess is also called for an empty list and for a caught Exception, with an
 * error logged in each of those cases.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.redux.Platforms;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.UserProfileItem;
import com.brisavio.core.rte.account.model.UserProfileResponse;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRetrieveSettingLogged$1 extends Lambda implements Function1 {
    public final RteState $state;
    /**
     * The triggering action; only its onSuccess callback is read here, and that callback may be
     * null.
     */
    public final AccountActions.RetrieveSettingsLogged $logged;

    @Override
    public final Object invoke(Object o) {
        String resp = (String) o;
        AccountActions.RetrieveSettingsLogged logged = this.$logged;
        AppState state = this.$state;
        Intrinsics.checkNotNullParameter(resp, "resp");
        try {
            new VecnaJson();
            // The response's list field is named invoke. Only items.get(0) is read below; any
            // further items are ignored.
            List items = ((UserProfileResponse) InternalDecodeFromStringKt.decodeByType(resp, "UserProfileResponse")).invoke;
            if (!items.isEmpty()) {
                // Each flag is true only for an exact, case-sensitive match: "on" for captions,
                // sign language and autoplay, "ad" for audio language, "True" for parental
                // control. For example, "On" or "true" give false. A null field throws on length()
                // and ends in the catch.
                boolean subtitlesEnabled = ((UserProfileItem) items.get(0)).privateDataMap.playerCaptions.length() > 0
                        && Intrinsics.areEqual(((UserProfileItem) items.get(0)).privateDataMap.playerCaptions, "on");
                boolean audioDescriptionEnabled = ((UserProfileItem) items.get(0)).privateDataMap.playerAudioLang.length() > 0
                        && Intrinsics.areEqual(((UserProfileItem) items.get(0)).privateDataMap.playerAudioLang, "ad");
                boolean irishSignEnabled = ((UserProfileItem) items.get(0)).privateDataMap.playerSignLang.length() > 0
                        && Intrinsics.areEqual(((UserProfileItem) items.get(0)).privateDataMap.playerSignLang, "on");
                boolean parentalControlEnabled = ((UserProfileItem) items.get(0)).privateDataMap.parentalControlActive.length() > 0
                        && Intrinsics.areEqual(((UserProfileItem) items.get(0)).privateDataMap.parentalControlActive, "True");
                boolean autoplayEnabled = ((UserProfileItem) items.get(0)).privateDataMap.playerAutoplay.length() > 0
                        && Intrinsics.areEqual(((UserProfileItem) items.get(0)).privateDataMap.playerAutoplay, "on");
                StoreKt.dispatch(new AccountActions.SwitchAllPlayerSettings(subtitlesEnabled, audioDescriptionEnabled,
                        irishSignEnabled, autoplayEnabled));
                // The second argument is always false here; only the first comes from the profile.
                StoreKt.dispatch(new AccountActions.SetParentalControls(parentalControlEnabled, false));
                Platforms platform = state.deps.platform;
                // Init is dispatched only on Android and iOS; other platforms skip it.
                if (platform == Platforms.Android || platform == Platforms.iOS) {
                    StoreKt.dispatch(new AccountActions.Init());
                }
                // Runs after all settings actions have been dispatched.
                Function0 onSuccess = logged.onSuccess;
                if (onSuccess != null) {
                    onSuccess.invoke();
                }
            } else {
                // An empty item list still counts as completion for the caller: onSuccess runs and
                // no settings are dispatched.
                Function0 onSuccess2 = logged.onSuccess;
                if (onSuccess2 != null) {
                    onSuccess2.invoke();
                }
                // The error is logged after onSuccess has already run.
                state.deps.log.invoke("[error] handleRetrieveSettingLogged items empty ");
            }
        } catch (Exception e) {
            Function0 onSuccess3 = logged.onSuccess;
            if (onSuccess3 != null) {
                onSuccess3.invoke();
            }
            state.deps.log.invoke("[error] handleRetrieveSettingLogged   " + e);
        }
        return Unit.INSTANCE;
    }

    public RteAccountTalesKt$handleRetrieveSettingLogged$1(RteState rteState, AccountActions.RetrieveSettingsLogged retrieveSettingsLogged) {
        super(1);
        this.$state = rteState;
        this.$logged = retrieveSettingsLogged;
    }
}
