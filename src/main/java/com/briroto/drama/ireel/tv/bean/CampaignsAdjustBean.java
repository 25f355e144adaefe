/*
 * Pairs an integer status from JSON key campaign_status with a Ref value from key ref, and can be
 * written with Java serialization. The mask constructor defaults the status to 0 and the Ref to
 * null. The no-argument constructor sets both bits, so a new instance holds 0 and null.
 */
package com.briroto.drama.ireel.tv.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CampaignsAdjustBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized streams readable after compatible changes to the
     * class, instead of relying on a computed value.
     */
    private static final long serialVersionUID = 4153084392305638019L;
    public static final Companion Companion = new Companion(null);
    @SerializedName("campaign_status")
    private int campaignStatus;
    @SerializedName("ref")
    private Ref ref;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CampaignsAdjustBean(int campaignStatus, Ref ref) {
        this.campaignStatus = campaignStatus;
        this.ref = ref;
    }

    public final int getCampaignStatus() {
        return this.campaignStatus;
    }

    public final Ref getRef() {
        return this.ref;
    }

    public final void setCampaignStatus(int campaignStatus) {
        this.campaignStatus = campaignStatus;
    }

    public final void setRef(Ref ref) {
        this.ref = ref;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public CampaignsAdjustBean(int campaignStatus, Ref ref, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : campaignStatus, (mask & 2) != 0 ? null : ref);
    }

    public CampaignsAdjustBean() {
        this(0, null, 3, null);
    }
}
