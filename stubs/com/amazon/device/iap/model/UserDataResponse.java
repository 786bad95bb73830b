// Stand-in for the Amazon appstore SDK's UserDataResponse (com.amazon.device.iap.model). The stand-in
// store never sends one; the type is here for PurchasingListener.
package com.amazon.device.iap.model;

/**
 * Has no members, unlike the SDK's response.
 */
public final class UserDataResponse {
    private UserDataResponse() {
    }
}
