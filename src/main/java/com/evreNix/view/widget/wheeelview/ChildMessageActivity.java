/*
 * A full-screen dialog asks for a year and a month on two wheels and reports the choice through a
 * static callback. onCreate builds the views and wires the listeners, turns the '#'-marked part of
 * the content text into a link, then fills both wheels so each starts on a placeholder entry. The
 * first press of confirm reveals the hidden wheel area. After that, confirm either shows a warning
 * while a placeholder is still selected or passes the chosen strings to the callback; cancel
 * passes "0" and "0". Both exits clear the shared callback and finish the activity.
 */
package com.evreNix.view.widget.wheeelview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evreNix.view.widget.wheeelview.view.WheelView;
import com.facebook.internal.ListWheelAdapter;
import com.facebook.internal.OnWheelItemSelectedListener;
import com.facebook.internal.PluginLinks;
import com.facebook.internal.WheelPlaceholder;
import com.facebook.internal.YearMonthCallback;
import com.briroto.drama.ireel.tv.R;
import com.calbetor.lib.base.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChildMessageActivity extends Activity implements View.OnClickListener {
    public WheelView yearWheel;
    /**
     * Shared by every instance and set from outside the activity. It is nulled on close, so a
     * later dialog reports nothing unless the callback is set again before launch.
     */
    public static YearMonthCallback callback;
    public WheelView monthWheel;
    /**
     * Each list is read by the wheel's current index, so it must stay in step with the adapter
     * built from it.
     */
    public List<String> yearList;
    public List<String> monthList;
    public LinearLayout warningLayout;
    public RelativeLayout wheelLayout;
    public TextView marginText;

    /**
     * Left empty, so the back key does nothing and the dialog closes only through confirm or
     * cancel.
     */
    @Override
    public void onBackPressed() { }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature and fullscreen flag are set before setContentView, because Android
        // rejects requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dialog);
        // initViews must run first, since initWheelData uses the wheel fields that initViews
        // assigns.
        initViews();
        initWheelData();
    }

    public final void initViews() {
        TextView tvSure = findViewById(R.id.tv_sure);
        LinearLayout rlTotal = findViewById(R.id.rl_total);
        TextView tvcontent = findViewById(R.id.tvcontent);
        TextView tvcancle = findViewById(R.id.tv_cancle);
        yearWheel = findViewById(R.id.wheelViewYear);
        monthWheel = findViewById(R.id.wheelViewMonth);
        warningLayout = findViewById(R.id.ll_warning);
        wheelLayout = findViewById(R.id.whLL);
        marginText = findViewById(R.id.tv_margin20);
        yearWheel.setBackgroundResource(R.drawable.transparent_bg);
        monthWheel.setBackgroundResource(R.drawable.transparent_bg);
        tvSure.setOnClickListener(this);
        tvcancle.setOnClickListener(this);
        // One listener is shared by both wheels, so a change on either wheel re-checks both
        // selections.
        OnWheelItemSelectedListener onItemSelectedListener = new OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // This runs when a wheel settles. Confirm is greyed while either wheel still shows
                // its placeholder; otherwise it turns green and any open warning is hidden.
                tvSure.setEnabled(true);
                if (WheelPlaceholder.yearPlaceholder.equals(getSelectedYearOf(ChildMessageActivity.this)) || WheelPlaceholder.monthPlaceholder.equals(getSelectedMonthOf(ChildMessageActivity.this))) {
                    tvSure.setBackgroundResource(R.drawable.selector_confirm_bg);
                    tvSure.setTextColor(Color.parseColor("#cbcbcb"));
                } else {
                    tvSure.setBackgroundResource(R.drawable.selector_confirm_green_bg);
                    tvSure.setTextColor(Color.parseColor("#ffffff"));
                    if (getWarningLayout(ChildMessageActivity.this).getVisibility() == View.VISIBLE) {
                        getWarningLayout(ChildMessageActivity.this).startAnimation(AnimationUtils.loadAnimation(ChildMessageActivity.this, R.anim.close_warning));
                        getWarningLayout(ChildMessageActivity.this).setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSelectionChanging() {
                // While a wheel is scrolling, confirm stays disabled so a half-scrolled value
                // cannot be confirmed.
                tvSure.setEnabled(false);
                if (getWarningLayout(ChildMessageActivity.this).getVisibility() == View.VISIBLE){
                    getWarningLayout(ChildMessageActivity.this).setVisibility(View.GONE);
                    getWarningLayout(ChildMessageActivity.this).startAnimation(AnimationUtils.loadAnimation(ChildMessageActivity.this, R.anim.close_warning));
                }
            }
        };
        monthWheel.setOnItemSelectedListener(onItemSelectedListener);
        yearWheel.setOnItemSelectedListener(onItemSelectedListener);
        // A transparent highlight keeps a pressed link from showing a coloured background.
        tvcontent.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableString ss = new SpannableString(tvcontent.getText());
        // The pattern is greedy and '.' does not cross line breaks, so it spans from the first '#'
        // to the last '#' on a line.
        Pattern pattern = Pattern.compile("#.*#");
        linkifyText(tvcontent, ss, pattern, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Tools.gotoUrl(ChildMessageActivity.this, PluginLinks.contentLinkUrl);
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(true);
            }
        });
        // Any touch on the root view hides the warning and reveals the wheels if they are hidden.
        // Returning false lets the touch continue to the child views.
        rlTotal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getWarningLayout(ChildMessageActivity.this).getVisibility() == View.VISIBLE){
                    getWarningLayout(ChildMessageActivity.this).startAnimation(AnimationUtils.loadAnimation(ChildMessageActivity.this, R.anim.close_warning));
                    getWarningLayout(ChildMessageActivity.this).setVisibility(View.GONE);
                }
                if (getWheelLayout(ChildMessageActivity.this).getVisibility() == View.GONE) {
                    showWheelViewOf(ChildMessageActivity.this);
                }
                return false;
            }
        });
    }

    /**
     * The match is located in the text, every '#' is stripped, and the span is set over the text
     * that sat between the markers. For example, "Read #terms# now" matches "#terms#" with start 5
     * and end 12. The stripped text is "Read terms now", and the span runs from 5 to 10, covering
     * "terms".
     */
    public final void linkifyText(TextView contentTV, SpannableString spannableString, Pattern pattern, ClickableSpan clickableSpan) {
        String urlText = spannableString.toString();
        Matcher m = pattern.matcher(urlText);
        while (m.find()) {
            int start, end;
            String group = m.group();
            if (!"".equals(group)) {
                // indexOf returns the first occurrence of the matched group.
                start = spannableString.toString().indexOf(group);
                end = start + group.length();
                urlText = spannableString.toString();
                if (urlText.contains("#")) {
                    urlText = urlText.replaceAll("#", "");
                }
                // the '#' markers are removed, so the span ends two characters earlier
                SpannableString spannableString1 = new SpannableString(urlText);
                // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at the span's end join the link.
                spannableString1.setSpan(clickableSpan, start, end - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                contentTV.setText(spannableString1);
                contentTV.setMovementMethod(LinkMovementMethod.getInstance());
                spannableString = spannableString1;
            }
        }
    }

    public final void initWheelData() {
        //获取当前年份
        final int curYear = Calendar.getInstance().get(Calendar.YEAR);
        monthList = new ArrayList<>();                        //月分
        yearList = new ArrayList<>();                         //年分
        // The list has 101 entries. Entries before the placeholder index hold curYear - i and
        // entries after it hold curYear - i + 1, so the years continue across the placeholder with
        // no gap. With index 2 and current year Y, the list reads Y, Y-1, placeholder, Y-2.
        for (int i = 0; i < 101; i++) {
            if (i == WheelPlaceholder.yearPlaceholderIndex) {
                yearList.add(WheelPlaceholder.yearPlaceholder);
            } else {
                yearList.add(String.valueOf(i < WheelPlaceholder.yearPlaceholderIndex ? curYear - i : curYear - i + 1));
            }
        }
        // The list has 12 months plus one placeholder. With placeholder index 3, it reads 01, 02,
        // 03, placeholder, 04 through 12.
        for (int i = 0; i < 13; i++) {
            if (i == WheelPlaceholder.monthPlaceholderIndex) {
                monthList.add(WheelPlaceholder.monthPlaceholder);
            } else {
                // "%2d" pads single digits with a space, and the replace turns " 5" into "05".
                monthList.add((i < WheelPlaceholder.monthPlaceholderIndex ? String.format("%2d", i + 1) : String.format("%2d", i)).replace(" ", "0"));
            }
        }
        yearWheel.setAdapter(new ListWheelAdapter<>(yearList));
        // Each wheel starts on its placeholder, so confirming before both wheels are scrolled
        // raises the warning.
        yearWheel.setCurrentItem(WheelPlaceholder.yearPlaceholderIndex);
        yearWheel.setLineSpacingMultiplier(2.7f);
        yearWheel.setScaleContent(1.0f);
        yearWheel.setTextSize(16F);

        monthWheel.setAdapter(new ListWheelAdapter<>(monthList));
        monthWheel.setCurrentItem(WheelPlaceholder.monthPlaceholderIndex);
        monthWheel.setLineSpacingMultiplier(2.7f);
        monthWheel.setScaleContent(1.0f);
        monthWheel.setTextSize(16F);
    }

    /**
     * The margin text always hides, but the open animation plays only when the wheel area is gone,
     * so repeated calls do not replay it.
     */
    public final void showWheelView() {
        marginText.setVisibility(View.GONE);
        if (wheelLayout.getVisibility() == View.GONE) {
            wheelLayout.startAnimation(AnimationUtils.loadAnimation(ChildMessageActivity.this, R.anim.open_whellview));
            wheelLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            // Confirm works in two stages: the first press only reveals the wheels, and a later
            // press validates.
            if (wheelLayout.getVisibility() == View.GONE) {
                showWheelView();
            } else {
                // A placeholder on either wheel blocks the result and shows the warning. The
                // dialog stays open.
                if (WheelPlaceholder.yearPlaceholder.equals(getSelectedYear()) || WheelPlaceholder.monthPlaceholder.equals(getSelectedMonth())) {
                    setWarningVisible(ChildMessageActivity.this, true);
                } else {
                    setWarningVisible(ChildMessageActivity.this, false);
                    if (callback != null) {
                        callback.callBack(getSelectedYear(), getSelectedMonth());
                    }
                    clearCallbackAndClose();
                }
            }
        } else if (v.getId() == R.id.tv_cancle) {
            if (callback != null) {
                // Cancel reports the fixed strings "0" and "0" instead of a selection.
                callback.callBack("0", "0");
            }
            clearCallbackAndClose();
        }
    }

    /**
     * The animation runs only when visibility actually changes, so repeated calls with the same
     * value do nothing.
     */
    public final void setWarningVisible(Context context, boolean value) {
        if (value) {
            if (warningLayout.getVisibility() == View.GONE) {
                warningLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.open_warning));
                warningLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (warningLayout.getVisibility() == View.VISIBLE) {
                warningLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.close_warning));
                warningLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The static reference is dropped before finishing, so no result can reach the callback twice
     * from this dialog.
     */
    public final void clearCallbackAndClose() {
        if (callback != null) {
            callback = null;
        }
        finish();
    }

    public final String getSelectedYear() {
        // The value may be the placeholder string rather than a year.
        return yearList.get(yearWheel.getCurrentItem());
    }

    public final String getSelectedMonth() {
        return monthList.get(monthWheel.getCurrentItem());
    }

    /**
     * These static forwarders are what the anonymous listeners in initViews call, passing this
     * activity.
     */
    public static String getSelectedMonthOf(ChildMessageActivity act) {
        return act.getSelectedMonth();
    }

    public static String getSelectedYearOf(ChildMessageActivity act) {
        return act.getSelectedYear();
    }

    public static LinearLayout getWarningLayout(ChildMessageActivity act) {
        return act.warningLayout;
    }

    public static RelativeLayout getWheelLayout(ChildMessageActivity act) {
        return act.wheelLayout;
    }

    public static void showWheelViewOf(ChildMessageActivity act) {
        act.showWheelView();
    }
}
