/*
 * Declares the typed view references for the video-unlock list item layout and the static entry
 * points that create them. The bind and inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those call the ViewDataBinding
 * helpers with R.layout.personal_video_unlock_item and cast the result. The fields are final and
 * set once in the constructor, so a subclass must supply every view when it is built; no bindable
 * variable is declared.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

public abstract class PersonalVideoUnlockItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clFirst;
    @NonNull
    public final ConstraintLayout clSecond;
    @NonNull
    public final AppCompatImageView imgAdCoins;
    @NonNull
    public final ImageView imgBonus;
    @NonNull
    public final AppCompatImageView imgBonusValue;
    @NonNull
    public final AppCompatTextView tvAdCoins;
    @NonNull
    public final AppCompatTextView tvBonus;
    @NonNull
    public final AppCompatTextView videoCreateTime;
    @NonNull
    public final AppCompatTextView videoDramaSeries;
    @NonNull
    public final AppCompatTextView videoTitle;

    public PersonalVideoUnlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clFirst, ConstraintLayout clSecond, AppCompatImageView imgAdCoins,
        ImageView imgBonus, AppCompatImageView imgBonusValue, AppCompatTextView tvAdCoins,
        AppCompatTextView tvBonus, AppCompatTextView videoCreateTime,
        AppCompatTextView videoDramaSeries, AppCompatTextView videoTitle) {
        // _localFieldCount goes straight to ViewDataBinding; PersonalVideoUnlockItemBindingImpl
        // passes 0 because it tracks no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clFirst = clFirst;
        this.clSecond = clSecond;
        this.imgAdCoins = imgAdCoins;
        this.imgBonus = imgBonus;
        this.imgBonusValue = imgBonusValue;
        this.tvAdCoins = tvAdCoins;
        this.tvBonus = tvBonus;
        this.videoCreateTime = videoCreateTime;
        this.videoDramaSeries = videoDramaSeries;
        this.videoTitle = videoTitle;
    }

    public static PersonalVideoUnlockItemBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds at the time of the call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalVideoUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalVideoUnlockItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast to this type throws ClassCastException if the binding returned for the view is
        // of another class.
        return (PersonalVideoUnlockItemBinding)bind(component, view, R.layout.personal_video_unlock_item);
    }

    @Deprecated
    @NonNull
    public static PersonalVideoUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies layout params.
        return (PersonalVideoUnlockItemBinding)inflateInternal(inflater, R.layout.personal_video_unlock_item, parent, attachToParent, component);
    }

    @NonNull
    public static PersonalVideoUnlockItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PersonalVideoUnlockItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated detached and gets no parent
        // layout params.
        return (PersonalVideoUnlockItemBinding)inflateInternal(inflater, R.layout.personal_video_unlock_item, null, false, component);
    }
}
