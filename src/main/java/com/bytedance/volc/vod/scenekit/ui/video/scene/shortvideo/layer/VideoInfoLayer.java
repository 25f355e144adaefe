/*
 * Builds the short-video info overlay that shows the book name, description, chapter counter,
 * collect count and menu buttons, and passes each menu tap to a ShortVideoItemListener along with
 * the current LayerInfo. Data and views can arrive in either order. bindData stores the LayerInfo
 * and calls displayView, and createView calls displayView again once the widgets are found, so
 * whichever step runs second fills the screen. The menuClickable flag gates every tap handler. A
 * playback listener, added when a controller is bound, re-runs show, which refreshes the collect
 * icon and count.
 */
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.layer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.playerkit.player.playback.DisplayModeHelper;
import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.volc.vod.scenekit.R;
import com.bytedance.volc.vod.scenekit.data.model.LayerInfo;
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoItemListener;
import com.bytedance.volc.vod.scenekit.utils.StringNumUtils;

public class VideoInfoLayer extends BaseLayer {

    private LayerInfo layerInfo;
    private ConstraintLayout ttContainer;
    private View ttBottomMask;
    private ConstraintLayout ttChapterLayout;
    private TextView ttBookName;
    private TextView ttCollect;
    private TextView ttBookDesc;
    private TextView ttChapterNum;
    private ImageView ttImgSeries;
    private ImageView ttImgCollect;
    private LinearLayout ttCollectLayout;
    private LinearLayout ttVipLayout;
    private LinearLayout ttSeriesLayout;
    private LinearLayout ttShareLayout;
    private ImageView ttHistory;
    /**
     * Fixed at construction. When false, displayView hides the chapter row, description, name and
     * mask, and raises the share button.
     */
    private boolean needShowBottomInfo;
    private boolean isRtlLanguage = false;
    private ShortVideoItemListener onItemViewListener;
    /**
     * When false, all five tap handlers return without calling the listener. It defaults to true,
     * so menus work until setMenuClickable(false) is called.
     */
    private boolean menuClickable = true;
    /**
     * Receives the inflated view and its container at the end of createView.
     */
    private final DisplayModeHelper mDisplayModeHelper = new DisplayModeHelper();

    public VideoInfoLayer(boolean needShowBottomInfo, ShortVideoItemListener onItemViewListener){
        this.needShowBottomInfo = needShowBottomInfo;
        this.onItemViewListener = onItemViewListener;
    }

    @Override
    public View createView(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.vevod_video_info, container, false);
        ttCollectLayout = view.findViewById(R.id.ttCollectLayout);
        ttVipLayout = view.findViewById(R.id.ttVipLayout);
        ttBottomMask = view.findViewById(R.id.ttBottomMask);
        ttSeriesLayout = view.findViewById(R.id.ttSeriesLayout);
        ttShareLayout = view.findViewById(R.id.ttShareLayout);
        ttChapterLayout = view.findViewById(R.id.ttChapterLayout);
        ttImgCollect = view.findViewById(R.id.ttImgCollect);
        ttImgSeries = view.findViewById(R.id.ttImgSeries);
        ttChapterNum = view.findViewById(R.id.ttChapterNum);
        ttBookName = view.findViewById(R.id.ttBookName);
        ttBookDesc = view.findViewById(R.id.ttBookDesc);
        ttCollect = view.findViewById(R.id.ttCollect);
        ttHistory = view.findViewById(R.id.imgHistory);
        ttContainer = view.findViewById(R.id.clContainer);
        // Collect tap: the listener is told first and updateCollectNum runs after it. Both are
        // skipped when menuClickable is false or there is no listener.
        ttCollectLayout.setOnClickListener(v -> {
            if(menuClickable) {
                if (onItemViewListener != null) {
                    onItemViewListener.onVideoCollect(layerInfo);
                    updateCollectNum();
                }
            }
        });
        ttVipLayout.setOnClickListener(v -> {
            if(menuClickable) {
                if (onItemViewListener != null) {
                    onItemViewListener.onVideoVip(layerInfo);
                }
            }
        });
        ttSeriesLayout.setOnClickListener(v -> {
            if(menuClickable) {
                if (onItemViewListener != null) {
                    onItemViewListener.onVideoSeries(layerInfo);
                }
            }
        });
        ttChapterLayout.setOnClickListener(v -> {
            if(menuClickable) {
                if (onItemViewListener != null) {
                    onItemViewListener.onVideoScreen(layerInfo);
                }
            }
        });
        ttShareLayout.setOnClickListener(v -> {
            if(menuClickable) {
                if (onItemViewListener != null) {
                    onItemViewListener.onVideoShare(layerInfo);
                }
            }
        });

