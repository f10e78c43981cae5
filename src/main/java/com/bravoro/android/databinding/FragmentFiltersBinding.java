/*
 * Holds typed references to the ten id-bearing views of the fragment_filters layout. These are a
 * search EditText, a RecyclerView, a SwipeRefreshLayout, an empty-state TextView, a title
 * TextView, a close ImageView, reset and filter Buttons, a LinearLayout and the root
 * ConstraintLayout parentCl. The static inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or bind with the fragment_filters id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The subclass fills every field
 * once through the protected constructor.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravoro.android.R;

public abstract class FragmentFiltersBinding extends ViewDataBinding {
  @NonNull
  public final Button bFilter;

  @NonNull
  public final Button bReset;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * The root view is exposed here as a public field, parentCl, fed from array slot 0.
   */
  @NonNull
  public final ConstraintLayout parentCl;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the subclass's positional slot arguments; reordering assigns views
   * to the wrong fields.
   */
  protected FragmentFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bFilter, Button bReset, EditText etSearch, ImageView ivClose, LinearLayout llButtons,
      ConstraintLayout parentCl, RecyclerView rvFilters, SwipeRefreshLayout swipeRefresh,
      TextView tvEmptyState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bFilter = bFilter;
    this.bReset = bReset;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.parentCl = parentCl;
    this.rvFilters = rvFilters;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyState = tvEmptyState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, null, false, component);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_filters, because the binding is chosen by that
    // layout id.
    return (FragmentFiltersBinding)bind(component, view, R.layout.fragment_filters);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params and, with attachToRoot true, also receives the view
    // as a child.
    return ViewDataBinding.<FragmentFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot, component);
  }
}
