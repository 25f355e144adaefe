/*
 * Selection list dialog built on SimpleSelectAdapter and placed at a given gravity. The close icon
 * or a finished swipe closes it. onCreate sets the layout, initData finds the views and records
 * the preset checked row, and initListener wires swipe and close. In single-select mode with a
 * ResultCallback, a tap reports the position and item, then dismisses. Otherwise the tap moves the
 * checked mark from the old row to the new one and refreshes both rows.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ResultCallback;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.SimpleSelectBean;
import com.briroto.drama.ireel.tv.ui.base.BaseDialog;
import com.briroto.drama.ireel.tv.ui.dialog.adapter.SimpleSelectAdapter;
import com.briroto.drama.ireel.tv.view.swipe.SwipeBackLayout;

import java.util.List;

public class DialogSimpleSelect extends BaseDialog {
    public Context context5;
    public ResultCallback selectListener;
    public ConstraintLayout rootLayout;
    public SwipeBackLayout swipeLayout;
    public TextView titleText;
    public ImageView closeImage;
    public TextView cancelText;
    public List<SimpleSelectBean> items;
    public SimpleSelectAdapter listAdapter;
    public RecyclerView recyclerView;
    /**
     * Bottom by default, but the constructor always overwrites it.
     */
    public int gravity = Gravity.BOTTOM;
    /**
     * singleSelect together with a listener makes a tap final; showItemLine is passed to the
     * adapter; swipeVertical records the last mode requested.
     */
    public boolean singleSelect = true, showItemLine = false, swipeVertical;
    // -1 不选中
    public int selectedIndex = -1;

    /**
     * The list is kept as given, not copied, and its checked flags are changed in place. It must
     * be non-null, because initData scans it.
     */
    public DialogSimpleSelect(Context context, int themeResId, String name, int gravity, boolean hasItemLine, List<SimpleSelectBean> list, ResultCallback listener) {
        super(context, name, themeResId);
        this.context5 = context;
        this.selectListener = listener;
        this.items = list;
        this.gravity = gravity;
        this.showItemLine = hasItemLine;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        swipeLayout = findViewById(R.id.custom_swipe_back_parent);
        rootLayout = findViewById(R.id.dialog_simple_root);
        titleText = findViewById(R.id.dialog_simple_title);
        closeImage = findViewById(R.id.dialog_simple_close);
        recyclerView = findViewById(R.id.rv_dialog_simple_select);
        cancelText = findViewById(R.id.dialog_simple_bottom_cancel);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new SimpleSelectAdapter(context, this::onItemSelected);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setNeedItemLine(showItemLine);
        // The preset checked row is recorded before the items are handed over, so the first
        // multi-select tap can uncheck it.
        selectedIndex = findCheckedIndex(items);
        listAdapter.addItems(items, false);
    }

    @Override
    public void initListener() {
        swipeLayout.setSwipeBackListener(new SwipeBackLayout.SwipeBackListener() {
            @Override
            public void onViewPositionChanged(View view, float xvel, float yvel) {

            }

            @Override
            public void onViewSwipeFinished(View view, boolean endScroll) {
                // It closes only when the swipe ends with endScroll true; a partial swipe leaves
                // it open.
                if (endScroll) {
                    dismiss();
                }
            }
        });
        closeImage.setOnClickListener(this::onCloseClick);
    }

    private void onItemSelected(View itemView, int position, SimpleSelectBean bean) {
        // In single-select mode with no listener, the tap falls through to moving the checked
        // mark.
        if (singleSelect) {
            if (selectListener != null) {
                selectListener.onResult(position, bean);
                dismiss();
                return;
            }
        }

        // With selectedIndex 2, a tap on row 5 unchecks and refreshes row 2, then checks and
        // refreshes row 5. Tapping the checked row unchecks and rechecks it, so it stays checked.
        if (selectedIndex != -1) {
            items.get(selectedIndex).setChecked(false);
            listAdapter.notifyItemChanged(selectedIndex);
        }
        selectedIndex = position;
        items.get(selectedIndex).setChecked(true);
        listAdapter.notifyItemChanged(selectedIndex);
    }


    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            // Zero decor padding lets the dialog reach the screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Centered dialogs take half the display width, so 1080 px gives 540. Every other
            // gravity takes the full width; the height is left unchanged.
            if (gravity == Gravity.CENTER) {
                attributes.width = display.getWidth() / 2;
            } else {
                attributes.width = display.getWidth();
            }
            window.setAttributes(attributes);
        }
    }

    /**
     * The first checked item wins; an empty list or no checked item returns -1.
     */
    public final int findCheckedIndex(List<SimpleSelectBean> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    public void setTitleRes(int resId) {
        // Calls made before initData has found the title do nothing; otherwise the title is set
        // and made visible.
        if (titleText == null) {
            return;
        }
        titleText.setText(context.getResources().getText(resId));
        titleText.setVisibility(View.VISIBLE);
    }

    /**
     * Vertical picks mode 4 and anything else mode 8. If the layout is not found yet, the flag is
     * only stored.
     */
    public void setSwipeVertical(boolean vertical) {
        swipeVertical = vertical;
        if (swipeLayout != null) {
            if (vertical) {
                swipeLayout.setDirectionMode(4);
            } else {
                swipeLayout.setDirectionMode(8);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list layout is set here, after the base onCreate.
        setContentView(R.layout.dialog_select_simple_list);
    }
}
