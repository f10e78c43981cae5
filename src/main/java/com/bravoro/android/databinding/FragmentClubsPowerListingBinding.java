/*
 * Declares the typed handle for the clubs power listing screen: seven public final fields hold a
 * FloatingActionButton, a LinearLayout, a SwipeRefreshLayout, two RecyclerViews and two TextViews,
 * all assigned once in the protected constructor. The static inflate overloads create the view
 * hierarchy from R.layout.fragment_clubs_power_listing, while the bind overloads wrap a view that
 * already exists. The shorter forms fill in DataBindingUtil's default component and call the
 * longer, deprecated forms. FragmentClubsPowerListingBindingImpl supplies the concrete view
 * objects and the rebind logic.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravoro.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed view holder for fragment_clubs_power_listing.
 */
public abstract class FragmentClubsPowerListingBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final SwipeRefreshLayout powerSwipeRefresh;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvEmptyStateText;

  /**
   * Parameters follow alphabetical field order, so a caller passes the rvClubs view before rvDates
   * even though rvDates takes the lower slot in the layout's id table.
   */
  protected FragmentClubsPowerListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabNext, LinearLayout llEmptyState,
      SwipeRefreshLayout powerSwipeRefresh, RecyclerView rvClubs, RecyclerView rvDates,
      TextView tvEmptyState, TextView tvEmptyStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNext = fabNext;
    this.llEmptyState = llEmptyState;
    this.powerSwipeRefresh = powerSwipeRefresh;
    this.rvClubs = rvClubs;
    this.rvDates = rvDates;
    this.tvEmptyState = tvEmptyState;
    this.tvEmptyStateText = tvEmptyStateText;
  }

  @NonNull
  public static FragmentClubsPowerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubsPowerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new top view.
    return ViewDataBinding.<FragmentClubsPowerListingBinding>inflateInternal(inflater, R.layout.fragment_clubs_power_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubsPowerListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubsPowerListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentClubsPowerListingBinding>inflateInternal(inflater, R.layout.fragment_clubs_power_listing, null, false, component);
  }

  public static FragmentClubsPowerListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClubsPowerListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of a hierarchy inflated from
    // fragment_clubs_power_listing.
    return (FragmentClubsPowerListingBinding)bind(component, view, R.layout.fragment_clubs_power_listing);
  }
}
