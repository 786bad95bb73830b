/*
 * Turns one dispatched account action into the next AccountState. reduceAccount checks the
 * action's numeric code against each AccountActions type in turn, and the first match builds a
 * copy of the state with one or a few fields replaced from the action's payload. Each branch picks
 * its fields with a 26-bit mask passed to AccountState.copyDefault. A non-Action object, or an
 * Action whose code matches no branch, gets back the very same state instance, so callers can
 * compare by reference to spot a no-op.
 */
package com.brisavio.core.mystra.account;

import com.brisavio.core.mystra.redux.Action;

import java.util.ArrayList;
import java.util.Collection;

import k7.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AccountReducerKt {
    // Every copy passes all fields plus a mask: a cleared bit takes the given argument, a set bit keeps the current value.
    public static final AccountState reduceAccount(AccountState state, Object action) {
        // Both arguments must be non-null: Intrinsics throws before any branch runs, so a null
        // action fails rather than being passed through.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        // Any object that is not an Action, such as a foreign event on the same store, leaves the
        // state untouched.
        if (!(action instanceof Action)) {
            return state;
        }
        Action reduxAction = (Action) action;
        AccountState newState = state;
        // Codes are compared with ==, so two action types that share an actionId would always go
        // to the earlier branch.
        if (reduxAction.code == AccountActions.SetLoginError.actionId) {
            // Mask 67108862 is 2^26 - 2: only bit 0 is clear, so only the first field, the login
            // error text, is replaced; every other argument is ignored.
            newState = AccountState.copyDefault(state, ((AccountActions.SetLoginError) action).message, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108862);
        } else if (reduxAction.code == AccountActions.ResetLoginError.actionId) {
            newState = AccountState.copyDefault(state, "", null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108862);
        } else if (reduxAction.code == AccountActions.SetLoginState.actionId) {
            // Mask 67108853 is 2^26 - 1 minus 10, clearing bits 1 and 3, so the second field
            // (token) and the fourth (signed-in flag) are taken from the action.
            newState = AccountState.copyDefault(state, null, ((AccountActions.SetLoginState) action).authToken, null, ((AccountActions.SetLoginState) action).isSignedIn, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108853);
        } else if (reduxAction.code == AccountActions.RequestSignOut.actionId) {
            // Same mask as SetLoginState: sign-out writes an empty token and false into the
            // signed-in flag in one step.
            newState = AccountState.copyDefault(state, null, "", null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108853);
        } else if (reduxAction.code == AccountActions.SetSettings.actionId) {
            // Mask 67108607 clears only bit 8, so settings land in the ninth field, the same slot
            // SetSections writes below; whichever of the two runs last wins.
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, ((AccountActions.SetSettings) action).settings, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108607);
        } else if (reduxAction.code == AccountActions.SetPopupInfo.actionId) {
            AccountActions.SetPopupInfo popupInfo = (AccountActions.SetPopupInfo) action;
            newState = AccountState.copyDefault(state, null, null, null, false, false, popupInfo.message, popupInfo.buttonLabel, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108767);
        } else if (reduxAction.code == AccountActions.SetAccountInfo.actionId) {
            // Worked mask: 67108863 - 66985979 = 122884 = 2^16 + 2^15 + 2^14 + 2^13 + 2^2, so
            // email (field 3) and first name, gender, age and birth year (fields 14 to 17) are
            // replaced together.
            newState = AccountState.copyDefault(state, null, null, ((AccountActions.SetAccountInfo) action).email, false, false, null, null, null, null, null, null, null, null, ((AccountActions.SetAccountInfo) action).firstName, ((AccountActions.SetAccountInfo) action).gender, ((AccountActions.SetAccountInfo) action).age, ((AccountActions.SetAccountInfo) action).birthYear, null, false, false, false, false, false, false, null, false, 66985979);
        } else if (reduxAction.code == AccountActions.CountryCodeRetrieved.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, ((AccountActions.CountryCodeRetrieved) action).country, false, false, false, false, false, false, null, false, 66977791);
        } else if (reduxAction.code == AccountActions.AssociationCodeRetrieved.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, ((AccountActions.AssociationCodeRetrieved) action).pin, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67104767);
        } else if (reduxAction.code == AccountActions.DeleteStoredToken.actionId) {
            // Unlike RequestSignOut, mask 67108861 clears only bit 1, so the token is emptied
            // while the signed-in flag keeps its current value.
            newState = AccountState.copyDefault(state, null, "", null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108861);
        } else if (reduxAction.code == AccountActions.SetFavourites.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, ((AccountActions.SetFavourites) action).favList, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108735);
        } else if (reduxAction.code == AccountActions.KidsModeRetrieved.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, ((AccountActions.KidsModeRetrieved) action).isActive, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108847);
        } else if (reduxAction.code == AccountActions.SwitchAudioDescription.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, ((AccountActions.SwitchAudioDescription) action).enabled, false, false, false, null, false, 66060287);
        } else if (reduxAction.code == AccountActions.SwitchIrishSign.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, ((AccountActions.SwitchIrishSign) action).enabled, false, false, false, false, null, false, 66584575);
        } else if (reduxAction.code == AccountActions.SwitchAutoplay.actionId) {
            // Mask 62914559 leaves only bit 22 clear (67108863 - 4194304), so only field 23, the
            // autoplay flag, changes.
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, ((AccountActions.SwitchAutoplay) action).enabled, false, null, false, 62914559);
        } else if (reduxAction.code == AccountActions.SwitchSubtitles.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, ((AccountActions.SwitchSubtitles) action).enabled, false, false, false, false, false, null, false, 66846719);
        } else if (reduxAction.code == AccountActions.SetSections.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, ((AccountActions.SetSections) action).sections, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108607);
        } else if (reduxAction.code == AccountActions.SetSubsections.actionId) {
            // Starts from the current settingsSubsections, so earlier entries stay in the
            // resulting list.
            ArrayList subsectionModels = CollectionsKt.P0((Collection) state.settingsSubsections);
            // The new model is appended even if an entry with the same index already exists;
            // nothing here replaces or removes older entries.
            subsectionModels.add(new SettingsSubsectionModel(((AccountActions.SetSubsections) action).index, ((AccountActions.SetSubsections) action).subsections));
            // Mask 67108351 clears only bit 9, writing the grown list into field 10.
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, subsectionModels, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108351);
        } else if (reduxAction.code == AccountActions.SetDefaultItem.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, ((AccountActions.SetDefaultItem) action).defaultItem, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67107839);
        } else if (reduxAction.code == AccountActions.SwitchAllPlayerSettings.actionId) {
            // 67108863 - 61079551 = 6029312 = 2^22 + 2^20 + 2^19 + 2^18, so subtitles, Irish sign,
            // audio description and autoplay change at once, while field 22 (parental controls)
            // keeps its value.
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, ((AccountActions.SwitchAllPlayerSettings) action).subtitlesEnabled, ((AccountActions.SwitchAllPlayerSettings) action).irishSignEnabled, ((AccountActions.SwitchAllPlayerSettings) action).adEnabled, false, ((AccountActions.SwitchAllPlayerSettings) action).autoplayEnabled, false, null, false, 61079551);
        } else if (reduxAction.code == AccountActions.SetParentalControls.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, ((AccountActions.SetParentalControls) action).enabled, false, false, null, false, 65011711);
        } else if (reduxAction.code == AccountActions.PinResultRetrieved.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, ((AccountActions.PinResultRetrieved) action).pinResult, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67106815);
        } else if (reduxAction.code == AccountActions.UpdatePinNotSetted.actionId) {
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, ((AccountActions.UpdatePinNotSetted) action).pinNotSetted, null, false, 58720255);
        } else if (reduxAction.code == AccountActions.SetMpxToken.actionId) {
            // Mask 67108861 is the same one DeleteStoredToken uses, so the mpx token is stored in
            // the token field and replaces any auth token held there.
            newState = AccountState.copyDefault(state, null, ((AccountActions.SetMpxToken) action).mpxToken, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, false, 67108861);
        } else if (reduxAction.code == AccountActions.SetIp.actionId) {
            // Mask 50331647 is 2^26 - 1 - 2^24, so only field 25 takes the IP.
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, ((AccountActions.SetIp) action).ip, false, 50331647);
        } else if (reduxAction.code == AccountActions.UpdateDeviceId.actionId) {
            // The action's payload is not read: mask 33554431 (2^25 - 1) clears only bit 25, and
            // the last field is always set to true.
            newState = AccountState.copyDefault(state, null, null, null, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, null, false, false, false, false, false, false, null, true, 33554431);
        }
        // When no branch matched, newState is still the incoming state object.
        return newState;
    }
}
