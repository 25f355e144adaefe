// Stand-in for Adjust's AdjustThirdPartySharing (v4 API; see AdjustConfig).
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class AdjustThirdPartySharing {
    public final Boolean isEnabled;
    /** Each option as {partner, key, value}. */
    public final List<String[]> granularOptions = new ArrayList<>();

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void addGranularOption(String partnerName, String key, String value) {
        granularOptions.add(new String[]{partnerName, key, value});
    }
}
