/*
 * Takes Amazon subscription purchases reported by AmazonIAPListener and decides, through a
 * JavaScriptBridge and two Cleeng HTTP services, how each receipt is reported back to Amazon.
 * handleReceipt passes only subscription receipts on, and a receipt that is not canceled is
 * reported to the bridge as a validation success. makeReceiptValidationAPICall posts a receipt to
 * the validation service. On success it asks the status service whether the customer token has
 * access to the offer, and that answer decides between FULFILLED and UNAVAILABLE. Before those
 * calls, set the base URLs with setUrlReceiptValidation and setUrlGetStatus and the token with
 * setCleengCustomerToken. The bridge is optional, since every use of it is null-checked.
 */
package com.drabelix.tvbridge.amazonIAP;

import android.util.Log;

import com.amazon.device.iap.PurchasingService;
import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;
import com.drabelix.tvbridge.amazonIAP.di.DaggerDataComponent;
import com.drabelix.tvbridge.amazonIAP.di.DataModule;
import com.drabelix.tvbridge.bridge.JavaScriptBridge;
import com.drabelix.tvbridge.cleeng.CleengAPIService;
import com.drabelix.tvbridge.cleeng.CleengReceipt;
import com.drabelix.tvbridge.cleeng.CleengReceiptValidation;

