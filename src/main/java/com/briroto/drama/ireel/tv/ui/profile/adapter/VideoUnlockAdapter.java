/*
 * Binds one chapter-unlock history row: how a chapter was paid for, the series cover and title,
 * the chapter number and the unlock time. For unlock type "1", the two cost strings decide which
 * of two rows to show, the first for coins and the second for bonus. Each visible row gets its
 * icon and an amount formatted by setVideoPay. Unlock type "2" shows only the second row, with a
 * bonus icon and a fixed first-watch text instead of an amount. After the payment rows, every
 * non-null record gets its cover, title, series text and time filled the same way.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.VideoUnlockData;
import com.briroto.drama.ireel.tv.databinding.PersonalVideoUnlockItemBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import java.util.Objects;

import app.display.DateUtils;
import app.display.GlideUtils;
import app.display.DebugMode;
import app.display.Logger;
import app.display.ViewUtils;
import app.core.AppContext;

public final class VideoUnlockAdapter extends BaseBindingAdapter<VideoUnlockData, PersonalVideoUnlockItemBinding> {
    public VideoUnlockAdapter(Context context) {
        super(context);
    }

    /**
     * Writes a cost amount string into the given view. With the Arabic flag the amount is followed
     * by a minus sign, e.g. "30" becomes "30-"; otherwise the amount fills the
     * R.string.money_value template. A null view is left untouched.
     */
    private final void setVideoPay(String str, AppCompatTextView appCompatTextView) {
        String text;
        if (DebugMode.isArabic) {
            text = str + "-";
        } else {
            text = mContext.getResources().getString(R.string.money_value, str);
        }
        if (appCompatTextView != null) {
            appCompatTextView.setText(text);
        }
    }

    /**
     * Reads getChapterUnlockRecord() and getBookInfo() again on each use; a null record skips the
     * whole body, leaving the item's views as they were.
     */
    @Override
    public void onBindItem(PersonalVideoUnlockItemBinding personalVideoUnlockItemBinding, VideoUnlockData videoUnlockData, int i) {
        // View locals start as null and are filled only when the binding is non-null, so every
        // later view call checks for null first.
        ViewGroup firstLayout = null;
        ViewGroup secondLayout = null;
        ViewGroup layout = null;
        AppCompatTextView payView = null;
        AppCompatTextView bonusPayView = null;
        TextView textView = null;



        if (videoUnlockData != null) {
            // The unlock type is compared as a string; any value other than "1" or "2" skips the
            // payment rows and goes straight to the shared fields below.
            if (Objects.equals(videoUnlockData.getChapterUnlockRecord().getUnlockType(), "1")) {
                // Logs the raw coin cost for this record.
                Logger.log("coins:===" + videoUnlockData.getChapterUnlockRecord().getCostCoins());
                // The cost branches compare against the exact string "0", so a null cost or a form
                // such as "0.0" counts as non-zero. When both costs are non-zero, both rows are
                // shown, e.g. coins "30" and bonus "5" fill tvAdCoins and tvBonus.
                if(!Objects.equals(videoUnlockData.getChapterUnlockRecord().getCostCoins(), "0") && !Objects.equals(videoUnlockData.getChapterUnlockRecord().getCostBonus(), "0")) {
                    if (personalVideoUnlockItemBinding != null) {
                        firstLayout = personalVideoUnlockItemBinding.clFirst;
                    }
                    if (firstLayout != null) {
                        firstLayout.setVisibility(View.VISIBLE);
                    }
                    if (personalVideoUnlockItemBinding != null) {
                        secondLayout = personalVideoUnlockItemBinding.clSecond;
                    }
                    if (secondLayout != null) {
                        secondLayout.setVisibility(View.VISIBLE);
                    }
                    if (personalVideoUnlockItemBinding != null) {
                        AppCompatImageView coinsIconView = personalVideoUnlockItemBinding.imgAdCoins;
                        if (coinsIconView != null) {
                            coinsIconView.setImageResource(R.drawable.mine_coins_icon);
                        }
                    }
                    if (personalVideoUnlockItemBinding != null) {
                        AppCompatImageView bonusIconView = personalVideoUnlockItemBinding.imgBonusValue;
                        if (bonusIconView != null) {
                            bonusIconView.setImageResource(R.drawable.mine_bonus2_icon);
                        }
                    }
                    String costCoins = videoUnlockData.getChapterUnlockRecord().getCostCoins();
                    if (personalVideoUnlockItemBinding != null) {
                        payView = personalVideoUnlockItemBinding.tvAdCoins;
                    }
                    setVideoPay(costCoins, payView);
                    String costBonus = videoUnlockData.getChapterUnlockRecord().getCostBonus();
                    if (personalVideoUnlockItemBinding != null) {
                        bonusPayView = personalVideoUnlockItemBinding.tvBonus;
                    }
                    setVideoPay(costBonus, bonusPayView);

                } else if (!Objects.equals(videoUnlockData.getChapterUnlockRecord().getCostCoins(), "0") && Objects.equals(videoUnlockData.getChapterUnlockRecord().getCostBonus(), "0")) {
                    if (personalVideoUnlockItemBinding != null) {
                        layout = personalVideoUnlockItemBinding.clFirst;
                    }
                    if (layout != null) {
                        layout.setVisibility(View.VISIBLE);
                    }
                    if (personalVideoUnlockItemBinding != null) {
                        layout = personalVideoUnlockItemBinding.clSecond;
                    }
                    if (layout != null) {
                        layout.setVisibility(View.GONE);
                    }
                    if (personalVideoUnlockItemBinding != null) {
                        AppCompatImageView coinsIconView = personalVideoUnlockItemBinding.imgAdCoins;
                        if (coinsIconView != null) {
                            coinsIconView.setImageResource(R.drawable.mine_coins_icon);
                        }
                    }
                    String costCoins = videoUnlockData.getChapterUnlockRecord().getCostCoins();
                    if (personalVideoUnlockItemBinding != null) {
                        payView = personalVideoUnlockItemBinding.tvAdCoins;
                    }
                    setVideoPay(costCoins, payView);
                } else if (!Objects.equals(videoUnlockData.getChapterUnlockRecord().getCostBonus(), "0") && Objects.equals(videoUnlockData.getChapterUnlockRecord().getCostCoins(), "0")) {
                    if (personalVideoUnlockItemBinding != null) {
                        layout = personalVideoUnlockItemBinding.clFirst;
                    }
                    if (layout != null) {
                        layout.setVisibility(View.GONE);
                    }
                    if (personalVideoUnlockItemBinding != null) {
                        layout = personalVideoUnlockItemBinding.clSecond;
                    }
                    if (layout != null) {
                        layout.setVisibility(View.VISIBLE);
                    }
                    if (personalVideoUnlockItemBinding != null) {
                        AppCompatImageView bonusIconView = personalVideoUnlockItemBinding.imgBonusValue;
                        if (bonusIconView != null) {
                            bonusIconView.setImageResource(R.drawable.mine_bonus2_icon);
                        }
                    }
                    String costBonus = videoUnlockData.getChapterUnlockRecord().getCostBonus();
                    if (personalVideoUnlockItemBinding != null) {
                        payView = personalVideoUnlockItemBinding.tvBonus;
                    }
                    setVideoPay(costBonus, payView);
                } else {
                    if (personalVideoUnlockItemBinding != null) {
                        layout = personalVideoUnlockItemBinding.clFirst;
                    }
                    if (layout != null) {
                        layout.setVisibility(View.GONE);
                    }
                    if (personalVideoUnlockItemBinding != null) {
                        layout = personalVideoUnlockItemBinding.clSecond;
                    }
                    if (layout != null) {
                        layout.setVisibility(View.VISIBLE);
                    }
                    if (personalVideoUnlockItemBinding != null) {
                        AppCompatImageView bonusIconView = personalVideoUnlockItemBinding.imgBonusValue;
                        if (bonusIconView != null) {
                            bonusIconView.setImageResource(R.drawable.mine_bonus2_icon);
                        }
                    }
                    String costBonus = videoUnlockData.getChapterUnlockRecord().getCostBonus();
                    if (personalVideoUnlockItemBinding != null) {
                        payView = personalVideoUnlockItemBinding.tvBonus;
                    }
                    setVideoPay(costBonus, payView);
                }
            } else if (Objects.equals(videoUnlockData.getChapterUnlockRecord().getUnlockType(), "2")) {
                if (personalVideoUnlockItemBinding != null) {
                    layout = personalVideoUnlockItemBinding.clFirst;
                }
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
                if (personalVideoUnlockItemBinding != null) {
                    layout = personalVideoUnlockItemBinding.clSecond;
                }
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }
                if (personalVideoUnlockItemBinding != null) {
                    AppCompatImageView bonusIconView = personalVideoUnlockItemBinding.imgBonusValue;
                    if (bonusIconView != null) {
                        bonusIconView.setImageResource(R.drawable.mine_bonus_icon);
                    }
                }
                if (personalVideoUnlockItemBinding != null) {
                    textView = personalVideoUnlockItemBinding.tvBonus;
                }
                if (textView != null) {
                    textView.setText(mContext.getResources().getString(R.string.first_watch_bonus));
                }
            }
           // A null cover URL is passed as an empty string; the third argument is 4 dp converted
           // through ViewUtils.dpToPx, and R.drawable.no_video is passed last.
           GlideUtils.getManagerWrapper().loadTransformed(videoUnlockData.getBookInfo().getPic() != null ? videoUnlockData.getBookInfo().getPic() : "", personalVideoUnlockItemBinding != null ? personalVideoUnlockItemBinding.imgBonus : null, ViewUtils.dpToPx(AppContext.get(),4), R.drawable.no_video);


            if (personalVideoUnlockItemBinding != null) {
                TextView titleView = personalVideoUnlockItemBinding.videoTitle;
                if (titleView != null) {
                    String title = videoUnlockData.getBookInfo().getTitle();
                    if (title == null) {
                        title = "";
                    }
                    titleView.setText(title);
                }
            }
            // The chapter number is inserted into the R.string.ir_unlock_series template.
            String string = mContext.getString(R.string.ir_unlock_series, videoUnlockData.getChapterUnlockRecord().getChapterNumber());
            if (personalVideoUnlockItemBinding != null) {
                TextView seriesView = personalVideoUnlockItemBinding.videoDramaSeries;
                if (seriesView != null) {
                    seriesView.setText(string);
                }
            }
            // textView is reused here; it may still hold tvBonus from the type "2" branch, but it
            // is reassigned whenever the binding is non-null.
            if (personalVideoUnlockItemBinding != null) {
                textView = personalVideoUnlockItemBinding.videoCreateTime;
            }
            if (textView != null) {
                // The record's time is multiplied by 1000 before formatting, e.g. 5 becomes 5000,
                // and printed with the year first and down to seconds.
                textView.setText(DateUtils.formatTimeOptional(videoUnlockData.getChapterUnlockRecord().getCreateTime() * 1000, "yyyy.MM.dd HH:mm:ss", true));
            }
        }
    }

    @Override
    public int getLayoutResId(int i) {
        // One layout serves every row, and the position argument is unused.
        return R.layout.personal_video_unlock_item;
    }
}
