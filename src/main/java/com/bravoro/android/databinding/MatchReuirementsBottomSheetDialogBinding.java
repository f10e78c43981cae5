/*
 * Gives non-null, typed access to the OK button and six text views of this bottom sheet layout,
 * and provides the ways to create such a binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so a default component set through
 * DataBindingUtil applies to them.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Typed holder for the views with ids in R.layout.match_reuirements_bottom_sheet_dialog.
 */
public abstract class MatchReuirementsBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * The only Button; the other six fields are TextViews.
   */
  @NonNull
  public final Button bOk;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelH;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankH;

  @NonNull
  public final TextView tvRankingLevelMsg;

  @NonNull
  public final TextView tvSelectBookings;

  /**
   * The parameters are in alphabetical order. The concrete binding passes bindings[7] first for
   * bOk and bindings[1] last for tvSelectBookings, so slot order and argument order differ. Six of
   * them are TextViews, so a swapped argument would still compile.
   */
  protected MatchReuirementsBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bOk, TextView tvLevel, TextView tvLevelH, TextView tvRank,
      TextView tvRankH, TextView tvRankingLevelMsg, TextView tvSelectBookings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bOk = bOk;
    this.tvLevel = tvLevel;
    this.tvLevelH = tvLevelH;
    this.tvRank = tvRank;
    this.tvRankH = tvRankH;
    this.tvRankingLevelMsg = tvRankingLevelMsg;
    this.tvSelectBookings = tvSelectBookings;
  }

  /**
   * With a parent and attachToRoot false, the root's layout params come from the XML while the
   * caller still decides when to attach the view.
   */
  @NonNull
  public static MatchReuirementsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component.
   */
  @NonNull
  @Deprecated
  public static MatchReuirementsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchReuirementsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.match_reuirements_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout params are not applied.
   */
  @NonNull
  public static MatchReuirementsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so there is no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static MatchReuirementsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchReuirementsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.match_reuirements_bottom_sheet_dialog, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static MatchReuirementsBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchReuirementsBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a match_reuirements_bottom_sheet_dialog hierarchy.
    return (MatchReuirementsBottomSheetDialogBinding)bind(component, view, R.layout.match_reuirements_bottom_sheet_dialog);
  }
}
