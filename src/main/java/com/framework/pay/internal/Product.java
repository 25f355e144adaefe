/*
 * Holds one purchasable item's fixed fields and turns them into JSON and back with the same keys.
 * It also builds analytics bundles and the prices shown to the user from optional Play
 * ProductDetails. Both price lookups go through priceMicros and firstPhase, which prefer the
 * one-time offer over the first subscription offer's first phase. When no details are known, they
 * fall back to the stored USD price and the "USD" code.
 */
package com.framework.pay.internal;

import android.os.Bundle;

import com.android.billingclient.api.ProductDetails;

import org.json.JSONObject;

import java.util.List;

/**
 * A purchasable item handed to the pay SDK: the shop's item (gift) id, the Play product id, whether
 * it is consumable ("0") or a subscription ("2"), and its USD price. It round-trips through the
 * paying cache as JSON.
 */
public class Product {
    private final String name;
    private final String shopItemId;
    private final String productId;
    private final String consumable;
    private final double priceUsd;

    public Product(String name, String shopItemId, String productId, String consumable, double priceUsd) {
        this.name = name;
        this.shopItemId = shopItemId;
        this.productId = productId;
        this.consumable = consumable;
        this.priceUsd = priceUsd;
    }

    /**
     * Missing keys become "" for the name and ids, "0" for consumable and 0 for the price, so a
     * stored product with no consumable key counts as a non-subscription.
     */
    public Product(JSONObject json) {
        this(json.optString("name"), json.optString("shopItemId"), json.optString("productId"),
                json.optString("consumable", "0"), json.optDouble("priceUsd", 0));
    }

    public String getName() {
        return name;
    }

    public String getShopItemId() {
        return shopItemId;
    }

    public String getProductId() {
        return productId;
    }

    public String getConsumable() {
        return consumable;
    }

    public double getPriceUsd() {
        return priceUsd;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        // JSONObject.put rejects a NaN or infinite price; the exception is only printed and the
        // keys put before it stay, so such a product is written without its price key.
        try {
            json.put("name", name);
            json.put("shopItemId", shopItemId);
            json.put("productId", productId);
            json.put("consumable", consumable);
            json.put("priceUsd", priceUsd);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /** The product's fields for an analytics event, with the Play price when details are known. */
    public Bundle getBaseBundle(ProductDetails productDetails) {
        Bundle bundle = new Bundle();
        bundle.putString("sdk_product_id", productId);
        bundle.putString("sdk_shop_item_id", shopItemId);
        bundle.putString("sdk_product_name", name);
        bundle.putDouble("sdk_price_usd", priceUsd);
        // The local price and the currency come from the same details, so they agree: null details
        // give priceUsd with "USD", and a one-time offer gives its own amount and code.
        bundle.putDouble("sdk_local_price", getLocalPrice(productDetails));
        bundle.putString("sdk_currency", getLocalPriceCode(productDetails));
        return bundle;
    }

    /** The price Play shows the user, in the local currency; the USD price when unknown. */
    public double getLocalPrice(ProductDetails productDetails) {
        Long micros = priceMicros(productDetails);
        // Play gives prices in micros, for example 4_990_000 micros becomes 4.99; a null result
        // falls back to priceUsd, which matches the "USD" fallback of getLocalPriceCode.
        return micros == null ? priceUsd : micros / 1_000_000d;
    }

    public String getLocalPriceCode(ProductDetails productDetails) {
        if (productDetails != null) {
            ProductDetails.OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
            if (oneTime != null) {
                return oneTime.getPriceCurrencyCode();
            }
            ProductDetails.PricingPhase phase = firstPhase(productDetails);
            if (phase != null) {
                return phase.getPriceCurrencyCode();
            }
        }
        return "USD";
    }

    /**
     * Returns a boxed Long so that null can mean "no price known", apart from a real price of 0.
     */
    private static Long priceMicros(ProductDetails productDetails) {
        if (productDetails == null) {
            return null;
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
        if (oneTime != null) {
            return oneTime.getPriceAmountMicros();
        }
        ProductDetails.PricingPhase phase = firstPhase(productDetails);
        return phase == null ? null : phase.getPriceAmountMicros();
    }

    private static ProductDetails.PricingPhase firstPhase(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        // Only the first offer's first pricing phase is read, and its price is the one reported
        // for a subscription.
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        return phases.isEmpty() ? null : phases.get(0);
    }
}
