/*
 * Defines a result as a numeric code plus a message, together with a fixed set of shared
 * instances. Three code ranges group those instances into success (200 to 209), cancel (210 only)
 * and error (220 to 299). Instances and ranges are built once in the static initializer. The
 * Companion getters read them through the static access methods, so callers write
 * PayResult.Companion.getSuccess() and similar. toPayResult in PurchaseUtilsKt builds other
 * instances from billing response codes without mapping them into these ranges.
 */
package com.google.vending;

import android.util.Range;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PayResult {
    /**
     * Single holder for the getters. The null argument selects the marker constructor, which just
     * delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Range bounds are inclusive, so successRange.contains(201) is true and contains(210) is
     * false.
     */
    public static final Range<Integer> successRange;
    public static final Range<Integer> cancelRange;
    public static final Range<Integer> errorRange;
    public static final PayResult success;
    public static final PayResult successAgain;
    public static final PayResult paymentCancelled;
    public static final PayResult shopItemIdError;
    public static final PayResult notConnectPay;
    public static final PayResult noProduct;
    public static final PayResult notSupportSub;
    public static final PayResult noGoogleSkuDetails;
    public static final PayResult purchaseListNull;
    public static final PayResult purchasePending;
    public static final PayResult purchaseUnspecified;
    /**
     * The code is not checked against any range when built. A caller decides the category by
     * testing contains on the ranges.
     */
    public final int code;
    public final String message;

    public PayResult(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    public static final Range<Integer> access$getCancelRange$cp() {
        return cancelRange;
    }

    public static final PayResult access$getNoProduct$cp() {
        return noProduct;
    }

    public static final PayResult access$getNoGoogleSkuDetails$cp() {
        return noGoogleSkuDetails;
    }

    public static final PayResult access$getNotSupportSub$cp() {
        return notSupportSub;
    }

    public static final PayResult access$getPurchaseListNull$cp() {
        return purchaseListNull;
    }

    public static final PayResult access$getPurchasePending$cp() {
        return purchasePending;
    }

    public static final PayResult access$getPurchaseUnspecified$cp() {
        return purchaseUnspecified;
    }

    public static final PayResult access$getShopItemIdError$cp() {
        return shopItemIdError;
    }

    public static final PayResult access$getPaymentCancelled$cp() {
        return paymentCancelled;
    }

    public static final PayResult access$getSuccess$cp() {
        return success;
    }

    public static final PayResult access$getSuccessAgain$cp() {
        return successAgain;
    }

    public static final PayResult access$getNotConnectPay$cp() {
        return notConnectPay;
    }

    public static final Range<Integer> access$getErrorRange$cp() {
        return errorRange;
    }

    public static final Range<Integer> access$getSuccessRange$cp() {
        return successRange;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    static {
        // Codes 210 to 219 other than 210 itself, such as 215, belong to no range, so they count
        // as neither success, cancel nor error.
        successRange = new Range<>(200, 209);
        Integer cancelCode = 210;
        // Lower and upper bound are the same boxed 210, so the cancel range holds exactly one
        // code.
        cancelRange = new Range<Integer>(cancelCode, cancelCode);
        errorRange = new Range<>(220, 299);
        // Each shared code lies in the range of its kind: 200 and 201 in successRange, 210 in
        // cancelRange, and 220 through 227 in errorRange.
        success = new PayResult(200, "success");
        successAgain = new PayResult(201, "success re");
        paymentCancelled = new PayResult(210, "payment cancelled");
        shopItemIdError = new PayResult(220, "ShopItemId is error");
        notConnectPay = new PayResult(221, "not connect pay");
        noProduct = new PayResult(222, "no get product");
        notSupportSub = new PayResult(223, "not support Sub");
        noGoogleSkuDetails = new PayResult(224, "no get googleSkuDetails");
        purchaseListNull = new PayResult(225, "PurchaseList is null");
        purchasePending = new PayResult(226, "PurchaseState is PENDING");
        purchaseUnspecified = new PayResult(227, "PurchaseState is UNSPECIFIED_STATE");
    }

    /**
     * Exposes the shared ranges and instances. Each getter returns the same object every time, so
     * results can be compared by reference as well as by code.
     */
    public static final class Companion {
        public final Range<Integer> getCancelRange() {
            return PayResult.access$getCancelRange$cp();
        }

        public final Range<Integer> getErrorRange() {
            return PayResult.access$getErrorRange$cp();
        }

        public final Range<Integer> getSuccessRange() {
            return PayResult.access$getSuccessRange$cp();
        }

        public final PayResult getNoGoogleSkuDetails() {
            return PayResult.access$getNoGoogleSkuDetails$cp();
        }

        public final PayResult getNoProduct() {
            return PayResult.access$getNoProduct$cp();
        }

        public final PayResult getNotConnectPay() {
            return PayResult.access$getNotConnectPay$cp();
        }

        public final PayResult getNotSupportSub() {
            return PayResult.access$getNotSupportSub$cp();
        }

        public final PayResult getPaymentCancelled() {
            return PayResult.access$getPaymentCancelled$cp();
        }

        public final PayResult getPurchaseListNull() {
            return PayResult.access$getPurchaseListNull$cp();
        }

        public final PayResult getPurchasePending() {
            return PayResult.access$getPurchasePending$cp();
        }

        public final PayResult getPurchaseUnspecified() {
            return PayResult.access$getPurchaseUnspecified$cp();
        }

        public final PayResult getShopItemIdError() {
            return PayResult.access$getShopItemIdError$cp();
        }

        public final PayResult getSuccess() {
            return PayResult.access$getSuccess$cp();
        }

        public final PayResult getSuccessAgain() {
            return PayResult.access$getSuccessAgain$cp();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
