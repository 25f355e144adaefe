/*
 * Builds a reusable title bar by inflating a data-bound layout into this ConstraintLayout during
 * construction. It then gives the left area focus and wires its click to the hosting
 * BaseActivity's back action. The public setters switch each side between an image and a text by
 * toggling the visibility of the paired views, so only one of each pair shows after any call.
 * Every access goes through the nullable binding, which is set once in init. Overloads that take a
 * listener replace that side's click handler, while a null listener keeps the current one, so the
 * default back behaviour on the left survives.
 */
package com.briroto.drama.ireel.tv.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.display.ResUtils
import com.briroto.drama.ireel.tv.databinding.CommonViewTitleBinding
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.R
import com.gyf.immersionbar.ImmersionBar

class CommonTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once during construction, and every method reads it with safe calls.
     */
    var mBinding: CommonViewTitleBinding? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this with attach set to true adds the inflated views as children of this layout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.common_view_title,
            this, true
        )
        // Padding depends only on the hosting activity, so a context that is not a BaseActivity
        // leaves the padding untouched.
        setFitWindowsPadding()
        // Gives the left area initial focus so it is the first target for key navigation.
        mBinding?.ttTitleLeft?.requestFocus()
        initListener()
    }

    private fun initListener() {
        mBinding?.ttTitleLeft?.setOnClickListener {
            (context as? BaseActivity<*, *>)?.onBackPressed()
        }
    }

    // Pads the title below the status bar when the activity draws under a transparent status bar
    private fun setFitWindowsPadding() {
        (getContext() as? BaseActivity<*, *>)?.run {
            // A finishing activity is skipped. Otherwise the top padding becomes the status bar
            // height only when the activity does not fit system windows and its status colour
            // resource is exactly R.color.transparent.
            if (!isFinishing) {
                if (!getFitWindows()) {
                    if (getStatusColor() == R.color.transparent) {
                        setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
                    }
                }
            }
        }
    }

    fun hideBottomLine() {
        // GONE rather than INVISIBLE, so the line also gives up its space.
        mBinding?.ttTitleBottomLine?.visibility = View.GONE
    }

    /**
     * Only swaps the content of the left pair; the click handler already on the left area stays in
     * place.
     */
    fun setLeftImage(@DrawableRes resId: Int) {
        mBinding?.ttTitleLeftText?.visibility = View.GONE
        mBinding?.ttTitleLeftImg?.visibility = View.VISIBLE
        mBinding?.ttTitleLeftImg?.setImageResource(resId)
    }

    fun setLeftText(leftText: String) {
        mBinding?.ttTitleLeftText?.visibility = View.VISIBLE
        mBinding?.ttTitleLeftImg?.visibility = View.GONE
        mBinding?.ttTitleLeftText?.text = leftText
    }

    fun setRightImage(@DrawableRes resId: Int) {
        mBinding?.ttTitleRightText?.visibility = View.GONE
        mBinding?.ttTitleRightImg?.visibility = View.VISIBLE
        mBinding?.ttTitleRightImg?.setImageResource(resId)
    }

    fun setRightText(rightText: String) {
        mBinding?.ttTitleRightText?.visibility = View.VISIBLE
        mBinding?.ttTitleRightImg?.visibility = View.GONE
        mBinding?.ttTitleRightText?.text = rightText
    }

    fun setRightTextColor(color: Int) {
        mBinding?.ttTitleRightText?.setTextColor(color)
    }

    fun setTitle(title: String) {
        mBinding?.ttTitleCenterText?.text = title
    }

    fun setTitleClick(listener: TitleClickListener?) {
        mBinding?.ttTitleCenterText?.setOnClickListener {
            // Unlike the side setters, a null listener here still installs a handler, one that
            // does nothing, and it replaces any earlier handler on the title.
            listener?.onClick(it)
        }
    }

    fun setTitleColor(@ColorRes colorRes: Int) {
        mBinding?.ttTitleCenterText?.setTextColor(ResUtils.getColorFromRes(colorRes))
    }

    fun setTitle(title: String, bold: Boolean) {
        mBinding?.ttTitleCenterText?.text = title
        // When bold is false the title switches to monospace, not to the default typeface.
        mBinding?.ttTitleCenterText?.setTypeface(if (bold) Typeface.DEFAULT_BOLD else Typeface.MONOSPACE)
    }

    fun setLeftImage(@DrawableRes resId: Int, listener: TitleClickListener?) {
        mBinding?.ttTitleLeftText?.visibility = View.GONE
        mBinding?.ttTitleLeftImg?.visibility = View.VISIBLE
        mBinding?.ttTitleLeftImg?.setImageResource(resId)
        // With a null listener, the existing handler on ttTitleLeft stays, which is the back
        // action from initListener unless it was replaced earlier.
        listener?.run {
            mBinding?.ttTitleLeft?.setOnClickListener {
                listener.onClick(it)
            }
        }
    }

    fun setLeftText(leftText: String, listener: TitleClickListener?) {
        mBinding?.ttTitleLeftText?.visibility = View.VISIBLE
        mBinding?.ttTitleLeftImg?.visibility = View.GONE
        mBinding?.ttTitleLeftText?.text = leftText
        listener?.run {
            mBinding?.ttTitleLeft?.setOnClickListener {
                listener.onClick(it)
            }
        }
    }

    fun setRightImage(@DrawableRes resId: Int, listener: TitleClickListener?) {
        mBinding?.ttTitleRightText?.visibility = View.GONE
        mBinding?.ttTitleRightImg?.visibility = View.VISIBLE
        mBinding?.ttTitleRightImg?.setImageResource(resId)
        listener?.run {
            // The handler goes on the whole right container, so the image and the text share one
            // click target.
            mBinding?.ttTitleRight?.setOnClickListener {
                listener.onClick(it)
            }
        }
    }

    fun setRightText(rightText: String, listener: TitleClickListener?) {
        mBinding?.ttTitleRightText?.visibility = View.VISIBLE
        mBinding?.ttTitleRightImg?.visibility = View.GONE
        mBinding?.ttTitleRightText?.text = rightText
        listener?.run {
            mBinding?.ttTitleRight?.setOnClickListener {
                listener.onClick(it)
            }
        }
    }

    interface TitleClickListener {
        fun onClick(v: View)
    }
}
