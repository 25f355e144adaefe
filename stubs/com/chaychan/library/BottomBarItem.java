// Stand-in for BottomBarItem (com.chaychan.library, published only outside Maven Central): one bottom tab.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBarItem extends LinearLayout {
    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
