/*
 * A centered rating dialog with a close button, a rating bar and a submit button. Each rating-bar
 * change stores the value and switches the submit button between its active and inactive look.
 * Submit does nothing while the rating is 0 or less. Otherwise it dismisses the dialog and passes
 * the rating to the listener. Close dismisses the dialog and calls onClose.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briroto.drama.ireel.tv.ui.base.BaseDialog;
import com.briroto.drama.ireel.tv.R;

import app.display.ResUtils;

public class TaskRatingDialog extends BaseDialog {

    /**
     * Kept so validate can return early when no context was given.
     */
    public Context context;

    public ImageView closeView; //关闭
    public ImageView iconView;//图片
    public TextView titleView;//标题
    public TextView messageView;//message提示
    public TextView submitButton;//提交确定按钮
    public RatingBar ratingBar;

    /**
     * Last value from the rating bar; it stays 0 until the user picks, which keeps submit inert.
     */
    public float rating = 0;

    /**
     * May be null; every call through it checks first.
     */
    public RatingListener listener;
    public String tipText;

    public TaskRatingDialog(@NonNull Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_task_rating);
        this.context = context;

        // Sizes the window to its content and centers it, if the window and its attributes exist.
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
            }
        }
        // Back can close the dialog, but touches outside it cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        closeView = findViewById(R.id.ad_checkin_close_view);
        iconView = findViewById(R.id.ad_watch_reward_icon_view);
        titleView = findViewById(R.id.ad_watch_reward_title_view);
        messageView = findViewById(R.id.ad_check_in_message_view); //message提示
        submitButton = findViewById(R.id.ad_watch_reward_confirm_view); //提交确定按钮
        ratingBar = findViewById(R.id.ratingbar); //评级控件
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying, so the listener sees the dialog already closing.
                dismiss();
                if (listener != null) {
                    listener.onClose();
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no rating chosen yet
                if (rating <= 0) {
                    return;
                }

                dismiss();
                if (listener != null) {
                    listener.onSubmit(rating);
                }
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating1, boolean fromUser) {
                Log.e("TAG", "onRatingChanged: 当前点击的评分：" + rating1);
                // Stores the bar value in the dialog's rating field, which the submit check reads.
                rating = rating1;

                // Any value above 0 gives the active button look; dropping back to 0 restores the
                // inactive one.
                if (rating > 0) {
                    submitButton.setBackgroundResource(R.drawable.tt_dialog_btn_done);
                    submitButton.setTextColor(ResUtils.getColorFromRes(R.color.white));
                } else {
                    submitButton.setBackgroundResource(R.drawable.tt_dialog_btn_unable);
                    submitButton.setTextColor(ResUtils.getColorFromRes(R.color.color_ACACAC));
                }
            }
        });
    }

    public void setRatingListener(RatingListener listener1) {
        listener = listener1;
    }

    public void validate() {
        if (context == null) {
            return;
        }

        TextUtils.isEmpty(tipText);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public interface RatingListener {
        void onSubmit(float rating);
        void onClose();
    }
}
