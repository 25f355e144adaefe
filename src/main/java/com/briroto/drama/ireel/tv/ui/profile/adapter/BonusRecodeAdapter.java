/*
 * Binds one bonus record row in a list by reading a BonusDate and styling the shared row layout.
 * onBindItem first chooses text colors, background, icon opacity, flag visibility and note text
 * from the record's status. It then, whatever the status, picks the icon by item id, shows the
 * original amount, builds a start-to-end date range and maps the source type to a label. Status 0
 * gets highlighted colors and the remaining amount; statuses 1 and 2 both get grey text, the
 * expired background and a faded icon, with status 1 always showing the all-spent note and status
 * 2 keeping the flag visible and choosing its note by amount. Because rows are recycled, each of
 * the three status branches writes every one of these visual attributes.
 */
package com.briroto.drama.ireel.tv.ui.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.briroto.drama.ireel.tv.R;
import com.briroto.drama.ireel.tv.bean.BonusDate;
import com.briroto.drama.ireel.tv.databinding.PersonBonusRecodeItemBinding;
import com.briroto.drama.ireel.tv.ui.base.adapter.BaseBindingAdapter;

import app.display.DateUtils;
import app.display.DebugMode;

public final class BonusRecodeAdapter extends BaseBindingAdapter<BonusDate, PersonBonusRecodeItemBinding> {
    public BonusRecodeAdapter(Context context) {
        super(context);
    }

