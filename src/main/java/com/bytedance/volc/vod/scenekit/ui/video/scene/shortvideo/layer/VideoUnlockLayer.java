/*
 * Shows an unlock panel over a locked short video, with price and balance text, an auto-unlock
 * checkbox and an optional watch-ads button. Callers bind a LayerInfo first and then call
 * displayView. The widgets exist only after createView, so the display methods check for null
 * fields before touching them. displayView fills the coin section and hands the ad button to
 * displayAdView. Once the daily ad limit is reached, displayAdView starts a countdown through
 * TimeUtils, and the end of that countdown asks the listener to refresh. Taps are forwarded to the
 * ShortVideoItemListener, and hiding the layer stops the countdown.
 */
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.layer;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.volc.vod.scenekit.R;
import com.bytedance.volc.vod.scenekit.data.model.LayerInfo;
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoItemListener;
import com.bytedance.volc.vod.scenekit.utils.TimeUtils;

import java.util.Locale;

public class VideoUnlockLayer extends BaseLayer {

    private ConstraintLayout clUnlock;
    private RelativeLayout rlTopUp;
    private ConstraintLayout clAuto;
    private TextView tvUnlockBtn;
    private TextView tvMoney;
    private TextView tvContent;
    private LayerInfo layerInfo;
    private Context context;
    private CheckBox ttVideoCheckBox;
    private LinearLayout rlUnlock;

    private RelativeLayout rlAdLayout;
    private ImageView imgAdUnlock;
    private TextView tvAdNumber;
    private TextView tvAdLimit;
    /**
     * Holds the last show flag passed to displayView, and it is set even when no data is bound. It
     * gates the checkbox read and the unlock-row visibility calls.
     */
    private boolean isShow = false;
    private ShortVideoItemListener onItemViewListener;

    public VideoUnlockLayer(ShortVideoItemListener listener) {
        this.onItemViewListener = listener;
    }

    private static final long sSECOND = 1000;
    private static final long sMINUTE = sSECOND * 60;
    private static final long sHOUR = sMINUTE * 60;
    private static final long sDAY = sHOUR * 24;
    private long currentMillisUntilFinished;
    private CountDownTimer mCountDownTimer;

