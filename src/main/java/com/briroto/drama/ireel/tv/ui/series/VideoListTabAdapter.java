/*
 * Fills each episode-range tab in a list: the title shows a one-based index range, larger number
 * first when Arabic mode is on, and the current tab gets an underline and the main color while
 * others stay dimmed.
 */
package com.briroto.drama.ireel.tv.ui.series;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.VideoListTabBean;
import com.briroto.drama.ireel.tv.databinding.TtItemVideoListTabBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import app.display.DebugMode;
import app.display.ResUtils;

public final class VideoListTabAdapter extends BaseBindingAdapter<VideoListTabBean, TtItemVideoListTabBinding> {
    public VideoListTabAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId(int position) {
        // Every position uses the same layout, so the adapter has a single item type.
        return R.layout.tt_item_video_list_tab;
    }

    @Override
    public void onBindItem(TtItemVideoListTabBinding binding, VideoListTabBean data, int position) {
        VideoListTabBean tab=data;
        if(tab==null){
            return;
        }
        if(DebugMode.isArabic){
            if (binding!= null && binding.ttTabTitle!= null) {
                // Stored indices are zero-based, so min 0 and max 29 show here as "30-1".
                binding.ttTabTitle.setText((tab.getMaxIndex() + 1) + "-" + (tab.getMinIndex() + 1));
            }
        }else{
            if (binding!= null && binding.ttTabTitle!= null) {
                // The same tab shows as "1-30".
                binding.ttTabTitle.setText((tab.getMinIndex() + 1) + "-" + (tab.getMaxIndex() + 1));
            }
        }
        if (binding!= null && binding.ttViewLine!= null) {
            // INVISIBLE rather than GONE keeps the line's space, so the tab height stays fixed
            // when the selection moves.
            binding.ttViewLine.setVisibility(tab.isCurrent() ? View.VISIBLE : View.INVISIBLE);
        }
        if(tab.isCurrent()){
            if (binding!= null && binding.ttTabTitle!= null) {
                binding.ttTabTitle.setTextColor(ResUtils.getColorFromRes(R.color.tt_main_color));
            }
        }else{
            if (binding!= null && binding.ttTabTitle!= null) {
                binding.ttTabTitle.setTextColor(ResUtils.getColorFromRes(R.color.tt_white30));
            }
        }
    }
}
