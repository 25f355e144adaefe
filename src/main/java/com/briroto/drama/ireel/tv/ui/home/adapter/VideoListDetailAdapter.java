/*
 * Binds a list of numbered cells from VideoListBean items, each either a real cell or a blank
 * filler. Real cells, where isAddNullView is true, show a 1-based number and a lock icon chosen
 * from the unlock type and subscription status. The cell whose index equals currentPlayingIndex
 * minus 1 instead gets a playing background and a running Lottie animation. Setters only store
 * state that is read on the next bind; they notify nothing, so the caller must refresh the list
 * after using them.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.VideoListBean;
import com.briroto.drama.ireel.tv.databinding.TtItemVideoListDetailBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

public final class VideoListDetailAdapter extends BaseBindingAdapter<VideoListBean, TtItemVideoListDetailBinding> {

    /**
     * 1-based index of the playing cell; the default 1 highlights the item with index 0.
     */
    private int currentPlayingIndex = 1;
    private int currentChapterPayStart;
    /**
     * A value of 1 makes locked cells show the unlock icon instead of a lock icon.
     */
    private int subsStatus;
    /**
     * width and height stay 0 until setContainerSize is called; while either is 0 the layout keeps
     * its own size.
     */
    private int width;
    private int height;

    public VideoListDetailAdapter(Context context) {
        super(context);
        mContext = context;
    }


    public final void setContainerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
    public final void setCurrentChapterPayStart(int currentChapterPayStart) {
        this.currentChapterPayStart = currentChapterPayStart;
    }
    /**
     * Takes a 1-based index, e.g. 3 highlights the item whose getIndex() is 2.
     */
    public final void setData(int currentPlayingIndex) {
        this.currentPlayingIndex = currentPlayingIndex;
    }

    public final void setSubsStatus(int subsStatus) {
        this.subsStatus = subsStatus;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.tt_item_video_list_detail;
    }

    @Override
    public void onBindItem(TtItemVideoListDetailBinding binding, VideoListBean item, int position) {
        if (item == null) {
            return;
        }
        // Resizes only when both dimensions are positive.
        if (this.width > 0 && this.height > 0) {
            ViewGroup.LayoutParams clContainerLayoutParams = null;
            if (binding != null && binding.clContainer != null && (clContainerLayoutParams = binding.clContainer.getLayoutParams()) != null) {
                clContainerLayoutParams.width = this.width;
            }
            if (clContainerLayoutParams != null) {
                clContainerLayoutParams.height = this.height;
            }

            if (binding != null&& binding.clContainer!=null) {
                binding.clContainer.setLayoutParams(clContainerLayoutParams);
            }
        }
        // True marks a real cell; false marks a filler that is disabled and blanked in the else
        // branch.
        if (item.isAddNullView()) {
            if (binding != null && binding.clContainer != null) {
                binding.clContainer.setEnabled(true);
                binding.clContainer.setBackgroundResource(R.drawable.tt_video_item_lock);
            }

            TextView subtitleView = binding != null ? binding.ttSubtitle : null;
            if (subtitleView != null) {
                // Shows the 0-based index as 1-based, e.g. index 0 shows "1".
                subtitleView.setText(String.valueOf(item.getIndex() + 1));
            }

            ImageView imgLockStatus;
            // Type 0 clears the icon; -1 shows the ad lock and any other value shows the plain
            // lock, but a subsStatus of 1 turns both into the unlock icon.
            switch(item.getUnlockType()){
                case 0:
                    imgLockStatus = binding != null?binding.imgLockStatus:null;
                    if (imgLockStatus != null) {
                        imgLockStatus.setVisibility(View.GONE);
                    }

                    if(imgLockStatus!=null) {
                        imgLockStatus.setBackground(null);
                    }
                    break;
                case -1:
                    if (subsStatus == 1) {
                        imgLockStatus = binding != null?binding.imgLockStatus:null;
                        if (imgLockStatus != null) {
                            imgLockStatus.setVisibility(View.VISIBLE);
                        }

                        if (binding != null&&imgLockStatus!=null)  {
                            imgLockStatus.setBackgroundResource(R.drawable.tt_ad_unlock);
                        }
                        break;
                    }

                    imgLockStatus = binding != null?binding.imgLockStatus:null;
                    if (imgLockStatus != null) {
                        imgLockStatus.setVisibility(View.VISIBLE);
                    }

                    if (binding != null&&imgLockStatus!=null) {
                        imgLockStatus.setBackgroundResource(R.drawable.tt_ad_lock);
                    }
                    break;
                default:
                    if (subsStatus == 1) {
                        imgLockStatus = binding != null?binding.imgLockStatus:null;
                        if (imgLockStatus != null) {
                            imgLockStatus.setVisibility(View.VISIBLE);
                        }

                        if (binding != null&&imgLockStatus!=null) {
                            imgLockStatus.setBackgroundResource(R.drawable.tt_ad_unlock);
                        }
                        break;
                    }

                    imgLockStatus = binding != null?binding.imgLockStatus:null;
                    if (imgLockStatus != null) {
                        imgLockStatus.setVisibility(View.VISIBLE);
                    }

                    if (binding != null&&imgLockStatus!=null) {
                        imgLockStatus.setBackgroundResource(R.drawable.tt_lock);
                    }
                    break;
            }

            ViewGroup container;
            LottieAnimationView animationView;
            // The playing check runs after the lock setup and overrides its visibility, hiding the
            // icon and number for the playing cell.
            if (this.currentPlayingIndex - 1 == item.getIndex()) {
                container = binding != null?binding.clContainer:null;
                if (container != null) {
                    container.setBackgroundResource(R.drawable.tt_video_current_playing);
                }
                imgLockStatus = binding != null?binding.imgLockStatus:null;
                if (imgLockStatus != null) {
                    imgLockStatus.setVisibility(View.GONE);
                }
                subtitleView = binding != null?binding.ttSubtitle:null;
                if (subtitleView != null) {
                    subtitleView.setVisibility(View.GONE);
                }
                animationView = binding != null?binding.ttAnition:null;
                if (animationView != null) {
                    animationView.setVisibility(View.VISIBLE);
                }
                animationView = binding != null?binding.ttAnition:null;
                if (animationView != null) {
                    animationView.playAnimation();
                }

            } else {
                // Non-playing cells reset the background and visibilities because a reused binding
                // may still show the playing state; for unlock type 0 the icon becomes visible
                // again but has no background.
                container = binding != null?binding.clContainer:null;
                if (container != null) {
                    container.setBackgroundResource(R.drawable.tt_video_item_lock);
                }
                imgLockStatus = binding != null?binding.imgLockStatus:null;
                if (imgLockStatus != null) {
                    imgLockStatus.setVisibility(View.VISIBLE);
                }
                subtitleView = binding != null?binding.ttSubtitle:null;
                if (subtitleView != null) {
                    subtitleView.setVisibility(View.VISIBLE);
                }
                animationView = binding != null?binding.ttAnition:null;
                if (animationView != null) {
                    animationView.setVisibility(View.GONE);
                }
                animationView = binding != null?binding.ttAnition:null;
                if (animationView != null) {
                    // Pausing stops an animation left running by a reused binding that was last
                    // the playing cell.
                    animationView.pauseAnimation();
                }

            }
        } else {
            // Filler cells are disabled, lose their background and hide all three child views, so
            // they take up space without showing content.
            if (binding != null && binding.clContainer != null) {
                binding.clContainer.setEnabled(false);
                binding.clContainer.setBackground(null);
            }
            if (binding != null && binding.ttAnition != null) {
                binding.ttAnition.setVisibility(View.GONE);
            }
            if (binding != null && binding.ttSubtitle != null) {
                binding.ttSubtitle.setVisibility(View.GONE);
            }

            if (binding != null && binding.imgLockStatus != null) {
                binding.imgLockStatus.setVisibility(View.GONE);
            }
        }

    }
}