import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AmazonIAPManager {
    private final static String TAG = "AmazonIAPManager";

    private static final String BLANK = "";
    private static final String SLASH = "/";
    /**
     * Suffix removed from a receipt-validation URL that does not end in a slash.
     */
    private static final String AMAZON_RECEIPT = "/amazon/receipt";

    private JavaScriptBridge bridge;
    private AmazonIAPData amazonIAPData;
    /**
     * Set by the listener from purchase-updates responses; null until the first successful one.
     */
    private List<CleengReceipt> oldReceipts;
    /**
     * Sent with both Cleeng requests; null if setCleengCustomerToken has not been called.
     */
    private String mCleengCustomerToken;


/************************************ RETROFIT PART **********************************************************************/
    CleengAPIService serviceReceiptValidation;

    /**
     * Filled by Dagger in injectGetStatusRetrofit and then overwritten at the end of
     * setUrlGetStatus. It is package-private so AmazonIAPManager_MembersInjector can assign it.
     */
    @Inject
    CleengAPIService serviceGetStatus;

    private void injectGetStatusRetrofit(String BASE_URL) {
        DaggerDataComponent.builder()
                .dataModule(new DataModule(BASE_URL))
                .build()
                .inject(this);
    }

    private void makeGetStatusAPICall(final String offerId, final String receiptId) {

        // The request runs asynchronously, and receiptId is captured so the result is reported for
        // the matching Amazon receipt.
        serviceGetStatus.getAccessStatus(mCleengCustomerToken, offerId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.d("makeGetStatusAPICall", "onResponse -> " + response.isSuccessful());
                // Any successful HTTP status counts as access granted, and the body is not read.
                if(response.isSuccessful()) {
                    grantSubscriptionPurchase(receiptId);
                } else {
                    if(bridge != null){
                        bridge.bridgeIAPValidationError("The payment receipt was not valid");
                    }
                    ungrantSubscriptionPurchase(receiptId);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.e("makeGetStatusAPICall", "onFailure -> " + t.getMessage());
                Log.v("MY_TAG", String.valueOf(bridge));
                if(bridge != null){
                    bridge.bridgeIAPValidationError("There was an error trying to reach the payment status API");
                }
                // A network failure is treated like a refused status, so the receipt is reported
                // as unavailable.
                ungrantSubscriptionPurchase(receiptId);
            }

        });

    }

    public void makeReceiptValidationAPICall(final String receiptId, final String userId, final String offerId) {
        Log.v("MY_TAG", "MAKERECEIPTVALIDATIONAPICALL");
        // The receipt sent for validation pairs the Amazon receipt id with the given user id, and
        // the token is null if it was never set.
        final CleengReceipt receipt = new CleengReceipt(receiptId, userId);
        CleengReceiptValidation request = new CleengReceiptValidation();
        request.setCustomerToken(mCleengCustomerToken);
        request.setOfferId(offerId);
        request.setReceipt(receipt);
        Log.v("MY_TAG", request.toString());
        // setUrlReceiptValidation must have run first, otherwise serviceReceiptValidation is null
        // and this call throws.
        serviceReceiptValidation.receiptValidation(request).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                Log.d("receiptValidation", "onResponse -> " + response.isSuccessful());
                Log.v("MY_TAG", "VALIDATION RESPONSE GOTTON");
                // Only a successful validation leads to the status request, so FULFILLED needs
                // both requests to succeed.
                if(response.isSuccessful()) {
                    Log.v("MY_TAG", "MAKE STATUS CALL");
                    makeGetStatusAPICall(offerId, receiptId);
                } else {
                    Log.v("MY_TAG", "RESPONSE FAILURE");
                    if(bridge != null){
                        bridge.bridgeIAPValidationError("There was an error when validating the payment");
                    }
                    ungrantSubscriptionPurchase(receiptId);
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                Log.v("MY_TAG", "VALIDATION FAILURE");
                if(bridge != null){
                    bridge.bridgeIAPValidationError("There was an error trying to reach the entitlement API");
                }
                Log.e("receiptValidation", "onFailure -> " + t.getMessage());
            }

        });
    }



    private void revokeSubscription(final Receipt receipt, final String userId) {
    }

    public List<CleengReceipt> getHistoricPurchases() {
        return oldReceipts;
    }
    /**
     * UNAVAILABLE tells Amazon the item could not be delivered; any exception is caught and only
     * logged, so it never escapes a network callback.
     */
    private void ungrantSubscriptionPurchase(String receiptId) {
        try {
            PurchasingService.notifyFulfillment(receiptId, FulfillmentResult.UNAVAILABLE);
        } catch (final Throwable e) {
            Log.e(TAG, "Failed to grant entitlement purchase, with error " + e.getMessage());
        }
    }

    public void grantSubscriptionPurchase(String receiptId) {
        try {

            PurchasingService.notifyFulfillment(receiptId, FulfillmentResult.FULFILLED);
        } catch (final Throwable e) {
            Log.e(TAG, "Failed to grant entitlement purchase, with error " + e.getMessage());
        }
    }

    public void handleReceipt(final PurchaseResponse purchaseResponse) {
        final Receipt receipt = purchaseResponse.getReceipt();
        final ProductType itemType = receipt.getProductType();
        // Consumable and entitled receipts pass through with no action; only subscriptions
        // continue.
        switch (itemType) {
            case CONSUMABLE:
                break;
            case ENTITLED:
                break;
            case SUBSCRIPTION:
                handleSubscriptionPurchase(purchaseResponse);
                break;
        }
    }

    public void handleSubscriptionPurchase(PurchaseResponse purchaseResponse){
        final Receipt receipt = purchaseResponse.getReceipt();
        final UserData user = purchaseResponse.getUserData();
        // Throwable is caught so a failure while handling the receipt or calling the bridge does
        // not escape into the purchasing callback; it is only logged.
        try {
            if (receipt.isCanceled()) {
                revokeSubscription(receipt, user.getUserId());
            } else {
                receiptValidation(purchaseResponse);
            }
        } catch (final Throwable e) {
            Log.e("suscriptionPurchase", e.getMessage());
        }
    }

    public void receiptValidation(final PurchaseResponse purchaseResponse){
        Log.v("MY_TAG", "Start validation");
        final String receiptID = purchaseResponse.getReceipt().getReceiptId();
        final String amazonUserId = purchaseResponse.getUserData().getUserId();
        final String sku = purchaseResponse.getReceipt().getSku();
        // This path reports success to the bridge without contacting either service or sending a
        // fulfillment result; those happen only in makeReceiptValidationAPICall.
        if(bridge != null){
            bridge.bridgeIAPValidationSuccess(amazonUserId, receiptID);
        }
    }

    public void setAmazonUserId(String amazonUserId, String marketplace) {
        // A null user id drops the stored data. A non-null id replaces it only when it differs, so
        // a new marketplace for the same user is not recorded.
        if(amazonUserId == null){
            if(amazonIAPData != null) {
                amazonIAPData = null;
            }
        }
        else {
            if ((amazonIAPData == null) || (!amazonUserId.equals(amazonIAPData.getAmazonUserId()))) {
                amazonIAPData = new AmazonIAPData(amazonUserId, marketplace);
            }
        }
    }

    public void setBridgeReference(JavaScriptBridge javaScriptBridge){
        bridge = javaScriptBridge;
    }

    public void setCleengCustomerToken(String cleengCustomerToken) {
        mCleengCustomerToken = cleengCustomerToken;
    }

    public void setHistoricPurchases(List<CleengReceipt> oldReceipts) {
        this.oldReceipts = oldReceipts;
    }

    /**
     * A null URL throws here. Retrofit rejects a base URL without a trailing slash, so one is
     * added; for example "api/v1" becomes "api/v1/".
     */
    public void setUrlGetStatus(String URL){
        if (!URL.endsWith(SLASH)) {
            URL += SLASH;
        }
        // Dagger injection sets serviceGetStatus first, but the service built below replaces it,
        // so the assignment at the end of this method is the one used.
        injectGetStatusRetrofit(URL);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Requests carry the customer token, so they are not logged.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        serviceGetStatus = retrofit.create(CleengAPIService.class);
    }

    public void setUrlReceiptValidation(String URL){
        // Only a URL without a trailing slash is trimmed: "base/amazon/receipt" becomes "base/",
        // while "base/amazon/receipt/" is used unchanged.
        if (!URL.endsWith(SLASH)) {
            URL = URL.replace(AMAZON_RECEIPT, BLANK);
            URL += SLASH;
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Requests carry the customer token, so they are not logged.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        serviceReceiptValidation = retrofit.create(CleengAPIService.class);
    }
}
