/*
 * Checks in-app purchases on a device that reports Amazon as its manufacturer. The store is set up
 * through PurchasingService: reset, given one monthly subscription, and made to pay only after
 * standInPaid(true). Each test calls a bridge purchase method, then reads the event scripts sent
 * to the page, and reads back from PurchasingService how many purchase update requests it received
 * and how each receipt was fulfilled.
 */
package com.drabelix.tvbridge

import com.amazon.device.iap.PurchasingService
import com.amazon.device.iap.model.FulfillmentResult
import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.ProductType
import com.drabelix.tvbridge.configuration.BridgeConfig
import com.drabelix.tvbridge.webview.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowBuild

/**
 * In-app purchases on a Fire TV, whose store (the stand-in) sells one subscription and takes no
 * payment unless the test says the user pays.
 */
class StoreJobsTest : BridgeTestBase() {

    override fun configure(config: BridgeConfig) {
        // The manufacturer is set here, before the activity is set up, along with the store's
        // reset and its product list.
        ShadowBuild.setManufacturer("Amazon")
        PurchasingService.standInReset()
        PurchasingService.standInProducts(Product("monthly", ProductType.SUBSCRIPTION, "Monthly", "Everything", "1.99", "http://127.0.0.1/icon.png"))
    }

    /** The receipt id of the page's last iapSuccess event. */
    private fun receiptId() = Regex("evt\\.receiptId='([^']*)'").find(scripts("iapSuccess").last())!!.groupValues[1]

    @Test
    fun productDetailsReachThePage() {
        // Of the two SKUs asked about, the store knows only monthly, so yearly is returned as a
        // bad SKU.
        call { bridgeJavaScriptToAndroid_getInAppProductDetail(arrayOf("monthly", "yearly")) }
        val script = scripts("onInAppProductDetailSuccess").single()
        // The product's fields reach the page as a JSON array, with the product type written as
        // its enum name.
        assertTrue(script, script.contains("evt.okSkus=[{\"title\":\"Monthly\",\"description\":\"Everything\",\"price\":\"1.99\",\"icon\":\"http://127.0.0.1/icon.png\",\"type\":\"SUBSCRIPTION\",\"sku\":\"monthly\"}];"))
        assertTrue(script, script.contains("evt.badSkus=[\"yearly\"];"))
    }

    @Test
    fun purchaseFailsUnpaidAndSucceedsWhenPaid() {
        // The store takes no payment at this point, so the purchase ends in an iapError with the
        // message FAILED.
        call { bridgeReceiptIAPValidation("monthly") }
        assertTrue(scripts("iapError").single().contains("evt.message='FAILED'"))

        PurchasingService.standInPaid(true)
        // The Amazon-specific call works the same way and succeeds once the store is set to pay.
        call { bridgeReceiptAmazonIAPValidation("monthly") }
        val success = scripts("iapSuccess").single()
        assertTrue(success, success.contains("evt.userId='stand-in-user'") && success.contains("evt.sku='monthly'"))
    }

    @Test
    fun validatedReceiptIsAcknowledged() {
        PurchasingService.standInPaid(true)
        call { bridgeReceiptIAPValidation("monthly") }
        val receipt = receiptId()
        // Reporting the receipt as validated marks that receipt as fulfilled in the store.
        call { bridgeReceiptIAPValidated(receipt) }
        assertEquals(FulfillmentResult.FULFILLED, PurchasingService.standInFulfillment(receipt))
    }

    @Test
    fun newPurchasesAreCheckedOnEachStart() {
        // Nothing paid: the check finds nothing, and the page hears nothing of it.
        assertEquals(1, PurchasingService.standInPurchaseUpdateRequests())
        // No payment was made, so the check finds nothing and the page is sent no events at all.
        assertTrue(events.toString(), events.isEmpty())

        controller.pause().stop().destroy()
        // A fresh activity asks for purchase updates again, which brings the count to two.
        controller = Robolectric.buildActivity(WebViewActivity::class.java).setup()
        assertEquals(2, PurchasingService.standInPurchaseUpdateRequests())
    }
}
