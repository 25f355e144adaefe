/*
 * Binds one language choice per row: the display name goes into the text view, and the check image
 * shows whether the bean is marked checked.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.LanguageBean;
import com.briroto.drama.ireel.tv.databinding.IrItemLanguageBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

public final class LanguageAdapter extends BaseBindingAdapter<LanguageBean, IrItemLanguageBinding> {
    public LanguageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.ir_item_language;
    }

    @Override
    public void onBindItem(IrItemLanguageBinding viewBinding, LanguageBean item, int position) {
        // A null item leaves the recycled row unchanged.
        if (item == null) return;

        if (viewBinding != null) {
            TextView textView = viewBinding.irItemText;
            if (textView != null) {
                textView.setText(item.getDisplayName());
            }
        }

        if (viewBinding != null) {
            ImageView imageView = viewBinding.irItemCheckImg;
            if (imageView != null) {
                // Both states set an image explicitly, so a reused row never keeps the previous
                // row's check mark.
                imageView.setImageResource(item.getChecked() ? R.drawable.tt_ic_title_checked : R.drawable.tt_ic_item_unchecked);
            }
        }
    }
}
