/*
 * Feeds a RecyclerView with recommended video cards that scroll as an apparent loop. The item
 * count is the list size times 1000, or 1 for a single item, and every adapter position is reduced
 * modulo the list size to pick a VideoItem. Each card holds a cover image and, only when
 * AppContext.videoPreviewMode is 1, a VideoView with config, press-speed, cover and pause layers.
 * Binding passes the cover URL and wrapped position to those layers, attaches a media source when
 * needed, then sizes and loads the cover image. Playback stops whenever a holder is recycled or
 * detached.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import com.bytedance.playerkit.player.playback.VideoLayerHost;
import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.volc.vod.scenekit.VideoSettings;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.video.layer.PlayerConfigLayer;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoItemListener;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.VideoEventListener;
import com.briroto.drama.ireel.tv.R;

import java.util.ArrayList;
import java.util.List;

import recommend.PressSpeedLayer;
import recommend.RecommendCoverLayer;
import recommend.RecommendPauseLayer;

import app.core.AppContext;

import app.display.ClickGuard;
import app.display.DisplayUtils;
import app.display.GlideUtils;
import app.display.ViewUtils;

public class RecommendVideoAdapter extends RecyclerView.Adapter<RecommendVideoAdapter.ViewHolder> {

    /**
     * Backing list; setItems copies the given elements into it, and every position-to-item lookup
     * in this adapter wraps over its size.
     */
    private final List<VideoItem> mItems = new ArrayList<>();

    /**
     * Despite its name, this value is passed to VideoView.setSupportPressSpeed and to the
     * PressSpeedLayer constructor.
     */
    private boolean needShowDurationText = true;

    private boolean needShowBottomInfo = true;

    private VideoEventListener videoEventListener;

    private ShortVideoItemListener onItemViewListener;

    public  ItemClickListener mOnItemClickListener;

    /**
     * Passed as the second argument of selectDisplayView when a holder builds its VideoView.
     */
    private int bottomMargin = 0;

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<VideoItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    public List<VideoItem> getItems() {
        return mItems;
    }

    public void needShowBottomInfo(boolean needShowBottomInfo) {
        this.needShowBottomInfo = needShowBottomInfo;
    }

    /**
     * Wraps the index over the list, e.g. with 3 items index 7 gives item 1; the list must be
     * non-empty or the modulo divides by zero.
     */
    public VideoItem getItem(int index) {
        return mItems.get(index % mItems.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners, flags and bottomMargin are captured only here, so setters called after
        // holders exist do not change those holders.
        return ViewHolder.create(parent, videoEventListener, onItemViewListener, needShowBottomInfo, needShowDurationText, bottomMargin);
    }

    public void setNeedShowDurationText(boolean needShowDurationText) {
        this.needShowDurationText = needShowDurationText;
    }

    public void setOnItemClickListener(ItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Maps the looped position to a real item, e.g. with 4 items position 4010 gives index 2.
        final VideoItem item = mItems.get(position % mItems.size());

        item.setIndexPosition(position % mItems.size());

        // A new listener replaces the one left by this holder's earlier binding; the lambda
        // captures this binding's position.
        holder.rootContainer.setOnClickListener(v -> {
            // Drops the tap when ClickGuard.isFastClick(1000L) returns true.
            if (ClickGuard.isFastClick(1000L)) {
                return;
            }

            if (mOnItemClickListener != null) {
                // Index and item are taken from the list as it is at click time, not as it was at
                // bind time.
                int currentPosition = position % mItems.size();

                if (currentPosition >= 0 && currentPosition < getItems().size()) {
                    mOnItemClickListener.onItemClick(v, currentPosition, getItems().get(currentPosition));
                }
            }

        });

        holder.bind(position % mItems.size(), item,holder);
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // videoView is null when the holder was built outside preview mode 1.
        if (holder.videoView != null) {
            holder.videoView.stopPlayback();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        if (holder.videoView != null) {
            holder.videoView.stopPlayback();
        }
    }

    @Override
    public int getItemCount() {

        // A single item yields one page with no looping; otherwise, e.g., 5 items give 5000
        // positions, and an empty list gives 0.
        if (mItems.size() == 1){
            return 1;
        }
        return mItems.size() * 1000;
    }

    public void setOnItemViewListener(ShortVideoItemListener onItemViewListener) {
        this.onItemViewListener = onItemViewListener;
    }

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public VideoView videoView;
        public AppCompatTextView ttBookName;
        public AppCompatTextView ttBookTag;
        public ConstraintLayout rootContainer;
        public ImageView ttBannerImage;


        public ViewHolder(@NonNull View itemView, ViewGroup parent, VideoEventListener videoEventListener, ShortVideoItemListener shortVideoItemListener, boolean needShowBottomInfo, boolean needShowDurationText, int bottomMargin) {
            super(itemView);

            rootContainer = itemView.findViewById(R.id.root_container);

            FrameLayout videoViewContainer = itemView.findViewById(com.briroto.drama.ireel.tv.R.id.container);
            videoViewContainer.setClipToOutline(true);
            ttBannerImage = itemView.findViewById(R.id.tt_banner_image);
            ttBookName = itemView.findViewById(R.id.tt_book_name);
            ttBookTag = itemView.findViewById(R.id.tt_book_tag);

            // Outside preview mode 1 the constructor returns early and leaves videoView null,
            // which bind and the recycle callbacks check for.
            if (AppContext.videoPreviewMode != 1) {
                videoViewContainer.setVisibility(View.GONE);
                return;
            } else {
                videoViewContainer.setVisibility(View.VISIBLE);
            }

            videoView = new VideoView(parent.getContext());
            videoView.setSupportPressSpeed(needShowDurationText);

            // Card width is the screen width less 126 dp; height uses integer division before
            // multiplying, e.g. 955 px gives 318 * 4 = 1272.
            int width = DisplayUtils.INSTANCE.getScreenWidth(AppContext.getContext()) - ViewUtils.dpToPx(AppContext.getContext(),126);
            int height = width / 3 * 4;

            videoView.setLayoutParams(new RecyclerView.LayoutParams(width,height));

            // Layers are added in this order and attached only after all are added; bind later
            // finds the cover and pause layers by key.
            VideoLayerHost layerHost = new VideoLayerHost(parent.getContext());
            layerHost.addLayer(new PlayerConfigLayer());
            layerHost.addLayer(new PressSpeedLayer(needShowDurationText));
            layerHost.addLayer(new RecommendCoverLayer());

            RecommendPauseLayer recommendPauseLayer = new RecommendPauseLayer(videoEventListener);
            recommendPauseLayer.setIsResponse(false);
            layerHost.addLayer(recommendPauseLayer);
            layerHost.attachToVideoView(videoView);

            videoView.setDisplayMode(1);
            // Any render view type setting other than 0 selects display view 1.
            if (VideoSettings.intValue("common_render_view_type") == 0){
                videoView.selectDisplayView(0, bottomMargin);
            }else {
                videoView.selectDisplayView(1, bottomMargin);
            }
            videoView.setPlayScene(1);

            // A non-clickable VideoView does not consume taps, so they reach the listener set on
            // rootContainer.
            videoView.setClickable(false);

            videoViewContainer.addView(videoView);
        }

        public static ViewHolder create(ViewGroup parent, VideoEventListener videoEventListener, ShortVideoItemListener shortVideoItemListener, boolean needShowBottomInfo, boolean needShowDurationText, int bottomMargin) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tt_item_recommend_shortvideo, parent, false), parent, videoEventListener, shortVideoItemListener, needShowBottomInfo, needShowDurationText, bottomMargin);
        }

        /**
         * position is already wrapped by the adapter; it is handed to the cover and pause layers
         * along with the cover URL.
         */
        public void bind(int position, VideoItem item, ViewHolder viewHolder) {
            if (videoView != null) {
                MediaSource dataSource = videoView.getDataSource();
                VideoLayerHost layerHost = videoView.layerHost();
                if (layerHost != null) {
                    // The casts assume the layers registered under these keys are
                    // RecommendCoverLayer and RecommendPauseLayer.
                    RecommendCoverLayer recommendCoverLayer = (RecommendCoverLayer) layerHost.findLayer("recommend_cover");

                    RecommendPauseLayer recommendPauseLayer = (RecommendPauseLayer) layerHost.findLayer("recommend_pause");

                    if (recommendCoverLayer != null) {
                        recommendCoverLayer.setCoverUrl(item.getCover());
                        recommendCoverLayer.setPosition(position);
                    }

                    if (recommendPauseLayer != null) {
                        recommendPauseLayer.setPosition(position);
                    }
                }
                // A new source is bound in three cases: the view has none, it holds a different
                // video id, or it holds the same id but has no player.
                if (dataSource == null) {
                    MediaSource mediaSource = VideoItem.toMediaSource(item, false);
                    videoView.bindDataSource(mediaSource);
                } else {
                    if (!TextUtils.equals(item.getVid(), dataSource.getMediaId())) {
                        // Stops the previous video before switching, since a recycled holder may
                        // still hold another item's source.
                        videoView.stopPlayback();
                        MediaSource mediaSource = VideoItem.toMediaSource(item, false);
                        videoView.bindDataSource(mediaSource);
                    } else {
                        if (videoView.player() == null) {
                            MediaSource mediaSource = VideoItem.toMediaSource(item, false);
                            videoView.bindDataSource(mediaSource);
                        }
                    }
                }
            }

            dealView(item,viewHolder);
        }

        public void dealView(VideoItem item, ViewHolder viewHolder) {
            // Recomputes the same 3:4 size as the constructor so the banner image matches the
            // video container.
            int width = DisplayUtils.INSTANCE.getScreenWidth(AppContext.getContext()) - ViewUtils.dpToPx(AppContext.getContext(),126);
            int height = width / 3 * 4;

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ttBannerImage.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            ttBannerImage.setLayoutParams(layoutParams);

            // Exactly one of the banner and the video container is shown, keyed on the same
            // preview mode flag.
            if (AppContext.videoPreviewMode == 1) {
                ttBannerImage.setVisibility(View.GONE);
            } else {
                ttBannerImage.setVisibility(View.VISIBLE);
            }
            // The cover is loaded even when the banner is hidden, with an 8 dp value and a
            // drawable resource passed to loadTransformedCached.
            GlideUtils.withContext(AppContext.getContext())
                    .loadTransformedCached(item.getCover(), ttBannerImage, ViewUtils.dpToPx(AppContext.getContext(),8), R.drawable.ttdp_pop_bg);

        }

    }

}
