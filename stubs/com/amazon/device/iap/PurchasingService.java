// Stand-in for the Amazon appstore SDK's PurchasingService (com.amazon.device.iap), which is not served
// here. It plays a store in which nothing has been paid: product queries know no SKU, a purchase fails
// and the purchase history is empty, unless a test's own call sets a catalogue (standInProducts) or lets
// purchases go through (standInPaid). Answers reach the registered listener on the main thread, as the
// store's do.
package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.device.iap.model.FulfillmentResult;
import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.ProductDataResponse;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.RequestId;
import com.amazon.device.iap.model.UserData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class PurchasingService {
    private static final UserData USER = new UserData("stand-in-user", "US");
    private static final Map<String, Product> catalogue = new LinkedHashMap<>();
    private static final List<Receipt> receipts = new ArrayList<>();
    private static final Map<String, FulfillmentResult> fulfilled = new HashMap<>();
    private static boolean paid = false;
    private static int updateRequests = 0;
    private static PurchasingListener listener;

    private PurchasingService() {
    }

    public static void registerListener(Context context, PurchasingListener purchasingListener) {
        // The context argument is ignored here; the SDK needs it.
        listener = purchasingListener;
    }

    public static RequestId getProductData(Set<String> skus) {
        RequestId requestId = new RequestId();
        Map<String, Product> found = new HashMap<>();
        Set<String> unavailable = new HashSet<>();
        for (String sku : skus) {
            Product product = catalogue.get(sku);
            if (product != null) {
                found.put(sku, product);
            } else {
                unavailable.add(sku);
            }
        }
        answer(l -> l.onProductDataResponse(new ProductDataResponse(
                ProductDataResponse.RequestStatus.SUCCESSFUL, found, unavailable)));
        return requestId;
    }

    public static RequestId purchase(String sku) {
        RequestId requestId = new RequestId();
        Product product = catalogue.get(sku);
        PurchaseResponse response;
        if (product == null) {
            response = new PurchaseResponse(PurchaseResponse.RequestStatus.INVALID_SKU, USER, null);
        } else if (!paid) {
            response = new PurchaseResponse(PurchaseResponse.RequestStatus.FAILED, USER, null);
        } else {
            // Each paid purchase adds a new receipt, even for a SKU already bought; the SDK
            // answers ALREADY_PURCHASED for an entitlement the user owns.
            Receipt receipt = new Receipt(UUID.randomUUID().toString(), sku, product.getProductType(), false);
            receipts.add(receipt);
            response = new PurchaseResponse(PurchaseResponse.RequestStatus.SUCCESSFUL, USER, receipt);
        }
        answer(l -> l.onPurchaseResponse(response));
        return requestId;
    }

    public static RequestId getPurchaseUpdates(boolean reset) {
        RequestId requestId = new RequestId();
        updateRequests++;
        // Every call returns the whole history and ignores reset; the SDK returns all receipts
        // only when reset is true, otherwise just those since the last call.
        List<Receipt> copy = new ArrayList<>(receipts);
        answer(l -> l.onPurchaseUpdatesResponse(new PurchaseUpdatesResponse(
                PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL, USER, copy, false)));
        return requestId;
    }

    public static void notifyFulfillment(String receiptId, FulfillmentResult result) {
        fulfilled.put(receiptId, result);
    }

    // ---- stand-in only: what a test sets or reads ----

    /** Puts products in the store's catalogue; with none, every SKU is unknown. */
    public static void standInProducts(Product... products) {
        for (Product product : products) {
            catalogue.put(product.getSku(), product);
        }
    }

    /** Lets purchases of catalogue products succeed (false, the default: the user does not pay). */
    public static void standInPaid(boolean userPays) {
        paid = userPays;
    }

    /** The fulfilment reported for a receipt, or null. */
    public static FulfillmentResult standInFulfillment(String receiptId) {
        return fulfilled.get(receiptId);
    }

    /** How often the app asked for the purchase history. */
    public static int standInPurchaseUpdateRequests() {
        return updateRequests;
    }

    /** Back to an empty, unpaid store without a listener. */
    public static void standInReset() {
        catalogue.clear();
        receipts.clear();
        fulfilled.clear();
        paid = false;
        updateRequests = 0;
        listener = null;
    }

    private interface Answer {
        void to(PurchasingListener listener);
    }

    private static void answer(Answer answer) {
        PurchasingListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> answer.to(target));
        }
    }
}
