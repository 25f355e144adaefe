/*
 * Centered, wrap-content dialog for a check-in reward. Its texts are stored by the setters and
 * copied onto the views by updateViews. initData finds the views that initListener and updateViews
 * then use. A confirm tap is reported to CheckInCallback without dismissing, so the caller decides
 * whether to close.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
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

import app.display.PrefsFacade;

/**
 * Check-in reward dialog. Back, outside touches and the close icon close it, and the confirm row
 * shows only for a reward count of 1.
 */
public class AdCheckInCustomDialog extends BaseDialog {
    public Context context2;
    /**
     * These hold the texts from the setters until updateViews copies them; currentLanguage is
     * re-read from PrefsFacade on each update.
     */
    public String titleContent, subtitleContent, detailContent, footerContent, currentLanguage = "", buttonContent;
    /**
     * rewardCount decides whether the confirm row shows.
     */
    public int rewardCount, buttonTextSize, footerFlag;
    public TextView titleText, subtitleText, buttonText;
    public ImageView iconImage, closeImage;

    public RelativeLayout contentLayout, confirmLayout;

    public AdCheckInCustomDialog(@NonNull Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_custom_ad_check_in);
        this.context2 = context;

        Window window = getWindow();

        if (null != window) {
            // The window is sized to its content and centered.
            WindowManager.LayoutParams lp = window.getAttributes();
            if (null != lp) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
            }
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        iconImage = findViewById(R.id.custom_reward_icon);
        closeImage = findViewById(R.id.custom_reward_close);
        titleText = findViewById(R.id.custom_reward_title);
        subtitleText = findViewById(R.id.custom_check_in_subtitle);
        buttonText = findViewById(R.id.custom_reward_confirm_text);
        confirmLayout = findViewById(R.id.custom_reward_confirm);
        contentLayout = findViewById(R.id.custom_check_in_content);
    }

    @Override
    public void initListener() {
        // If either layout was not found, no listener is set at all, including the close icon's.
        if (contentLayout == null || confirmLayout == null) {
            return;
        }
        // An empty listener makes the content clickable, so taps on it are consumed and do
        // nothing.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        // Confirm only reports; it leaves dismissing to the callback.
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirmClick();
                }
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    public void updateViews() {
        // This does nothing until the dialog is showing and its views are found, so call it after
        // show().
        if (context2 == null || titleText == null || !isShowing()) {
            return;
        }

        if (titleText != null) {
            titleText.setText(titleContent);
        }
        if (subtitleText != null) {
            subtitleText.setText(subtitleContent);
        }

        currentLanguage = PrefsFacade.getCurrentLanguage();

        if (buttonText != null) {
            // Language codes "id" and "es" get 14dp button text; every other language gets 16dp.
            if (TextUtils.equals(currentLanguage, "id") || TextUtils.equals(currentLanguage, "es")) {
                buttonText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            } else {
                buttonText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            }
            buttonText.setText(buttonContent);
        }

        if (confirmLayout != null) {
            // setTitleInfo(title, 1) shows the confirm row; a reward of 3 hides it.
            confirmLayout.setVisibility(rewardCount == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The setters only store values; nothing on screen changes until updateViews runs.
     */
    public void setSubtitles(String subtitle, String detail, String footer) {
        this.subtitleContent = subtitle;
        this.detailContent = detail;
        this.footerContent = footer;
    }

    public void setButtonInfo(String content, int textSize, int flag) {
        this.buttonContent = content;
        this.buttonTextSize = textSize;
        this.footerFlag = flag;
    }

    public void setTitleInfo(String title, int reward) {
        this.titleContent = title;
        this.rewardCount = reward;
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

    public interface CheckInCallback {
        void onConfirmClick();
    }

    public CheckInCallback callback;

    public void setCallback(CheckInCallback cb) {
        this.callback = cb;
    }
}
