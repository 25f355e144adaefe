/*
 * An overlay for a video item that shows either a looping APNG loading animation or an error panel
 * with a message and a retry button, and hides itself on certain playback events. bindData stores
 * the item's url, list position and lock state, which showLoading and showError check before
 * calling show and switching panels through setErrorViewVisibility. The retry button reports the
 * stored position to the VideoEventListener. When needSetMenuClickable is on, switching panels
 * disables the video info layer's menu and dismiss enables it again. The playback listener is
 * added when a controller binds and removed when it unbinds.
 */
package com.bytedance.volc.vod.scenekit.ui.video.layer;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.player.playback.VideoLayerHost;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.volc.vod.scenekit.R;
import com.bytedance.volc.vod.scenekit.data.model.LayerInfo;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.VideoEventListener;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.layer.VideoInfoLayer;
import com.github.penfeizhou.animation.apng.APNGDrawable;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;

public class NetStatusLayer extends BaseLayer {

    private TextView errorBtnView;
    private TextView errorInfoView;
    private AppCompatImageView apngAnimationView;
    private APNGDrawable apngDrawable;
    private LinearLayout errorContent;
    private String url;
    private LayerInfo layerInfo;
    private int position;
    private boolean isRtlLanguage = false;
    private boolean needSetMenuClickable = false;
    private VideoEventListener videoEventListener;


    public NetStatusLayer( VideoEventListener videoEventListener ) {
        this.videoEventListener = videoEventListener;
    }

    /**
     * The drawable is attached only if apngAnimationView is already set, so createView calls this
     * after its findViewById lookups.
     */
    private void initApngDrawable( Context context ) {
        AssetStreamLoader loader = new AssetStreamLoader(context,"vevod_loading_middle.png");
        APNGDrawable apngDrawable = new APNGDrawable(loader);
        this.apngDrawable = apngDrawable;
        if(apngAnimationView != null) {
            apngAnimationView.setImageDrawable(apngDrawable);
        }
    }

    /**
     * Null data keeps the previous state. If the item has no LayerInfo, layerInfo becomes null, so
     * later lock checks pass, while isRtlLanguage keeps its old value.
     */
    public void bindData( int pos, VideoItem data ) {
        if ( data == null ) {
            return;
        }
        this.layerInfo = data.getLayerInfo();
        this.url = data.getUrl();
        this.position = pos;
        if ( layerInfo != null ) {
            isRtlLanguage = layerInfo.isRtlLanguage();
        }
    }

    /**
     * True shows the error panel, hides and stops the animation, and uses a dark background. False
     * shows the running animation on a transparent background. errorContent and apngAnimationView
     * are set only in createView, so this relies on the view having been created.
     */
    private void setErrorViewVisibility( boolean visibility) {
        if(getView() == null) {
            return;
        }
        if(visibility) {
            errorContent.setVisibility(View.VISIBLE);
            apngAnimationView.setVisibility(View.GONE);
            if (apngDrawable != null) {
                apngDrawable.setVisible(false,true);
            }
            getView().setBackgroundColor(Color.parseColor("#101218"));
        } else {
            errorContent.setVisibility(View.GONE);
            apngAnimationView.setVisibility(View.VISIBLE);
            if (apngDrawable != null) {
                apngDrawable.setVisible(true,true);
            }
            getView().setBackgroundColor(Color.TRANSPARENT);
        }
        // Both branches disable the menu, so it stays unclickable while either panel is up, until
        // dismiss runs.
        if (needSetMenuClickable) {
            setVideoInfoLayerMenuClickable(false);
        }
    }

    private void setVideoInfoLayerMenuClickable(boolean clickable) {
        VideoLayerHost videoHost = layerHost();
        if (videoHost != null) {
            // Gives null when the host has no layer with this tag, and then the menu is left
            // unchanged.
            VideoInfoLayer videoInfoLayer = videoHost.findLayer("layer_tag_video_info");
            if (videoInfoLayer != null) {
                videoInfoLayer.setMenuClickable(clickable);
            }
        }
    }

    // Hides the layer once any of these playback events arrives
    private final Dispatcher.EventListener mPlaybackListener = event -> {
        switch ( event.code() ) {
            case 1001:
            case 1003:
            case 10002:
                dismiss();
                break;
            default:
                break;
        }
    };

    @Nullable
    @Override
    public View createView( @NonNull ViewGroup parent ) {
        // attachToRoot is false because the host adds the returned view itself.
        View errorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vevod_net_error_layer, parent, false);
        errorBtnView = errorView.findViewById(R.id.errorBtn);
        errorInfoView = errorView.findViewById(R.id.errorInfo);
        errorContent = errorView.findViewById(R.id.errorContent);
        apngAnimationView = errorView.findViewById(R.id.lottieView);
        initApngDrawable(parent.getContext());
        // Sends the position from the last bindData call, which is 0 if the layer was never bound.
        errorBtnView.setOnClickListener(view -> {
            if(videoEventListener != null) {
                videoEventListener.onVideoLoad(position);
            }
        });
        return errorView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the disabling done in setErrorViewVisibility. This happens for every dismiss,
        // including one triggered by the playback listener.
        if (needSetMenuClickable) {
            setVideoInfoLayerMenuClickable(true);
        }
    }

    @Override
    public void onBindPlaybackController( @NonNull PlaybackController controller ) {
        controller.addPlaybackListener(mPlaybackListener);
    }

    @Override
    public void onUnbindPlaybackController( @NonNull PlaybackController controller ) {
        // The same listener instance is removed as was added, which is why it is kept in a final
        // field.
        controller.removePlaybackListener(mPlaybackListener);
    }

    public void setHandleMenuClickable(boolean needSetMenuClickable) {
        this.needSetMenuClickable = needSetMenuClickable;
    }


    /**
     * Does nothing if the error panel is already showing, and skips locked items unless
     * ignoreLocked is set. With showIfNoCover true the panel appears only when url is empty. The
     * texts are updated in either case. For example, showIfNoCover true with a non-empty url
     * leaves the layer hidden but still sets both texts.
     */
    public void showError( boolean showIfNoCover, boolean ignoreLocked, String message, String button ) {
        if ( isShowing() && errorContent.getVisibility() == View.VISIBLE) {
            return;
        }
        if ( layerInfo != null && layerInfo.isLocked() && !ignoreLocked ) {
            return;
        }

        if ( showIfNoCover) {
            if( TextUtils.isEmpty(url)) {
                show();
                setErrorViewVisibility(true);
            }
        } else {
            show();
            setErrorViewVisibility(true);
        }

        if(errorBtnView != null) {
            errorBtnView.setText(button);
        }

        if(errorInfoView != null) {
            errorInfoView.setText(message);
        }
    }

    /**
     * Returns early if the animation is already visible, and skips locked items unless
     * ignoreLocked is set. The loading view is shown only when the bound url is empty.
     */
    public void showLoading(boolean ignoreLocked) {
        if ( isShowing() && apngAnimationView.getVisibility() == View.VISIBLE) {
            return;
        }
        if ( layerInfo != null && layerInfo.isLocked() && !ignoreLocked) {
            return;
        }
        if( TextUtils.isEmpty(url) ) {
            show();
            setErrorViewVisibility(false);
        }
    }

    @Override
    public String tag() {
        return LAYER_TAG;
    }

    /**
     * The tag the host uses to find this layer.
     */
    public static final String LAYER_TAG = "layer_tag_net_error";
}
