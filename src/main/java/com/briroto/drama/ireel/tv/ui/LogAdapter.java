/*
 * Binds event log entries into list rows. The base adapter inflates the one row layout named by
 * getLayoutResId and hands each row binding with its EventLogBean to onBindItem, which fills the
 * tag, time, title and content text views.
 */
package com.briroto.drama.ireel.tv.ui;

import android.content.Context;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.event.EventLogBean;
import com.briroto.drama.ireel.tv.databinding.ViewItemLogBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import app.display.DateUtils;

public final class LogAdapter extends BaseBindingAdapter<EventLogBean, ViewItemLogBinding> {
    public LogAdapter(Context context) {
        super(context);
    }

    /**
     * A null bean returns before any view is touched, so a reused row keeps whatever text it last
     * showed. Each view is null-checked, so a missing binding or view only skips that one field.
     */
    @Override
    public void onBindItem(ViewItemLogBinding viewItemLogBinding, EventLogBean eventLogBean, int i) {
        if (eventLogBean == null) {
            return;
        }
        TextView contentView = null;
        TextView tagView = viewItemLogBinding != null ? viewItemLogBinding.ttLogTag : null;
        if (tagView != null) {
            tagView.setText(eventLogBean.getTag());
        }
        TextView timeView = viewItemLogBinding != null ? viewItemLogBinding.ttLogTime : null;
        if (timeView != null) {
            // The time is shown down to a three-digit millisecond part, so entries logged within
            // the same second can still be told apart.
            timeView.setText(DateUtils.formatTime(eventLogBean.getTime(), "yyyy-MM-dd HH:mm:ss.SSS"));
        }
        TextView titleView = viewItemLogBinding != null ? viewItemLogBinding.ttLogTitle : null;
        if (titleView != null) {
            titleView.setText(eventLogBean.getTitle());
        }
        if (viewItemLogBinding != null) {
            contentView = viewItemLogBinding.ttLogContent;
        }
        if (contentView != null) {
            contentView.setText(eventLogBean.getContent());
        }
    }

    /**
     * Every position gets the same row layout, whatever i is.
     */
    @Override
    public int getLayoutResId(int i) {
        return R.layout.view_item_log;
    }
}
