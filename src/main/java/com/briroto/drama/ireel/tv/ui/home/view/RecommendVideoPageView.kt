/*
 * A ConstraintLayout that shows a paged banner of video items and plays the video of the selected
 * page through one shared PlaybackController. bindData or setItems hand the list to the adapter
 * and to ShortVideoStrategy, and bindData then jumps to the middle page. Each page selection
 * updates currentPosition, notifies the item listener and calls togglePlayback, which finds that
 * page's VideoView inside the ViewPager2's RecyclerView and binds the controller to it. Playback
 * starts only while the Lifecycle given to setLifeCycle is at least RESUMED. Lifecycle events then
 * drive resume, pause and stop, and mInterceptStartPlaybackOnResume keeps resume from restarting a
 * video that was already paused or finished.
 */
package com.briroto.drama.ireel.tv.ui.home.view

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.listener.ItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.playerkit.player.playback.PlaybackController
import com.bytedance.playerkit.player.playback.VideoView
import com.bytedance.playerkit.utils.L
import com.bytedance.playerkit.utils.event.Dispatcher
import com.bytedance.volc.vod.scenekit.data.model.VideoItem
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoItemListener
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoStrategy
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.VideoEventListener
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.databinding.TtRecommendVideoBannerBinding
import com.briroto.drama.ireel.tv.ui.home.adapter.RecommendVideoAdapter
import com.briroto.drama.ireel.tv.ui.home.adapter.ScaleInTransformerRTL
import com.to.aboomy.pager2banner.ScaleInTransformer
import app.display.DisplayUtils
import app.display.DebugMode
import app.display.ViewUtils
import app.core.AppContext
import jp.wasabeef.glide.transformations.BlurTransformation

class RecommendVideoPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), LifecycleEventObserver {

    /**
     * The observed lifecycle; togglePlayback refuses to play while it is null or below RESUMED,
     * and ON_DESTROY clears it.
     */
    private var mLifeCycle: Lifecycle? = null
    /**
     * One controller for all pages; togglePlayback binds it to a single page's VideoView at a
     * time, and every player getter reads through it.
     */
    private val mController: PlaybackController = PlaybackController()
    private var mShortVideoAdapter: RecommendVideoAdapter? = null
    private var mOnItemClickListener: OnItemActionListener? = null
    private var currentVideoItem: VideoItem? = null
    private var onPageChangeListener: ItemChangeListener? = null
    private var mContext: Context
    /**
     * Index into the adapter's items, set in onPageSelected as the pager position modulo the list
     * size; getCurrentVideoItem reads it.
     */
    private var currentPosition: Int = 0
    private var mBinding: TtRecommendVideoBannerBinding? = null
    /**
     * Set by pause when the player was already paused or had finished without looping, so the next
     * resume skips play once and then clears it.
     */
    private var mInterceptStartPlaybackOnResume = false
    private var banners: List<VideoItem?>? = null
    /**
     * Keyed by the current item's bookId, which may be null when no item has been resolved yet.
     */
    private val durationMap = ArrayMap<String?, Long>()


    /**
     * The order matters: initView creates mBinding and initData creates the adapter, and
     * initListener reaches both through null-safe calls that would silently do nothing if they
     * were still null.
     */
    init {
        this.mContext = context
        initView(context)
        initData()
        initListener()

    }

    /**
     * ViewPager2 keeps its pages in a RecyclerView at child 0; the result is null when the page at
     * that adapter position is not currently laid out.
     */
    private fun findItemViewByPosition(vp: ViewPager2, position: Int): View? {
        val rv = vp.getChildAt(0) as RecyclerView
        val layoutManager = rv.layoutManager as LinearLayoutManager?
        return layoutManager?.findViewByPosition(position)
    }

    private fun initData() {
        mShortVideoAdapter = RecommendVideoAdapter()
    }

    interface OnItemActionListener {
        /**
         * @param videoItem videoItem may be null
         */
        fun onItemSelected(position: Int, videoItem: VideoItem?)
        fun onItemClick(view: View, position: Int, videoItem: VideoItem)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemActionListener?) {
        this.mOnItemClickListener = onItemClickListener
    }

