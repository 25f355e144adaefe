/*
 * Wraps one BillingClient and reports every Play Billing outcome to the listener GooglePay holds.
 * Work that needs the service goes through connect, which runs it at once when the client is ready
 * or after a successful setup. Product lookups record the products in productManager, then query
 * INAPP and SUBS details one after the other before reporting the descriptions. Paying caches the
 * product in payingCache before the flow starts, so onPurchasesUpdated can match the returned
 * purchase, record it in purchaseStore and report success or a repeat success.
 */
package com.google.vending;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.framework.pay.GooglePay;
import com.framework.pay.internal.Product;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pay SDK's Play Billing client: it keeps the connection, the product config and details
 * (ProductManager), the products being paid (PayingCache) and the purchases (PurchaseStore), and
 * reports every outcome to GooglePay's pay listener. Method names are the ones GooglePay calls.
 */
public final class b {
    private final ProductManager productManager = new ProductManager();
    private final PayingCache payingCache = new PayingCache();
    private final PurchaseStore purchaseStore = new PurchaseStore();
    /**
     * Built with onPurchasesUpdated as its purchase listener, so that method receives the result
     * of every billing flow this client launches.
     */
    private final BillingClient billingClient;

    public b() {
        billingClient = BillingClient.newBuilder(GooglePay.instance.getAppContext())
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        // Starts connecting early with no pending work; if this setup fails, nothing is reported,
        // because failures are only reported when then is non-null.
        connect(null);
    }

    private DelegatingPayListener listener() {
        return GooglePay.instance.getPayListenerHolder();
    }

