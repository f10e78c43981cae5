/*
 * Declares the two typed view fields for the checkbox list item, a CustomIconTitleView and a
 * RecyclerView, and the static ways to obtain a binding. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.rv_item_checkboxes, and the bind overloads end in
 * ViewDataBinding.bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what the subclass passes in.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomIconTitleView;

/**
 * Typed holder for the views with ids in R.layout.rv_item_checkboxes.
 */
public abstract class RvItemCheckboxesBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconTitleView cusIconTitle;

  @NonNull
  public final RecyclerView rvCheckboxes;

  protected RvItemCheckboxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconTitleView cusIconTitle, RecyclerView rvCheckboxes) {
    // _localFieldCount sizes the superclass's observed-object table; the subclass in this package
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cusIconTitle = cusIconTitle;
    this.rvCheckboxes = rvCheckboxes;
  }

  @NonNull
  public static RvItemCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item root the parent's layout params
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding made for that layout, typed by
    // the generic argument.
    return ViewDataBinding.<RvItemCheckboxesBinding>inflateInternal(inflater, R.layout.rv_item_checkboxes, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemCheckboxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means no parent layout params are applied and the root stays detached.
    return ViewDataBinding.<RvItemCheckboxesBinding>inflateInternal(inflater, R.layout.rv_item_checkboxes, null, false, component);
  }

  public static RvItemCheckboxesBinding bind(@NonNull View view) {
    // The default component may be null if none was set, and it is forwarded unchanged.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding made for view's layout is this type.
   */
  @Deprecated
  public static RvItemCheckboxesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a rv_item_checkboxes hierarchy.
    return (RvItemCheckboxesBinding)bind(component, view, R.layout.rv_item_checkboxes);
  }
}
