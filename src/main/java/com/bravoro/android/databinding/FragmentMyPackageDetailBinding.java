/*
 * Holds typed, non-null references to each view of the fragment_my_package_detail layout that has
 * an id, so callers reach the package detail widgets through fields instead of lookups by id. A
 * caller either inflates the layout through one of the inflate overloads or attaches to an already
 * inflated view through bind. Both routes end in the ViewDataBinding base class, which builds the
 * concrete subclass and fills these fields once. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;

/**
 * Abstract: only the layout id and the field set are fixed here.
 * FragmentMyPackageDetailBindingImpl supplies the view lookup and the dirty-flag bookkeeping, and
 * instances come from inflateInternal or bind rather than from direct construction.
 */
public abstract class FragmentMyPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button bCancelPackage;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView cardBrand;

  @NonNull
  public final TextView cardDetails;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout invoiceDownlaodCont;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final SwipeRefreshLayout refreshPackages;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final TextView titlePackageDescription;

  @NonNull
  public final TextView tvAED;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountReceived;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvClubNameH;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownloadIvoice;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationH;

  @NonNull
  public final TextView tvExpiresH;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageNameH;

  @NonNull
  public final TextView tvPackageOldPrice;

  @NonNull
  public final TextView tvPackagePrice;

  @NonNull
  public final TextView tvPackageUsage;

  @NonNull
  public final TextView tvPurchasedOn;

  @NonNull
  public final TextView tvPurchasedOnH;

  @NonNull
  public final TextView tvRemBooking;

  @NonNull
  public final TextView tvRemBookingH;

  @NonNull
  public final TextView tvSecurityDeposit;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine2;

  /**
   * Receives views already resolved from the inflated hierarchy. A subclass passes them
   * positionally, so its argument order must match this parameter order exactly, or a view lands
   * in the wrong field or fails its type. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected FragmentMyPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bCancelPackage, Barrier barrier, ImageView cardBrand, TextView cardDetails,
      ConstraintLayout clAmount, ConstraintLayout container, RelativeLayout invoiceDownlaodCont,
      ImageView ivBack, ImageView ivDownload, ImageView ivPdf, SwipeRefreshLayout refreshPackages,
      TextView textView3, CustomThumbnailTitleDescView thumbnailTextView,
      TextView titlePackageDescription, TextView tvAED, TextView tvAmount, TextView tvAmountReceived,
      TextView tvAttachment, TextView tvClubName, TextView tvClubNameH, TextView tvDesc,
      TextView tvDownloadIvoice, TextView tvDuration, TextView tvDurationH, TextView tvExpiresH,
      TextView tvExpiry, TextView tvPackageName, TextView tvPackageNameH, TextView tvPackageOldPrice,
      TextView tvPackagePrice, TextView tvPackageUsage, TextView tvPurchasedOn,
      TextView tvPurchasedOnH, TextView tvRemBooking, TextView tvRemBookingH, TextView tvSecurityDeposit,
      View verticalLine, View verticalLine2) {
    // Java requires the base constructor to run first; it records the root view and binding
    // component before the fields point into that hierarchy.
    super(_bindingComponent, _root, _localFieldCount);
    this.bCancelPackage = bCancelPackage;
    this.barrier = barrier;
    this.cardBrand = cardBrand;
    this.cardDetails = cardDetails;
    this.clAmount = clAmount;
    this.container = container;
    this.invoiceDownlaodCont = invoiceDownlaodCont;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivPdf = ivPdf;
    this.refreshPackages = refreshPackages;
    this.textView3 = textView3;
    this.thumbnailTextView = thumbnailTextView;
    this.titlePackageDescription = titlePackageDescription;
    this.tvAED = tvAED;
    this.tvAmount = tvAmount;
    this.tvAmountReceived = tvAmountReceived;
    this.tvAttachment = tvAttachment;
    this.tvClubName = tvClubName;
    this.tvClubNameH = tvClubNameH;
    this.tvDesc = tvDesc;
    this.tvDownloadIvoice = tvDownloadIvoice;
    this.tvDuration = tvDuration;
    this.tvDurationH = tvDurationH;
    this.tvExpiresH = tvExpiresH;
    this.tvExpiry = tvExpiry;
    this.tvPackageName = tvPackageName;
    this.tvPackageNameH = tvPackageNameH;
    this.tvPackageOldPrice = tvPackageOldPrice;
    this.tvPackagePrice = tvPackagePrice;
    this.tvPackageUsage = tvPackageUsage;
    this.tvPurchasedOn = tvPurchasedOn;
    this.tvPurchasedOnH = tvPurchasedOnH;
    this.tvRemBooking = tvRemBooking;
    this.tvRemBookingH = tvRemBookingH;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.verticalLine = verticalLine;
    this.verticalLine2 = verticalLine2;
  }

  @NonNull
  public static FragmentMyPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, while false
    // only takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_package_detail through DataBindingUtil and
    // returns its binding. The explicit type argument fixes the return type, so no cast is needed
    // here.
    return ViewDataBinding.<FragmentMyPackageDetailBinding>inflateInternal(inflater, R.layout.fragment_my_package_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: it goes to the component overload, which inflates with a null root and
    // attachToRoot false, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null the inflated views get no layout parameters from a parent, and attachToRoot
    // is false because there is nothing to attach to.
    return ViewDataBinding.<FragmentMyPackageDetailBinding>inflateInternal(inflater, R.layout.fragment_my_package_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, such as a fragment's existing view,
   * instead of inflating a new one.
   */
  public static FragmentMyPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPackageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by the layout id. The cast narrows it
    // to this type, which holds as long as the view came from fragment_my_package_detail.
    return (FragmentMyPackageDetailBinding)bind(component, view, R.layout.fragment_my_package_detail);
  }
}
