/*
 * Builds the short-video top title bar: a back button, a playback-speed label and a right-hand
 * text built from LayerInfo, padded down by the status-bar height. Back and speed taps go straight
 * to the ShortVideoItemListener. enterImmerse records whether hideTitle or showTitle ran last, and
 * displayView combines it with isShowTitle to decide visibility. The speed label takes the
 * player's speed when the view is created and is updated through setCurrentSpeed. A playback
 * listener asks for the layer to be shown on event code 20003.
 */
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.layer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.player.utils.AnimationUtils;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.volc.vod.scenekit.R;
import com.bytedance.volc.vod.scenekit.data.model.LayerInfo;
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoItemListener;
import com.bytedance.volc.vod.scenekit.utils.UIUtils;

public class VideoTitleBarLayer extends BaseLayer {

    private ImageView imageView;
    private ConstraintLayout clTitle;
    private TextView tvRight;
    private TextView tvSpeed;
    private LayerInfo layerInfo;
    /**
     * Set true by hideTitle and false by showTitle. While true, displayView keeps the back button
     * and right text hidden.
     */
    private boolean enterImmerse = false;
    private boolean isRtlLanguage = false;
    /**
     * Called without a null check in both tap handlers, so it must be non-null whenever the bar
     * can be tapped.
     */
    private ShortVideoItemListener onItemViewListener;

    public VideoTitleBarLayer(ShortVideoItemListener onItemViewListener){
        this.onItemViewListener = onItemViewListener;
    }

    @Override
    public View createView(@NonNull ViewGroup container) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.vevod_video_title_bar, container, false);
        imageView = view.findViewById(R.id.img_back);
        clTitle = view.findViewById(R.id.cl_title);
        tvRight = view.findViewById(R.id.tv_right);
        tvSpeed = view.findViewById(R.id.tv_speed);
        // Runs after tvSpeed is found. With no player attached yet, the label keeps its layout
        // default.
        setSpeedInfo();
        int statusHeight = UIUtils.getStatusBarHeight(context());
        // The top padding equals the status-bar height, so the bar's content sits below it.
        clTitle.setPadding(0, statusHeight, 0, 0);
        imageView.setOnClickListener(v -> onItemViewListener.onVideoClose());
        tvSpeed.setOnClickListener(v -> onItemViewListener.onChangeVideoSpeed());
        displayView();
        return view;
    }

    @Override
    public String tag() {
        return "video_title_bar";
    }

    @Override
    public void show() {
        super.show();
    }

    private void setSpeedInfo(){
        Player player = player();
        if(tvSpeed != null && player != null) {
            setCurrentSpeed(player.getSpeed());
        }
    }

    private void displayView(){
        if(this.layerInfo == null){
            return;
        }
        if(imageView != null) {
            if(layerInfo.isShowTitle() && !enterImmerse){
                imageView.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvSpeed.setVisibility(View.VISIBLE);
            }else{
                // In this branch tvSpeed's visibility is left unchanged, unlike the back button
                // and right text.
                imageView.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
            }
        }
        if(tvRight != null){
            // getCurrentVideo is a format pattern filled with the current episode value and the
            // book name.
            tvRight.setText(String.format(layerInfo.getCurrentVideo(), layerInfo.getCurrent(),
                    layerInfo.getBookName()));
        }
    }

    public void bindData(LayerInfo layerInfo) {
        this.layerInfo = layerInfo;
        this.isRtlLanguage = layerInfo.isRtlLanguage();
        displayView();
    }

    public void showTitle(){
        enterImmerse = false;
        // The appear animation plays only when the bar was GONE, so repeated calls do not restart
        // it.
        if(clTitle != null && clTitle.getVisibility() == View.GONE){
            AnimationUtils appearAnim = new AnimationUtils();
            clTitle.startAnimation(appearAnim.getAppearAnimation());
            clTitle.setVisibility(View.VISIBLE);
        }
        if(imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            tvSpeed.setVisibility(View.VISIBLE);
        }
    }

    public void hideTitle(){
        enterImmerse = true;
        if(clTitle != null && clTitle.getVisibility() == View.VISIBLE){
            // Hiding is immediate and has no animation.
            clTitle.setVisibility(View.GONE);
        }
        if(imageView != null) {
            imageView.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            tvSpeed.setVisibility(View.GONE);
        }
    }

    private final Dispatcher.EventListener mPlaybackListener = event -> {
        switch (event.code()) {
            case 20003:
                // Calls requestShow rather than show directly. Codes other than 20003 are ignored.
                requestShow("");
                break;
        }
    };


    @Override
    public void onBindPlaybackController(@NonNull PlaybackController controller) {
        controller.addPlaybackListener(mPlaybackListener);
    }

    @Override
    public void onUnbindPlaybackController(@NonNull PlaybackController controller) {
        controller.removePlaybackListener(mPlaybackListener);
    }

    public void setCurrentSpeed(float speed){
        // Normal speed clears the label. Otherwise it shows the float's string form plus "x", so
        // 1.5 gives "1.5x" and 2 gives "2.0x". tvSpeed is not null-checked, so this must only be
        // called after createView.
        if(speed != 1){
            tvSpeed.setText(speed + "x");
        }else{
            tvSpeed.setText("");
        }
    }

}
