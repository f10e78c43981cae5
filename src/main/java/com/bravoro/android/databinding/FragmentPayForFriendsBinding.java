/*
 * Exposes the views of the fragment_pay_for_friends layout as final public fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Both factory paths pass the layout id to ViewDataBinding, which builds the concrete binding and
 * calls the protected constructor with every view already located. The four
 * ViewCustomRadioButtonBinding fields are bindings of included radio-button layouts held inside
 * rgPayments, so callers reach those inner views through them. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

/**
 * Holds view references only; slot lookup, dirty tracking and rebinding are supplied by
 * FragmentPayForFriendsBindingImpl.
 */
public abstract class FragmentPayForFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Button bPay;

  /**
   * Binding of an included view_custom_radio_button layout taken from slot 2; the Impl tracks its
   * changes as local field 3.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding cards;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clDarkBlue;

  @NonNull
  public final CustomIconTextView cusIconText;

  @NonNull
  public final CustomIconTextView cusIconTextCourt;

  @NonNull
  public final CustomIconTextView cusIconTextGender;

  @NonNull
  public final CustomIconTextView cusIconTextRank;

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
  public final TextView cusTimeTextView7;

  @NonNull
  public final Guideline guideline3;

  /**
   * Included radio-button binding from slot 4, tracked by the Impl as local field 0.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding hyperpay;

  /**
   * Included radio-button binding from slot 5, tracked by the Impl as local field 2.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding madaCard;

  @NonNull
  public final ConstraintLayout mainViewCont;

  /**
   * Included radio-button binding from slot 3, tracked by the Impl as local field 1.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding paytabs;

  /**
   * RadioGroup that contains all four included radio-button layouts; it has no entry in the id
   * table and is found as slot 1 through the include table.
   */
  @NonNull
  public final RadioGroup rgPayments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvAED;

  @NonNull
  public final TextView tvAfterMidnight;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountReceived;

  @NonNull
  public final TextView tvCourtType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from the view with id vertical_line, whose spelling differs from this field name.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine2;

  /**
   * Receives views already resolved from the slot array. super records the binding component, the
   * root and how many observed local fields to allocate; the Impl passes 4, one per included
   * binding. Parameters are positional and many share a type, so a caller must keep this exact
   * order.
   */
  protected FragmentPayForFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bPay, ViewCustomRadioButtonBinding cards, ConstraintLayout clAmount,
      ConstraintLayout clDarkBlue, CustomIconTextView cusIconText,
      CustomIconTextView cusIconTextCourt, CustomIconTextView cusIconTextGender,
      CustomIconTextView cusIconTextRank, CustomIconTextView cusIconTextSports,
      CustomIconTitleView cusIconTitle, CustomIconTitleView cusIconTitleRight,
      CustomThumbnailTitleView cusThumbTitle, TextView cusTimeTextView4, TextView cusTimeTextView5,
      TextView cusTimeTextView6, TextView cusTimeTextView7, Guideline guideline3,
      ViewCustomRadioButtonBinding hyperpay, ViewCustomRadioButtonBinding madaCard,
      ConstraintLayout mainViewCont, ViewCustomRadioButtonBinding paytabs, RadioGroup rgPayments,
      NestedScrollView scrollView, CustomThumbnailTitleDescView thumbnailTextView,
      ImageView toolbarBack, TextView tvAED, TextView tvAfterMidnight, TextView tvAmount,
      TextView tvAmountReceived, TextView tvCourtType, TextView tvDate, TextView tvDesc,
      TextView tvDuration, TextView tvTimeZone, TextView tvTitle, View verticalLine,
      View verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bPay = bPay;
    this.cards = cards;
    this.clAmount = clAmount;
    this.clDarkBlue = clDarkBlue;
    this.cusIconText = cusIconText;
    this.cusIconTextCourt = cusIconTextCourt;
    this.cusIconTextGender = cusIconTextGender;
    this.cusIconTextRank = cusIconTextRank;
    this.cusIconTextSports = cusIconTextSports;
    this.cusIconTitle = cusIconTitle;
    this.cusIconTitleRight = cusIconTitleRight;
    this.cusThumbTitle = cusThumbTitle;
    this.cusTimeTextView4 = cusTimeTextView4;
    this.cusTimeTextView5 = cusTimeTextView5;
    this.cusTimeTextView6 = cusTimeTextView6;
    this.cusTimeTextView7 = cusTimeTextView7;
    this.guideline3 = guideline3;
    this.hyperpay = hyperpay;
    this.madaCard = madaCard;
    this.mainViewCont = mainViewCont;
    this.paytabs = paytabs;
    this.rgPayments = rgPayments;
    this.scrollView = scrollView;
    this.thumbnailTextView = thumbnailTextView;
    this.toolbarBack = toolbarBack;
    this.tvAED = tvAED;
    this.tvAfterMidnight = tvAfterMidnight;
    this.tvAmount = tvAmount;
    this.tvAmountReceived = tvAmountReceived;
    this.tvCourtType = tvCourtType;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvTimeZone = tvTimeZone;
    this.tvTitle = tvTitle;
    this.verticalLine = verticalLine;
    this.verticalLine2 = verticalLine2;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static FragmentPayForFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to inflateInternal with the fragment_pay_for_friends layout id; the component is
   * forwarded unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentPayForFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayForFriendsBinding>inflateInternal(inflater, R.layout.fragment_pay_for_friends, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentPayForFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayForFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPayForFriendsBinding>inflateInternal(inflater, R.layout.fragment_pay_for_friends, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, letting the base class return or create the
   * binding tied to that root.
   */
  public static FragmentPayForFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the base bind being asked for this class's own layout id.
   */
  @Deprecated
  public static FragmentPayForFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayForFriendsBinding)bind(component, view, R.layout.fragment_pay_for_friends);
  }
}