    private fun initListener() {

        mShortVideoAdapter?.setOnItemClickListener(object : ItemClickListener<VideoItem> {
            override fun onItemClick(view: View, position: Int, videoItem: VideoItem) {
                mOnItemClickListener?.onItemClick(view, position, videoItem)
                val curReal = mBinding?.banner?.currentPager ?: 0
            }
        })

        mBinding?.banner?.setBannerMode(2)
        mBinding?.banner?.addOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        mBinding?.banner?.viewPager2?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val listSize = mShortVideoAdapter?.items?.size ?: 0
                // The pager position can exceed the list size, so it is reduced to a list index;
                // with 5 items, position 7 gives currentPosition 2.
                currentPosition = if (listSize > 0) position % listSize else position
                mOnItemClickListener?.onItemSelected(position, getCurrentVideoItem())
                val i = mShortVideoAdapter?.itemCount ?: 0
                if (i > 0 && position >= 0) {
                    // This uses the adapter's itemCount as the modulus; with itemCount 5, position
                    // 12 plays page 2.
                    togglePlayback(position % i)
                }
            }
        })
    }

    private fun initView(context: Context) {
        val binding = DataBindingUtil.inflate<TtRecommendVideoBannerBinding>(
            LayoutInflater.from(context),
            R.layout.tt_recommend_video_banner, this, true
        )
        mBinding = binding

        //动态调整viewpager的高度
        val screenWidth = DisplayUtils.getScreenWidth(AppContext.getApp())
        val viewPagerWidth = screenWidth - ViewUtils.dpToPx(AppContext.getApp(),126)
        // Integer division runs first, so the remainder is dropped; a 1080px screen at density 3
        // gives a width of 1080 - 378 = 702 and a height of 234 * 4 = 936.
        val viewPagerHeight = viewPagerWidth / 3 * 4
        val layoutParams = binding.banner.layoutParams as LayoutParams
        // The banner spans the full screen width; viewPagerWidth only sets the 3:4 height.
        layoutParams.width = screenWidth
        layoutParams.height = viewPagerHeight
        binding.banner.layoutParams = layoutParams
    }

    private fun setBannerStatus() {
        // Arabic mode uses the mirrored transformer so pages scale in from the opposite side.
        val transformer: ViewPager2.PageTransformer = if (DebugMode.isArabic) {
            ScaleInTransformerRTL()
        } else {
            ScaleInTransformer()
        }

        mBinding?.banner?.apply {

            setAdapter(mShortVideoAdapter)
            setPageOffsets(ViewUtils.dpToPx(AppContext.getApp(), 50),ViewUtils.dpToPx(AppContext.getApp(), 13))
                .setPageTransformer(transformer)
            // With auto loop off, pages change only by swiping or by setCurrentPager calls.
            setAutoLoop(false)
        }

    }

    private fun setHomeTopBg(url:String?){
        // A null or empty url leaves the current background unchanged.
        if (url.isNullOrEmpty()) return

        mBinding?.ttHomeBg?.let {
            // The image is blurred with radius 100 and sampling 4 before it is shown in ttHomeBg.
            Glide.with(mContext)
                .load(url)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(100, 4)))
                .into(it)
        }

    }

    fun addPlaybackListener(listener: Dispatcher.EventListener?) {
        mController.addPlaybackListener(listener)
    }

    /**
     * A null list changes nothing and an empty list hides the banner. Otherwise the items are
     * pushed to the strategy and the adapter before the transformer is applied. mContext becomes
     * the activity, so later Glide loads are tied to it.
     */
    fun bindData(list: List<VideoItem?>?,  position: Int, activity: Activity) {
        this.banners = list
        this.mContext = activity
        list?.let {
            if (it.isEmpty()) {
                mBinding?.banner?.visibility = GONE
            } else {
                VideoItem.playScene(it, 1)
                ShortVideoStrategy.setItems(it)

                mBinding?.banner?.visibility = VISIBLE
                mShortVideoAdapter?.items = it
                setBannerStatus()

                val size = mShortVideoAdapter?.itemCount ?: 0
                // The banner starts at the middle page without animation; with 5 items it shows
                // page 2, the same index that onFirstPageSelected uses.
                mBinding?.banner?.setCurrentPager(size / 2, false)
            }
        }


    }

    val adapter: RecommendVideoAdapter?
        get() = mShortVideoAdapter

    val currentBannerPosition: Int
        get() = currentPosition

    /**
     * Each of these player getters returns 0 or false when the controller has no player yet.
     */
    val currentDuration: Long
        get() = if (mController.player() != null) {
            mController.player()!!.currentPosition
        } else 0


    val currentItem: Int
        get() = if (mBinding?.banner?.viewPager2 != null) {
            mBinding?.banner?.viewPager2?.currentItem ?: 0
        } else 0

    /**
     * The cached item is refreshed only when currentPosition lies inside the adapter's range;
     * otherwise the last cached item is returned, which is null before any valid selection.
     */
    fun getCurrentVideoItem(): VideoItem? {
        val itemCount = mShortVideoAdapter?.itemCount ?: 0
        if (currentPosition >= 0 && currentPosition < itemCount) {
            currentVideoItem = mShortVideoAdapter?.getItem(currentPosition)

        }
        return currentVideoItem
    }

    val duration: Long
        get() = if (mController.player() != null) {
            mController.player()!!.duration
        } else 0

    val itemCount: Int
        get() = mShortVideoAdapter!!.itemCount

    val watchedDuration: Long
        get() = if (mController.player() != null) {
            mController.player()!!.watchedDuration
        } else 0

    val isPaused: Boolean
        get() = if (mController.player() != null) {
            mController.player()!!.isPaused
        } else false

    val isPlaying: Boolean
        get() = if (mController.player() != null) {
            mController.player()!!.isPlaying
        } else false

    /**
     * Reports and plays the middle page, itemCount / 2; with 4 items that is page 2, and a single
     * item plays page 0. The listener receives mid, but the item comes from currentPosition, which
     * may still hold an earlier page.
     */
    fun onFirstPageSelected() {
        val itemCount = mShortVideoAdapter?.itemCount ?: 0
        val mid = itemCount / 2
        mOnItemClickListener?.onItemSelected(mid, getCurrentVideoItem())

        if (itemCount > 0) {
            if (itemCount == 1) {
                togglePlayback(0)
            } else {
                togglePlayback(mid)
            }
        }
    }

    /**
     * ON_RESUME hands this view's items to ShortVideoStrategy again before playing, and ON_DESTROY
     * disables the strategy, detaches this observer and stops playback.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> ShortVideoStrategy.setEnabled(true)
            Lifecycle.Event.ON_RESUME -> {
                ShortVideoStrategy.setItems(mShortVideoAdapter?.items)
                resume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                pause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                ShortVideoStrategy.setEnabled(false)
                // Reached only through a lifecycle registered in setLifeCycle, so mLifeCycle is
                // set here.
                mLifeCycle!!.removeObserver(this)
                mLifeCycle = null
                stop()
            }

            else -> {
            }
        }
    }

    /**
     * The condition reads isPaused || (!isLooping && isCompleted); in either case the player is
     * left alone and the flag is set, otherwise playback is paused and the flag is cleared.
     */
    fun pause() {
        if (mController.player() != null && (mController.player()!!.isPaused
                || !mController.player()!!.isLooping && mController.player()!!.isCompleted)
        ) {
            mInterceptStartPlaybackOnResume = true
        } else {
            mInterceptStartPlaybackOnResume = false
            mController.pausePlayback()
        }
    }

    fun play() {
        // -1 stands for a missing binding and skips playback.
        val itemPosition = mBinding?.banner?.viewPager2?.currentItem?:-1
        if (itemPosition >= 0) {
            if (mShortVideoAdapter!!.itemCount > 0) {
                togglePlayback(itemPosition)
            }
        }
    }

    /**
     * Only moves the pager without animation; any playback then comes from the onPageSelected
     * callback registered in initListener.
     */
    fun playIndex(index: Int) {
        mBinding?.banner?.viewPager2?.setCurrentItem(index, false)

    }

    /**
     * The flag suppresses one resume and is always cleared afterwards.
     */
    fun resume() {
        if (!mInterceptStartPlaybackOnResume) {
            play()
        }
        mInterceptStartPlaybackOnResume = false
    }

    fun seekTo(positionInMs: Long) {
        if (mController.player() != null) {
            mController.player()!!.seekTo(positionInMs)
        }
    }

    fun setBottomMargin(margin: Int) {
        mShortVideoAdapter?.setBottomMargin(margin)
    }

    fun setCurrentItem(position: Int, smooth: Boolean) {
        L.d(this, "setCurrentItem", position, smooth)
        mBinding?.banner?.setCurrentPager(position, smooth)
    }

    fun setInterceptStartPlaybackOnResume(interceptStartPlaybackOnResume: Boolean) {
        mInterceptStartPlaybackOnResume = interceptStartPlaybackOnResume
    }

    fun setItemListener(listener: ShortVideoItemListener?) {
        mShortVideoAdapter?.setOnItemViewListener(listener)
    }

    /**
     * Unlike bindData, this leaves the banner's visibility, transformer and starting page
     * unchanged.
     */
    fun setItems(list: List<VideoItem?>?) {
        L.d(this, "setItems", VideoItem.dump(list))
        VideoItem.playScene(list, 1)
        mShortVideoAdapter!!.setItems(list)
        ShortVideoStrategy.setItems(list)
    }

    /**
     * Moves this observer from any previous lifecycle to the new one. Once added, the observer is
     * also sent the events the lifecycle has already passed, so ON_CREATE and ON_RESUME can arrive
     * at once.
     */
    fun setLifeCycle(lifeCycle: Lifecycle) {
        if (mLifeCycle !== lifeCycle) {
            if (mLifeCycle != null) {
                mLifeCycle!!.removeObserver(this)
            }
            mLifeCycle = lifeCycle
        }
        mLifeCycle?.addObserver(this)
    }

    fun setOnPageChangeListener(listener: ItemChangeListener?) {
        this.onPageChangeListener = listener
    }

    fun setVideoEventListener(mVideoEventListener: VideoEventListener?) {
        mShortVideoAdapter?.setVideoEventListener(mVideoEventListener)
    }

    fun stop() {
        mController.stopPlayback()
    }

    /**
     * Plays only in playbackMode 1, with at least one item and a lifecycle at least RESUMED. The
     * page's root view must be a ConstraintLayout whose first child is a FrameLayout holding the
     * VideoView as its first child; if the page is not laid out or this shape does not match,
     * nothing plays and the listener is not called.
     */
    fun togglePlayback(position: Int) {
        val playbackMode = AppContext.playbackMode
        if (playbackMode == 1) {
            if (mShortVideoAdapter == null || mShortVideoAdapter!!.itemCount == 0) {
                return
            }
            if (mLifeCycle == null || !mLifeCycle!!.currentState
                    .isAtLeast(Lifecycle.State.RESUMED)
            ) {
                return
            }

            val currentItem = mShortVideoAdapter?.getItem(position)

            // This unchecked cast throws if the page root is some other non-null view type.
            var viewLayout = mBinding?.banner?.viewPager2?.let { findItemViewByPosition(it, position) } as ConstraintLayout?
            if (viewLayout != null) {
                val frameLayout = viewLayout.getChildAt(0) as? FrameLayout
                val mVideoView = frameLayout?.getChildAt(0) as? VideoView
                if (frameLayout != null && mVideoView != null) {
                    if (mController.videoView() == null) {
                        mController.bind(mVideoView)
                    } else if (mVideoView !== mController.videoView()) {
                        // The old view's playback is stopped before rebinding, so only one page
                        // plays at a time.
                        mController.stopPlayback()
                        mController.bind(mVideoView)
                    }

                    // Runs even when the same view was already bound, restarting or continuing
                    // that view's playback.
                    mController.startPlayback()
                    onPageChangeListener?.onItemChange(position, currentItem?.chapterId)
                }
            }

        }

    }

    /**
     * realPosition receives the adapter position passed to togglePlayback, not the reduced
     * currentPosition.
     */
    fun interface ItemChangeListener {
        fun onItemChange(realPosition: Int, chapterId: String?)
    }
    /**
     * Overwrites any earlier value stored for the same bookId.
     */
    fun updateDurationMap(currentDuration: Long) {
        durationMap[currentVideoItem?.bookId] = currentDuration
    }

}
