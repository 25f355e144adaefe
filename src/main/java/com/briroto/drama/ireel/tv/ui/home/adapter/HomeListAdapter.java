/*
 * Binds Book rows into tt_item_home_discover with a rounded cover, title, an always-hidden
 * subtitle and an optional bottom tag showing the first tag. The first bind of each Book instance
 * sends one exposure report under the "index_discover" source, and a flag on the Book stops it
 * being sent again.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.analytics.ExposureTracker;
import app.core.AppContext;
import app.display.GlideUtils;
import app.display.ViewUtils;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo;
import com.briroto.drama.ireel.tv.databinding.TtItemHomeDiscoverBinding;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

public final class HomeListAdapter extends BaseBindingAdapter<Book, TtItemHomeDiscoverBinding> {
    /**
     * Defaults to false, which hides the bottom tag. The setter does not notify the adapter, so a
     * change only shows on rows bound afterwards.
     */
    private boolean showBottomTag;

    public HomeListAdapter(Context context) {
        super(context);
    }

    public final void showBottomTag(boolean showBottomTag) {
        this.showBottomTag = showBottomTag;
    }

    @Override
    public void onBindItem(TtItemHomeDiscoverBinding viewBinding, Book book, int i) {
        // A null book returns before any view is touched.
        if (book == null) {
            return;
        }
        GlideUtils.RequestWrapper withContext = GlideUtils.withContext(this.mContext);
        String pic = book.getPic();
        withContext.loadTransformed(pic, viewBinding != null ? viewBinding.dzCover : null, ViewUtils.dpToPx(AppContext.getContext(), 8), R.drawable.roundness_8_default_cover);
        TextView textView = viewBinding != null ? viewBinding.tTitle : null;
        if (textView != null) {
            textView.setText(book.getTitle());
        }
        TextView textView2 = viewBinding != null ? viewBinding.tSubtitle : null;
        if (textView2 != null) {
            // The subtitle is hidden on every bind.
            textView2.setVisibility(View.GONE);
        }
        // With the flag off, or with no tags, the tag view is hidden. If the list is non-empty but
        // its first tag is null or empty, neither branch runs, and the view keeps the text and
        // visibility it already had.
        if (this.showBottomTag) {
            if (book.getTags() == null || book.getTags().isEmpty()) {
                TextView textView3 = viewBinding != null ? viewBinding.atvBottomTag : null;
                if (textView3 != null) {
                    textView3.setVisibility(View.GONE);
                }
            } else if (book.getTags() != null && book.getTags().size() > 0 && book.getTags().get(0) != null && !book.getTags().get(0).isEmpty()) {
                String str = book.getTags().get(0);
                TextView textView4 = viewBinding != null ? viewBinding.atvBottomTag : null;
                if (textView4 != null) {
                    textView4.setText(str);
                }
                TextView atvBottomTag = viewBinding != null ? viewBinding.atvBottomTag : null;
                if (atvBottomTag != null) {
                    atvBottomTag.setVisibility(View.VISIBLE);
                }
            }
        } else {
            TextView textView5 = viewBinding != null ? viewBinding.atvBottomTag : null;
            if (textView5 != null) {
                textView5.setVisibility(View.GONE);
            }
        }
        // Already reported books skip tracking, so scrolling back does not report them again.
        if (book.isExposureStatus()) {
            return;
        }
        ExposureTracker companion = ExposureTracker.INSTANCE;
        String source = "index_discover";
        String bookId = book.getBook_id();
        String bookName = book.getTitle();
        String chapterId = book.getView_chapter_id();
        if (chapterId == null) {
            // Null chapter id and category are replaced with empty strings for the exposure
            // payload.
            chapterId = "";
        }
        String chapterNumber = String.valueOf(book.getView_chapter_number());
        boolean isCollect = book.getIs_collect();
        boolean bottomCover = book.getBottom_cover_book();
        int finished = book.getFinished();
        // Only a finished value of 1 maps to "complete"; every other value maps to "update".
        String isFinished = finished == 1 ? "complete" : "update";
        String bookTag = book.getBook_content_category();
        if (bookTag == null) {
            bookTag = "";
        }
        companion.trackExposure(source, new BookExposureInfo(bookId, bookName, chapterId, chapterNumber, isCollect, bottomCover, isFinished, bookTag));
        // Set after tracking so the next bind of this instance returns early.
        book.setExposureStatus(true);
    }

    @Override
    public int getLayoutResId(int i) {
        return R.layout.tt_item_home_discover;
    }
}
