/*
 * Shows a pair of item views, each an icon and a text, and swaps them on a main-thread timer. The
 * factory inflates the two children a ViewSwitcher keeps and gives each a random icon from
 * iconResIds. setInterval starts or restarts the cycle by posting message 10010 after the
 * interval. Each dispatch binds iconImage and contentText to the hidden child, gives it a new
 * random icon, shows it and posts the next message. stopSwitching ends the cycle for good by
 * dropping the handler.
 */
package com.briroto.drama.ireel.tv.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.briroto.drama.ireel.tv.R;

import kotlin.random.Random;

public class CustomViewSwitcher extends ViewSwitcher {

    private final long defaultInterval = 1000;
    private long interval = defaultInterval; // 切换时间（ms）
    /**
     * These fields point at the child last built or switched to. Until the first switch, that is
     * the second child the factory built, which is not on screen.
     */
    private ImageView iconImage;   // 第一个元素
    private TextView contentText;  // 第二个元素
    private Context context;

    private int currentIndex = 0; // 当前显示的索引

    private int[] iconResIds = {
        R.drawable.tt_vip_center_user_icon1,
        R.drawable.tt_vip_center_user_icon2,
        R.drawable.tt_vip_center_user_icon3,
        R.drawable.tt_vip_center_user_icon4,
        R.drawable.tt_vip_center_user_icon5,
        R.drawable.tt_vip_center_user_icon6,
        R.drawable.tt_vip_center_user_icon7,
        R.drawable.tt_vip_center_user_icon8,
        R.drawable.tt_vip_center_user_icon9,
        R.drawable.tt_vip_center_user_icon10,
        R.drawable.tt_vip_center_user_icon11,
        R.drawable.tt_vip_center_user_icon12,
        R.drawable.tt_vip_center_user_icon13,
        R.drawable.tt_vip_center_user_icon14,
        R.drawable.tt_vip_center_user_icon15,
        R.drawable.tt_vip_center_user_icon16,
        R.drawable.tt_vip_center_user_icon17,
        R.drawable.tt_vip_center_user_icon18,
    };

    /**
     * This suppresses the lint warning about an anonymous Handler that holds a reference to the
     * view.
     */
    @SuppressLint("HandlerLeak")
    private Handler switchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void dispatchMessage(Message msg) {
            // The switch runs in dispatchMessage after the default handling, so every message sent
            // to this handler triggers a switch, whatever its code.
            super.dispatchMessage(msg);
            View nextView = getNextView();
            if (nextView != null) {
                iconImage = nextView.findViewById(R.id.imageView);
                contentText = nextView.findViewById(R.id.textView);

                // nextInt(n) returns 0 to n-1, so any of the 18 icons can be picked, including the
                // one already shown.
                int randomIndex = Random.Default.nextInt(iconResIds.length);
                setIconImageResource(iconResIds[randomIndex]);

                showNext(); // 切换到下一个视图
                // Re-posting from inside the handler keeps the cycle going at the current interval
                // until the messages are removed.
                sendEmptyMessageDelayed(10010, interval); // 继续延迟执行
            }
        }
    };

    public CustomViewSwitcher(Context context) {
        super(context);
        this.context = context;
        setupFactory(context);
    }

    public CustomViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setupFactory(context);
    }

    public final void setupFactory(Context context) {
        // ViewSwitcher calls the factory twice when the factory is set, which builds both
        // children.
        setFactory(this::createItemView);
    }

    private View createItemView() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_custom_swither_item, null);
        iconImage = layout.findViewById(R.id.imageView);
        contentText = layout.findViewById(R.id.textView);
        int randomIndex = Random.Default.nextInt(iconResIds.length);
        setIconImageResource(iconResIds[randomIndex]);
        return layout;
    }
    // 开始轮播任务
    public void setInterval(long interval) {
        this.interval = interval;

        int[] value = iconResIds;
        if (value == null || value.length == 0) {
            return;
        }

        if (switchHandler != null) {
            // Clearing pending messages first means repeated calls restart the wait instead of
            // running two cycles side by side.
            switchHandler.removeCallbacksAndMessages(null);
            switchHandler.sendEmptyMessageDelayed(10010, this.interval);
        }
    }

    public void setContentText(String content) {
        if (contentText != null) {
            contentText.setText(content);
        }
    }

    public void setIconImageResource(int resId) {
        if (iconImage != null) {
            iconImage.setImageResource(resId);
        }
    }

    // 停止轮播任务
    public void stopSwitching() {
        if (switchHandler != null) {
            switchHandler.removeCallbacksAndMessages(null);
            // Once the handler is null, setInterval only stores the interval, and the cycle cannot
            // restart on this view.
            switchHandler = null;
        }
    }
}
