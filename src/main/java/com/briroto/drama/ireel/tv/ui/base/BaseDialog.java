/*
 * Base Dialog that applies the saved language when it is built. After every setContentView it runs
 * the subclass hooks initData, initView and initListener in that order, then stretches the window
 * to the display size. show and dismiss attach and detach ImmersionBar status-bar styling unless
 * hookDisabled is set. Both swallow every exception. A context that is not an Activity fails the
 * cast, so only the styling is skipped after the dialog has already shown.
 */
package com.briroto.drama.ireel.tv.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briroto.drama.ireel.tv.R;

import com.gyf.immersionbar.ImmersionBar;

import app.display.DebugMode;

///基类弹窗
public abstract class BaseDialog extends Dialog {

    /**
     * Stays empty unless the tag constructor is used.
     */
    public String tag="";
    /**
     * If still empty at the first show, it is filled with the runtime subclass's simple name, for
     * example "LoginDialog".
     */
    public String dialogName="";
    public Context context;
    /**
     * Defaults to false. When true, show and dismiss leave the status bar untouched.
     */
    public boolean hookDisabled ;
    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // This runs inside the superclass constructor, so an override in a subclass runs before
        // that subclass's own fields are initialized.
        registerDialog(context);
    }

    public BaseDialog(@NonNull Context context, String tag, int themeResId) {
        super(context, themeResId);
        this.tag = tag;
        this.context = context;
        registerDialog(context);
    }


    @Override
    public void show() {
        try {
            super.show();
            if (TextUtils.isEmpty(dialogName)) {
                String className = getClass().getSimpleName();
                dialogName = className;
            }
            if(!hookDisabled) {
                applyStatusBarWhite((Activity) context, this);
            }
        }catch (Exception e){
        }
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Calling setContentView again reruns all three hooks and fillScreen.
        initData();
        initView();
        initListener();
        fillScreen();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        initData();
        initView();
        initListener();
        fillScreen();
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initData();
        initView();
        initListener();
        fillScreen();
    }

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();

    /**
     * register dialog ,should be in the constructor
     */
    public void registerDialog(Context context) {
        // The context's class simple name is passed along with the context.
        DebugMode.applySavedLanguage(context, context.getClass().getSimpleName());
    }

    public void applyStatusBarWhite(Activity activity, Dialog dialog) {
        ImmersionBar.with(activity,dialog).statusBarColor(R.color.white).init();
    }


    /**
     * filling up the screen
     */
    public void fillScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // Multiplying by 1 leaves the value unchanged. The window takes the default display's full
        // pixel height and width.
        lp.height = display.getHeight() * 1; // 高度设置为屏幕的高
        lp.width = display.getWidth() * 1;   // 宽度设置为屏幕的宽
        window.setAttributes(lp);
    }

    /**
     * One flag controls both cancelling by back press and cancelling by an outside tap.
     */
    public void setDismissible(boolean isCancelable) {
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            if(!hookDisabled) {
                // Styling is removed only after super.dismiss has succeeded.
                trackDismiss((Activity) context,this);
            }
        }catch (Exception e){

        }

    }

    public void trackDismiss(Activity activity,Dialog dialog) {
        ImmersionBar.destroy(activity,dialog);
    }
}
