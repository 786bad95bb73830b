/*
 * Serves devices without a store. Every request is answered straight away, inside the call itself,
 * with an IapException carrying STATUS_NOT_SUPPORTED, and initialize does nothing. A request made
 * before setCallback gets no answer at all.
 */
package com.drabelix.tvbridge.common

import android.app.Activity

/**
 * The service used when no store is present: every request is answered with STATUS_NOT_SUPPORTED.
 */
class NullIapService : IapService {
    private var callback: IapCallback? = null

    private fun notSupported() = IapException(IapException.STATUS_NOT_SUPPORTED)

    override fun initialize() {
    }

    override fun setCallback(callback: IapCallback) {
        this.callback = callback
    }

    override fun checkNewPurchases() {
        callback?.checkNewPurchasesFinished(notSupported())
    }

    override fun getProducts(skus: List<String>) {
        callback?.getProductsFinished(notSupported())
    }

    override fun purchase(activity: Activity, sku: String) {
        callback?.purchaseFinished(notSupported())
    }

    override fun acknowledgeReceipt(receipt: String) {
        callback?.acknowledgeReceiptFinished(notSupported())
    }
}
