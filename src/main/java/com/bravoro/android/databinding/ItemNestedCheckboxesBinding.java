/*
 * Exposes the CheckBox and the nested RecyclerView of R.layout.item_nested_checkboxes as non-null
 * fields, and offers static ways to obtain a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and each bind overload ends in the cast result
 * of ViewDataBinding.bind. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;

/**
 * Views of item_nested_checkboxes, one filter choice with its nested choices
 * (FiltersNestedCheckBoxAdapter).
 */
public abstract class ItemNestedCheckboxesBinding extends ViewDataBinding {
  /**
   * Both views are final and non-null once constructed, and each points into the hierarchy under
   * the binding's root.
   */
  @NonNull
  public final CheckBox cbLocationItem;

  @NonNull
  public final RecyclerView rvCheckboxes;

  /**
   * Called by the concrete binding with views already found in the inflated tree; _localFieldCount
   * says how many observable fields it tracks.
   */
  protected ItemNestedCheckboxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLocationItem, RecyclerView rvCheckboxes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLocationItem = cbLocationItem;
    this.rvCheckboxes = rvCheckboxes;
  }

  /**
   * For list rows, pass the parent with attachToRoot false, so the root's layout params resolve
   * against the parent without the view being added to it.
   */
  @NonNull
  public static ItemNestedCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly instead of using the default one.
   */
  @NonNull
  @Deprecated
  public static ItemNestedCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNestedCheckboxesBinding>inflateInternal(inflater, R.layout.item_nested_checkboxes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params on the root element are not resolved against any
   * parent.
   */
  @NonNull
  public static ItemNestedCheckboxesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNestedCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNestedCheckboxesBinding>inflateInternal(inflater, R.layout.item_nested_checkboxes, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example one held by a view holder.
   */
  @NonNull
  public static ItemNestedCheckboxesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from item_nested_checkboxes.
   */
  @Deprecated
  public static ItemNestedCheckboxesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNestedCheckboxesBinding)bind(component, view, R.layout.item_nested_checkboxes);
  }
}
