/*
 * Holds typed references to the views of R.layout.fragment_ranking_payment_details, with the same
 * three ways to obtain a binding: inflate into an optional parent, inflate without one, or bind a
 * view that was already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their counterparts, which hand the layout id to
 * ViewDataBinding. Because the class is abstract, a subclass locates the views and gives them to
 * the protected constructor, which copies each into the final field of the same name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;
import com.bravoro.android.ui.custom.CustomThumbnailTitleView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract with a protected constructor, so outside callers get instances only through inflate or
 * bind.
 */
public abstract class FragmentRankingPaymentDetailsBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor from the matching argument; the declared
   * types fix which class each view a subclass passes in must be an instance of.
   */
  @NonNull
  public final Button bAddToCalendar;

  @NonNull
  public final Button bCancelRanking;

  @NonNull
  public final Button btnRanking;

  @NonNull
  public final ImageView cardBrand;

  @NonNull
  public final TextView cardDetails;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final TextView clubNameTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomThumbnailTitleView cusThumbTitle;

  /**
   * A Material FloatingActionButton rather than a plain Button, so callers reach it through that
   * widget's own API.
   */
  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final CircleImageView iconIv;

  @NonNull
  public final RelativeLayout invoiceDownlaodCont;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPdf;

  /**
   * A SwipeRefreshLayout: pulling its child down fires the refresh listener set on it, and
   * setRefreshing turns its progress indicator on or off.
   */
  @NonNull
  public final SwipeRefreshLayout refreshRankings;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final TextView titleBookingDateName;

  @NonNull
  public final TextView titleBookingDateNameH;

  @NonNull
  public final TextView titleBookingDateNull;

  @NonNull
  public final TextView titleBookingIdName;

  @NonNull
  public final TextView titleBookingIdNameH;

  @NonNull
  public final TextView titleCourtName;

  @NonNull
  public final TextView titleCourtNameH;

  @NonNull
  public final TextView titlePreRankingName;

  @NonNull
  public final TextView titlePreRankingNameH;

  @NonNull
  public final TextView titleSportName;

  @NonNull
  public final TextView titleSportNameH;

  @NonNull
  public final TextView tvAED;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountReceived;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvDownloadIvoice;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentStyle;

  @NonNull
  public final TextView tvPaymentStyleTitle;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final View verticalLine2;

  @NonNull
  public final View viewBottom;

  /**
   * After _localFieldCount the parameters follow the order of the fields. A subclass must pass the
   * views in exactly this order; with many TextView parameters in a row, a swapped pair still
   * compiles but binds the wrong view to a field.
   */
  protected FragmentRankingPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bAddToCalendar, Button bCancelRanking, Button btnRanking,
      ImageView cardBrand, TextView cardDetails, ConstraintLayout clAmount, TextView clubNameTv,
      ConstraintLayout container, CustomThumbnailTitleView cusThumbTitle,
      FloatingActionButton fabChat, CircleImageView iconIv, RelativeLayout invoiceDownlaodCont,
      ImageView ivBack, ImageView ivDownload, ImageView ivPdf, SwipeRefreshLayout refreshRankings,
      CustomThumbnailTitleDescView thumbnailTextView, TextView titleBookingDateName,
      TextView titleBookingDateNameH, TextView titleBookingDateNull, TextView titleBookingIdName,
      TextView titleBookingIdNameH, TextView titleCourtName, TextView titleCourtNameH,
      TextView titlePreRankingName, TextView titlePreRankingNameH, TextView titleSportName,
      TextView titleSportNameH, TextView tvAED, TextView tvAmount, TextView tvAmountReceived,
      TextView tvAttachment, TextView tvDownloadIvoice, TextView tvPaid, TextView tvPaidAmount,
      TextView tvPaymentMethod, TextView tvPaymentStyle, TextView tvPaymentStyleTitle,
      TextView tvPaymentType, View verticalLine2, View viewBottom) {
    // The superclass constructor runs first, as Java requires, and receives the component, the
    // root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddToCalendar = bAddToCalendar;
    this.bCancelRanking = bCancelRanking;
    this.btnRanking = btnRanking;
    this.cardBrand = cardBrand;
    this.cardDetails = cardDetails;
    this.clAmount = clAmount;
    this.clubNameTv = clubNameTv;
    this.container = container;
    this.cusThumbTitle = cusThumbTitle;
    this.fabChat = fabChat;
    this.iconIv = iconIv;
    this.invoiceDownlaodCont = invoiceDownlaodCont;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivPdf = ivPdf;
    this.refreshRankings = refreshRankings;
    this.thumbnailTextView = thumbnailTextView;
    this.titleBookingDateName = titleBookingDateName;
    this.titleBookingDateNameH = titleBookingDateNameH;
    this.titleBookingDateNull = titleBookingDateNull;
    this.titleBookingIdName = titleBookingIdName;
    this.titleBookingIdNameH = titleBookingIdNameH;
    this.titleCourtName = titleCourtName;
    this.titleCourtNameH = titleCourtNameH;
    this.titlePreRankingName = titlePreRankingName;
    this.titlePreRankingNameH = titlePreRankingNameH;
    this.titleSportName = titleSportName;
    this.titleSportNameH = titleSportNameH;
    this.tvAED = tvAED;
    this.tvAmount = tvAmount;
    this.tvAmountReceived = tvAmountReceived;
    this.tvAttachment = tvAttachment;
    this.tvDownloadIvoice = tvDownloadIvoice;
    this.tvPaid = tvPaid;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentStyle = tvPaymentStyle;
    this.tvPaymentStyleTitle = tvPaymentStyleTitle;
    this.tvPaymentType = tvPaymentType;
    this.verticalLine2 = verticalLine2;
    this.viewBottom = viewBottom;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is true the new view is added
   * to root, otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentRankingPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRankingPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects what to inflate; the type argument makes the result this
    // binding type without a cast.
    return ViewDataBinding.<FragmentRankingPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_ranking_payment_details, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must place the returned root view into a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentRankingPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRankingPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag are what keep this overload from attaching the view
    // anywhere.
    return ViewDataBinding.<FragmentRankingPaymentDetailsBinding>inflateInternal(inflater, R.layout.fragment_ranking_payment_details, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_ranking_payment_details instead of inflating a
   * fresh copy.
   */
  public static FragmentRankingPaymentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRankingPaymentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type, hence the cast; the layout id
    // identifies which layout the view came from.
    return (FragmentRankingPaymentDetailsBinding)bind(component, view, R.layout.fragment_ranking_payment_details);
  }
}
