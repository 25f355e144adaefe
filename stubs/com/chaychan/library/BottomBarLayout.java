// Stand-in for BottomBarLayout (com.chaychan.library, published only outside Maven Central): the row of bottom tabs.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBarLayout extends LinearLayout {
    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
