/*
 * Shows a book's cover, title and description, with an arrow that collapses the description to 3
 * lines or expands it. bindData sets the text with no line limit, then waits for layout to read
 * the real line count, collapses the text, and shows the arrow only when there are more than 3
 * lines. The collapsed and expanded heights are measured once per book through post() and cached
 * in collapseHeight and expandOriginHeight. The newBook flag forces both heights to be measured
 * again after a different book is bound.
 */
package com.briroto.drama.ireel.tv.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.core.AppContext
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.databinding.ViewPlayerBookInfoBinding
import com.briroto.drama.ireel.tv.db.entity.Book
import app.display.GlideUtils
import app.display.ViewUtils

class PlayerBookInfoView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Null until initView inflates the layout, which happens in the constructor.
     */
    private var mBinding: ViewPlayerBookInfoBinding? = null
    /**
     * This is the full line count, measured in bindData while maxLines is unlimited. It decides
     * whether the arrow shows and whether the expanded text grows to 6 lines.
     */
    private var lineCount = 0
    private var isExpand = false
    /**
     * Set when bindData gets a different book id. Only expandTextView clears it, so collapses keep
     * measuring until the first expand.
     */
    private var newBook = false
    /**
     * Pixel height of the 3-line description. It stays 0 until the first posted measurement.
     */
    private var collapseHeight = 0
    /**
     * Pixel height measured after maxLines is switched to 5. It is the base for
     * setTextExpandHeight.
     */
    private var expandOriginHeight = 0
    private var bookId = ""
    private var textViewDesc: TextView? = null

    private fun init(context: Context) {
        initView(context)
        initListener()
    }

    private fun initView(context: Context) {
        mBinding = DataBindingUtil.inflate<ViewPlayerBookInfoBinding?>(
            LayoutInflater.from(context),
            R.layout.view_player_book_info,
            this,
            true
        )
    }

    private fun initListener() {
        mBinding?.ttImgArrow?.setOnClickListener {
            if (isExpand) {
                collapseTextView()
            } else {
                expandTextView()
            }
            // The state is flipped after the call, so the branch above acts on the state from
            // before the click.
            isExpand = !isExpand
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(book: Book?) {
        // An empty stored id counts as new. A null book stores "", so the next bind is always
        // treated as new.
        newBook = bookId.isEmpty() || bookId != book?.book_id
        bookId = book?.book_id ?: ""

        GlideUtils.withView(this).loadTransformed(
            book?.pic ?: "", mBinding?.imgCover,
            ViewUtils.dpToPx(AppContext.getContext(), 2),R.mipmap.image_cover_default
        )
        mBinding?.ttVideoListTitle?.text = book?.title ?: ""
        textViewDesc = mBinding?.ttVideoListDesc
        // Clears any earlier 3, 5 or 6 line limit so that lineCount below reports the whole text.
        textViewDesc?.maxLines = Integer.MAX_VALUE
        textViewDesc?.let {
            it.text = book?.description ?: ""
            // lineCount is only valid after layout, so reading it waits for post.
            it.post {
                lineCount = it.lineCount
                println("当前行数: $lineCount")

                collapseTextView()

                // For example, 4 lines adds an ellipsis and shows the arrow, while exactly 3 lines
                // hides the arrow.
                if (lineCount > 3) {
                    it.ellipsize = TextUtils.TruncateAt.END
                    mBinding?.ttImgArrow?.visibility = View.VISIBLE
                } else {
                    mBinding?.ttImgArrow?.visibility = View.GONE
                }
            }
        }
    }

    private fun collapseTextView() {
        textViewDesc?.maxLines = 3
        mBinding?.ttImgArrow?.setImageResource(R.mipmap.icon_arrow_down)
        textViewDesc?.movementMethod = null

        // The first time, or for a new book, the height goes back to WRAP_CONTENT and is measured
        // after layout. Later collapses set the cached value as a fixed height.
        if (newBook || collapseHeight == 0) {
            textViewDesc?.let {
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = layoutParams
            }
            textViewDesc?.post {
                collapseHeight = textViewDesc?.height ?: 0
            }
        } else if (collapseHeight > 0) {
            textViewDesc?.let {
                val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.height = collapseHeight
                it.layoutParams = layoutParams
            }
        }

    }

    private fun expandTextView() {
        textViewDesc?.maxLines = 5
        mBinding?.ttImgArrow?.setImageResource(R.mipmap.icon_arrow_up)
        // Lets the user scroll text that does not fit in the expanded height.
        textViewDesc?.movementMethod = ScrollingMovementMethod()

        // newBook is cleared here, so the next expand of the same book reuses the cached height
        // and skips the posted measurement.
        if (newBook || expandOriginHeight == 0) {
            newBook = false
            textViewDesc?.post {
                expandOriginHeight = textViewDesc?.height ?: 0
                setTextExpandHeight()
            }
        } else if (expandOriginHeight > 0) {
            setTextExpandHeight()
        }
    }

    /**
     * For example, if the 5-line height is 100px and lineCount is 8, maxLines becomes 6 and the
     * height becomes 100px plus 10dp in pixels (30px at density 3, giving 130px). With 5 lines or
     * fewer, the height is exactly the measured value.
     */
    private fun setTextExpandHeight() {
        // 行数超过5时限制为6行, 并额外增加10dp高度
        var addHeight = 0

        if (lineCount > 5) {
            textViewDesc?.maxLines = 6
            addHeight = ViewUtils.dpToPx(AppContext.getContext(), 10)
        }

        textViewDesc?.let {
            val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = expandOriginHeight + addHeight
            it.layoutParams = layoutParams
        }

    }

}
