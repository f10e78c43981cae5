/*
 * Declares typed view handles for the club detail courts layout, plus static factories that create
 * them from fragment_club_detail_courts. Overloads without a component look up DataBindingUtil's
 * default component and delegate to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal, or the superclass bind, with this layout id. A concrete
 * subclass finds the views and passes them to the protected constructor in its fixed order. After
 * that, callers reach the date, duration, time slot and package lists and the confirm button only
 * through these final fields.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravoro.android.R;

public abstract class FragmentClubDetailCourtsBinding extends ViewDataBinding {
  @NonNull
  public final Button bConfirmBooking;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icAvailableTime;

  @NonNull
  public final AppCompatImageView icSelectDate;

  @NonNull
  public final AppCompatImageView icSelectDuration;

  @NonNull
  public final ImageView ivFemaleIcon;

  @NonNull
  public final AppCompatImageView ivPackage;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * showing or hiding this one affects several views at once.
   */
  @NonNull
  public final Group midNightGroup;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAvailableTime;

  @NonNull
  public final RecyclerView rvAvailableTimeAfterMidnight;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final View separator;

  /**
   * A SwipeRefreshLayout reports pull-to-refresh gestures to a listener set by the caller; it does
   * not reload anything itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * SwitchCompat holds a checked state that callers read or observe; nothing in this class reacts
   * to it.
   */
  @NonNull
  public final SwitchCompat switchFemale;

  @NonNull
  public final TextView tvAfterMidnight;

  @NonNull
  public final TextView tvAvailableTime;

  @NonNull
  public final TextView tvFemaleTitle;

  @NonNull
  public final TextView tvPackagesHeading;

  @NonNull
  public final TextView tvPackagesViewAll;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectDuration;

  @NonNull
  public final TextView tvSlotsEmptyState;

  /**
   * Several RecyclerView and TextView parameters share a type, so the subclass must keep this
   * exact order. A swap would still compile and cast cleanly but leave views in the wrong fields.
   */
  protected FragmentClubDetailCourtsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bConfirmBooking, ConstraintLayout container,
      AppCompatImageView icAvailableTime, AppCompatImageView icSelectDate,
      AppCompatImageView icSelectDuration, ImageView ivFemaleIcon, AppCompatImageView ivPackage,
      Group midNightGroup, NestedScrollView nestedScrollView, RecyclerView rvAvailableTime,
      RecyclerView rvAvailableTimeAfterMidnight, RecyclerView rvDate, RecyclerView rvDuration,
      RecyclerView rvPackages, View separator, SwipeRefreshLayout swipeRefresh,
      SwitchCompat switchFemale, TextView tvAfterMidnight, TextView tvAvailableTime,
      TextView tvFemaleTitle, TextView tvPackagesHeading, TextView tvPackagesViewAll,
      TextView tvSelectDate, TextView tvSelectDuration, TextView tvSlotsEmptyState) {
    // The local field count sets how many observable fields the superclass tracks; the courts
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirmBooking = bConfirmBooking;
    this.container = container;
    this.icAvailableTime = icAvailableTime;
    this.icSelectDate = icSelectDate;
    this.icSelectDuration = icSelectDuration;
    this.ivFemaleIcon = ivFemaleIcon;
    this.ivPackage = ivPackage;
    this.midNightGroup = midNightGroup;
    this.nestedScrollView = nestedScrollView;
    this.rvAvailableTime = rvAvailableTime;
    this.rvAvailableTimeAfterMidnight = rvAvailableTimeAfterMidnight;
    this.rvDate = rvDate;
    this.rvDuration = rvDuration;
    this.rvPackages = rvPackages;
    this.separator = separator;
    this.swipeRefresh = swipeRefresh;
    this.switchFemale = switchFemale;
    this.tvAfterMidnight = tvAfterMidnight;
    this.tvAvailableTime = tvAvailableTime;
    this.tvFemaleTitle = tvFemaleTitle;
    this.tvPackagesHeading = tvPackagesHeading;
    this.tvPackagesViewAll = tvPackagesViewAll;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectDuration = tvSelectDuration;
    this.tvSlotsEmptyState = tvSlotsEmptyState;
  }

  @NonNull
  public static FragmentClubDetailCourtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, if given, supplies layout params for the inflated root, and attachToRoot decides
    // whether the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentClubDetailCourtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClubDetailCourtsBinding>inflateInternal(inflater, R.layout.fragment_club_detail_courts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubDetailCourtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentClubDetailCourtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root is unattached and has no parent layout params, so the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentClubDetailCourtsBinding>inflateInternal(inflater, R.layout.fragment_club_detail_courts, null, false, component);
  }

  public static FragmentClubDetailCourtsBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentClubDetailCourtsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding the superclass returns is of another type.
    return (FragmentClubDetailCourtsBinding)bind(component, view, R.layout.fragment_club_detail_courts);
  }
}
