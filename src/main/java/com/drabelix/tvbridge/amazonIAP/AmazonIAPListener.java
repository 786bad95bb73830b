/*
 * Receives the purchasing callbacks of the Amazon in-app purchase service and forwards them to the
 * AmazonIAPManager given through setIAPManager. A successful purchase updates the manager's user
 * data and then hands the receipt to handleReceipt. A successful purchase-updates response is
 * turned into CleengReceipt objects and stored on the manager as historic purchases, and another
 * page is requested while the response reports more. getInstance returns one shared instance.
 * setIAPManager must be called before any purchase or update response arrives, because those paths
 * use the manager without a null check.
 */
package com.drabelix.tvbridge.amazonIAP;

import android.util.Log;

import com.amazon.device.iap.PurchasingListener;
import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserDataResponse;
import com.drabelix.tvbridge.cleeng.CleengReceipt;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Purchasing listener that lets the underlying
 * purchase provider notify the application with any events.
 */
public class AmazonIAPListener implements PurchasingListener {

    private static final String TAG = "PurchaseAmazonListener";
    /**
     * Created by the first getInstance call and reused after that.
     */
    private static AmazonIAPListener mInstance;
    private AmazonIAPManager mAmazonIAPManager = null;
    /**
     * Passed to getPurchaseUpdates whenever another page is requested; changed only through
     * setReset.
     */
    private boolean mReset = false;
    /**
     * Created on the first successful purchase; the weak keys let an entry go once its receipt id
     * string is no longer referenced elsewhere.
     */
    private WeakHashMap<String, PurchaseResponse> mHMReceiptPurchase;

    public static AmazonIAPListener getInstance(){
        if(mInstance == null) {
            mInstance = new AmazonIAPListener();
        }
        return mInstance;
    }

    public AmazonIAPManager getIAPManager(){
        return mAmazonIAPManager;
    }

    @Override
    public void onProductDataResponse(final ProductDataResponse productDataResponse) {
    }

    @Override
    public void onPurchaseResponse(final PurchaseResponse purchaseResponse) {
        // Only SUCCESSFUL leads to any action, and every other status is ignored.
        final PurchaseResponse.RequestStatus status = purchaseResponse.getRequestStatus();
        switch (status) {
            case SUCCESSFUL:
                if (mHMReceiptPurchase == null) {
                    mHMReceiptPurchase = new WeakHashMap<>();
                    mHMReceiptPurchase.put(purchaseResponse.getReceipt().getReceiptId(), purchaseResponse);
                }

                // The user is recorded before handleReceipt runs, so the manager already holds
                // this purchase's user data when the receipt is processed.
                mAmazonIAPManager
                        .setAmazonUserId(purchaseResponse.getUserData().getUserId(),
                                purchaseResponse.getUserData().getMarketplace());

                Log.d(TAG, "onPurchaseResponse: receipt json:" +
                        purchaseResponse.getReceipt().toJSON());


                mAmazonIAPManager.handleReceipt(purchaseResponse);
                break;

            case FAILED:

                break;
        }
    }


    @Override
    public void onPurchaseUpdatesResponse(final PurchaseUpdatesResponse response) {
        if (response.getRequestStatus() == PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL) {
            Log.v("MY_TAG", response.getUserData().getUserId());
            List<CleengReceipt> oldReceipts = new ArrayList<>();
            // Each receipt becomes a CleengReceipt that pairs its id with the response's user id,
            // so every entry in one page shares the same user.
            for (final Receipt receipt : response.getReceipts()) {
                CleengReceipt r = new CleengReceipt(receipt.getReceiptId(), response.getUserData().getUserId());
                oldReceipts.add(r);
            }
            // This replaces the manager's list rather than appending to it, so after several pages
            // it holds only the latest page's receipts.
            mAmazonIAPManager.setHistoricPurchases(oldReceipts);
            Log.v("MY_TAG", oldReceipts.toString());

            if (response.hasMore()) {
                // Requests the next page, whose response comes back through this same method.
                PurchasingService.getPurchaseUpdates(mReset);
            }

        } else if (response.getRequestStatus() == PurchaseUpdatesResponse.RequestStatus.FAILED) {
            Log.d(TAG, "onPurchaseUpdatesResponse: failed, should retry request");
        }
    }



    @Override
    public void onUserDataResponse(final UserDataResponse response) {
        // Only logs; nothing from this response is stored.
        Log.d(TAG, "onUserDataResponse:" + response.toString());

        final UserDataResponse.RequestStatus status = response.getRequestStatus();

        switch (status) {
            case SUCCESSFUL:
                Log.d(TAG, "successful");
                break;
            case FAILED:
                Log.d(TAG, "failed/not supported");
                break;
            case NOT_SUPPORTED:
                Log.d(TAG, "failed/not supported");
                break;
        }
    }

    public void setIAPManager(AmazonIAPManager amazonIAPManager) {
        mAmazonIAPManager = amazonIAPManager;
    }

    public void setReset(boolean reset) {
        mReset = reset;
    }
}
