/*
 * Declares typed references to eight views of the fragment_clubs_filtered layout, among them a
 * location Spinner, two RecyclerViews and three CustomIconTitleView items, plus static factories
 * to inflate or bind that layout. The inflate overloads pass this layout's id to inflateInternal.
 * The bind overloads cast the binding for an existing view. Overloads without a component use
 * DataBindingUtil's default component. The protected constructor only stores views that a concrete
 * subclass supplies, so each field is fixed once the binding exists.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomIconTitleView;

/**
 * Typed view holder for fragment_clubs_filtered.
 */
public abstract class FragmentClubsFilteredBinding extends ViewDataBinding {
  /**
   * A Spinner reports a new choice through its item-selected listener. That listener is also
   * called when an adapter is first set.
   */
  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final RecyclerView rvDates;

  /**
   * A pull gesture starts the indicator and calls the refresh listener. The indicator stays
   * visible until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomIconTitleView tvAddress;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final CustomIconTitleView tvFilters;

  @NonNull
  public final CustomIconTitleView tvMap;

  /**
   * The view parameters come in alphabetical field order. Three are CustomIconTitleView and two
   * are RecyclerView, so passing them out of order would still compile.
   */
  protected FragmentClubsFilteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner locationSpinner, RecyclerView rvClubs, RecyclerView rvDates,
      SwipeRefreshLayout swipeRefresh, CustomIconTitleView tvAddress, TextView tvEmptyState,
      CustomIconTitleView tvFilters, CustomIconTitleView tvMap) {
    // The base class stores the component, the root and the size of its observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationSpinner = locationSpinner;
    this.rvClubs = rvClubs;
    this.rvDates = rvDates;
    this.swipeRefresh = swipeRefresh;
    this.tvAddress = tvAddress;
    this.tvEmptyState = tvEmptyState;
    this.tvFilters = tvFilters;
    this.tvMap = tvMap;
  }

  @NonNull
  public static FragmentClubsFilteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, and the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubsFilteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClubsFilteredBinding>inflateInternal(inflater, R.layout.fragment_clubs_filtered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubsFilteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubsFilteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag keep the view unattached.
    return ViewDataBinding.<FragmentClubsFilteredBinding>inflateInternal(inflater, R.layout.fragment_clubs_filtered, null, false, component);
  }

  public static FragmentClubsFilteredBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClubsFilteredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of fragment_clubs_filtered, which is the layout id
    // handed to bind.
    return (FragmentClubsFilteredBinding)bind(component, view, R.layout.fragment_clubs_filtered);
  }
}
