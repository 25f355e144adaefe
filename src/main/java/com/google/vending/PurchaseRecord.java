/*
 * Wraps a purchase JSON object and tracks two flags stored inside it: status, where 1 marks a
 * record as ready, and uploaded. isReadyToUpload is true only for a record with status 1 that has
 * not been uploaded yet. markReady and markUploaded change only the fields. toJson writes the
 * fields back into the same object, so the wrapped JSON lags behind until toJson is called.
 */
package com.google.vending;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRecord {
    public static final Companion Companion = new Companion(null);
    public String purchaseTime;
    public JSONObject json;
    public int status;
    public boolean uploaded;


    public PurchaseRecord(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.purchaseTime = "";
        this.json = json;
        // optString gives an empty string when purchaseTime is absent, and a numeric value comes
        // back as its text.
        String optString = json.optString("purchaseTime");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        this.purchaseTime = optString;
        // Missing fields default to status 0 and not uploaded, so a new record is not ready.
        this.status = json.optInt("status", 0);
        this.uploaded = json.optBoolean("uploaded", false);
    }

    public final JSONObject getJson() {
        return this.json;
    }

    public final String getPurchaseTime() {
        return this.purchaseTime;
    }



    public final int getStatus() {
        return this.status;
    }

    public final boolean isReadyToUpload() {
        return this.status == 1 && !this.uploaded;
    }

    public final void markUploaded() {
        this.uploaded = true;
    }

    public final void markReady() {
        this.status = 1;
    }

    // Writes the current status and upload flag back into the stored purchase JSON.
    public final JSONObject toJson() {
        try {
            this.json.put("status", this.status);
            this.json.put("uploaded", this.uploaded);
            // Returns the wrapped object itself, changed in place, not a copy.
            return this.json;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
