/*
 * Shows a centered loading animation in a dialog. The constructor applies the
 * R.style.dialog_transparent theme, inflates dialog_loading and sets the window to wrap its
 * content. initData binds the image view and plays an APNG animation read from an asset. onStart
 * and onStop resume and pause that same drawable, so initData must already have run when they are
 * called.
 */
package com.briroto.drama.ireel.tv.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.briroto.drama.ireel.tv.R;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.briroto.drama.ireel.tv.ui.base.BaseDialog;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;

/**
 * Loading状态
 */
public class LoadingDialog extends BaseDialog {
    /**
     * Assigned in initData. startAnimation calls a method on it, so initData must bind it before
     * any call to startAnimation.
     */
    public ImageView loadingImage;
    public APNGDrawable apngDrawable;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog_transparent);
        setContentView(R.layout.dialog_loading);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // 获取对话框的布局参数
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 设置高度为WRAP_CONTENT
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;   // 设置宽度为WRAP_CONTENT
                lp.gravity = Gravity.CENTER;  // 设置对话框居中显示
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        loadingImage = findViewById(R.id.lottie_view);
        // Creates apngDrawable, which onStart and onStop later depend on.
        startAnimation();
    }

    // 开始动画
    public void startAnimation() {
        // 创建APNG动画
        AssetStreamLoader assetSource = new AssetStreamLoader(context, "vevod_loading_middle.png");
        // A new drawable is built on every call and replaces the field, so onStart and onStop act
        // only on the most recent one.
        apngDrawable = new APNGDrawable(assetSource);

        // 设置动画到ImageView
        loadingImage.setImageDrawable(apngDrawable);

        // 启动动画
        apngDrawable.start();
    }

    @Override
    public void setContentView(int layout) {
        super.setContentView(layout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes playback each time the dialog becomes visible again after onStop. This needs
        // apngDrawable to be non-null, which holds only once initData has run.
        apngDrawable.start();

    }

    @Override
    public void onStop() {
        super.onStop();
        apngDrawable.stop();
    }

    @Override
    public void initListener() {

    }
}
