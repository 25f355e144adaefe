/*
 * Binds Book rows into item_home_discover_menu_list with a rounded cover, title, trimmed
 * description, chapter count and at most one tag, and reports a book exposure the first time each
 * book is bound. Items are typed Object, and anything that is not a Book changes nothing. Exposure
 * state is stored on the Book through isExposureStatus and setExposureStatus. Rebinding the same
 * instance on scroll therefore reports it only once.
 */
package com.briroto.drama.ireel.tv.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ExposureTracker;
import app.core.AppContext;
import app.display.GlideUtils;
import app.display.ResUtils;
import app.display.ViewUtils;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.analytics.model.BookExposureInfo;
import com.briroto.drama.ireel.tv.databinding.ItemHomeDiscoverMenuListBinding;
import com.briroto.drama.ireel.tv.db.entity.Book;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import java.util.Arrays;

import kotlin.text.StringsKt;

public final class HomeDiscoverMenuListAdapter extends BaseBindingAdapter<Object, ItemHomeDiscoverMenuListBinding> {

    public HomeDiscoverMenuListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Defers entirely to the base adapter; nothing is added to the created holder.
        RecyclerView.ViewHolder onCreateViewHolder = super.onCreateViewHolder(parent, viewType);
        return onCreateViewHolder;
    }


    @Override
    public void onBindItem(ItemHomeDiscoverMenuListBinding viewBinding, Object obj, int i) {
        if (obj != null) {
            if (obj instanceof Book) {
                GlideUtils.RequestWrapper withContext = GlideUtils.withContext(this.mContext);
                Book item = (Book) obj;
                String pic = item.getPic();
                // The cover is loaded with an 8 dp corner value, and the rounded default cover
                // drawable is passed to the request.
                withContext.loadTransformed(pic, viewBinding != null ? viewBinding.ttCover : null, ViewUtils.dpToPx(AppContext.getContext(), 8), R.drawable.roundness_4_default_cover);
                TextView textView = viewBinding != null ? viewBinding.ttTitle : null;
                if (textView != null) {
                    textView.setText(item.getTitle());
                }
                TextView textView2 = viewBinding != null ? viewBinding.ttBookDesc : null;
                if (textView2 != null) {
                    String description = item.getDescription();
                    // Leading and trailing whitespace is removed before display, so padded
                    // descriptions do not shift the text.
                    textView2.setText(StringsKt.trim(description).toString());
                }
                TextView textView3 = viewBinding != null ? viewBinding.ttNum : null;
                if (textView3 != null) {
                    String string = this.mContext.getString(R.string.str_discover_item_num);
                    // The chapter count is turned into a string and put into the format resource;
                    // a count of 12 fills the placeholder with "12". Arrays.copyOf just copies the
                    // one-element argument array.
                    String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(item.getChapter_count())}, 1));
                    textView3.setText(format);
                }


                boolean isEmpty = true;
                // Tags count as empty when the list is null or has no entries; in that case the
                // tag view is hidden.
                if (item.getTags() != null && !item.getTags().isEmpty()) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    TextView textView4 = viewBinding != null ? viewBinding.ttBookTag : null;
                    if (textView4 != null) {
                        textView4.setVisibility(View.GONE);
                    }
                } else {
                    Iterable<String> tagName = item.getTags();
                    int inx = 0;
                    // The loop walks all tags, but the index check lets only the first one set
                    // text, padding and style.
                    for (String name : tagName) {
                        int inx2 = inx + 1;
                        String str = (String) name;
                        // Only the first tag is shown
                        if (inx < 1) {
                            TextView textView5 = viewBinding != null ? viewBinding.ttBookTag : null;
                            if (textView5 != null) {
                                textView5.setText(str);
                            }
                            if (textView5 != null) {
                                // Padding is four two-dp units horizontally and one and a half
                                // vertically, cast down to int. If getTwoDpPx returned 6, that is
                                // 24 px sideways and 9 px top and bottom.
                                textView5.setPaddingRelative(ViewUtils.getTwoDpPx(this.mContext) * 4, (int) ((ViewUtils.getTwoDpPx(this.mContext) * 1.5)), ViewUtils.getTwoDpPx(this.mContext) * 4, (int) ((ViewUtils.getTwoDpPx(this.mContext) * 1.5)));
                            }
                            if (textView5 != null) {
                                textView5.setTextColor(ResUtils.getColorFromRes(R.color.text_t));
                            }
                            if (textView5 != null) {
                                textView5.setBackgroundResource(R.drawable.shape_solid_eb_radius_sm);
                            }
                        }
                        inx = inx2;
                    }
                    TextView textView6 = viewBinding != null ? viewBinding.ttBookTag : null;
                    if (textView6 != null) {
                        // Visibility is restored after the loop because a recycled row may have
                        // had the tag hidden by an earlier book without tags.
                        textView6.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Exposure is reported only once per Book instance, under the "index_discover" source.
            if ((obj instanceof Book) && !((Book) obj).isExposureStatus()) {
                Book bean = (Book) obj;
                ExposureTracker companion = ExposureTracker.INSTANCE;
                String source = "index_discover";
                String bookId = bean.getBook_id();
                String bookName = bean.getTitle();
                String chapterId = bean.getView_chapter_id();
                if (chapterId == null) {
                    // Null chapter ids and categories become empty strings before they go into
                    // BookExposureInfo.
                    chapterId = "";
                }
                String chapterNumber = String.valueOf(bean.getView_chapter_number());
                boolean isCollect = bean.getIs_collect();
                boolean bottomCover = bean.getBottom_cover_book();
                int finished = bean.getFinished();
                // A finished value of 1 reports "complete"; any other value, including 0, reports
                // "update".
                String isFinished = finished == 1 ? "complete" : "update";
                String bookTag = bean.getBook_content_category();
                if (bookTag == null) {
                    bookTag = "";
                }
                companion.trackExposure(source, new BookExposureInfo(bookId, bookName, chapterId, chapterNumber, isCollect, bottomCover, isFinished, bookTag));
                // Marked after tracking, so later binds of this instance skip the report.
                bean.setExposureStatus(true);
            }
        }
    }


    @Override
    public int getLayoutResId(int i) {
        // One layout serves every position, so no view type switching is needed.
        return R.layout.item_home_discover_menu_list;
    }
}
