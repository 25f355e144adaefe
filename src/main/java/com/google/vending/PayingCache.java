/*
 * Keeps a persistent map from product id to cached entry, so a product picked for purchase can be
 * found again later by its id. The constructor loads the stored JSON array and then trims entries
 * older than seven days. Changes that alter the map rewrite the whole array through persist:
 * cacheProduct always does, while trimExpired and removeProduct do only when something was
 * removed. All access locks on the map itself, and the nested calls into persist and trimExpired
 * re-enter that lock on the same thread.
 */
package com.google.vending;

import com.framework.pay.GooglePay;
import com.framework.pay.internal.Product;
import com.calbetor.lib.base.LocalDataManger;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PayingCache {
    /**
     * Keeps insertion order, so persist writes entries in the order they were first added. Putting
     * an existing id replaces its value but keeps its position.
     */
    public final Map<String, CacheEntry> products = new LinkedHashMap<>();

    public PayingCache() {
        synchronized (this.products) {
            try {
                String cached = LocalDataManger.getInstance().readPayingCache(GooglePay.instance.getAppContext());
                // A stored string that is not a JSON array throws here; the catch absorbs it and
                // leaves the cache empty.
                JSONArray arr = new JSONArray(cached);
                this.products.clear();
                int length = arr.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject = arr.optJSONObject(i);
                    // A non-object element throws here. Loading stops, entries added so far are
                    // kept, and trimExpired is skipped.
                    Intrinsics.checkNotNullExpressionValue(optJSONObject, "optJSONObject(...)");
                    CacheEntry entry = CacheEntryJson.fromJson(optJSONObject);
                    // Duplicate product ids in storage collapse to the later entry.
                    this.products.put(entry.getProduct().getProductId(), entry);
                }
                trimExpired();
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                ResultKt.createFailure(th);
            }

        }
    }

    public final void trimExpired() {
        synchronized (this.products) {
            // Entries created more than seven days ago are dropped.
            long cutoff = System.currentTimeMillis() - 604800000;
            Map<String, CacheEntry> filtered = new LinkedHashMap<>();
            for (Map.Entry<String, CacheEntry> entry : this.products.entrySet()) {
                // Only entries strictly newer than the cutoff survive, so an entry created exactly
                // seven days ago is dropped.
                if (entry.getValue().getCreateTime() > cutoff) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            Map trimmed = MapsKt.toMap(filtered);

            // Only a shrink triggers a rewrite, so a trim that removes nothing causes no storage
            // write.
            if (products.size() > trimmed.size()) {
                products.clear();
                products.putAll(trimmed);
                persist();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void persist() {
        synchronized (this.products) {
            try {
                Collection<CacheEntry> values = this.products.values();
                // If any entry fails to serialize, the catch skips the save and the stored copy
                // keeps its previous content.
                Collection<JSONObject> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (CacheEntry entry : values) {
                    entries.add(CacheEntryJson.toJson2(entry));
                }
                String jArray = new JSONArray(entries).toString();
                Intrinsics.checkNotNullExpressionValue(jArray, "toString(...)");
                LocalDataManger.getInstance().savePayingCache(GooglePay.instance.getAppContext(), jArray);
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                ResultKt.createFailure(th);
            }

        }
    }

    public final void cacheProduct(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        synchronized (this.products) {
            // Mask 2 stamps the current time, so caching an id again restarts its seven-day life.
            this.products.put(product.getProductId(), new CacheEntry(product, 0L, 2, null));
            persist();
            Unit unit = Unit.INSTANCE;
        }
    }

    public final Product getProduct(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Product product;
        synchronized (this.products) {
            CacheEntry it = this.products.get(productId);
            product = it != null ? it.getProduct() : null;
        }
        return product;
    }

    public final void removeProduct(String productId) {
        // Null or empty ids return early without locking or writing.
        if (productId == null || productId.length() == 0) {
            return;
        }
        synchronized (this.products) {
            if (this.products.remove(productId) != null) {
                persist();
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
