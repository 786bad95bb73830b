/*
 * Handles the response to an association-code request and chooses one of three outcomes. A status
 * other than "0" dispatches RequestAssociationCodeError. An activated response sends the raw
 * response to account_info storage, dispatches the login state, zones and account info, then
 * dispatches the settings, continue-watching, favourites and PIN-info requests. Otherwise the
 * returned association code is dispatched unless it equals the one already held. Any exception,
 * including a parse failure, is logged and dispatched as an RteAccountActions.Error.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.account.AccountActions;
import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.mystra.utils.HttpMethod;
import com.brisavio.core.mystra.utils.MystraRequest;
import com.brisavio.core.rte.account.model.LoginResponse;
import com.brisavio.core.rte.redux.RteState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class RteAccountTalesKt$handleRequestAssociationCode$1 extends Lambda implements Function1 {
    public final RteState $state;

    public RteAccountTalesKt$handleRequestAssociationCode$1(RteState rteState) {
        super(1);
        this.$state = rteState;
    }

    @Override
    public final Object invoke(Object obj) {
        String resp = (String) obj;
        try {
            LoginResponse parseLoginResponse = RteAccountTalesKt.parseLoginResponse(resp);
            // Status is compared as the exact string "0", so a null status, or a value such as
            // "00", also takes this error branch.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(parseLoginResponse.status, "0")) {
                this.$state.deps.log.invoke("[error] handleRequestAssociationCode error 3 status ");
                StoreKt.dispatch(new RteAccountActions.RequestAssociationCodeError());
                return Unit.INSTANCE;
            }
            if (parseLoginResponse.activated) {
                // The whole unparsed response string becomes the body of the storage request, and
                // its outcome is reported only through the singletons $1$1 and $1$2.
                MystraRequest mystraRequest = new MystraRequest("account_info", HttpMethod.Post, null, null, "storage", resp, null, null, 3708);
                this.$state.deps.get.invoke(mystraRequest, RteAccountTalesKt$handleRequestAssociationCode$1$1.INSTANCE, RteAccountTalesKt$handleRequestAssociationCode$1$2.INSTANCE);
                String mpxToken = parseLoginResponse.mpxToken;
                StoreKt.dispatch(new AccountActions.SetLoginState(mpxToken, true));
                String zones = parseLoginResponse.zones;
                String geoTagZones = parseLoginResponse.geoTagZones;
                StoreKt.dispatch(new RteAccountActions.SetZones(zones, geoTagZones));
                String firstName = parseLoginResponse.firstName;
                String gender = parseLoginResponse.gender;
                int age = parseLoginResponse.age;
                int birthYear = parseLoginResponse.birthYear;
                String email = parseLoginResponse.email;
                // The constructor takes age and birthYear before firstName, gender and email,
                // which is not the order the fields are read above.
                StoreKt.dispatch(new AccountActions.SetAccountInfo(age, birthYear, firstName, gender, email));
                StoreKt.dispatch(new AccountActions.RetrieveSettingsLogged(null));
                StoreKt.dispatch(new BookmarkActions.RetrieveLoggedCW(3));
                StoreKt.dispatch(new RteAccountActions.RetrieveFavourites());
                StoreKt.dispatch(new RteAccountActions.GetPinSettedInfo());
                return Unit.INSTANCE;
            }
            String associationCode = parseLoginResponse.associationCode;
            // an unchanged, already known code is not dispatched again
            if (this.$state.account.associationCode.length() != 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.$state.account.associationCode, associationCode)) {
                return Unit.INSTANCE;
            }
            StoreKt.dispatch(new AccountActions.AssociationCodeRetrieved(associationCode));
        } catch (Throwable th) {
            // This is the "error 1" path; "error 2" comes from the request's own error callback,
            // and "error 3" from a non-zero status.
            this.$state.deps.log.invoke("[error] handleRequestAssociationCode error 1 ");
            StoreKt.dispatch(new RteAccountActions.Error("handleRequestAssociationCode 1: " + th));
        }
        return Unit.INSTANCE;
    }
}
