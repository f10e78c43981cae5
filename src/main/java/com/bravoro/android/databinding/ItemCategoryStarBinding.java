/*
 * Keeps typed references to the rating bar and name label of the star-rating item, and supplies
 * the two ways to get them: inflating item_category_star fresh, or attaching to a view already
 * inflated from it. Every overload ends in ViewDataBinding with that layout id, which builds the
 * concrete subclass, so callers never construct this type directly.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Views of item_category_star, one rated KPI item (KPIItemAdapter).
 */
public abstract class ItemCategoryStarBinding extends ViewDataBinding {
  @NonNull
  public final RatingBar rbKPI;

  @NonNull
  public final TextView tvItemName;

  /**
   * Only subclasses call this; the views arrive already cast and are stored once, so the fields
   * never change for the life of the binding.
   */
  protected ItemCategoryStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar rbKPI, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbKPI = rbKPI;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static ItemCategoryStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false the root only lends layout
    // params and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryStarBinding>inflateInternal(inflater, R.layout.item_category_star, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryStarBinding>inflateInternal(inflater, R.layout.item_category_star, null, false, component);
  }

  @NonNull
  public static ItemCategoryStarBinding bind(@NonNull View view) {
    // For a view that already came from item_category_star by other means, such as a plain
    // LayoutInflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryStarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryStarBinding)bind(component, view, R.layout.item_category_star);
  }
}
