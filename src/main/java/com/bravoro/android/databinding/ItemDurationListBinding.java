/*
 * Holds the custom duration view of one duration chip and offers static inflate and bind helpers
 * for item_duration_list. Every inflate overload reaches inflateInternal with that layout id, and
 * every bind overload reaches ViewDataBinding.bind. The overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomDurationView;

/**
 * Views of item_duration_list, one duration chip (DurationListAdapter, TrainerDurationAdapter);
 * containerDuration is the root.
 */
public abstract class ItemDurationListBinding extends ViewDataBinding {
  @NonNull
  public final CustomDurationView containerDuration;

  /**
   * The implementation passes 0 for _localFieldCount, so nothing observable is tracked.
   */
  protected ItemDurationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomDurationView containerDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDuration = containerDuration;
  }

  @NonNull
  public static ItemDurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only shapes layout parameters, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDurationListBinding>inflateInternal(inflater, R.layout.item_duration_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDurationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes from XML are
    // dropped.
    return ViewDataBinding.<ItemDurationListBinding>inflateInternal(inflater, R.layout.item_duration_list, null, false, component);
  }

  @NonNull
  public static ItemDurationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDurationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_duration_list.
    return (ItemDurationListBinding)bind(component, view, R.layout.item_duration_list);
  }
}