        // Covers a bindData call made before the views existed. If no LayerInfo is bound yet,
        // displayView returns at once and leaves the layout defaults.
        displayView();
        mDisplayModeHelper.setDisplayView(view);
        // The container is cast to FrameLayout, so createView throws ClassCastException if it is
        // handed any other ViewGroup.
        mDisplayModeHelper.setContainerView((FrameLayout) container);
        return view;
    }

    private void displayView(){
        if(layerInfo == null){
            return;
        }
        if(ttBookName != null){
            ttBookName.setText(layerInfo.getBookName());
        }
        if(ttBookDesc != null){
            ttBookDesc.setText(layerInfo.getDesc());
        }
        if(ttVipLayout != null){
            ttVipLayout.setVisibility(layerInfo.isShowRecommendVipIcon() ? View.VISIBLE : View.GONE);
        }
        // getSeriesStr is a format pattern filled with the current and total values. For example,
        // a pattern "%d/%d" with current 3 and total 20 yields "3/20". An empty pattern leaves the
        // previous chapter text untouched.
        if(ttChapterNum != null && !TextUtils.isEmpty(layerInfo.getSeriesStr())){
            ttChapterNum.setText(String.format(layerInfo.getSeriesStr(), layerInfo.getCurrent(), layerInfo.getTotal()));
        }
        setCollectInfo();
        if(!needShowBottomInfo){
            hideBottomView();
            if(ttShareLayout != null) {
                float density = ttShareLayout.getContext().getResources().getDisplayMetrics().density;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ttShareLayout.getLayoutParams();
                // 132 dp is converted to pixels. At density 3.0 this gives a bottom margin of 396
                // px.
                marginLayoutParams.bottomMargin = (int) (132 * density);
            }
        }
    }

    public void bindData(LayerInfo layerInfo) {
        this.layerInfo = layerInfo;
        // layerInfo is dereferenced here, so passing null throws NullPointerException.
        this.isRtlLanguage = layerInfo.isRtlLanguage();
        displayView();
    }

    public LayerInfo getLayerInfo() {
        return layerInfo;
    }

    @Override
    public String tag() {
        return "layer_tag_video_info";
    }

    @Override
    public void show() {
        // Re-reads the collect state after showing, so the icon and count match any change made
        // while the layer was hidden.
        super.show();
        setCollectInfo();
    }

    public void setMenuClickable(boolean menuClickable) {
        this.menuClickable = menuClickable;
    }


    private void updateCollectNum(){
    }

    public void hideBottomView(){
        // Only ttChapterLayout is null-checked. The other three views are assigned in the same
        // createView pass, so a non-null ttChapterLayout means they are set as well.
        if(ttChapterLayout != null){
            ttChapterLayout.setVisibility(View.GONE);
            ttBookDesc.setVisibility(View.GONE);
            ttBookName.setVisibility(View.GONE);
            ttBottomMask.setVisibility(View.GONE);
        }
    }

    /**
     * None of these views is null-checked, so this must only be called after createView.
     */
    public void hideVideoDesc(){
        ttChapterLayout.setVisibility(View.GONE);
        ttBookDesc.setVisibility(View.GONE);
        ttBookName.setVisibility(View.GONE);
    }

    public void hideView(){
        // The container changes only when it is VISIBLE, so one that is INVISIBLE is left as it
        // is.
        if(ttContainer != null && ttContainer.getVisibility() == View.VISIBLE){
            ttContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Like hideVideoDesc, this must only be called after createView.
     */
    public void showVideoDesc(){
        ttChapterLayout.setVisibility(View.VISIBLE);
        ttBookDesc.setVisibility(View.VISIBLE);
        ttBookName.setVisibility(View.VISIBLE);
    }

    public void showView(){
        if(ttContainer != null && ttContainer.getVisibility() == View.GONE){
            ttContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until the views exist and a LayerInfo is bound. A count above zero is formatted
     * by StringNumUtils.changeNumToKOrM, while zero or a negative count clears the text. The icon
     * is chosen by isCollect.
     */
    public void setCollectInfo(){
        if(ttImgCollect == null){
            return;
        }
        if (layerInfo != null) {
            if (ttCollect != null) {
                if (layerInfo.getCollectCount() > 0) {
                    ttCollect.setText(StringNumUtils.changeNumToKOrM(layerInfo.getCollectCount(), false));
                } else {
                    ttCollect.setText("");
                }
            }
            if (layerInfo.isCollect()) {
                ttImgCollect.setImageResource(R.drawable.vevod_tt_ic_collect);
            } else {
                ttImgCollect.setImageResource(R.drawable.vevod_tt_ic_collect_def);
            }
        }
    }

    /**
     * Only event code 20003 is handled, and it calls show. Every other code falls through and is
     * ignored.
     */
    private final Dispatcher.EventListener mPlaybackListener = event -> {
        switch (event.code()) {
            case 20003:
                show();
                break;
        }
    };

    @Override
    public void onBindPlaybackController(@NonNull PlaybackController controller) {
        // The same listener instance is removed on unbind, which is why it is held in a final
        // field rather than created per call.
        controller.addPlaybackListener(mPlaybackListener);
    }

    @Override
    public void onUnbindPlaybackController(@NonNull PlaybackController controller) {
        controller.removePlaybackListener(mPlaybackListener);
    }

}
