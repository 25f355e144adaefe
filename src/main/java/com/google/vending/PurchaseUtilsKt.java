/*
 * Turns billing objects into the JSON strings and results that the pay layer passes on.
 * toOrderJson adds to a purchase's original JSON a developerPayload describing the matched product
 * and its prices, plus the signature. With a null product or on any error, it returns the original
 * JSON unchanged. toProductJson flattens store product details, adding price fields for one-time
 * products and for the first subscription offer. toPayResult maps billing response codes to
 * messages, and ifNotEmpty runs a block only on non-empty text.
 */
package com.google.vending;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.framework.pay.GooglePay;
import com.framework.pay.internal.Product;
import com.calbetor.lib.base.Tools;

import kotlin.ResultKt;
import kotlin.Unit;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUtilsKt {
    public static final String toOrderJson(Purchase purchase, Product product, ProductManager productManager) {
        Object result;
        String str;
        Intrinsics.checkNotNullParameter(purchase, "<this>");
        Intrinsics.checkNotNullParameter(productManager, "productManager");
        // Without a matched product there is nothing to add, so the purchase JSON is returned as
        // the store sent it, with no signature field.
        if (product == null) {
            String originalJson = purchase.getOriginalJson();
            Intrinsics.checkNotNullExpressionValue(originalJson, "getOriginalJson(...)");
            return originalJson;
        }
        try {
            Result.Companion companion = Result.Companion;
            JSONObject json = new JSONObject(purchase.getOriginalJson());
            // This is null when details for this id were never added, and that null is what
            // getLocalPrice and getLocalPriceCode then receive.
            ProductDetails productDetails = productManager.getProductDetails(product.getProductId());
            // A missing purchaseTime gives 0, which is written as time.
            long optLong = json.optLong("purchaseTime");
            JSONObject payload = new JSONObject();
            payload.put("shopItemId", product.getShopItemId());
            payload.put("name", product.getName());
            payload.put("consumable", product.getConsumable());
            payload.put("group", productManager.getGroup());
            payload.put("time", optLong);
            // The price goes through BigDecimal and then to float, so revenue is written as a
            // float. A value BigDecimal rejects throws and sends the method to its fallback.
            payload.put("itemRevenue", Float.valueOf(new BigDecimal(product.getPriceUsd()).floatValue()));
            payload.put("itemPrice", product.getLocalPrice(productDetails));
            payload.put("productId", product.getProductId());
            payload.put("currency", product.getLocalPriceCode(productDetails));
            payload.put("version", Tools.getGameVersionCode(GooglePay.instance.getAppContext()));
            // The payload is stored as a string inside the JSON, not as a nested object, so
            // readers must parse it a second time.
            json.put("developerPayload", String.valueOf(payload));
            json.put("signature", purchase.getSignature());
            result = String.valueOf(json);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            // Any failure, such as malformed original JSON, maps to null so that the code below
            // returns the original string.
            result = null;
        }
        String str2 = (String) result;
        if (str2 == null) {

            String originalJson2 = purchase.getOriginalJson();
            Intrinsics.checkNotNullExpressionValue(originalJson2, "getOriginalJson(...)");
            str = originalJson2;
        } else {
            str = str2;
        }
        return str;
    }

    public static final String toProductJson(ProductDetails productDetails) {
        Object result;
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails;
        ProductDetails.SubscriptionOfferDetails offerDetails;
        ProductDetails.PricingPhases pricingPhases;
        List<ProductDetails.PricingPhase> pricingPhaseList;
        ProductDetails.PricingPhase pricingPhase;
        Intrinsics.checkNotNullParameter(productDetails, "<this>");
        try {
            Result.Companion companion = Result.Companion;
            JSONObject json = new JSONObject();
            json.put("productId", productDetails.getProductId());
            json.put("type", productDetails.getProductType());
            json.put("title", productDetails.getTitle());
            json.put("name", productDetails.getName());
            json.put("description", productDetails.getDescription());
            // Product types are compared with the billing library's literal values. A type that is
            // neither leaves the object without price fields.
            if (Intrinsics.areEqual("inapp", productDetails.getProductType())) {
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                if (oneTimePurchaseOfferDetails != null) {
                    json.put("price", oneTimePurchaseOfferDetails.getFormattedPrice());
                    json.put("price_amount_micros", oneTimePurchaseOfferDetails.getPriceAmountMicros());
                    json.put("price_currency_code", oneTimePurchaseOfferDetails.getPriceCurrencyCode());
                }
            } else if (Intrinsics.areEqual("subs", productDetails.getProductType()) && (subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails()) != null && (offerDetails = CollectionsKt.firstOrNull(subscriptionOfferDetails)) != null && (pricingPhases = offerDetails.getPricingPhases()) != null && (pricingPhaseList = pricingPhases.getPricingPhaseList()) != null && (pricingPhase = CollectionsKt.firstOrNull(pricingPhaseList)) != null) {
                json.put("price", pricingPhase.getFormattedPrice());
                json.put("price_amount_micros", pricingPhase.getPriceAmountMicros());
                json.put("price_currency_code", pricingPhase.getPriceCurrencyCode());
            }
            result = json;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            // A failure returns "{}" instead of throwing, so callers always get parseable JSON
            // text.
            result = new JSONObject();
        }
        JSONObject resultJson = (JSONObject) result;

        String text = resultJson.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }

    public static final PayResult toPayResult(BillingResult billingResult) {
        String str;
        Intrinsics.checkNotNullParameter(billingResult, "<this>");
        // Response codes 1 through 7 get a fixed message. Any other code gets "unknown error" but
        // keeps its number.
        switch (billingResult.getResponseCode()) {
            case 1:
                str = "User pressed back or canceled a dialog";
                break;
            case 2:
                str = "Network connection is down";
                break;
            case 3:
                str = "Billing API version is not supported for the type requested";
                break;
            case 4:
                str = "Requested product is not available for purchase";
                break;
            case 5:
                str = "Invalid arguments provided to the API. This error can also indicate that the application was not correctly signed or properly set up for In-app Billing in Google Play, or does not have the necessary permissions in its manifest";
                break;
            case 6:
                str = "Fatal error during the API action";
                break;
            case 7:
                str = "Failure to purchase since item is already owned";
                break;
            default:
                str = "unknown error";
                break;
        }
        // The code passes through unchanged and is not mapped onto the PayResult ranges; for
        // example, code 7 stays 7.
        return new PayResult(billingResult.getResponseCode(), str);
    }

    public static final void ifNotEmpty(CharSequence sequence, Function1<? super CharSequence, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // Null and zero-length text both skip the block, while whitespace-only text still runs it.
        if (!(sequence == null || sequence.length() == 0)) {
            block.invoke(sequence);
        }
    }
}
