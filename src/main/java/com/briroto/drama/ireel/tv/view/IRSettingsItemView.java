/*
 * Builds a settings row by inflating a data-bound layout into this ConstraintLayout, then filling
 * a label, an optional left icon, an optional right-side text and a dot indicator. The three
 * constructors chain to the last, which reads styled attributes into itemName and itemIcon before
 * init inflates the layout, so the first display already uses those values. Later changes go
 * through the binding, and every view access first checks that the binding and the target view are
 * non-null.
 */
package com.briroto.drama.ireel.tv.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.databinding.IrViewSettingsItemBinding;

public final class IRSettingsItemView extends ConstraintLayout {

    /**
     * Null until init inflates the layout; setMBinding can replace it, and later setters then act
     * on the replacement.
     */
    private IrViewSettingsItemBinding mBinding;
    private String itemName = "item name";
    private int itemIcon = 0;

    /**
     * A resource id above zero sets and shows the image; zero or a negative id hides it with GONE
     * so it takes no layout space.
     */
    private void disPlayLeftImage() {
        if (itemIcon > 0) {
            if (mBinding != null && mBinding.dzItemLeftImg != null) {
                mBinding.dzItemLeftImg.setImageResource(itemIcon);
            }
            if (mBinding != null && mBinding.dzItemLeftImg != null) {
                mBinding.dzItemLeftImg.setVisibility(VISIBLE);
            }
        } else {
            if (mBinding != null && mBinding.dzItemLeftImg != null) {
                mBinding.dzItemLeftImg.setVisibility(GONE);
            }
        }
    }

    public IRSettingsItemView(Context context) {
        this(context, null);
    }

    public IRSettingsItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRSettingsItemView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 加载自定义属性集合
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.IRSettingsItemView, defStyleAttr, 0);
        // 属性集合的数量
        int indexCount = typedArray.getIndexCount();
        // 循环在属性集合中，取出对应属性赋值
        for (int i = 0; i < indexCount; i++) {
            // getIndexCount and getIndex cover only attributes actually set, so unset ones keep
            // the field defaults.
            int attr = typedArray.getIndex(i);
            switch (attr) {
                // Styleable index 0 is read as a resource id; its default 0 leads disPlayLeftImage
                // to hide the icon.
                case 0:
                    // 获取到图像Id(默认值为:0)
                    itemIcon = typedArray.getResourceId(attr, 0);
                    break;
                case 1:
                    // 获取到文字
                    itemName = String.valueOf(typedArray.getString(attr));
                    break;
            }
        }
        // Recycled only after every attribute has been read, since the array cannot be used
        // afterwards.
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        // Passing this with attach set to true adds the inflated layout as this view's child.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.ir_view_settings_item, this, true);
        if (mBinding != null && mBinding.dzItemText != null) {
            mBinding.dzItemText.setText(itemName);
        }
        disPlayLeftImage();
        initListener();
    }


    private void initListener() {
    }

    public void setItemText(String text) {
        this.itemName = text;
        if (mBinding != null && mBinding.dzItemText != null) {
            mBinding.dzItemText.setText(text);
        }
    }

    public void setItemRightText(String text) {
        if (mBinding != null && mBinding.dzItemRightText != null) {
            mBinding.dzItemRightText.setText(text);
        }
    }

    public void showRedPoint() {
        if (mBinding != null && mBinding.dzItemPoint != null) {
            mBinding.dzItemPoint.setVisibility(VISIBLE);
        }
    }

    public void hideRedPoint() {
        if (mBinding != null && mBinding.dzItemPoint != null) {
            mBinding.dzItemPoint.setVisibility(GONE);
        }
    }

    public void setLeftImage(int leftImage) {
        this.itemIcon = leftImage;
        disPlayLeftImage();
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Stores the name only; unlike setItemText, the shown label is not updated.
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    /**
     * Stores the id only; unlike setLeftImage, the icon view is not refreshed.
     */
    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public IrViewSettingsItemBinding getMBinding() {
        return mBinding;
    }

    public void setMBinding(IrViewSettingsItemBinding mBinding) {
        this.mBinding = mBinding;
    }
}
