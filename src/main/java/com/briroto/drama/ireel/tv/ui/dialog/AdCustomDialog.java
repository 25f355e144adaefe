/*
 * Centered ad-reward dialog that back and outside touches cannot close. It has two visual styles
 * and fills its title and subtitle from format strings. The setters store the style, title and
 * subtitle data, and updateViews or loadAd applies them once initData has found the views. Each of
 * the three tap targets dismisses first and then reports to AdDialogCallback. setDialogListener
 * maps the same taps to AdDialogListener's close, watch-ad and top-up names.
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

import java.util.Locale;

import app.display.ResUtils;

public class AdCustomDialog extends BaseDialog {
    public Context context3;
    public TextView titleText, subtitleText, buttonText, subtitleView;
    public ImageView iconImage, closeImage;
    /**
     * styleType 1 picks the retry look, and any other value picks the default. rewardCount fills
     * the title; rewardUnits and rewardLimit fill the subtitle in that order.
     */
    public int styleType, rewardCount, rewardLimit, rewardUnits;
    public String titleContent, subtitleFormat;

    public RelativeLayout contentLayout, confirmLayout;

    public interface AdDialogCallback {
        void onConfirmClick();

        void onIconClick();

        void onContentClick();
    }

    public AdCustomDialog(@NonNull Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_custom_ad);
        this.context3 = context;

        Window window = getWindow();

        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (null != lp) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
            }
        }
        // Only the three tap targets can close it.
        setCancelable(false);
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
        subtitleText = findViewById(R.id.custom_reward_subtitle);
        buttonText = findViewById(R.id.custom_reward_confirm_text);
        subtitleView = findViewById(R.id.custom_reward_subtitle_text);
        contentLayout = findViewById(R.id.custom_reward_content);
        confirmLayout = findViewById(R.id.custom_reward_confirm);

    }

    @Override
    public void initListener() {
        // Dismissing comes before the callback, so the callback runs while the dialog is already
        // closing.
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
                    callback.onContentClick();
                }
            }
        });
        confirmLayout.setOnClickListener(new View.OnClickListener() {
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
        if (context3 == null || closeImage == null) {
            return;
        }

        // Style 1 shows the retry icon and the content row, with a cancel-style button and green
        // text. Any other value shows the watch-more icon and a done button with white text, and
        // hides the content row.
        if (styleType == 1) {
            closeImage.setImageResource(R.drawable.video_unlock_ad_dialog_watch_more_retryicon);
            contentLayout.setVisibility(View.VISIBLE);
            confirmLayout.setBackgroundResource(R.drawable.tt_dialog_btn_cancel);
            buttonText.setTextColor(ResUtils.getColorFromRes(R.color.color_100_1DB914));
        } else {
            closeImage.setImageResource(R.drawable.video_unlock_ad_dialog_watch_more_icon);
            confirmLayout.setBackgroundResource(R.drawable.tt_dialog_btn_done);
            buttonText.setTextColor(ResUtils.getColorFromRes(R.color.color_FFFFFF));
            contentLayout.setVisibility(View.GONE);
        }
        // The title and subtitle change only when both strings are non-empty; otherwise the
        // layout's own texts stay.
        if (!TextUtils.isEmpty(titleContent) && !TextUtils.isEmpty(subtitleFormat)) {
            // A count of 1 uses the title as is. Any other count formats it; for example "%d ads"
            // with 3 gives "3 ads". Locale.ENGLISH keeps the digits ASCII.
            if (rewardCount == 1) {
                titleText.setText(titleContent);
            } else {
                titleText.setText(String.format(Locale.ENGLISH, titleContent, rewardCount));
            }
            // The subtitle goes to subtitleView with units first, then limit; for example "%d /
            // %d" with 10 and 2 gives "10 / 2".
            subtitleView.setText(String.format(Locale.ENGLISH, subtitleFormat, rewardUnits, rewardLimit));
        }
    }


    public void setStyleType(int type) {
        this.styleType = type;
    }

    public void setSubtitleInfo(String format, int units, int limit) {
        this.subtitleFormat = format;
        this.rewardUnits = units;
        this.rewardLimit = limit;
    }

    public void setTitleInfo(String title, int reward) {
        this.titleContent = title;
        this.rewardCount = reward;
    }

    public void setCallback(AdDialogCallback cb) {
        this.callback = cb;
    }

    /** The three tap targets as the series panel names them: icon = close, confirm = watch ad, content row = top up. */
    public interface AdDialogListener {
        void onClose();

        void onWatchAd();

        void onTopUp();
    }

    /**
     * This replaces any earlier callback. The wrapper calls the listener without a null check, so
     * the listener must be non-null.
     */
    public void setDialogListener(AdDialogListener listener) {
        setCallback(new AdDialogCallback() {
            @Override
            public void onConfirmClick() { listener.onWatchAd(); }

            @Override
            public void onIconClick() { listener.onClose(); }

            @Override
            public void onContentClick() { listener.onTopUp(); }
        });
    }

    /**
     * These three aliases just forward to the setters under the names the series panel uses.
     */
    public void setDialogType(int type) { setStyleType(type); }

    public void setAdTimesText(String title, int times) { setTitleInfo(title, times); }

    public void setUnlockText(String format, int units, int limit) { setSubtitleInfo(format, units, limit); }

    /** Fills the shown dialog with the stored texts and style. */
    public void loadAd() { updateViews(); }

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
     * Set by setCallback or setDialogListener; while it is null, taps only dismiss.
     */
    public AdDialogCallback callback;
}
