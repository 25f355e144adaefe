/*
 * Shows a cover image over the video view, loaded with Glide and placed through a
 * DisplayModeHelper. createView builds a full-size ImageView and registers it, together with its
 * parent, with displayModeHelper. Every show() reloads the image from the URL that resolveCoverUrl
 * picks: the bound video view's data source cover, or coverUrl when there is no data source.
 * Playback events either call show again or pass the resolved URL to AnimationUtils2 scale
 * animations.
 */
package recommend;

import com.briroto.drama.ireel.tv.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.playback.DisplayModeHelper;
import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;
import com.bytedance.volc.vod.scenekit.ui.video.layer.base.BaseLayer;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.display.AnimationUtils2;
import app.display.GlideUtils;
import app.display.ViewUtils;

import app.core.AppContext;

public class RecommendCoverLayer extends BaseLayer {
    public final DisplayModeHelper displayModeHelper = new DisplayModeHelper();
    /**
     * Fallback URL, used only when the video view has no data source. Changing it through
     * setCoverUrl triggers a reload.
     */
    public String coverUrl = "";

    public int position = 0;

    public RecommendCoverLayer() {

    }

    public void setCoverUrl(String url) {
        // TextUtils.equals treats two nulls as equal, so setting the same value again, null
        // included, skips the reload.
        if (TextUtils.equals(url, coverUrl)) return;
        coverUrl = url;
        show(); // update.
    }

    public void setPosition(int pos) {
        position = pos;
    }

    @Nullable
    @Override
    public View createView(@NonNull ViewGroup parent) {
        ImageView view = new ImageView(parent.getContext());
        // FIT_XY stretches the image to fill the view, whatever its aspect ratio.
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity=Gravity.CENTER;
        view.setLayoutParams(lp);
        displayModeHelper.setDisplayView(view);
        // The cast requires the layer's parent to be a FrameLayout. Any other parent type throws
        // ClassCastException.
        displayModeHelper.setContainerView((FrameLayout) parent);
        return view;
    }

    @Override
    public String tag() {
        return "recommend_cover";
    }

    @Override
    public void onBindPlaybackController(@NonNull PlaybackController controller) {
        controller.addPlaybackListener(playbackListener);
    }

    @Override
    public void onUnbindPlaybackController(@NonNull PlaybackController controller) {
        controller.removePlaybackListener(playbackListener);
    }

    @Override
    public void onVideoViewBindDataSource(MediaSource mediaSource) {
        // 当数据源更新时，显示Cover
        show();
    }

    public final Dispatcher.EventListener playbackListener = new Dispatcher.EventListener() {
        @Override
        public void onEvent(Event event) {
            switch (event.code()) {
                case 1001: {
                    Player player = player();
                    // The cover is shown again when there is no player or the player is not in a
                    // playback state. Otherwise it stays as it is.
                    if (player == null || !player.isInPlaybackState()) {
                        show();
                    }
                    break;
                }
                case 1003: {
                    Player player = player();
                    if (player != null) {
                        player.isPaused();
                    }
                    break;
                }
                case 3004:
                    // Hands the resolved URL to the scale-down animation with an 800 ms duration.
                    loadCoverLater();
                    break;
                case 20002:
                    player();
                    // Hands the resolved URL to the scale-up animation with a 1 ms duration, so it
                    // takes effect almost at once.
                    loadCoverImmediately();
                    break;
                case 1005:
                case 1006:
                case 10003:
                    loadCoverImmediately();
                    break;
                case 10002: {
                    Player player = player();
                    // While the player is in a playback state this event changes nothing.
                    // Otherwise the cover is shown and reloaded.
                    if (player != null && player.isInPlaybackState()) {
                        break;
                    }
                    show();
                    break;
                }
            }
        }
    };

    public final RequestListener<Drawable> coverLoadListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false lets Glide go on with its normal failure handling for the target.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

            // Derives the cover's aspect ratio from the drawable's intrinsic pixel size, so the
            // helper can size the ImageView the same way it sizes video.
            float dar = DisplayModeHelper.calDisplayAspectRatio(resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), 0F);
            displayModeHelper.setDisplayAspectRatio(dar);
            VideoView view = videoView();
            if (view != null) { // 更新displayMode
                // Copies the video view's current display mode, so the cover is scaled in the same
                // way as the video it covers.
                displayModeHelper.setDisplayMode(view.getDisplayMode());
            }
            // Returning false lets Glide still place the drawable into its target.
            return false;
        }
    };

    @Override
    public void show() {
        super.show();
        load();
    }

    public void load() {
        ImageView imageView = (ImageView) getView();
        if (imageView == null) return;
        String coverUrl = resolveCoverUrl();
        FragmentActivity activity = activity();
        // Glide rejects a load started for a destroyed activity, so the load is skipped when the
        // activity is missing or destroyed.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        // An 8 dp value converted to pixels is passed to the transformed load, with
        // video_loading_bg as its placeholder.
        int radiu8 = ViewUtils.dpToPx(AppContext.getApp(), 8);
        GlideUtils
                .withFragmentActivity(activity)
                .loadTransformedCached(coverUrl, imageView, radiu8, R.drawable.video_loading_bg);


    }

    /**
     * Gives four different results: an empty string without a layer host, null when the host has
     * no video view, coverUrl when the view has no data source, and otherwise the data source's
     * cover URL.
     */
    public String resolveCoverUrl() {
        if (layerHost() != null) {
            VideoView view = layerHost().videoView();
            if (view == null) return null;

            MediaSource source = view.getDataSource();
            if (source == null) return coverUrl;

            return source.getCoverUrl();
        }
        return "";
    }

    public void loadCoverLater() {
        ImageView imageView = (ImageView) getView();
        if (imageView == null) return;
        FragmentActivity activity = activity();
        AnimationUtils2 animation=AnimationUtils2.INSTANCE;
        animation.scaleDown(activity,imageView,800L,resolveCoverUrl());
    }

    public void loadCoverImmediately() {
        ImageView imageView = (ImageView) getView();
        if (imageView == null) return;
        FragmentActivity activity = activity();
        AnimationUtils2 animation=AnimationUtils2.INSTANCE;
        animation.scaleUp(activity,imageView,1L,resolveCoverUrl());
    }
}
