/*
 * Binds check-in reward days into cells whose widths come from the screen width, with the last day
 * drawn wider. Each bind sizes the cell, picks an icon from the check status and position, and
 * highlights today only while it is unchecked. It also sets the reward coin and day text.
 */
package com.briroto.drama.ireel.tv.ui.task

import com.briroto.drama.ireel.tv.R
import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.display.DebugMode
import app.display.DisplayUtils
import app.display.ViewUtils
import com.briroto.drama.ireel.tv.bean.TaskCheckInListBean
import com.briroto.drama.ireel.tv.databinding.ItemTaskCheckInListBinding
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter

class TaskCheckInListAdapter(context: Context) :
    BaseBindingAdapter<TaskCheckInListBean, ItemTaskCheckInListBinding>(context) {

    private var positionList = ArrayList<Int>()
    private var maxHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        return viewHolder
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_task_check_in_list
    }

    override fun onBindItem(
        binding: ItemTaskCheckInListBinding?,
        bean: TaskCheckInListBean?,
        position: Int
    ) {
        if (bean == null) return

        // The width left after 72dp is removed is cut into 15 units. For example, a 1080px screen
        // at 3x density gives (1080-216)/15 = 57px per unit.
        val screenWidth = DisplayUtils.getScreenWidth(mContext) - ViewUtils.dpToPx(mContext, 72)
        val itemWidth = screenWidth / 15
        val halfWidth = itemWidth / 2
            (binding?.clContainer?.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Each day except the last takes 2 units and the last takes 3. With seven items,
                // 6×2+3 = 15 units fill the width.
                width = if (position < itemCount - 1) {
                    //最后一天之前宽度2倍
                    itemWidth * 2
                } else {
                    //最后一天宽度3倍
                    itemWidth * 3
                }
            }
        // Reassigning the params makes the view lay out again with the new width.
        binding.clContainer.layoutParams = binding.clContainer.layoutParams

        // An unchecked day shows coins, with its own icon in the last position; any nonzero status
        // shows the checked icon.
        if (bean.checkStatus == 0) {
            if (position == itemCount - 1) {
                binding.ivIcon.setImageResource(R.drawable.tt_task_check_in_coins_7_icon)
            } else {
                binding.ivIcon.setImageResource(R.drawable.tt_task_check_in_coins_icon)
            }
        } else {
            binding.ivIcon.setImageResource(R.drawable.tt_task_check_in_checked_icon)
        }

        if (bean.currentDay && bean.checkStatus == 0) {
            binding.clContainer.setBackgroundResource(R.drawable.tt_shape_task_check_in_item_today)
        } else {
            binding.clContainer.setBackgroundResource(R.drawable.tt_shape_task_check_in_item_common)
        }

        // In Arabic mode any plus signs are removed and one is appended, so "+50" shows as "50+".
        // A null reward shows only "+".
        if (DebugMode.isArabic) {
            binding.tvCoins.text = "${bean.rewardCoin?.replace("+", "") ?: ""}+"
        } else {
            binding.tvCoins.text = bean.rewardCoin
        }
        binding.tvDay.text = bean.rewardDay
    }
}
