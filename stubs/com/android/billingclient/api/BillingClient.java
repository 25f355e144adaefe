// Stand-in for Play Billing's BillingClient (com.android.billingclient; the real client needs the Play Store,
// which is not on this host). It answers UNPAID: the connection is made, but no product has store details,
// nothing is owned, and a launched purchase flow ends USER_CANCELED. Only a test's own call to
// setTestStore(...) makes products and purchases exist. Answers arrive on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static List<ProductDetails> storeProducts = Collections.emptyList();
    private static List<Purchase> storePurchases = Collections.emptyList();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** For tests only: the products the store lists and the purchases it holds. */
    public static synchronized void setTestStore(List<ProductDetails> products, List<Purchase> purchases) {
        storeProducts = new ArrayList<>(products);
        storePurchases = new ArrayList<>(purchases);
    }

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    /**
     * Ignores the context, which the real builder requires.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A no-op here, whereas the real build() rejects a client on which pending purchases were
         * not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Matches on product ID alone and ignores the requested product type.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product wanted : params.productList) {
                for (ProductDetails details : storeProducts) {
                    if (details.getProductId().equals(wanted.productId)) found.add(details);
                }
            }
        }
        handler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), found));
    }

    /**
     * Needs no user and shows no Play screen: every held purchase that lists a requested product
     * counts as bought and is recorded with the local server, and the call itself always returns
     * OK.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (BillingFlowParams.ProductDetailsParams wanted : params.productDetailsParamsList) {
                for (Purchase purchase : storePurchases) {
                    String productId = wanted.productDetails.getProductId();
                    if (purchase.getProducts().contains(productId)) {
                        bought.add(purchase);
                        // The local server accepts a recharge only for a purchase the store has made.
                        localserver.LocalServer.recordPurchase(purchase.getOrderId(), purchase.getPurchaseToken(), productId);
                    }
                }
            }
        }
        handler.post(() -> {
            if (purchasesUpdatedListener == null) return;
            if (bought.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), bought);
            }
        });
        return result(BillingResponseCode.OK);
    }

    /**
     * Returns every held purchase whatever product type is asked for, where the real query returns
     * only that type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned;
        synchronized (BillingClient.class) {
            owned = new ArrayList<>(storePurchases);
        }
        handler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    private int use(String purchaseToken) {
        synchronized (BillingClient.class) {
            for (Purchase purchase : storePurchases) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) return BillingResponseCode.OK;
            }
        }
        return BillingResponseCode.ITEM_NOT_OWNED;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int code = use(params.purchaseToken);
        if (code == BillingResponseCode.OK) {
            synchronized (BillingClient.class) {
                List<Purchase> left = new ArrayList<>();
                for (Purchase purchase : storePurchases) {
                    if (!purchase.getPurchaseToken().equals(params.purchaseToken)) left.add(purchase);
                }
                storePurchases = left;
            }
        }
        handler.post(() -> listener.onConsumeResponse(result(code), params.purchaseToken));
    }

    /**
     * Only checks that the token is held; the purchase's acknowledged flag stays as its JSON gave
     * it, unlike a real acknowledgement.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = use(params.purchaseToken);
        handler.post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }
}
