/*
 * Exposes the categories item layout, whose root CustomCategoriesView is its single bound view,
 * with static inflate and bind methods for R.layout.item_categories. The public overloads add the
 * default binding component and delegate to deprecated forms that call ViewDataBinding with the
 * layout id.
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
import com.bravoro.android.ui.custom.CustomCategoriesView;

/**
 * Views of item_categories, one product category (CategoriesAdapter); containerDuration is the root.
 */
public abstract class ItemCategoriesBinding extends ViewDataBinding {
  /**
   * The same object as the layout root that getRoot returns.
   */
  @NonNull
  public final CustomCategoriesView containerDuration;

  /**
   * Called only by the subclass with the root view; the field is set once and never changes.
   */
  protected ItemCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCategoriesView containerDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDuration = containerDuration;
  }

  /**
   * With attachToRoot false the caller adds the view; the parent only supplies layout params.
   */
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are dropped.
   */
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated target of the one-argument inflate; it fixes the parent to null and attachToRoot to
   * false.
   */
  @NonNull
  @Deprecated
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, null, false, component);
  }

  /**
   * Returns the binding already attached to view, or builds one.
   */
  @NonNull
  public static ItemCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_categories.
   */
  @Deprecated
  public static ItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoriesBinding)bind(component, view, R.layout.item_categories);
  }
}
