/*
 * Declares a bonus record row's seven views, including its root container clBg, as public final
 * fields, with static inflate and bind factories targeting R.layout.person_bonus_recode_item. A
 * concrete subclass passes in views found in the inflated tree, so the fields are fixed after
 * construction. No variable is declared, so an adapter would fill these views directly.
 */
package com.briroto.drama.ireel.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briroto.drama.ireel.tv.R;

/**
 * Binding for R.layout.person_bonus_recode_item, one bonus record row.
 */
public abstract class PersonBonusRecodeItemBinding extends ViewDataBinding {
  /**
   * The row's root view, also passed in by the subclass, rather than a separately found child.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final AppCompatImageView imgBonus;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusContent;

  @NonNull
  public final TextView tvBonusFlag;

  @NonNull
  public final TextView tvBonusNote;

  @NonNull
  public final TextView tvBonusTime;

  /**
   * Stores the seven views in the order given. _localFieldCount goes to the base class, and the
   * subclass passes 0.
   */
  public PersonBonusRecodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, AppCompatImageView imgBonus, TextView tvBonus, TextView tvBonusContent,
      TextView tvBonusFlag, TextView tvBonusNote, TextView tvBonusTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.imgBonus = imgBonus;
    this.tvBonus = tvBonus;
    this.tvBonusContent = tvBonusContent;
    this.tvBonusFlag = tvBonusFlag;
    this.tvBonusNote = tvBonusNote;
    this.tvBonusTime = tvBonusTime;
  }

  @NonNull
  public static PersonBonusRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. Overloads taking a component explicitly are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonBonusRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params unless attachToRoot is true, in which case the inflated row
    // is added to it.
    return ViewDataBinding.<PersonBonusRecodeItemBinding>inflateInternal(inflater, R.layout.person_bonus_recode_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonBonusRecodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonBonusRecodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller adds the returned row to its container.
    return ViewDataBinding.<PersonBonusRecodeItemBinding>inflateInternal(inflater, R.layout.person_bonus_recode_item, null, false, component);
  }

  public static PersonBonusRecodeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonBonusRecodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of a person_bonus_recode_item layout,
    // because the layout id selects the binding class.
    return (PersonBonusRecodeItemBinding)bind(component, view, R.layout.person_bonus_recode_item);
  }
}