    /**
     * Any running countdown is stopped first so only one is ticking. The duration is end time
     * minus current time: an end of 90000 and a current of 30000 count down 60000 ms. A gap of
     * zero or less starts nothing, so no refresh callback fires.
     */
    private void initCountDownTimer() {
        stopCountDownTimer();

        if (layerInfo != null && layerInfo.getAdUnlockInfo() != null) {
            final LayerInfo.AdUnlockInfo adUnlockInfo = layerInfo.getAdUnlockInfo();
            long millisInFuture = adUnlockInfo.getEndTime() - adUnlockInfo.getCurrentTime();
            if (millisInFuture <= 0) {
                return;
            }

            TimeUtils.initCountDownTimer(millisInFuture, new TimeUtils.OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvAdNumber != null) {
                        // Each tick puts the remaining time, formatted by TimeUtils.timeToString,
                        // into the refresh-time template as its only argument.
                        tvAdNumber.setText(String.format(Locale.ENGLISH, adUnlockInfo.getStrAdRefreshTime(), TimeUtils.timeToString(millisUntilFinished)));
                    }
                    // A tick at or below zero runs the refresh path itself instead of waiting for
                    // the timer's own finish callback.
                    if (millisUntilFinished <= 0) {
                        onFinish();
                    }
                }

                @Override
                public void onFinish() {
                    // 广告剩余次数刷新
                    if (onItemViewListener != null) {
                        onItemViewListener.onVideoAdTimeRefresh();
                    }
                }
            });
        }
    }

    private String timeFormat(long timeStr) {
        if (timeStr <= 0) {
            return "00";
        }
        return timeStr <= 9 ? "0" + timeStr : "" + timeStr;
    }

    /**
     * Only stores the data; nothing on screen changes until displayView or updateCoins runs.
     */
    public void bindData(LayerInfo layerInfo) {
        this.layerInfo = layerInfo;
    }

    @Override
    public String tag() {
        return "video_unlock";
    }

    @Override
    public View createView(@NonNull ViewGroup container) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.vevod_video_unlock, container, false);
        // The container's context is kept because displayAdView needs it to resolve colours.
        context = container.getContext();
        clUnlock = view.findViewById(R.id.cl_unlock);
        rlTopUp = view.findViewById(R.id.rl_top_up);
        clAuto = view.findViewById(R.id.cl_auto);
        tvUnlockBtn = view.findViewById(R.id.tv_btn);
        tvMoney = view.findViewById(R.id.tv_money);
        tvContent = view.findViewById(R.id.tv_dialog_content);
        ttVideoCheckBox = view.findViewById(R.id.ttVideoCheckBox);
        rlUnlock = view.findViewById(R.id.rl_unlock);
        rlAdLayout = view.findViewById(R.id.rl_ad_layout);
        imgAdUnlock = view.findViewById(R.id.img_ad_unlock);
        tvAdNumber = view.findViewById(R.id.tv_ad_number);
        tvAdLimit = view.findViewById(R.id.tv_ad_limit);
        return view;
    }

    public void displayAdView(boolean isShow) {
        if (layerInfo == null) {
            return;
        }
        if (rlAdLayout != null) {
            final LayerInfo.AdUnlockInfo adUnlockInfo = layerInfo.getAdUnlockInfo();
            // The ad button is hidden when there is no ad info, when createView has not supplied a
            // context yet, or when the limit type is 0.
            if (adUnlockInfo == null || context == null || adUnlockInfo.getUnlockLimitType() == 0) {
                rlAdLayout.setVisibility(View.GONE);
            } else {
                rlAdLayout.setVisibility(View.VISIBLE);
                // The limit counts as reached when used unlocks are at or above the daily limit.
                // For example, 3 of 3 gives the greyed countdown state, while 2 of 3 gives the
                // active state.
                boolean isUnableLayout = adUnlockInfo.getUnlockTimes() >= adUnlockInfo.getUnlockDailyLimit();
                if (isUnableLayout) {
                    // 已达每日上限时，倒计时显示下次可解锁的剩余时间
                    initCountDownTimer();
                    tvAdNumber.setTextColor(context.getResources().getColor(R.color.vevod_color_b0b0b0));
                    tvAdLimit.setTextColor(context.getResources().getColor(R.color.vevod_color_b0b0b0));
                    imgAdUnlock.setImageResource(R.drawable.vevod_video_unlock_ad_unable_icon);
                    rlAdLayout.setBackgroundResource(R.drawable.vevod_video_ad_button_unable_bg);
                } else {
                    // When exactly one ad is needed, the template is shown unformatted. Otherwise
                    // the needed count is formatted into it.
                    if (adUnlockInfo.getNeededAdTimes() == 1) {
                        tvAdNumber.setText(adUnlockInfo.getStrAdNeedWatchCunt());
                    } else {
                        tvAdNumber.setText(String.format(Locale.ENGLISH, adUnlockInfo.getStrAdNeedWatchCunt(), adUnlockInfo.getNeededAdTimes()));
                    }
                    tvAdNumber.setTextColor(context.getResources().getColor(R.color.vevod_color_ffffff));
                    tvAdLimit.setTextColor(context.getResources().getColor(R.color.vevod_color_ffffff));
                    imgAdUnlock.setImageResource(R.drawable.vevod_video_unlock_ad_icon);
                    rlAdLayout.setBackgroundResource(R.drawable.vevod_video_ad_button_bg);
                }

                // The usage template takes two arguments, used unlocks then the daily limit, such
                // as 2 and 5.
                tvAdLimit.setText(String.format(Locale.ENGLISH, adUnlockInfo.getStrAdLimitCount(), adUnlockInfo.getUnlockTimes(), adUnlockInfo.getUnlockDailyLimit()));

                final boolean finalIsUnableLayout = isUnableLayout;
                // The tap reports the limit flag computed in this call, while the counts are read
                // from the same ad info object at tap time.
                rlAdLayout.setOnClickListener(v -> {
                    if (onItemViewListener != null) {
                        onItemViewListener.onVideoAdUnLock(finalIsUnableLayout, adUnlockInfo.getNeededAdTimes(), adUnlockInfo.getUnlockTimes(), adUnlockInfo.getUnlockDailyLimit());
                    }
                });
            }
        }
    }

    /**
     * Passing false hides the layer and stops the countdown. Passing true shows it and fills the
     * panel, but only if the views exist. A true clDialog hides the auto-unlock row.
     */
    public void displayView(boolean show, int bonusType, boolean clDialog) {
        this.isShow = show;
        if (layerInfo == null) {
            return;
        }
        if (show) {
            requestShow("");

            if (clUnlock != null) {
                // The price goes into the unlock message; the coin balance and bonus go into the
                // balance line in that order.
                tvContent.setText(String.format(Locale.ENGLISH, layerInfo.getUnLockValue(), layerInfo.getPrice()));
                tvMoney.setText(String.format(Locale.ENGLISH, layerInfo.getUnlockBonus(), layerInfo.getCoins(), layerInfo.getBonus()));
                tvUnlockBtn.setText(layerInfo.getUnlockBtn());
                ttVideoCheckBox.setChecked(layerInfo.isAutoUnlock());
                // A top-up tap reports the unlock request first, then the checkbox state as it is
                // at tap time.
                rlTopUp.setOnClickListener(view -> {
                    if (onItemViewListener != null) {
                        onItemViewListener.onVideoUnLock();
                        onItemViewListener.onCheckedChange(ttVideoCheckBox.isChecked());
                    }
                });

                clAuto.setVisibility(clDialog ? View.GONE : View.VISIBLE);
                // 广告
                displayAdView(show);
            }
        } else {
            requestHide("");
            stopCountDownTimer();
        }
    }

    /**
     * Returns false whenever the layer is not marked shown or the checkbox has not been created.
     */
    public boolean getVideoCheckBoxStatus() {
        boolean isChecked = false;
        if (isShow && ttVideoCheckBox != null) {
            isChecked = ttVideoCheckBox.isChecked();
        }
        return isChecked;
    }

    public void hideUnlockView() {
        if (layerInfo == null) {
            return;
        }
        if (rlUnlock != null && isShow) {
            // INVISIBLE keeps the row's space in the layout, so showUnlockView can bring it back
            // without shifting other views.
            rlUnlock.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public void showUnlockView() {
        if (layerInfo == null) {
            return;
        }
        if (rlUnlock != null && isShow) {
            rlUnlock.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The countdown is started and stopped only through TimeUtils and is not stored by this layer.
     */
    public void stopCountDownTimer() {
        TimeUtils.stopCountDownTimer();
    }

    /**
     * Redraws just the balance line after coins change, leaving the rest of the panel as it is.
     */
    public void updateCoins() {
        if (tvMoney != null && layerInfo != null) {
            tvMoney.setText(String.format(Locale.ENGLISH, layerInfo.getUnlockBonus(), layerInfo.getCoins(), layerInfo.getBonus()));
        }
    }
}
