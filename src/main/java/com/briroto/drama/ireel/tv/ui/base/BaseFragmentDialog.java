/*
 * Base DialogFragment whose layout is inflated in initDialogView, which then runs initProperty,
 * initView, initData and initListener in that order. Setters called from initProperty store window
 * options. onCreateView later applies them to the dialog window: gravity, fill, animation and
 * outside-touch cancelling. It then returns the inflated root. initDialogView must therefore run
 * before onCreateView, otherwise no view is returned and the stored options are still at their
 * defaults.
 */
package com.briroto.drama.ireel.tv.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.briroto.drama.ireel.tv.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragmentDialog extends DialogFragment {

    /**
     * Null until initDialogView inflates a layout.
     */
    private View mRootView;
    private boolean mIsFillHorizontal;
    private boolean mIsFillVertical;
    private boolean mIsBottom;
    private boolean mIsTop;
    private int mAnimationResId;
    private boolean mIsCanceledOnTouchOutside;


    /**
     * @return 布局View
     */
    @Nullable
    public final View getRootView() {
        return mRootView;
    }

    /**
     * 设定布局参数及设置布局View
     *
     * @param inflater DialogFragment的inflater
     * @param layoutId R.layout.xxx
     */
    public final void initDialogView(@NonNull LayoutInflater inflater, int layoutId) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A layoutId of 0 or a negative value throws, although the message speaks of null.
        if (layoutId > 0) {
            // Inflating with no parent drops the root element's layout_* attributes, so the size
            // comes from the fill flags and the window.
            mRootView = inflater.inflate(layoutId, null);
            initProperty();
            initView();
            initData();
            initListener();
        } else {
            throw new RuntimeException("the layoutId must be not null");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // If both flags are set, TOP wins because it is assigned second. Bottom then top
                // gives TOP.
                if (mIsBottom) {
                    params.gravity = Gravity.BOTTOM;
                }
                if (mIsTop) {
                    params.gravity = Gravity.TOP;
                }
                if (mIsFillHorizontal) {
                    if (mRootView != null) {
                        // A minimum of 100000 px exceeds any screen, so the root is forced as wide
                        // as the window allows. The |= keeps any TOP or BOTTOM gravity, for
                        // example BOTTOM | FILL_HORIZONTAL.
                        mRootView.setMinimumWidth(100000);
                    }
                    params.gravity |= Gravity.FILL_HORIZONTAL;
                }
                if (mIsFillVertical) {
                    if (mRootView != null) {
                        mRootView.setMinimumHeight(100000);
                    }
                    params.gravity |= Gravity.FILL_VERTICAL;
                }
                // 0, the field's default, keeps the theme's window animation.
                if (0 != mAnimationResId) {
                    params.windowAnimations = mAnimationResId;
                }
                View view = window.getDecorView();
                // Zeroing the decor padding lets the content reach the window edges when filling.
                view.setPadding(0, 0, 0, 0);
                window.setAttributes(params);
            }
        }
        Dialog dialog1 = getDialog();
        if (null != dialog1) {
            // Applied on every onCreateView. It defaults to false, so outside taps do not close
            // the dialog unless the setter was called first.
            dialog1.setCanceledOnTouchOutside(mIsCanceledOnTouchOutside);
        }

        return mRootView;
    }


    /**
     * 设定全局属性
     */
    public abstract void initProperty();

    /**
     * 设定界面，View
     */
    public abstract void initView();

    /**
     * 设置数据
     */
    public abstract void initData();

    /**
     * 设置监听事件
     */
    public abstract void initListener();

    /**
     * @param fillFull DialogFragment是否横向填充
     */
    public final void setFillHorizontal(boolean fillFull) {
        mIsFillHorizontal = fillFull;
    }

    /**
     * @param fillFull DialogFragment是否纵向填充
     */
    public final void setFillVertical(boolean fillFull) {
        mIsFillVertical = fillFull;
    }

    /**
     * @param isBottom DialogFragment是否位于底部
     */
    public final void setBottom(boolean isBottom) {
        mIsBottom = isBottom;
    }

    /**
     * @param isTop DialogFragment是否位于顶部
     */
    public final void setTop(boolean isTop) {
        mIsTop = isTop;
    }


    /**
     * @param animationResId 动画Id，为0时使用默认动画
     */
    public final void setAnimationResId(int animationResId) {
        mAnimationResId = animationResId;
    }

    /**
     * @param isTouch 点击外部区域是否关闭
     */
    public final void setCanceledOnTouchOutside(boolean isTouch) {
        // Only stores the value. It takes effect at the next onCreateView.
        mIsCanceledOnTouchOutside = isTouch;
    }

}
