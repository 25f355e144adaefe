/*
 * Keeps the episodes in PageAdapter's list and uses a single PlaybackController, which is rebound
 * to whichever page's VideoView should play. Page selection, setCurrentItem, play and
 * updateVideoItem all lead to togglePlayback. It acts only while the attached lifecycle is at
 * least RESUMED, and it defers through post when the page's holder is not laid out yet. Layer
 * calls (speed, network status, unlock panel, collect) look up a layer by tag in a laid-out page's
 * holder, so they do nothing for other pages. Listeners and options such as the bottom margin are
 * read when a PageHolder is created.
 */
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.player.playback.VideoLayer;
import com.bytedance.playerkit.player.playback.VideoLayerHost;
import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.playerkit.player.source.MediaSource;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.volc.vod.scenekit.VideoSettings;
import com.bytedance.volc.vod.scenekit.data.model.LayerInfo;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.video.layer.NetStatusLayer;
import com.bytedance.volc.vod.scenekit.ui.video.layer.PlayerConfigLayer;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.layer.VideoInfoLayer;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.layer.VideoTitleBarLayer;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.layer.VideoUnlockLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A series' episodes as full-screen pages, swiped vertically. One player (PlaybackController)
 * plays the selected page; each page's VideoView carries the series layers: info bar, title bar,
 * unlock panel and network status. It follows the host's lifecycle: plays on resume, pauses on
 * pause, stops on destroy.
 */
public class ShortVideoPageView extends FrameLayout implements LifecycleEventObserver {
    /**
     * Tags passed to findLayer to reach a page's info, title bar and unlock layers. The network
     * layer's tag comes from NetStatusLayer itself.
     */
    private static final String TAG_INFO = "layer_tag_video_info";
    private static final String TAG_TITLE = "video_title_bar";
    private static final String TAG_UNLOCK = "video_unlock";

    private final ViewPager2 viewPager;
    private final PageAdapter adapter = new PageAdapter();
    /**
     * One controller for all pages. startOn binds it to a single VideoView at a time.
     */
    private final PlaybackController controller = new PlaybackController();
    /**
     * Null until setLifeCycle runs, and again after ON_DESTROY. While null, togglePlayback never
     * starts playback.
     */
    private Lifecycle lifecycle;
    private ShortVideoItemListener itemListener;
    private VideoEventListener videoEventListener;
    private OnPageChangeListener onPageChangeListener;
    private boolean needShowBottomInfo = true;
    private boolean showDurationText = true;
    private int bottomMargin;
    /**
     * Set by pause when the player was already paused, or had finished without looping, so the
     * next resume does not start it. resume clears it.
     */
    private boolean interceptStartPlaybackOnResume;
    /**
     * The last speed requested. startOn applies it to every page it starts, so the speed carries
     * over across swipes.
     */
    private float speed = 1f;

    /** A page became the current one. */
    public interface OnPageChangeListener {
        void onPageChange(int position, String chapterId);
    }

    public ShortVideoPageView(@NonNull Context context) {
        this(context, null);
    }

    public ShortVideoPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // One laid-out page on each side means a holder usually exists when a neighbour is
        // selected, so playback can start at once.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Playback is requested before the listener is told. The listener gets the chapter
                // id, or "" when the position has no item.
                togglePlayback(position);
                VideoItem item = adapter.getItem(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageChange(position, item == null ? "" : item.getChapterId());
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 viewPager() {
        return viewPager;
    }

    public void setLifeCycle(Lifecycle lifecycle) {
        // The observer is taken off the old lifecycle so events from two owners don't both drive
        // playback.
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            // A newly added observer is sent the events up to the lifecycle's current state.
            // Adding to a resumed host therefore runs ON_CREATE and ON_RESUME here, and ON_RESUME
            // starts playback.
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                ShortVideoStrategy.setEnabled(true);
                break;
            case ON_RESUME:
                // The current list is handed to ShortVideoStrategy again before playback resumes.
                ShortVideoStrategy.setItems(adapter.items);
                resume();
                break;
            case ON_PAUSE:
                pause();
                break;
            case ON_DESTROY:
                ShortVideoStrategy.setEnabled(false);
                // After destroy the observer removes itself and clears lifecycle, so
                // togglePlayback returns early from then on.
                if (lifecycle != null) {
                    lifecycle.removeObserver(this);
                    lifecycle = null;
                }
                controller.stopPlayback();
                break;
            default:
                break;
        }
    }

