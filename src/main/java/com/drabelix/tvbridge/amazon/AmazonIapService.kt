/*
 * Implements the in-app purchase service on Amazon's IAP library. Each request method only asks
 * PurchasingService. The matching listener method later turns the store's response into
 * IapPurchase or IapProduct values, or into an IapException named after the request status.
 * initialize must run first, since it registers this object as the listener; without it no
 * response arrives. Purchase updates arrive in pages, collected in a shared list until the last
 * page.
 */
package com.drabelix.tvbridge.amazon

import android.app.Activity
import android.content.Context
import com.amazon.device.iap.PurchasingListener
import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.ProductDataResponse
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.UserDataResponse
import com.drabelix.tvbridge.common.IapCallback
import com.drabelix.tvbridge.common.IapException
import com.drabelix.tvbridge.common.IapProduct
import com.drabelix.tvbridge.common.IapPurchase
import com.drabelix.tvbridge.common.IapService

/**
 * IapService over the Amazon Appstore. The store answers on the main thread through the
 * PurchasingListener; each answer goes to the callback set last.
 */
class AmazonIapService(private val context: Context) : IapService, PurchasingListener {
    /**
     * Answers that arrive while it is null are dropped.
     */
    private var callback: IapCallback? = null
    /**
     * Filled across the pages of one purchase-updates exchange and cleared at the start of each
     * check.
     */
    private val newPurchases = mutableListOf<IapPurchase>()

    override fun initialize() {
        PurchasingService.registerListener(context, this)
    }

    override fun setCallback(callback: IapCallback) {
        this.callback = callback
    }

    override fun checkNewPurchases() {
        newPurchases.clear()
        // false asks only for updates since the last request, not the full history.
        PurchasingService.getPurchaseUpdates(false)
    }

    override fun getProducts(skus: List<String>) {
        // Passed as a set, so duplicate SKUs are asked for once.
        PurchasingService.getProductData(skus.toSet())
    }

    override fun purchase(activity: Activity, sku: String) {
        PurchasingService.purchase(sku)
    }

    override fun acknowledgeReceipt(receipt: String) {
        PurchasingService.notifyFulfillment(receipt, FulfillmentResult.FULFILLED)
        // Success is reported right after notifying fulfillment, without waiting for any store
        // answer.
        callback?.acknowledgeReceiptFinished(null)
    }

    override fun onUserDataResponse(response: UserDataResponse) {
    }

    override fun onProductDataResponse(response: ProductDataResponse) {
        if (response.requestStatus == ProductDataResponse.RequestStatus.SUCCESSFUL) {
            val products = response.productData.values.map {
                // Each entry of the product map becomes one product, with its product type given
                // as the enum name.
                IapProduct(it.title, it.description, it.price, it.smallIconUrl, it.productType.name, it.sku)
            }
            callback?.getProductsFinished(products, response.unavailableSkus.toList())
        } else {
            callback?.getProductsFinished(IapException(response.requestStatus.name))
        }
    }

    override fun onPurchaseResponse(response: PurchaseResponse) {
        // The status names are the IapException STATUS_ values.
        if (response.requestStatus == PurchaseResponse.RequestStatus.SUCCESSFUL) {
            callback?.purchaseFinished(IapPurchase(response.userData.userId, response.receipt.receiptId, response.receipt.sku))
        } else {
            callback?.purchaseFinished(IapException(response.requestStatus.name))
        }
    }

    override fun onPurchaseUpdatesResponse(response: PurchaseUpdatesResponse) {
        if (response.requestStatus != PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL) {
            // A failed page ends the check, and purchases gathered from earlier pages are not
            // reported.
            callback?.checkNewPurchasesFinished(IapException(response.requestStatus.name))
            return
        }
        // Cancelled receipts are left out.
        response.receipts.filter { !it.isCanceled }.forEach {
            newPurchases.add(IapPurchase(response.userData.userId, it.receiptId, it.sku))
        }
        // The updates come in pages; the callback gets them all at once.
        if (response.hasMore()) {
            PurchasingService.getPurchaseUpdates(false)
        } else {
            callback?.checkNewPurchasesFinished(newPurchases.toList())
        }
    }
}
