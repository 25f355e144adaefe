/*
 * Inflates a title layout holding an image, a title and a subtitle into this ConstraintLayout
 * during construction. Callers then fill and adjust it through setters. bindData is the main entry
 * point: it shows the subtitle only when it has text and falls back to a fixed title when none is
 * given.
 */
package com.briroto.drama.ireel.tv.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.databinding.ViewDiscoverTitleViewBinding

class DiscoverTitleView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mBinding: ViewDiscoverTitleViewBinding? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        initView(context)
        initListener()
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_discover_title_view,
            this, true
        )
    }

    fun bindData(title: String?, subtitle: String?) {
        // isEmpty treats null and "" the same way, so either one hides the subtitle with GONE and
        // frees its space.
        if(!TextUtils.isEmpty(subtitle)) {
            mBinding?.ttSubtitle?.text = subtitle
            mBinding?.ttSubtitle?.visibility = VISIBLE
        } else {
            mBinding?.ttSubtitle?.visibility = GONE
        }
        // Only null falls back to "List"; an empty string is shown as an empty title.
        mBinding?.ttTitle?.text = title?: "List"
    }

    fun setLeftImage(resId: Int) {
        mBinding?.ttImg?.setImageResource(resId)
    }

    fun setLeftImageBottomMargin(bottomMargin: Int) {
        // Changes the image's existing layout params object in place instead of assigning a new
        // one.
        val params =
            mBinding?.ttImg?.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin
    }

    fun setTitleLeftRightPadding(paddingStart: Int, paddingEnd: Int) {
        // Relative padding, so start and end follow the layout direction; top and bottom padding
        // are set to 0.
        mBinding?.ttTitle?.setPaddingRelative(paddingStart, 0, paddingEnd, 0)
        mBinding?.ttSubtitle?.setPaddingRelative(paddingStart, 0, paddingEnd, 0)
    }

    fun showSubtitle() {
        // Makes the subtitle visible even if bindData hid it for empty text, showing whatever text
        // it last held.
        mBinding?.ttSubtitle?.visibility = VISIBLE
    }

    private fun initListener() {
    }

}
