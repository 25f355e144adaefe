/*
 * Pairs a product with the millisecond time at which it was cached. The paying cache stores these
 * entries and uses the timestamp to expire old ones.
 */
package com.google.vending;

import com.framework.pay.internal.Product;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CacheEntry {
    public final long createTime;
    public final Product product;

    public CacheEntry(Product product, long createTime) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
        this.createTime = createTime;
    }


    public final Product getProduct() {
        return this.product;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    // When bit 2 of the mask is set, createTime defaults to the current time.
    public CacheEntry(Product product, long createTime, int mask, DefaultConstructorMarker marker) {
        // Any other mask keeps the given createTime. For example, cacheProduct passes 0 with mask
        // 2, so the stored time is the current clock rather than 0.
        this(product, (mask & 2) != 0 ? System.currentTimeMillis() : createTime);
    }
}
