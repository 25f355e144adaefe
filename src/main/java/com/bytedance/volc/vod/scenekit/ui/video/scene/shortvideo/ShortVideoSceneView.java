/*
 * Full-screen container that creates one ShortVideoPageView in its constructor and lays it out to
 * fill the whole scene. Callers reach that pager through pageView() and work with it directly.
 */
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The full-screen series scene: hosts the episode pager.
 */
public class ShortVideoSceneView extends FrameLayout {
    private final ShortVideoPageView pageView;

    public ShortVideoSceneView(@NonNull Context context) {
        this(context, null);
    }

    public ShortVideoSceneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoSceneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors both delegate here, so every way of creating the
        // scene adds exactly one page view that matches the parent in both directions.
        pageView = new ShortVideoPageView(context);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ShortVideoPageView pageView() {
        return pageView;
    }
}
