/*
 * Holds a typed reference to each id-bearing view in the fragment_review_ad layout, including
 * three included radio-button bindings under a RadioGroup, an image RecyclerView and an expandable
 * description text view. The static inflate and bind methods lead into ViewDataBinding, which
 * inflates the layout or finds an existing binding and returns the concrete subclass for this
 * layout id. The protected constructor stores the views that subclass has already resolved, each
 * once, in a final field.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.ReadMoreTextView;

public abstract class FragmentReviewAdBinding extends ViewDataBinding {
  @NonNull
  public final Button bContinue;

  @NonNull
  public final ConstraintLayout bSendContainer;

  /**
   * A nested binding for an included radio-button layout, not a view. Its widgets are reached
   * through it.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding cards;

  @NonNull
  public final ViewCustomRadioButtonBinding cash;

  /**
   * Typed only as a plain View, so any widget-specific calls require a cast.
   */
  @NonNull
  public final View connectionCont;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group changes visibility for all of its referenced views together. Setting
   * visibility on a member view directly can be overridden by the group.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView nsScroll;

  /**
   * The third included radio-button binding, a sibling of cards and cash under rgPayments.
   */
  @NonNull
  public final ViewCustomRadioButtonBinding paytabs;

  @NonNull
  public final RadioGroup rgPayments;

  /**
   * Holds only the list container. Its adapter and layout manager are not set in this binding.
   */
  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView thumbnailTextView;

  @NonNull
  public final TextView titleContact;

  @NonNull
  public final TextView titleDescription;

  @NonNull
  public final TextView titleDetail;

  @NonNull
  public final TextView titlePayment;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCondition;

  /**
   * A custom text view type, so it has the behavior of that class rather than a plain TextView.
   */
  @NonNull
  public final ReadMoreTextView tvDescription;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments are assigned by name to same-named fields. A subclass must pass views in this exact
   * parameter order.
   */
  protected FragmentReviewAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bContinue, ConstraintLayout bSendContainer, ViewCustomRadioButtonBinding cards,
      ViewCustomRadioButtonBinding cash, View connectionCont, ConstraintLayout container,
      Group group2, ImageView ivBack, NestedScrollView nsScroll,
      ViewCustomRadioButtonBinding paytabs, RadioGroup rgPayments, RecyclerView rvImages,
      View seperator, TextView thumbnailTextView, TextView titleContact,
      TextView titleDescription, TextView titleDetail, TextView titlePayment, TextView tvBrand,
      TextView tvCategory, TextView tvCity, TextView tvCondition,
      ReadMoreTextView tvDescription, TextView tvItemName, TextView tvName, TextView tvNumber,
      TextView tvNumberTitle, TextView tvPaymentInfo, TextView tvPrice) {
    // _localFieldCount sizes the base class's table of observed fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bContinue = bContinue;
    this.bSendContainer = bSendContainer;
    this.cards = cards;
    this.cash = cash;
    this.connectionCont = connectionCont;
    this.container = container;
    this.group2 = group2;
    this.ivBack = ivBack;
    this.nsScroll = nsScroll;
    this.paytabs = paytabs;
    this.rgPayments = rgPayments;
    this.rvImages = rvImages;
    this.seperator = seperator;
    this.thumbnailTextView = thumbnailTextView;
    this.titleContact = titleContact;
    this.titleDescription = titleDescription;
    this.titleDetail = titleDetail;
    this.titlePayment = titlePayment;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvCity = tvCity;
    this.tvCondition = tvCondition;
    this.tvDescription = tvDescription;
    this.tvItemName = tvItemName;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberTitle = tvNumberTitle;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentReviewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_review_ad under root. When attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentReviewAdBinding>inflateInternal(inflater, R.layout.fragment_review_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached tree without parent layout params.
    return ViewDataBinding.<FragmentReviewAdBinding>inflateInternal(inflater, R.layout.fragment_review_ad, null, false, component);
  }

  public static FragmentReviewAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReviewAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_review_ad for the lookup to yield this type and the cast to
    // hold.
    return (FragmentReviewAdBinding)bind(component, view, R.layout.fragment_review_ad);
  }
}
