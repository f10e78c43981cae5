/*
 * Holds the category name text and the nested list of one KPI category row, and provides static
 * inflate and bind helpers for item_kpi_category. The inflate overloads end in inflateInternal and
 * the bind overloads end in ViewDataBinding.bind. Overloads with no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;

/**
 * Views of item_kpi_category, one KPI category with its items (CategoryKPIAdapter).
 */
public abstract class ItemKpiCategoryBinding extends ViewDataBinding {
  /**
   * A nested list; this binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvKPIItems;

  @NonNull
  public final TextView tvKPICatName;

  /**
   * Parameters are in alphabetical field order, so the list comes before the name.
   */
  protected ItemKpiCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvKPIItems, TextView tvKPICatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvKPIItems = rvKPIItems;
    this.tvKPICatName = tvKPICatName;
  }

  @NonNull
  public static ItemKpiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKpiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKpiCategoryBinding>inflateInternal(inflater, R.layout.item_kpi_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKpiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKpiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemKpiCategoryBinding>inflateInternal(inflater, R.layout.item_kpi_category, null, false, component);
  }

  @NonNull
  public static ItemKpiCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKpiCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_kpi_category.
    return (ItemKpiCategoryBinding)bind(component, view, R.layout.item_kpi_category);
  }
}
