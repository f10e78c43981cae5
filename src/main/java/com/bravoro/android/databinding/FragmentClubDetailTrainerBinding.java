/*
 * Declares typed references to the eighteen views of the fragment_club_detail_trainer layout that
 * carry ids, along with static inflate and bind factories. The inflate overloads all reach
 * inflateInternal with this layout's resource id. The bind overloads cast the binding found for an
 * existing view. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated ones. The protected constructor only stores what a concrete subclass extracts
 * and casts, so every field refers to the same view for the whole life of the binding.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravoro.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Typed view holder for fragment_club_detail_trainer.
 */
public abstract class FragmentClubDetailTrainerBinding extends ViewDataBinding {
  /**
   * emptyState and fillState are both LinearLayout containers. Code that changes their visibility
   * therefore shows or hides each whole subtree at once.
   */
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final LinearLayout fillState;

  @NonNull
  public final ImageView ivFemaleIcon;

  /**
   * Typed as AppCompatImageView, unlike ivFemaleIcon, which is a plain ImageView. Code that needs
   * AppCompat tinting methods must use this field's type.
   */
  @NonNull
  public final AppCompatImageView ivPackage;

  /**
   * One of four RecyclerViews in this binding. Each needs its own adapter and layout manager
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rvAvailableTrainer;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final RecyclerView rvPackages;

  /**
   * A pull gesture starts the refresh indicator and calls the registered listener. The indicator
   * keeps spinning until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * SwitchCompat keeps its checked state across toggles. A listener set on it fires for changes
   * made in code as well as for user taps.
   */
  @NonNull
  public final SwitchCompat switchFemale;

  @NonNull
  public final TextView tvAvailableTrainers;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvEmptyStateDesc;

  @NonNull
  public final TextView tvFemaleTitle;

  @NonNull
  public final TextView tvPackagesHeading;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectDuration;

  /**
   * The eighteen view parameters follow alphabetical field order, starting with emptyState and
   * ending with tvSelectDuration. Many share a type, such as four RecyclerViews and seven
   * TextViews, so a subclass that passes them out of order still compiles but binds the wrong
   * views.
   */
  protected FragmentClubDetailTrainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyState, FloatingActionButton fabNext,
      LinearLayout fillState, ImageView ivFemaleIcon, AppCompatImageView ivPackage,
      RecyclerView rvAvailableTrainer, RecyclerView rvDate, RecyclerView rvDuration,
      RecyclerView rvPackages, SwipeRefreshLayout swipeRefresh, SwitchCompat switchFemale,
      TextView tvAvailableTrainers, TextView tvEmptyState, TextView tvEmptyStateDesc,
      TextView tvFemaleTitle, TextView tvPackagesHeading, TextView tvSelectDate,
      TextView tvSelectDuration) {
    // The base class records the component, the root and the count of observed fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.fabNext = fabNext;
    this.fillState = fillState;
    this.ivFemaleIcon = ivFemaleIcon;
    this.ivPackage = ivPackage;
    this.rvAvailableTrainer = rvAvailableTrainer;
    this.rvDate = rvDate;
    this.rvDuration = rvDuration;
    this.rvPackages = rvPackages;
    this.swipeRefresh = swipeRefresh;
    this.switchFemale = switchFemale;
    this.tvAvailableTrainers = tvAvailableTrainers;
    this.tvEmptyState = tvEmptyState;
    this.tvEmptyStateDesc = tvEmptyStateDesc;
    this.tvFemaleTitle = tvFemaleTitle;
    this.tvPackagesHeading = tvPackagesHeading;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectDuration = tvSelectDuration;
  }

  @NonNull
  public static FragmentClubDetailTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. The view joins root only when attachToRoot is true, and
    // otherwise root just shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubDetailTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class that inflateInternal creates, which is why the
    // result can be typed as this class.
    return ViewDataBinding.<FragmentClubDetailTrainerBinding>inflateInternal(inflater, R.layout.fragment_club_detail_trainer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubDetailTrainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the caller receives a detached root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubDetailTrainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false attach flag leaves the view unattached.
    return ViewDataBinding.<FragmentClubDetailTrainerBinding>inflateInternal(inflater, R.layout.fragment_club_detail_trainer, null, false, component);
  }

  public static FragmentClubDetailTrainerBinding bind(@NonNull View view) {
    // Binds with the default component for callers that hold only the inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClubDetailTrainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of fragment_club_detail_trainer, since that
    // is the layout id given to bind.
    return (FragmentClubDetailTrainerBinding)bind(component, view, R.layout.fragment_club_detail_trainer);
  }
}
