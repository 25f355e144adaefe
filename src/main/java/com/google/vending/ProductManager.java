/*
 * Holds the purchase catalog: products keyed by shop item id, store details keyed by product id, a
 * group tag, and the server's shop config string. requestProductConfig posts to a configured URL.
 * On success it stores and saves the response as the config; on failure it reloads the last saved
 * config. Either way it reports to the pay listener holder. The two maps are filled through
 * addProducts and addProductDetails, then queried by id or dumped as JSON lists.
 */
package com.google.vending;

import android.content.Context;

import com.android.billingclient.api.ProductDetails;
import com.framework.pay.GooglePay;
import com.framework.pay.internal.Product;
import com.calbetor.lib.base.LocalDataManger;
import com.calbetor.lib.base.NetWorkHelper;
import com.calbetor.lib.base.NetWorkListener;
import com.calbetor.lib.base.Tools;

import kotlin.ResultKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class ProductManager {
    /**
     * Set before posting and cleared first thing in each callback, so a second call while one
     * request is pending returns immediately.
     */
    public boolean requesting;
    /**
     * Keeps insertion order, so getProductList returns products in the order they were first
     * added.
     */
    public final Map<String, Product> productsByShopItemId = new LinkedHashMap<>();
    public final Map<String, ProductDetails> productDetailsById = new HashMap<>();
    /**
     * Empty until a request finishes. A failure fills it from the locally saved copy.
     */
    public String shopServeConfig = "";
    /**
     * Written as the group field of each order payload built by toOrderJson.
     */
    public String group = "-1";

    public static final void access$loadShopServeConfig(ProductManager productManager) {
        productManager.loadShopServeConfig();
    }

    public final void setGroup(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.group = str;
    }

    public final String getGroup() {
        return this.group;
    }

    public static final void access$setShopServeConfig(ProductManager productManager, String config) {
        productManager.setShopServeConfig(config);
    }

    public static final void access$setRequesting$p(ProductManager productManager, boolean requesting) {
        productManager.requesting = requesting;
    }

    public final void requestProductConfig() {
        if (this.requesting) {
            return;
        }
        this.requesting = true;
        // The value is a key passed to getConfigUrl, not a URL. The debug key is used when
        // isCnServerEnabled is true.
        String configUrl = GooglePay.instance.isCnServerEnabled()
                ? "url_product_debug"
                : "url_product";
        String url = Tools.getConfigUrl(getContext(), configUrl);
        NetWorkHelper.makeHttpPostRequest(getContext(), NetWorkHelper.log1(url), true,
                new JSONObject(), new NetWorkListener() {
                    @Override
                    public void onRequestFailed(int i, String str) {
                        ProductManager.access$setRequesting$p(ProductManager.this, false);
                        ProductManager.access$loadShopServeConfig(ProductManager.this);
                        // The listener receives the reloaded config, which may be empty, together
                        // with the failure message.
                        GooglePay.instance.getPayListenerHolder().onSeverConfigDataFailed(ProductManager.this.getShopServeConfig(), str);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        Intrinsics.checkNotNullParameter(data, "data");
                        ProductManager.access$setRequesting$p(ProductManager.this, false);
                        // The raw response body becomes the config as it is and is saved locally
                        // before listeners are told.
                        ProductManager.access$setShopServeConfig(ProductManager.this, data);
                        GooglePay.instance.getPayListenerHolder().onSeverConfigDataSuccess(data);
                    }
                }
        );
    }

    public final Context getContext() {
        return GooglePay.instance.getAppContext();
    }

    public final List<Product> getProductList() {
        return CollectionsKt.toList(this.productsByShopItemId.values());
    }

    public final String getShopServeConfig() {
        return this.shopServeConfig;
    }

    public final void setShopServeConfig(String str) {
        this.shopServeConfig = str;
        LocalDataManger.getInstance().saveShopServeConfig(getContext(), str);
    }

    public final void loadShopServeConfig() {
        String readShopServeConfig = LocalDataManger.getInstance().readShopServeConfig(getContext());
        if (readShopServeConfig == null) {
            // A null read becomes an empty string, so the field holds a non-null value after a
            // load.
            readShopServeConfig = "";
        }
        this.shopServeConfig = readShopServeConfig;
    }

    public final ArrayList<String> getProductDescriptions() {
        Collection<ProductDetails> values = this.productDetailsById.values();
        // Each details entry becomes JSON text through toProductJson. The source is a HashMap, so
        // the list order is unspecified.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (ProductDetails productDetails : values) {
            arrayList.add(PurchaseUtilsKt.toProductJson(productDetails));
        }
        // Copies into a fresh ArrayList so the declared ArrayList return type holds.
        return CollectionsKt.toCollection(arrayList, new ArrayList());
    }

    public final Product findProductByShopItemId(String shopItemId) {
        Intrinsics.checkNotNullParameter(shopItemId, "shopItemId");
        return this.productsByShopItemId.get(shopItemId);
    }

    public final void addProducts(List<Product> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        for (Product product : list) {
            // A later product with the same shop item id replaces the earlier one.
            this.productsByShopItemId.put(product.getShopItemId(), product);
        }
    }

    public final void addProductDetails(List<ProductDetails> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        for (ProductDetails productDetails : list) {
            Map<String, ProductDetails> map = this.productDetailsById;
            String productId = productDetails.getProductId();
            Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
            map.put(productId, productDetails);
        }
    }

    public final Product findProductByProductId(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Linear scan over the products. If several share a product id, the first in insertion
        // order is returned.
        Iterator<Product> it = this.productsByShopItemId.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Product next = it.next();
            if (Intrinsics.areEqual(next.getProductId(), productId)) {
                return next;
            }
        }
    }

    public final ProductDetails getProductDetails(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        return this.productDetailsById.get(productId);
    }

    public final String getProductDetailsJson() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Collection<ProductDetails> values = this.productDetailsById.values();
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (ProductDetails productDetails : values) {
                // Each description must itself be JSON object text. One that is not aborts the
                // whole list.
                arrayList.add(new JSONObject(productDetails.getDescription()));
            }
            result = new JSONArray((Collection) arrayList);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            // Any failure yields an empty array, so callers get "[]" rather than an exception.
            result = new JSONArray();
        }
        String jSONArray = ((JSONArray) result).toString();
        Intrinsics.checkNotNullExpressionValue(jSONArray, "toString(...)");
        return jSONArray;
    }
}
