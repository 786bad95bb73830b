// Stand-in for the Amazon appstore SDK's FulfillmentResult (com.amazon.device.iap.model).
package com.amazon.device.iap.model;

public enum FulfillmentResult {
    FULFILLED,
    UNAVAILABLE
}
