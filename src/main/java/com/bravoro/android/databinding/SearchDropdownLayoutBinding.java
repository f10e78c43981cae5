/*
 * Declares the typed views of the search dropdown row: an icon ImageView and two TextViews, tvName
 * and tvAddress. It also provides the static ways to build a binding for that row. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.search_dropdown_layout, and the
 * bind overloads end in ViewDataBinding.bind with the same id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). The constructor only stores the three views it
 * receives.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Typed holder for the views with ids in R.layout.search_dropdown_layout.
 */
public abstract class SearchDropdownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  protected SearchDropdownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvAddress, TextView tvName) {
    // _localFieldCount sizes the superclass's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static SearchDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row gets the parent's layout params but is not added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns that layout's binding, typed by the
    // generic argument.
    return ViewDataBinding.<SearchDropdownLayoutBinding>inflateInternal(inflater, R.layout.search_dropdown_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root unattached and without parent layout params.
    return ViewDataBinding.<SearchDropdownLayoutBinding>inflateInternal(inflater, R.layout.search_dropdown_layout, null, false, component);
  }

  public static SearchDropdownLayoutBinding bind(@NonNull View view) {
    // The default component is forwarded even if it is null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view's layout maps to a binding of this type.
   */
  @Deprecated
  public static SearchDropdownLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a search_dropdown_layout hierarchy.
    return (SearchDropdownLayoutBinding)bind(component, view, R.layout.search_dropdown_layout);
  }
}
