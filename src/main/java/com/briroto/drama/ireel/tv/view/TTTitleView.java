/*
 * A title bar for screens whose activity is a BaseActivity, built by inflating a data-bound layout
 * into itself. Construction inflates the layout, pads it below a transparent status bar, focuses
 * the left area and wires that area to the activity's back action. Setters then fill the left,
 * centre and right slots with text, colours, icons and click handlers. They all act on the shared
 * binding, which the constructor fills first.
 */
package com.briroto.drama.ireel.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.briroto.drama.ireel.tv.databinding.ViewTitleTtBinding;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.R;

import com.gyf.immersionbar.ImmersionBar;

import app.display.ViewStyler;
import app.display.ResUtils;

/**
 * The binding is public, so callers can reach the inflated child views directly.
 */
public class TTTitleView extends RelativeLayout {
    public ViewTitleTtBinding binding;
    public OnTitleClickListener leftClickListener;

    public TTTitleView(Context context) {
        this(context, null);
    }

    public TTTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors end here. initView must run before bindClickListeners, because
     * the latter reads the binding it creates.
     */
    public TTTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
        bindClickListeners();
    }

    public final void initView(AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this with attachToRoot true adds the inflated layout as a child of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_title_tt, this, true);

        applyStatusBarPadding();

        // The left area gets focus as soon as the bar is built.
        binding.TTReLeft.requestFocus();
    }

    public final void bindClickListeners() {
        binding.TTReLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the default left-click action. setLeftIv can replace it.
                goBack();
            }
        });
    }

    // --- Methods ---
    public void goBack() {
        ((BaseActivity) getContext()).onBackPressed();
    }

    /**
     * Padding is added only when the context is a live BaseActivity that does not fit system
     * windows and whose status colour resource is transparent. Otherwise the top padding is left
     * unchanged.
     */
    public void applyStatusBarPadding() {
        if (getContext() instanceof BaseActivity && !((BaseActivity) getContext()).isFinishing()) {
            if (!((BaseActivity) getContext()).getFitWindows() &&
                    ((BaseActivity) getContext()).getStatusColor() == R.color.transparent) {

                // Push content below the transparent status bar
                int statusBarHeight = ImmersionBar.getStatusBarHeight((BaseActivity) getContext());
                setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    // --- Getters & Setters ---

    public String getRightTv() {
        // The text is returned as it is shown, so an empty label gives an empty string.
        return (binding.TTTvRight.getText()).toString();
    }

    public void setCenterTextColor(@ColorRes int centerTextColor) {
        binding.TTTvCenter.setTextColor(ResUtils.getColorFromRes(centerTextColor));
    }

    public void setCenterTitle(String title) {
        binding.TTTvCenter.setText(title);
        // Setting a centre title also hides the left text label.
        binding.TTTvLeft.setVisibility(GONE);
    }

    /**
     * With a null listener the centre text keeps whatever click handler it had.
     */
    public void setCenterTv(TTTitleView.OnTitleClickListener onTitleClickListener) {
        if (onTitleClickListener != null) {
            binding.TTTvCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTitleClickListener.onClick(view);
                }
            });
        }
    }

    public void setLeftIv(TTTitleView.OnTitleClickListener onTitleClickListener) {
        // The left text is swapped for the left icon even when the listener is null.
        binding.TTTvLeft.setVisibility(GONE);
        binding.TTIvLeft.setVisibility(VISIBLE);
        if (onTitleClickListener != null) {
            // This replaces the back action set in bindClickListeners. A null listener keeps that
            // back action.
            binding.TTReLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTitleClickListener.onClick(view);
                }
            });
        }
    }

    public void setLeftTextColor(@ColorRes int leftTextColor) {
        binding.TTTvLeft.setTextColor(ResUtils.getColorFromRes(leftTextColor));
    }

    public void setLeftTv(String leftTv) {
        ViewStyler.setTextIfNotEmpty(binding.TTTvLeft, leftTv);
        // The left text is made visible whatever the helper did with the text.
        binding.TTTvLeft.setVisibility(View.VISIBLE);
    }

    public void setOnLeftClickListener(OnTitleClickListener l) {
        this.leftClickListener = l;
    }

    public void setRightIcon(@DrawableRes int drawable) {
        binding.TTIvRight.setImageResource(drawable);
        binding.TTIvRight.setVisibility(View.VISIBLE);
    }

    public void setRightTextColor(@ColorRes int rightTextColor) {
        binding.TTTvRight.setTextColor(ResUtils.getColorFromRes(rightTextColor));
    }

    /**
     * The size is in sp. For example, 14 follows the user's font scale rather than being taken as
     * raw pixels.
     */
    public void setRightTextSize(int spValue) {
        binding.TTTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, spValue);
    }

    public void setRightTextViewAlpha(float alpha) {
        binding.TTTvRight.setAlpha(alpha);
    }

    public void setRightTv(String rightTv) {
        binding.TTTvRight.setText(rightTv);
    }

    public interface OnTitleClickListener {
        void onClick(View v);
    }
}
