/*
 * Call initialize before any request, and set a callback first: AmazonIapService and
 * NullIapService drop answers given while no callback is set.
 */
package com.drabelix.tvbridge.common

import android.app.Activity

/**
 * An in-app purchase store. Requests return at once; their answers go to the callback set last.
 */
interface IapService {

    fun initialize()

    fun setCallback(callback: IapCallback)

    fun checkNewPurchases()

    fun getProducts(skus: List<String>)

    fun purchase(activity: Activity, sku: String)

    fun acknowledgeReceipt(receipt: String)
}