    public void setItemListener(ShortVideoItemListener listener) {
        this.itemListener = listener;
    }

    public void setVideoEventListener(VideoEventListener listener) {
        this.videoEventListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void addPlaybackListener(Dispatcher.EventListener listener) {
        controller.addPlaybackListener(listener);
    }

    /** Whether the pages show the info bar at the bottom (pages made from now on). */
    public void needShowBottomInfo(boolean show) {
        this.needShowBottomInfo = show;
    }

    /** Pages made from now on show no duration while speeding up by long press. */
    public void hideDurationText() {
        this.showDurationText = false;
    }

    /** Space (px) the video leaves at the bottom of pages made from now on. */
    public void setBottomMargin(int margin) {
        this.bottomMargin = margin;
    }

    public void setItems(List<VideoItem> items) {
        // Items are marked with scene 1 and then copied into adapter.items, so the caller's list
        // is not kept. A null list clears all pages.
        VideoItem.playScene(items, 1);
        adapter.items.clear();
        if (items != null) {
            adapter.items.addAll(items);
        }
        ShortVideoStrategy.setItems(adapter.items);
        // The player is stopped before the pages are rebound to the new list. Nothing plays again
        // until togglePlayback runs.
        controller.stopPlayback();
        adapter.notifyDataSetChanged();
    }

    public void appendItems(List<VideoItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        VideoItem.playScene(items, 1);
        // start is the old size. Appending 5 items to 10 notifies the range (10, 5), which leaves
        // existing pages and playback untouched.
        int start = adapter.items.size();
        adapter.items.addAll(items);
        ShortVideoStrategy.setItems(adapter.items);
        adapter.notifyItemRangeInserted(start, items.size());
    }

    public List<VideoItem> getItems() {
        return adapter.items;
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        // ViewPager2 sends no onPageSelected when the position is unchanged, so playback is
        // requested directly.
        if (viewPager.getCurrentItem() == position) {
            togglePlayback(position);
        } else {
            viewPager.setCurrentItem(position, smoothScroll);
        }
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /** Replaces the item at {@code position} (new URL or cookie) and rebinds its page. */
    public void updateVideoItem(int position, VideoItem item) {
        // A null item or an out-of-range position is ignored. The position must lie within the
        // current list.
        if (item == null || position < 0 || position >= adapter.items.size()) {
            return;
        }
        adapter.items.set(position, item);
        PageHolder holder = holderAt(position);
        // A laid-out page is rebound at once with force, so its media is rebound even when the
        // media id is unchanged. The current page also restarts playback. Otherwise
        // notifyItemChanged rebinds the page later without force, and the media is rebound only on
        // a changed id or the item's update flag.
        if (holder != null) {
            holder.bind(position, item, true);
            if (position == viewPager.getCurrentItem()) {
                togglePlayback(position);
            }
        } else {
            adapter.notifyItemChanged(position);
        }
    }

    @Nullable
    private PageHolder holderAt(int position) {
        // ViewPager2's first child is its RecyclerView. Holders exist only for laid-out pages, so
        // this returns null for any other position.
        View inner = viewPager.getChildAt(0);
        if (!(inner instanceof RecyclerView)) {
            return null;
        }
        RecyclerView.ViewHolder holder = ((RecyclerView) inner).findViewHolderForAdapterPosition(position);
        return holder instanceof PageHolder ? (PageHolder) holder : null;
    }

    @Nullable
    private <T extends VideoLayer> T layerAt(int position, String tag) {
        PageHolder holder = holderAt(position);
        VideoLayerHost host = holder == null ? null : holder.videoView.layerHost();
        return host == null ? null : host.findLayer(tag);
    }

    /** Plays page {@code position} with the one player, once the host is resumed. */
    private void togglePlayback(int position) {
        // Before RESUMED, or with no lifecycle, nothing plays. resume() later calls play() for the
        // current page.
        if (lifecycle == null || !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        PageHolder holder = holderAt(position);
        if (holder == null) {
            // the page is not laid out yet: play it once it is
            post(() -> {
                PageHolder later = holderAt(position);
                // The posted check plays only if the page is still current, so a quick swipe
                // onward does not start a page that was left. The lifecycle is not checked again
                // here.
                if (later != null && position == viewPager.getCurrentItem()) {
                    startOn(later);
                }
            });
            return;
        }
        startOn(holder);
    }

    private void startOn(PageHolder holder) {
        // The position comes from the holder's own binding, so the item matches what the holder
        // shows even after list changes.
        VideoItem item = adapter.getItem(holder.getBindingAdapterPosition());
        MediaSource source = holder.videoView.getDataSource();
        // an address given to the item while the host was not shown: the page plays it, not its old source
        if (item != null && source != null && !TextUtils.equals(item.getUrl(), source.getUrl())) {
            holder.bind(holder.getBindingAdapterPosition(), item, true);
        }
        // The controller moves only when the VideoView differs, and it stops the previous page
        // first so that just one page plays. A repeat call on the same page only calls
        // startPlayback again.
        if (controller.videoView() != holder.videoView) {
            controller.stopPlayback();
            controller.bind(holder.videoView);
        }
        controller.startPlayback();
        Player player = controller.player();
        if (player != null) {
            // Speed is set after start, so each newly started page keeps the user's chosen speed.
            player.setSpeed(speed);
        }
    }

    public void play() {
        int position = viewPager.getCurrentItem();
        // With an empty list, position 0 fails the range check and nothing happens.
        if (position >= 0 && position < adapter.items.size()) {
            togglePlayback(position);
        }
    }

    public void pause() {
        Player player = controller.player();
        // && binds tighter than ||. A paused player gives true, and so does a completed
        // non-looping one. Either way the controller is left as is and the next resume skips
        // play(). A playing player gives false, so it is paused here and resumed later.
        interceptStartPlaybackOnResume = player != null
                && (player.isPaused() || !player.isLooping() && player.isCompleted());
        if (!interceptStartPlaybackOnResume) {
            controller.pausePlayback();
        }
    }

    /** Plays again, unless the user had paused (or the episode had ended) before the host paused. */
    public void resume() {
        if (!interceptStartPlaybackOnResume) {
            play();
        }
        // Cleared on every resume, so only one resume is skipped per pause.
        interceptStartPlaybackOnResume = false;
    }

    public void seekTo(long positionInMs) {
        Player player = controller.player();
        if (player != null) {
            player.seekTo(positionInMs);
        }
    }

    public boolean isPaused() {
        Player player = controller.player();
        // False when no player is bound.
        return player != null && player.isPaused();
    }

    public long getCurrentDuration() {
        Player player = controller.player();
        // These getters return 0 when no player is bound.
        return player == null ? 0 : player.getCurrentPosition();
    }

    public long getDuration() {
        Player player = controller.player();
        return player == null ? 0 : player.getDuration();
    }

    public long getWatchedDuration() {
        Player player = controller.player();
        return player == null ? 0 : player.getWatchedDuration();
    }

    /** Plays at {@code speed}, shown in the title bar; false when nothing is playing. */
    public Boolean setSpeed(float speed) {
        this.speed = speed;
        // The speed is stored even when nothing plays, so startOn applies it later. Only the
        // current page's title bar is updated, and only if that page is laid out.
        VideoTitleBarLayer titleBar = layerAt(viewPager.getCurrentItem(), TAG_TITLE);
        if (titleBar != null) {
            titleBar.setCurrentSpeed(speed);
        }
        Player player = controller.player();
        if (player == null) {
            return false;
        }
        player.setSpeed(speed);
        return true;
    }

    public void showNetLoading(boolean show) {
        // Acts on the current page only, and only when it is laid out.
        NetStatusLayer layer = layerAt(viewPager.getCurrentItem(), NetStatusLayer.LAYER_TAG);
        if (layer == null) {
            return;
        }
        if (show) {
            layer.showLoading(false);
        } else {
            layer.dismiss();
        }
    }

    public void showNetError(boolean show, String errorInfo, String errorBtn) {
        NetStatusLayer layer = layerAt(viewPager.getCurrentItem(), NetStatusLayer.LAYER_TAG);
        if (layer == null) {
            return;
        }
        if (show) {
            layer.showError(true, false, errorInfo, errorBtn);
        } else {
            layer.dismiss();
        }
    }

    /** Shows or hides the unlock panel of page {@code position}; true when that changed its state. */
    public boolean changeUnlockPanelStatus(int position, boolean show, boolean autoUnlock) {
        VideoItem item = adapter.getItem(position);
        if (item != null && item.getLayerInfo() != null) {
            item.getLayerInfo().setAutoUnlock(autoUnlock);
        }
        // autoUnlock is written into the item's own LayerInfo, and that info is passed on. The
        // panel is therefore rebound even when show is unchanged.
        return showUnlockPanel(position, show, item == null ? null : item.getLayerInfo());
    }

    /** Shows or hides the unlock panel of page {@code position} with new panel texts. */
    public boolean changeUnlockPanelStatus(int position, boolean show, LayerInfo layerInfo) {
        VideoItem item = adapter.getItem(position);
        // The item's info is replaced only when both are present. A null layerInfo leaves the
        // panel's texts as they are.
        if (item != null && layerInfo != null) {
            item.setLayerInfo(layerInfo);
        }
        return showUnlockPanel(position, show, layerInfo);
    }

    private boolean showUnlockPanel(int position, boolean show, LayerInfo layerInfo) {
        PageHolder holder = holderAt(position);
        VideoUnlockLayer layer = layerAt(position, TAG_UNLOCK);
        // Returns false with no change when the page is not laid out, or when the state already
        // matches and there is nothing new to bind. An open panel asked to show with new info is
        // rebound, and the call still returns false.
        if (holder == null || layer == null || holder.unlockShown == show && layerInfo == null) {
            return false;
        }
        // Captured before the state is updated. This is what makes the return value report a
        // change of open or closed.
        boolean changed = holder.unlockShown != show;
        holder.unlockShown = show;
        if (layerInfo != null) {
            layer.bindData(layerInfo);
        }
        layer.displayView(show, 0, false);
        return changed;
    }

    /** Shows again ({@code show}) the panel view of an open unlock panel, or hides it while a panel covers it. */
    public void changeUnlockPanelViewStatus(int position, boolean show) {
        VideoUnlockLayer layer = layerAt(position, TAG_UNLOCK);
        if (layer == null) {
            return;
        }
        if (show) {
            layer.showUnlockView();
        } else {
            layer.hideUnlockView();
        }
    }

    public void updateUnlockPanelCoins(long coins, long bonus) {
        // Coins and bonus go into every item's LayerInfo so pages bound later show them. Only the
        // current page's panel is refreshed now.
        for (VideoItem item : adapter.items) {
            if (item.getLayerInfo() != null) {
                item.getLayerInfo().setCoins(coins);
                item.getLayerInfo().setBonus(bonus);
            }
        }
        VideoUnlockLayer layer = layerAt(viewPager.getCurrentItem(), TAG_UNLOCK);
        if (layer != null) {
            layer.updateCoins();
        }
    }

    /** A book's collect state ({@code collected}, when given) or count (when 0 or more) changed. */
    public void changeCollect(String bookId, Boolean collected, long collectCount) {
        for (int i = 0; i < adapter.items.size(); i++) {
            VideoItem item = adapter.items.get(i);
            LayerInfo info = item.getLayerInfo();
            // bookId is compared with TextUtils.equals, so a null bookId matches only items whose
            // book id is null.
            if (info == null || !TextUtils.equals(bookId, item.getBookId())) {
                continue;
            }
            if (collected != null) {
                info.setCollect(collected);
            }
            // A negative count leaves the count unchanged, so -1 updates only the collect state.
            if (collectCount >= 0) {
                info.setCollectCount(collectCount);
            }
            // Only laid-out pages refresh now. Other pages pick up the changed info on their next
            // bind.
            VideoInfoLayer layer = layerAt(i, TAG_INFO);
            if (layer != null) {
                layer.bindData(info);
                layer.setCollectInfo();
            }
        }
    }

    /** Whether the auto-unlock box of page {@code position}'s open unlock panel is ticked. */
    public boolean getVideoCheckBoxStatus(int position) {
        VideoUnlockLayer layer = layerAt(position, TAG_UNLOCK);
        // False when the page is not laid out or its unlock layer is not found.
        return layer != null && layer.getVideoCheckBoxStatus();
    }

    private final class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        private final List<VideoItem> items = new ArrayList<>();

        @Nullable
        VideoItem getItem(int position) {
            // An out-of-range position gives null instead of throwing.
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A new holder reads the listeners, bottom-info flag, duration flag and bottom margin
            // as they are at this moment.
            return new PageHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Normal binds are not forced. The media is rebound only when the id, the player or
            // the item's update flag calls for it.
            holder.bind(position, items.get(position), false);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private final class PageHolder extends RecyclerView.ViewHolder {
        final VideoView videoView;
        /**
         * Whether showUnlockPanel last opened this page's panel. Each bind resets it to false.
         */
        boolean unlockShown;

        PageHolder(Context context) {
            super(new FrameLayout(context));
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoView = new VideoView(context);
            videoView.setSupportPressSpeed(showDurationText);
            VideoLayerHost layerHost = new VideoLayerHost(context);
            layerHost.addLayer(new PlayerConfigLayer());
            // The listeners are captured here, so listeners set later do not reach pages that
            // already exist.
            layerHost.addLayer(new VideoInfoLayer(needShowBottomInfo, itemListener));
            layerHost.addLayer(new VideoTitleBarLayer(itemListener));
            layerHost.addLayer(new VideoUnlockLayer(itemListener));
            layerHost.addLayer(new NetStatusLayer(videoEventListener));
            layerHost.attachToVideoView(videoView);
            videoView.setDisplayMode(1);
            // A render type setting of 0 selects display view 0, and any other value selects 1.
            // The bottom margin is applied as it stands now.
            videoView.selectDisplayView(VideoSettings.intValue("common_render_view_type") == 0 ? 0 : 1, bottomMargin);
            videoView.setPlayScene(1);
            ((FrameLayout) itemView).addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        /** Binds {@code item}; its media is bound again when new, changed or {@code force}d. */
        void bind(int position, VideoItem item, boolean force) {
            // Reset because a recycled holder can move to another item, whose panel starts closed.
            unlockShown = false;
            VideoLayerHost host = videoView.layerHost();
            if (host != null && item.getLayerInfo() != null) {
                VideoInfoLayer info = host.findLayer(TAG_INFO);
                if (info != null) {
                    info.bindData(item.getLayerInfo());
                }
                VideoTitleBarLayer title = host.findLayer(TAG_TITLE);
                if (title != null) {
                    title.bindData(item.getLayerInfo());
                }
                VideoUnlockLayer unlock = host.findLayer(TAG_UNLOCK);
                if (unlock != null) {
                    unlock.bindData(item.getLayerInfo());
                }
            }
            // The network layer always gets the position and item, even when the item has no
            // LayerInfo.
            NetStatusLayer net = host == null ? null : host.findLayer(NetStatusLayer.LAYER_TAG);
            if (net != null) {
                net.bindData(position, item);
            }
            // The media is rebound when forced, when nothing is bound yet, when the media id
            // differs, when the view has no player, or when the URL or cookie changed.
            // toMediaSource clears the item's update flag.
            MediaSource current = videoView.getDataSource();
            if (force || current == null || !TextUtils.equals(item.getVid(), current.getMediaId())
                    || videoView.player() == null || item.isNeedUpdateVideoItem()) {
                // The view is stopped only when a source was already bound.
                if (current != null) {
                    videoView.stopPlayback();
                }
                videoView.bindDataSource(VideoItem.toMediaSource(item, false));
            }
            // An empty URL asks the listener to load this position's video. Its result can come
            // back through updateVideoItem.
            if (TextUtils.isEmpty(item.getUrl()) && videoEventListener != null) {
                videoEventListener.onVideoLoad(position);
            }
        }
    }
}
