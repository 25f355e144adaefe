/*
 * Declares a typed handle for each view with an id in the task-reward layout, plus factory methods
 * that produce a binding from a LayoutInflater or from an already inflated View. Each factory
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. Those overloads call the base class with
 * R.layout.fragment_task_reward, and the base class uses that layout id to pick the concrete
 * binding. The view fields are final and set once by the constructor, while the view model sits in
 * a bindable field whose setter is left to the subclass.
 */
package com.briroto.drama.ireel.tv.databinding;

import com.briroto.drama.ireel.tv.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briroto.drama.ireel.tv.ui.task.view.TaskCheckInView;
import com.briroto.drama.ireel.tv.view.PageStatusView;
import com.briroto.drama.ireel.tv.viewmodel.TaskRewardViewModel;

/**
 * Abstract so that the layout-specific subclass supplies setTaskRewardViewModel and the binding
 * logic; callers hold this type and receive the subclass from the factory methods.
 */
public abstract class FragmentTaskRewardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView aivEmptyBg;

    @NonNull
    public final Group aivEmptyBgGroup;

    @NonNull
    public final AppCompatImageView aivNotice;

    @NonNull
    public final AppCompatImageView aivTaskTopIcon;

    @NonNull
    public final AppCompatTextView atvBalance;

    @NonNull
    public final AppCompatTextView atvBalanceContent;

    /**
     * Root of the layout; the subclass fills it from slot 0 of the mapped views.
     */
    @NonNull
    public final ConstraintLayout clRootView;

    @NonNull
    public final ConstraintLayout clTaskLayout;

    @NonNull
    public final Group groupTaskDaily;

    @NonNull
    public final Group groupTaskListEmpty;

    @NonNull
    public final Group groupTaskNew;

    @NonNull
    public final ImageView irTaskListEmpty;

    @NonNull
    public final TextView irTaskListEmptyText;

    @NonNull
    public final TextView irTaskListEmptyTitle;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final NestedScrollView nsvScroll;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvTaskListDaily;

    @NonNull
    public final RecyclerView rvTaskListNew;

    @NonNull
    public final PageStatusView ttPageStatusView;

    @NonNull
    public final TextView ttTitle;

    @NonNull
    public final RelativeLayout ttTitleLayout;

    @NonNull
    public final TextView tvTaskDaily;

    @NonNull
    public final TextView tvTaskNew;

    @NonNull
    public final TaskCheckInView viewTaskCheckIn;

    /**
     * Written only through setTaskRewardViewModel; getTaskRewardViewModel returns null until a
     * model has been set.
     */
    @Bindable
    public TaskRewardViewModel mTaskRewardViewModel;

    /**
     * Only assigns the given views. The argument order must match the order the subclass passes
     * them, because many parameters share a view type (three Groups, two RecyclerViews, several
     * TextViews), so a swap would compile and bind the wrong views. _localFieldCount goes straight
     * to the base class as the number of observable fields to track.
     */
    public FragmentTaskRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView aivEmptyBg, Group aivEmptyBgGroup, AppCompatImageView aivNotice,
        AppCompatImageView aivTaskTopIcon, AppCompatTextView atvBalance,
        AppCompatTextView atvBalanceContent, ConstraintLayout clRootView,
        ConstraintLayout clTaskLayout, Group groupTaskDaily, Group groupTaskListEmpty,
        Group groupTaskNew, ImageView irTaskListEmpty, TextView irTaskListEmptyText,
        TextView irTaskListEmptyTitle, LottieAnimationView lottieView, NestedScrollView nsvScroll,
        SmartRefreshLayout refreshLayout, RecyclerView rvTaskListDaily, RecyclerView rvTaskListNew,
        PageStatusView ttPageStatusView, TextView ttTitle, RelativeLayout ttTitleLayout,
        TextView tvTaskDaily, TextView tvTaskNew, TaskCheckInView viewTaskCheckIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aivEmptyBg = aivEmptyBg;
        this.aivEmptyBgGroup = aivEmptyBgGroup;
        this.aivNotice = aivNotice;
        this.aivTaskTopIcon = aivTaskTopIcon;
        this.atvBalance = atvBalance;
        this.atvBalanceContent = atvBalanceContent;
        this.clRootView = clRootView;
        this.clTaskLayout = clTaskLayout;
        this.groupTaskDaily = groupTaskDaily;
        this.groupTaskListEmpty = groupTaskListEmpty;
        this.groupTaskNew = groupTaskNew;
        this.irTaskListEmpty = irTaskListEmpty;
        this.irTaskListEmptyText = irTaskListEmptyText;
        this.irTaskListEmptyTitle = irTaskListEmptyTitle;
        this.lottieView = lottieView;
        this.nsvScroll = nsvScroll;
        this.refreshLayout = refreshLayout;
        this.rvTaskListDaily = rvTaskListDaily;
        this.rvTaskListNew = rvTaskListNew;
        this.ttPageStatusView = ttPageStatusView;
        this.ttTitle = ttTitle;
        this.ttTitleLayout = ttTitleLayout;
        this.tvTaskDaily = tvTaskDaily;
        this.tvTaskNew = tvTaskNew;
        this.viewTaskCheckIn = viewTaskCheckIn;
    }

    /**
     * The subclass decides whether storing the model also dirties the binding or schedules a
     * rebind.
     */
    public abstract void setTaskRewardViewModel(@Nullable TaskRewardViewModel taskRewardViewModel);

    @Nullable
    public TaskRewardViewModel getTaskRewardViewModel() {
        return mTaskRewardViewModel;
    }

    @NonNull
    public static FragmentTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view tree with no parent and does not attach it anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach set to false, the returned binding's root is detached, and
        // the caller must add it to a view hierarchy.
        return ViewDataBinding.<FragmentTaskRewardBinding>inflateInternal(inflater, R.layout.fragment_task_reward, null, false, component);
    }

    @NonNull
    public static FragmentTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given, the root's layout attributes are resolved against it; with
        // attachToRoot true, the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskRewardBinding>inflateInternal(inflater, R.layout.fragment_task_reward, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree that is already inflated from fragment_task_reward, using the default
     * component.
     */
    public static FragmentTaskRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTaskRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The base call returns a plain ViewDataBinding; it is narrowed here, and the layout id is
        // what makes the result this binding's subclass.
        return (FragmentTaskRewardBinding)bind(component, view, R.layout.fragment_task_reward);
    }
}
