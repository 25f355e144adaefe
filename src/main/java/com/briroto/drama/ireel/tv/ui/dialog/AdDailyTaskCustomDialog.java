/*
 * Centered daily-task dialog that shows one text as its title and has two tap targets. Back closes
 * it, but outside touches do not. setContent stores the text and updateViews puts it on the title.
 * initData must run before initListener and updateViews, since both use the views it finds. Each
 * tap dismisses first and then reports to DailyTaskCallback.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.ui.base.BaseDialog;

public class AdDailyTaskCustomDialog extends BaseDialog {
    public Context context4;
    public TextView titleText, buttonText;
    /**
     * Bound to the confirm row, so a tap on it reports onConfirmClick.
     */
    public RelativeLayout contentLayout;
    public ImageView iconImage, closeImage;
    public String content;


    public AdDailyTaskCustomDialog(@NonNull Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_custom_ad_daily_task);
        this.context4 = context;

        Window window = getWindow();

        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (null != lp) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
            }
        }

        setCancelable(true);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        iconImage = findViewById(R.id.custom_reward_icon);
        closeImage = findViewById(R.id.custom_reward_close);
        titleText = findViewById(R.id.custom_reward_title);
        buttonText = findViewById(R.id.custom_reward_confirm_text);
        contentLayout = findViewById(R.id.custom_reward_confirm);
    }

    @Override
    public void initListener() {
        // An icon tap reports onIconClick after dismissing.
        iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onIconClick();
                }
            }
        });
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onConfirmClick();
                }
            }
        });

    }

    public void updateViews() {
        if (context4 == null) {
            return;
        }
        // The title is set even when content is null or empty, which leaves it blank.
        titleText.setText(content);
        if (!TextUtils.isEmpty(content)) {

        }
    }

    public void setCallback(DailyTaskCallback cb) {
        this.callback = cb;
    }

    /**
     * This only stores the text; call updateViews afterwards to show it.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public interface DailyTaskCallback {
        void onConfirmClick();

        void onIconClick();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * While this is null, taps only dismiss.
     */
    public DailyTaskCallback callback;

}