    /** Runs {@code then} once connected (at once when already connected). */
    private void connect(Runnable then) {
        // When the client is ready, the work runs synchronously on the caller's thread; otherwise
        // it runs later in the setup callback.
        if (billingClient.isReady()) {
            if (then != null) {
                then.run();
            }
            return;
        }
        // The disconnect callback does nothing, so after a disconnect isReady is false and the
        // next call starts a new connection here.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (then != null) {
                        then.run();
                    }
                } else if (then != null) {
                    // Every setup failure with pending work is reported as a pay failure, even
                    // when that work was a product or purchase query.
                    listener().onPayFailed(PayResult.notConnectPay.getCode(), PayResult.notConnectPay.getMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** Fetches the shop's product config from the pay server. */
    public void e() {
        productManager.requestProductConfig();
    }

    /** Looks up the Play details of {@code list} ("2" = subscription) for the shop group. */
    public void a(List<Product> list, String groupIndex) {
        // The group and the products are recorded before the asynchronous queries, so the pay call
        // can find a product by id before its details arrive.
        productManager.setGroup(groupIndex);
        productManager.addProducts(list);
        List<QueryProductDetailsParams.Product> inapp = new ArrayList<>();
        List<QueryProductDetailsParams.Product> subs = new ArrayList<>();
        for (Product product : list) {
            // Only "2" means subscription; every other consumable value, "0" included, is queried
            // as INAPP.
            boolean sub = "2".equals(product.getConsumable());
            (sub ? subs : inapp).add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.getProductId())
                    .setProductType(sub ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                    .build());
        }
        // The queries are chained rather than run in parallel: INAPP first, then SUBS, and
        // onRequestProducts fires once, after both have finished or been skipped.
        connect(() -> queryDetails(inapp, () -> queryDetails(subs,
                () -> listener().onRequestProducts(productManager.getProductDescriptions()))));
    }

    private void queryDetails(List<QueryProductDetailsParams.Product> products, Runnable then) {
        // An empty list makes no Play call, but the chain still goes on to the next step.
        if (products.isEmpty()) {
            then.run();
            return;
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> {
                    // A failed query gives no details but still runs the next step, so
                    // onRequestProducts is called even when some details are missing.
                    if (details != null) {
                        productManager.addProductDetails(details);
                    }
                    then.run();
                });
    }

    /** Reports the user's purchases whose order id is in {@code orderIds}, to make those orders good. */
    public void a(List<String> orderIds) {
        queryPurchases(purchases -> {
            boolean found = false;
            for (Purchase purchase : purchases) {
                // Each matching purchase is reported separately, and the failure is reported once
                // only when nothing matched; for example, orderIds [A, B] with only A owned
                // reports A and no failure.
                if (orderIds.contains(purchase.getOrderId())) {
                    found = true;
                    listener().onRequestOwnProducts(orderJson(purchase));
                }
            }
            if (!found) {
                listener().onRequestOwnProductsFailed(PayResult.purchaseListNull.getCode(), PayResult.purchaseListNull.getMessage());
            }
        });
    }

    /** Starts paying for {@code productId} (Play product id or shop item id). */
    public void a(Activity activity, String productId, String obfId) {
        // The id is tried first as a Play product id and then as a shop item id, so either form
        // starts the same flow.
        Product product = productManager.findProductByProductId(productId);
        if (product == null) {
            product = productManager.findProductByShopItemId(productId);
        }
        if (product == null) {
            listener().onPayFailed(PayResult.noProduct.getCode(), PayResult.noProduct.getMessage());
            return;
        }
        final Product paying = product;
        connect(() -> {
            ProductDetails details = productManager.getProductDetails(paying.getProductId());
            // Details exist only after a(list, groupIndex) has fetched them for this product.
            if (details == null) {
                listener().onPayFailed(PayResult.noGoogleSkuDetails.getCode(), PayResult.noGoogleSkuDetails.getMessage());
                return;
            }
            BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(details);
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers != null && !offers.isEmpty()) {
                // A subscription is bought through its first offer's token; one-time products have
                // no subscription offers, so no token is set for them.
                params.setOfferToken(offers.get(0).getOfferToken());
            }
            // Caching the product before the launch lets onPurchasesUpdated find it by its Play id
            // when the result comes back.
            payingCache.cacheProduct(paying);
            PurchaseTrackerKt.trackPurchaseSubmit(paying, productManager);
            BillingResult result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(params.build()))
                    .setObfuscatedAccountId(obfId)
                    .build());
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                // A failed launch goes through the same path as a finished flow, so cancel and
                // error are reported alike; the null purchase list is never read, because non-OK
                // codes return first.
                onPurchasesUpdated(result, null);
            }
        });
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        int code = result.getResponseCode();
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            listener().onPayCancel();
            return;
        }
        if (code != BillingClient.BillingResponseCode.OK) {
            PayResult payResult = PurchaseUtilsKt.toPayResult(result);
            listener().onPayFailed(payResult.getCode(), payResult.getMessage());
            return;
        }
        if (purchases == null || purchases.isEmpty()) {
            listener().onPayFailed(PayResult.purchaseListNull.getCode(), PayResult.purchaseListNull.getMessage());
            return;
        }
        for (Purchase purchase : purchases) {
            // A pending purchase reports a failure and is skipped, and the other purchases in the
            // same update are still handled.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                listener().onPayFailed(PayResult.purchasePending.getCode(), PayResult.purchasePending.getMessage());
                continue;
            }
            // Only the first product id of a purchase is used to look up the product.
            String productId = purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0);
            Product product = payingCache.getProduct(productId);
            if (product == null) {
                // The configured product is used when the paying cache has no entry for this id.
                product = productManager.findProductByProductId(productId);
            }
            String orderJson = orderJson(purchase);
            // The purchase time is the key in purchaseStore; checking it before addPurchase makes
            // an already recorded purchase report successAgain instead of success.
            boolean known = purchaseStore.containsPurchase(String.valueOf(purchase.getPurchaseTime()));
            purchaseStore.addPurchase(orderJson);
            PurchaseTrackerKt.trackPurchaseSuccess(product, productManager, purchase);
            // The cached entry is removed only after orderJson was built and the purchase tracked,
            // so both still used the cached product.
            payingCache.removeProduct(productId);
            PayResult payResult = known ? PayResult.successAgain : PayResult.success;
            listener().onPaySuccess(payResult.getCode(), orderJson);
        }
    }

    /**
     * Looks up the product in the same order as onPurchasesUpdated: the paying cache first, then
     * the config.
     */
    private String orderJson(Purchase purchase) {
        String productId = purchase.getProducts().isEmpty() ? "" : purchase.getProducts().get(0);
        Product product = payingCache.getProduct(productId);
        if (product == null) {
            product = productManager.findProductByProductId(productId);
        }
        return PurchaseUtilsKt.toOrderJson(purchase, product, productManager);
    }

    /** Consumes a purchase, given its token or its order JSON. */
    public void a(String purchaseToken) {
        String token = purchaseToken;
        String purchaseTime = null;
        // Input that starts with "{" is read as order JSON; for example
        // {"purchaseToken":"t","purchaseTime":"123"} consumes t and marks 123 as consumed. If
        // parsing fails, the whole string is kept as the token.
        if (purchaseToken.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(purchaseToken);
                token = json.optString("purchaseToken", purchaseToken);
                // The null default leaves the time null when the key is absent, so only the
                // acknowledge step runs then.
                purchaseTime = json.optString("purchaseTime", null);
            } catch (Exception ignored) {
            }
        }
        final String consumeToken = token;
        final String time = purchaseTime;
        connect(() -> billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(consumeToken).build(),
                (result, outToken) -> {
                    // A failed consume changes nothing in the store and reports nothing to the
                    // listener.
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        purchaseStore.acknowledgePurchase(consumeToken);
                        if (time != null) {
                            purchaseStore.consumePurchase(time);
                        }
                    }
                }));
    }

    /** Reports the product ids the Play account owns (one-time and subscriptions). */
    public void b_3() {
        queryPurchases(purchases -> {
            ArrayList<String> owned = new ArrayList<>();
            for (Purchase purchase : purchases) {
                // Every product id of every purchase is added, so an id can appear more than once
                // in the list.
                owned.addAll(purchase.getProducts());
            }
            listener().onQueryOwnedProducts(owned);
        });
    }

    private interface PurchasesCallback {
        void onPurchases(List<Purchase> purchases);
    }

    private void queryPurchases(PurchasesCallback callback) {
        // The shared list gets the INAPP reply and then the SUBS reply; the SUBS query starts only
        // after the INAPP one returns, so the callback sees both. A failed INAPP query only leaves
        // its purchases out.
        List<Purchase> all = new ArrayList<>();
        connect(() -> billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (result, inapp) -> {
                    if (inapp != null) {
                        all.addAll(inapp);
                    }
                    billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            (result2, subs) -> {
                                if (subs != null) {
                                    all.addAll(subs);
                                }
                                callback.onPurchases(all);
                            });
                }));
    }

    /** One-time purchases need a connected client. */
    public boolean a_6() {
        // Reports only the connection state; nothing else is checked for one-time purchases.
        return billingClient.isReady();
    }

    /** Subscriptions need a connected client too. */
    public boolean b() {
        return billingClient.isReady();
    }

    /** Opens the Play Store's page for managing the subscription {@code productId}. */
    public void a(Activity activity, String productId) {
        // The product id is URL-encoded, and the package is the calling activity's own.
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + Uri.encode(productId)
                + "&package=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The product config and the Play details fetched for it. */
    public ProductManager a() {
        return productManager;
    }

    /** The shop config the pay server gave last. */
    public String a_8() {
        return productManager.getShopServeConfig();
    }

    /** The purchases recorded on this device. */
    public PurchaseStore a_5() {
        return purchaseStore;
    }
}
