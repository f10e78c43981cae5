/*
 * Holds a typed reference to each id-bearing view in the fragment_ranking_summary layout, and to
 * five nested bindings for radio-button rows included inside the payment RadioGroup, so callers
 * can reach widgets without searching the view tree. Each static inflate and bind entry point
 * leads into ViewDataBinding. ViewDataBinding inflates the layout, or looks it up on an existing
 * view, and returns the concrete subclass mapped to that layout id. The protected constructor only
 * receives views that the subclass has already resolved and cast, and stores each one once in a
 * final field.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomIconTextView;
import com.bravoro.android.ui.custom.CustomIconTitleView;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;
import com.bravoro.android.ui.custom.CustomThumbnailTitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentRankingSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button bConfirmPayment;

  /**
   * Holds a binding, not a view: an included radio-button layout whose own widgets are reached
   * through it. The Impl constructor registers it as contained by this binding, so it is
   * invalidated and executed together with this one.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding cards;

  /**
   * Included binding of the same radio-button layout as cards, resolved from a different slot in
   * the Impl's view array.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding cash;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout checkBoxAndText;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clDarkBlue;

  @NonNull
  public final TextView clubNameTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomIconTextView cusIconTextCourt;

  @NonNull
  public final CustomIconTextView cusIconTextGender;

  @NonNull
  public final CustomIconTextView cusIconTextSports;

  @NonNull
  public final CustomIconTitleView cusIconTitle;

  @NonNull
  public final CustomIconTitleView cusIconTitleRight;

  @NonNull
  public final CustomThumbnailTitleView cusThumbTitle;

  @NonNull
  public final TextView cusTimeTextView4;

  @NonNull
  public final TextView cusTimeTextView5;

  @NonNull
  public final TextView cusTimeTextView6;

  @NonNull
  public final TextView errorView;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, so it has no
   * content to set.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * One more included radio-button binding, handled the same way as cards for invalidation and
   * lifecycle.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding hyperpay;

  @NonNull
  public final CircleImageView iconIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivClubLogo;

  /**
   * Included radio-button binding; its dirty bit in the Impl is separate from the other four.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding madaCard;

  /**
   * Included radio-button binding whose root is a child of rgPayments, like the other four.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding paytabs;

  /**
   * Parent of all five included radio-button rows, so their checked state is managed here as one
   * exclusive group.
   */
  @NonNull
  public final RadioGroup rgPayments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final TextView tvAED;

  @NonNull
  public final TextView tvAfterMidnight;

  @NonNull
  public final TextView tvAmountReceived;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvCourtType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRankingFee;

  @NonNull
  public final TextView tvSavedCards;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View viewBottom;

  /**
   * Every argument arrives already cast from the Impl's slot array. The Impl passes them in
   * exactly this parameter order, so adding or reordering a parameter means changing both
   * constructors together.
   */
  protected FragmentRankingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bConfirmPayment, ViewCustomRadioButtonBinding cards, ViewCustomRadioButtonBinding cash,
      CheckBox checkBox, LinearLayout checkBoxAndText, TextView checkboxText, ConstraintLayout clAmount,
      ConstraintLayout clDarkBlue, TextView clubNameTv, ConstraintLayout container,
      CustomIconTextView cusIconTextCourt, CustomIconTextView cusIconTextGender,
      CustomIconTextView cusIconTextSports, CustomIconTitleView cusIconTitle,
      CustomIconTitleView cusIconTitleRight, CustomThumbnailTitleView cusThumbTitle,
      TextView cusTimeTextView4, TextView cusTimeTextView5, TextView cusTimeTextView6,
      TextView errorView, Guideline guideline3, ViewCustomRadioButtonBinding hyperpay,
      CircleImageView iconIv, ImageView ivBack, CircleImageView ivClubLogo,
      ViewCustomRadioButtonBinding madaCard, ViewCustomRadioButtonBinding paytabs,
      RadioGroup rgPayments, NestedScrollView scrollView,
      CustomThumbnailTitleDescView thumbnailTextView, TextView tvAED, TextView tvAfterMidnight,
      TextView tvAmountReceived, TextView tvClubName, TextView tvCourtType, TextView tvDate,
      TextView tvRankingFee, TextView tvSavedCards, TextView tvTimeZone, View verticalLine,
      View verticalLine2, View viewBottom) {
    // _localFieldCount sizes the base class's table of observed fields. The Impl passes 5, one
    // slot for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirmPayment = bConfirmPayment;
    this.cards = cards;
    this.cash = cash;
    this.checkBox = checkBox;
    this.checkBoxAndText = checkBoxAndText;
    this.checkboxText = checkboxText;
    this.clAmount = clAmount;
    this.clDarkBlue = clDarkBlue;
    this.clubNameTv = clubNameTv;
    this.container = container;
    this.cusIconTextCourt = cusIconTextCourt;
    this.cusIconTextGender = cusIconTextGender;
    this.cusIconTextSports = cusIconTextSports;
    this.cusIconTitle = cusIconTitle;
    this.cusIconTitleRight = cusIconTitleRight;
    this.cusThumbTitle = cusThumbTitle;
    this.cusTimeTextView4 = cusTimeTextView4;
    this.cusTimeTextView5 = cusTimeTextView5;
    this.cusTimeTextView6 = cusTimeTextView6;
    this.errorView = errorView;
    this.guideline3 = guideline3;
    this.hyperpay = hyperpay;
    this.iconIv = iconIv;
    this.ivBack = ivBack;
    this.ivClubLogo = ivClubLogo;
    this.madaCard = madaCard;
    this.paytabs = paytabs;
    this.rgPayments = rgPayments;
    this.scrollView = scrollView;
    this.thumbnailTextView = thumbnailTextView;
    this.tvAED = tvAED;
    this.tvAfterMidnight = tvAfterMidnight;
    this.tvAmountReceived = tvAmountReceived;
    this.tvClubName = tvClubName;
    this.tvCourtType = tvCourtType;
    this.tvDate = tvDate;
    this.tvRankingFee = tvRankingFee;
    this.tvSavedCards = tvSavedCards;
    this.tvTimeZone = tvTimeZone;
    this.verticalLine = verticalLine;
    this.verticalLine2 = verticalLine2;
    this.viewBottom = viewBottom;
  }

  /**
   * Uses the application's default binding component, which may be null if none was set.
   */
  @NonNull
  public static FragmentRankingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRankingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. When attachToRoot is false, root only supplies layout
    // params, and the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentRankingSummaryBinding>inflateInternal(inflater, R.layout.fragment_ranking_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRankingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated tree unattached and without parent layout params
    // until it is added to a container.
    return ViewDataBinding.<FragmentRankingSummaryBinding>inflateInternal(inflater, R.layout.fragment_ranking_summary, null, false, component);
  }

  public static FragmentRankingSummaryBinding bind(@NonNull View view) {
    // Reuses the default component, as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRankingSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_ranking_summary for this cast to hold. The lookup is keyed
    // by that layout id.
    return (FragmentRankingSummaryBinding)bind(component, view, R.layout.fragment_ranking_summary);
  }
}
