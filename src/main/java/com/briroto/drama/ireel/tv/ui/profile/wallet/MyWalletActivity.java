/*
 * Shows the wallet screen: coin and bonus balances, links to the recharge, charge record, bonus
 * record and unlocked-episodes pages, and an auto-unlock switch. initData sets the title, shows
 * balances read from PrefsFacade, and sets the switch from the cached UserInfoBean. initListener
 * routes clicks through BookDetailNavigator and sends switch changes to MyWalletViewModel. The
 * balances are redrawn from PrefsFacade when an EventMessage with code 20004 arrives.
 * Launcher.start opens the screen from any Activity.
 */
package com.briroto.drama.ireel.tv.ui.profile.wallet;

import com.briroto.drama.ireel.tv.R;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.briroto.drama.ireel.tv.bean.UserInfoBean;
import com.briroto.drama.ireel.tv.databinding.PersonalWalletInfoBinding;
import com.briroto.drama.ireel.tv.ui.base.BaseActivity;
import com.briroto.drama.ireel.tv.view.CommonTitleView;
import com.briroto.drama.ireel.tv.viewmodel.MyWalletViewModel;

import app.display.BookDetailNavigator;
import app.display.PrefsFacade;

import app.event.EventMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MyWalletActivity extends BaseActivity<PersonalWalletInfoBinding, MyWalletViewModel> {
    /**
     * A single shared Launcher, so callers write MyWalletActivity.Companion.start(activity).
     */
    public static final MyWalletActivity.Launcher Companion = new MyWalletActivity.Launcher();

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.color_bg;
    }

    @Override
    public int getStatusColor() {
        return com.briroto.drama.ireel.tv.R.color.transparent;
    }

    @Override
    public int initContentView() {
        return R.layout.personal_wallet_info;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    @NotNull
    public String getTagName() {
        return "my_wallet";
    }

    @Override
    @Nullable
    public MyWalletViewModel initViewModel() {
        return this.getActivityViewModel(MyWalletViewModel.class);
    }

    @Override
    public void initData() {
        // Each view access re-reads getMBinding and null-checks it and the view, so a missing
        // binding skips that step instead of throwing.
        PersonalWalletInfoBinding mBinding = this.getMBinding();
        CommonTitleView irTitleView = mBinding != null ? mBinding.irTitleView : null;
        if (irTitleView != null) {
            irTitleView.hideBottomLine();
        }

        mBinding = this.getMBinding();
        irTitleView = mBinding != null ? mBinding.irTitleView : null;
        if (irTitleView != null) {
            String string = this.getString(R.string.user_wallet_name);
            irTitleView.setTitle(string);
        }

        this.setCoinsAndBonus();
        // Switch state comes from the cached user info, not a fresh request. With nothing cached,
        // the switch keeps its layout default and the status text is left unset.
        UserInfoBean bean = PrefsFacade.getUserInfo();
        if (bean != null) {
            boolean autoUnlock = bean.getAutoUnlock();
            PersonalWalletInfoBinding mBinding2 = this.getMBinding();
            Switch irAutoUnlock = mBinding2 != null ? mBinding2.irAutoUnlock : null;
            if (irAutoUnlock != null) {
                // The change listener is attached in initListener. This setChecked can reach
                // updateAutoUnlock only if that listener is already in place and the checked state
                // actually changes.
                irAutoUnlock.setChecked(autoUnlock);
            }

            // setChecked does not touch tvAutoStatus, so the label is set explicitly to match.
            this.setAutoUnlockStatus(autoUnlock);
        }

    }

    @Override
    public void initListener() {

        PersonalWalletInfoBinding mBinding = this.getMBinding();
        Button irTopUp = mBinding != null ? mBinding.irTopUp : null;
        if (irTopUp != null) {
            // The activity is captured so the anonymous listener passes the Activity, not itself,
            // to the navigator.
            MyWalletActivity activity = this;
            irTopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    BookDetailNavigator.INSTANCE.openRechargePage(activity);
                }
            });
        }

        mBinding = this.getMBinding();
        ViewGroup clickView = mBinding != null ? mBinding.clCharageRecode : null;
        if (clickView != null) {
            MyWalletActivity activity = this;
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    BookDetailNavigator.INSTANCE.openChargeRecord(activity);
                }
            };
            clickView.setOnClickListener(listener);
        }

        mBinding = this.getMBinding();
        clickView = mBinding != null ? mBinding.clBonusRecode : null;
        if (clickView != null) {
            MyWalletActivity activity = this;
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    BookDetailNavigator.INSTANCE.openBonusRecord(activity);
                }
            };
            clickView.setOnClickListener(listener);
        }

        mBinding = this.getMBinding();
        clickView = mBinding != null ? mBinding.clEpisodesUnlocked : null;
        if (clickView != null) {
            MyWalletActivity activity = this;
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    BookDetailNavigator.INSTANCE.openEpisodesUnlocked(activity);
                }
            };
            clickView.setOnClickListener(listener);
        }

        mBinding = this.getMBinding();
        Switch irAutoUnlock = mBinding != null ? mBinding.irAutoUnlock : null;
        if (irAutoUnlock != null) {
            MyWalletActivity activity = this;
            irAutoUnlock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    // initViewModel may return null. In that case the update is skipped, but the
                    // label below still flips.
                    MyWalletViewModel mViewModel = activity.getMViewModel();
                    if (mViewModel != null) {
                        mViewModel.updateAutoUnlock(isChecked);
                    }

                    // The label follows the switch immediately, whatever the outcome of
                    // updateAutoUnlock.
                    activity.setAutoUnlockStatus(isChecked);
                }
            });
        }

    }

    /**
     * No LiveData is observed; balances change only through setCoinsAndBonus in initData and
     * dealWithAction.
     */
    @Override
    public void initViewObservable() {
    }

    private final void setAutoUnlockStatus(boolean isAutoUnlock) {
        TextView tvAutoStatus;
        // Picks the on or off string resource for the status label from the flag.
        if (isAutoUnlock) {
            PersonalWalletInfoBinding mBinding = this.getMBinding();
            tvAutoStatus = mBinding != null ? mBinding.tvAutoStatus : null;
            if (tvAutoStatus != null) {
                tvAutoStatus.setText(this.getString(R.string.user_switch_on));
            }
        } else {
            PersonalWalletInfoBinding mBinding = this.getMBinding();
            tvAutoStatus = mBinding != null ? mBinding.tvAutoStatus : null;
            if (tvAutoStatus != null) {
                tvAutoStatus.setText(this.getString(R.string.user_switch_off));
            }
        }

    }

    private final void setCoinsAndBonus() {
        TextView textView;
        PersonalWalletInfoBinding mBinding = this.getMBinding();
        // These values come from PrefsFacade, which ProfileViewModel.getUserInfo fills with each
        // fetched user's coins and bonus. String.valueOf prints the stored number as plain digits.
        textView = mBinding != null ? mBinding.tvUserMoney : null;
        if (textView != null) {
            textView.setText(String.valueOf(PrefsFacade.getCoins()));
        }

        mBinding = this.getMBinding();
        textView = mBinding != null ? mBinding.tvUserBonus : null;
        if (textView != null) {
            textView.setText(String.valueOf(PrefsFacade.getBonus()));
        }

    }

    @Override
    public void dealWithAction(@Nullable EventMessage eventMessage) {
        // A null message or null code is ignored. The null check comes before the Integer is
        // unboxed for comparison.
        Integer code = eventMessage != null ? eventMessage.code : null;
        if (code != null && code == 20004) {
            this.setCoinsAndBonus();
        }

    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(@NotNull Activity activity) {
            // This explicit Intent carries no extras or flags, so the screen builds its whole
            // state from PrefsFacade.
            Intent intent = new Intent();
            intent.setClass(activity, MyWalletActivity.class);
            activity.startActivity(intent);
        }
    }
}
