/*
 * Holds int view ids for this package; adUiContainer takes its value from the app module's
 * R.id.text instead of a literal.
 */
package com.common.ima;

import com.briroto.drama.ireel.tv.R;

public final class R$id {
    public static final int adUiContainer = R.id.text;
    public static final int constraintLayout = 2131362561;
    public static final int videoPlayer = 2131363767;
    public static final int videoPlayerWithAdPlayback = 2131363768;

    private R$id() {
    }
}
