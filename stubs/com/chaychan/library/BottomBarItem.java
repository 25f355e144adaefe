// Stand-in for BottomBarItem (com.chaychan.library, published only outside Maven Central): one bottom tab,
// showing the word given as android:text, in another colour while selected.
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {
    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TextView label = new TextView(context);
        int text = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", 0);
        if (text != 0) {
            label.setText(text);
        }
        label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFFFF355E, 0xFFBBB9CC}));
        addView(label);
    }
}
