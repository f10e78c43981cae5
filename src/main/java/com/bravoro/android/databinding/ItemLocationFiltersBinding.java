/*
 * Holds the checkbox of one location choice and provides static inflate and bind helpers for
 * item_location_filters. The inflate overloads pass that layout id to inflateInternal and the bind
 * overloads pass it to ViewDataBinding.bind. The ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Views of item_location_filters, one location choice; cbLocationItem is the root.
 */
public abstract class ItemLocationFiltersBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets its checked state or its listener.
   */
  @NonNull
  public final CheckBox cbLocationItem;

  /**
   * _localFieldCount tells the base class how many observables the subclass watches.
   */
  protected ItemLocationFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLocationItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLocationItem = cbLocationItem;
  }

  @NonNull
  public static ItemLocationFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned checkbox itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLocationFiltersBinding>inflateInternal(inflater, R.layout.item_location_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLocationFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemLocationFiltersBinding>inflateInternal(inflater, R.layout.item_location_filters, null, false, component);
  }

  @NonNull
  public static ItemLocationFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_location_filters.
    return (ItemLocationFiltersBinding)bind(component, view, R.layout.item_location_filters);
  }
}