    /**
     * Every row inflates the same layout, so the viewType argument is ignored.
     */
    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.person_bonus_recode_item;
    }
    /**
     * Suppresses lint's StringFormatMatches check on the getString calls below that pass format
     * arguments, such as the amount for the remains text and the two dates for the time range.
     */
    @SuppressLint({"StringFormatMatches"})
    @Override
    public void onBindItem(PersonBonusRecodeItemBinding viewBinding, BonusDate item, int position) {
        AppCompatImageView appCompatImageView;
        // A null item skips all status styling, but the later steps still run and fall back to the
        // bonus icon, zero timestamps and an empty source label.
        if (item != null) {
            // Any status other than 0, 1 or 2 skips styling entirely, so the row keeps whatever
            // colors, background, alpha and note text the recycled view last had.
            int i = item.getStatus();
            if (i != 0) {
                if (i == 1) {
                    // Status 1 turns all four text views the same grey, switches the background to
                    // the expired drawable and fades the icon.
                    PersonBonusRecodeItemBinding personBonusRecodeItemBinding = viewBinding;
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonus;
                        if (textView != null) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusNote;
                        if (textView != null) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusTime;
                        if (textView != null) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusContent;
                        if (textView != null) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusFlag;
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        ViewGroup viewGroup = personBonusRecodeItemBinding.clBg;
                        if (viewGroup != null) {
                            viewGroup.setBackgroundResource(R.drawable.tt_bonus_item_bg_expired);
                        }
                    }
                    // Status 1 always shows the all-spent note, whatever the amount.
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusNote;
                        if (textView != null) {
                            textView.setText(mContext.getResources().getString(R.string.str_bonus_record_all_spent));
                        }
                    }
                    // The flag was made visible a few steps earlier; this second write hides it
                    // again, so a status 1 row ends with the flag gone.
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusFlag;
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        ImageView imageView = personBonusRecodeItemBinding.imgBonus;
                        if (imageView != null) {
                            // Status 0 is the only branch that sets the alpha back to 1.0, so a
                            // row reused from a greyed-out record is restored there.
                            imageView.setAlpha(0.3f);
                        }
                    }
                } else if (i == 2) {
                    // Status 2 uses the same grey colors, expired background and faded icon as
                    // status 1, but it leaves the flag visible.
                    PersonBonusRecodeItemBinding personBonusRecodeItemBinding = viewBinding;
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonus;
                        if (textView != null) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusNote;
                        if (textView != null) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusTime;
                        if (textView != null) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusContent;
                        if (textView != null) {
                            textView.setTextColor(mContext.getResources().getColor(R.color.color_383838));
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusFlag;
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        ViewGroup viewGroup = personBonusRecodeItemBinding.clBg;
                        if (viewGroup != null) {
                            viewGroup.setBackgroundResource(R.drawable.tt_bonus_item_bg_expired);
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        TextView textView = personBonusRecodeItemBinding.tvBonusFlag;
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (personBonusRecodeItemBinding != null) {
                        ImageView imageView = personBonusRecodeItemBinding.imgBonus;
                        if (imageView != null) {
                            imageView.setAlpha(0.3f);
                        }
                    }
                    // The note depends on what remains: an amount of 0 or less shows the all-spent
                    // text, while an amount of 25 fills the remains string with 25.
                    if (item.getAmount() <= 0L) {
                        if (personBonusRecodeItemBinding != null) {
                            TextView textView = personBonusRecodeItemBinding.tvBonusNote;
                            if (textView != null) {
                                textView.setText(mContext.getResources().getString(R.string.str_bonus_record_all_spent));
                            }
                        }
                    } else {
                        // The remains string takes the amount as its only format argument, so the
                        // resource needs one matching placeholder.
                        String stringExtra2 = mContext.getResources().getString(R.string.str_bonus_record_remains, item.getAmount());
                        if (personBonusRecodeItemBinding != null) {
                            TextView textView = personBonusRecodeItemBinding.tvBonusNote;
                            if (textView != null) {
                                textView.setText(stringExtra2);
                            }
                        }
                    }
                }
            } else {
                // Status 0 gives the amount its own color and note, time and content a lighter
                // grey, restores the normal background and hides the flag, undoing any greyed-out
                // styling left on a recycled row.
                if (viewBinding != null) {
                    TextView textView = viewBinding.tvBonus;
                    if (textView != null) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.color_BCBA8E));
                    }
                }
                if (viewBinding != null) {
                    TextView textView = viewBinding.tvBonusNote;
                    if (textView != null) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    }
                }
                if (viewBinding != null) {
                    TextView textView = viewBinding.tvBonusTime;
                    if (textView != null) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    }
                }
                if (viewBinding != null) {
                    TextView textView = viewBinding.tvBonusContent;
                    if (textView != null) {
                        textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    }
                }
                if (viewBinding != null) {
                    TextView textView = viewBinding.tvBonusFlag;
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                }
                if (viewBinding != null) {
                    ViewGroup viewGroup = viewBinding.clBg;
                    if (viewGroup != null) {
                        viewGroup.setBackgroundResource(R.drawable.tt_bonus_item_bg);
                    }
                }
                if (viewBinding != null) {
                    TextView textView = viewBinding.tvBonusFlag;
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                }
                if (viewBinding != null) {
                    ImageView imageView = viewBinding.imgBonus;
                    if (imageView != null) {
                        imageView.setAlpha(1.0f);
                    }
                }
                // Status 0 always shows the remaining amount, even when it is zero.
                String stringExtra3 = mContext.getResources().getString(R.string.str_bonus_record_remains, item.getAmount());
                if (viewBinding != null) {
                    TextView textView = viewBinding.tvBonusNote;
                    if (textView != null) {
                        textView.setText(stringExtra3);
                    }
                }
            }
        }
        // Item id 11000 gets the coins icon; every other id, and a null item, gets the bonus icon.
        if (item != null && item.getItemId() == 11000L) {
            if (viewBinding != null && (appCompatImageView = viewBinding.imgBonus) != null) {
                appCompatImageView.setImageResource(R.drawable.tt_bouns_list_coins_icon);
            }
        } else {
            if (viewBinding != null && (appCompatImageView = viewBinding.imgBonus) != null) {
                appCompatImageView.setImageResource(R.drawable.tt_bouns_list_bouns_icon);
            }
        }
        // The headline number is the original amount, not the remaining amount shown in the note.
        if (viewBinding != null) {
            TextView textView = viewBinding.tvBonus;
            if (textView != null) {
                textView.setText(String.valueOf(item != null ? Long.valueOf(item.getOriginAmount()) : null));
            }
        }
        // Start and end times are multiplied by 1000, turning seconds into the milliseconds the
        // formatter receives; for example, 86400 becomes 86400000. A null item formats 0 for both.
        String formatTimeOptional = DateUtils.formatTimeOptional(item != null ? item.getStartTime() * 1000 : 0L, "yyyy.MM.dd", true);
        String formatTimeOptional2 = DateUtils.formatTimeOptional(item != null ? item.getEndTime() * 1000 : 0L, "yyyy.MM.dd", true);
        String formatTime;
        // The flag swaps the order of start and end time in the date range
        if (DebugMode.isArabic) {
            formatTime = mContext.getResources().getString(R.string.timeRange, formatTimeOptional2, formatTimeOptional);
        } else {
            formatTime = mContext.getResources().getString(R.string.timeRange, formatTimeOptional, formatTimeOptional2);
        }
        if (viewBinding != null) {
            TextView textView = viewBinding.tvBonusTime;
            if (textView != null) {
                textView.setText(formatTime);
            }
        }
        // The source type is mapped to a label through nested inequality checks: 1 is top-up, 2 is
        // check-in, 3 is task, 4 is system, and null or any other value clears the text. For
        // example, 3 passes the != 1 and != 2 tests, fails != 3 and takes that else branch to set
        // the task label.
        Integer valueOf = item != null ? item.getSourceType() : null;
        if (valueOf == null || valueOf.intValue() != 1) {
            if (valueOf == null || valueOf.intValue() != 2) {
                if (valueOf == null || valueOf.intValue() != 3) {
                    if (valueOf == null || valueOf.intValue() != 4) {
                        if (viewBinding != null) {
                            TextView textView = viewBinding.tvBonusContent;
                            if (textView != null) {
                                textView.setText("");
                            }
                        }
                    } else {
                        if (viewBinding != null) {
                            TextView textView = viewBinding.tvBonusContent;
                            if (textView != null) {
                                textView.setText(mContext.getString(R.string.str_bouns_list_type_system));
                            }
                        }
                    }
                } else {
                    if (viewBinding != null) {
                        TextView textView = viewBinding.tvBonusContent;
                        if (textView != null) {
                            textView.setText(mContext.getString(R.string.str_bonus_record_task));
                        }
                    }
                }
            } else {
                if (viewBinding != null) {
                    TextView textView = viewBinding.tvBonusContent;
                    if (textView != null) {
                        textView.setText(mContext.getString(R.string.str_bonus_record_check_in));
                    }
                }
            }
            // Returning here keeps every type other than 1 from reaching the top-up assignment
            // below.
            return;
        }
        // Reached only when the source type is exactly 1.
        if (viewBinding != null) {
            TextView textView = viewBinding.tvBonusContent;
            if (textView != null) {
                textView.setText(mContext.getString(R.string.str_bonus_record_top_up));
            }
        }
    }
}
