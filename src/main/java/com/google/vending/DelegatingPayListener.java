/*
 * Forwards each overridden pay callback to one replaceable delegate, so callers can register this
 * object once and change who receives the events later. Each override reads the delegate field
 * once into a local and calls it only when that local is non-null; with no delegate set, events
 * are dropped. Most callbacks that take a string or list argument check it for null and throw
 * before forwarding.
 */
package com.google.vending;

import com.framework.pay.OnPayListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingPayListener extends OnPayListener {
    /**
     * Null until setDelegate is called, and it can be set back to null to stop forwarding.
     */
    public OnPayListener delegate;

    /**
     * Replaces the receiver for all later callbacks. Passing null mutes them.
     */
    public final void setDelegate(OnPayListener onPayListener) {
        this.delegate = onPayListener;
    }

    @Override // com.framework.pay.OnPayListener
    public void onOrderUploaded() {
        // Reading the field once into a local means a setDelegate(null) between the check and the
        // call cannot turn into a null dereference.
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onOrderUploaded();
        }
    }

    @Override // com.framework.pay.OnPayListener
    public void onOrderUploadedFailed() {
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onOrderUploadedFailed();
        }
    }

    @Override // com.framework.pay.OnPayListener
    public void onPayCancel() {
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onPayCancel();
        }
    }

    @Override // com.framework.pay.OnPayListener
    public void onPayFailed(int i, String error) {
        // A null error throws here, and the delegate never hears of the failure.
        Intrinsics.checkNotNullParameter(error, "error");
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onPayFailed(i, error);
        }
    }

    @Override // com.framework.pay.OnPayListener
    public void onPaySuccess(int i, String purchaseData) {
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onPaySuccess(i, purchaseData);
        }
    }

    @Override // com.framework.pay.OnPayListener
    public void onQueryOwnedProducts(ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onQueryOwnedProducts(list);
        }
    }

    @Override // com.framework.pay.OnPayListener
    public void onRequestOwnProducts(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onRequestOwnProducts(data);
        }
    }

    @Override // com.framework.pay.OnPayListener
    public void onRequestOwnProductsFailed(int i, String str) {
        // Unlike most string callbacks, str is passed on without a null check, so a null message
        // reaches the delegate.
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onRequestOwnProductsFailed(i, str);
        }
    }

    @Override // com.framework.pay.OnPayListener
    public void onRequestProducts(ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onRequestProducts(list);
        }
    }

    @Override // com.framework.pay.OnPayListener
    public void onSeverConfigDataFailed(String data, String str) {
        // Only data is checked. The second message may be null and is forwarded as it is.
        Intrinsics.checkNotNullParameter(data, "data");
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onSeverConfigDataFailed(data, str);
        }
    }

    @Override // com.framework.pay.OnPayListener
    public void onSeverConfigDataSuccess(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        OnPayListener onPayListener = this.delegate;
        if (onPayListener != null) {
            onPayListener.onSeverConfigDataSuccess(data);
        }
    }
}
