/*
 * Shows an HTML-formatted message with an optional title in a dialog inflated from
 * dialog_simple_info. It closes from its close image or from a touch outside. title and info are
 * always held as non-null strings. setViewData pushes them into the views whenever initData runs
 * or setInfo is called. As a result, content given before or after the views are bound is
 * displayed once both have happened.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.base.BaseFragmentDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleInfoDialog extends BaseFragmentDialog {
    private String title;
    private String info;

    public SimpleInfoDialog() {
        // Empty defaults mean setViewData's length checks never see null.
        title = "";
        info = "";
    }

    private void setViewData() {
        // Empty info leaves the message view's text as the layout defines it. Non-empty text is
        // parsed with Html.fromHtml, so markup such as <b> renders as styling instead of literal
        // tags.
        if (this.info.length() > 0) {
            TextView textView = irSimpleInfo;
            if (textView != null) {
                textView.setText(Html.fromHtml(info));
            }
        }

        // The title shows only when non-empty. Otherwise it is set to GONE so the layout closes
        // the gap; for example, setInfo(null, "x") hides the title.
        if (this.title.length() > 0) {
            if (irSimpleInfoTitle != null) {
                irSimpleInfoTitle.setText(title);
            }
            if (irSimpleInfoTitle != null) {
                irSimpleInfoTitle.setVisibility(View.VISIBLE);
            }
        } else {
            if (irSimpleInfoTitle != null) {
                irSimpleInfoTitle.setVisibility(View.GONE);
            }
        }
    }

    public void initData() {
        setViewData();
    }

    public void initListener() {
        ImageView imageView = irSimpleInfoClose;
        if (imageView != null) {
            imageView.setOnClickListener(view -> dismiss());
        }
    }

    public void initProperty() {
        setCanceledOnTouchOutside(true);
    }

    private TextView irSimpleInfoTitle;

    private TextView irSimpleInfo;

    private ImageView irSimpleInfoClose;

    public void initView() {
        // Each view is looked up on its own. With no root view, all three fields become null and
        // setViewData skips them.
        View rootView = getRootView();
        if (rootView != null) {
            ImageView findViewById = (ImageView) rootView.findViewById(R.id.ir_simple_info_close);
            irSimpleInfoClose = findViewById;
        } else {
            irSimpleInfoClose = null;
        }
        View rootView2 = getRootView();
        if (rootView2 != null) {
            TextView findViewById2 = (TextView) rootView2.findViewById(R.id.ir_simple_info_title);
            irSimpleInfoTitle = findViewById2;
        } else {
            irSimpleInfoTitle = null;
        }
        View rootView3 = getRootView();
        if (rootView3 != null) {
            TextView findViewById3 = (TextView) rootView3.findViewById(R.id.ir_simple_info);
            irSimpleInfo = findViewById3;
        } else {
            irSimpleInfo = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        initDialogView(inflater, R.layout.dialog_simple_info);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Nulls are stored as empty strings. Example: setInfo(null, "a<br>b") stores title "" and
     * shows the message on two lines with the title hidden. If the views are not bound yet, the
     * values wait for initData to apply them.
     */
    public final void setInfo(String title, String content) {
        this.title = title == null ? "" : title;
        this.info = content == null ? "" : content;
        setViewData();
    }
}
