/*
 * Declares the typed views of the nested checkbox list item, a CustomIconTitleView and a
 * RecyclerView, together with the static inflate and bind entry points. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.rv_item_nested_checkboxes, and the bind
 * overloads reach ViewDataBinding.bind with the same id. The overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The constructor just stores the two views it is handed.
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
 * Typed holder for the views with ids in R.layout.rv_item_nested_checkboxes.
 */
public abstract class RvItemNestedCheckboxesBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconTitleView cusIconTitle;

  @NonNull
  public final RecyclerView rvCheckboxes;

  protected RvItemNestedCheckboxesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomIconTitleView cusIconTitle, RecyclerView rvCheckboxes) {
    // The local field count sizes the superclass's observed-object table; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cusIconTitle = cusIconTitle;
    this.rvCheckboxes = rvCheckboxes;
  }

  @NonNull
  public static RvItemNestedCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies only layout params; the caller is responsible
    // for adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemNestedCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the binding that inflateInternal returns for this layout id.
    return ViewDataBinding.<RvItemNestedCheckboxesBinding>inflateInternal(inflater, R.layout.rv_item_nested_checkboxes, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemNestedCheckboxesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemNestedCheckboxesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root without parent layout params and unattached.
    return ViewDataBinding.<RvItemNestedCheckboxesBinding>inflateInternal(inflater, R.layout.rv_item_nested_checkboxes, null, false, component);
  }

  public static RvItemNestedCheckboxesBinding bind(@NonNull View view) {
    // The default component is forwarded even when it is null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only if view's layout maps to a binding of this type.
   */
  @Deprecated
  public static RvItemNestedCheckboxesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a rv_item_nested_checkboxes hierarchy.
    return (RvItemNestedCheckboxesBinding)bind(component, view, R.layout.rv_item_nested_checkboxes);
  }
}
