/*
 * Holds final references to the 24 views of the ranking list item layout, from the root booking
 * card to a guideline and the text views for titles and values. It offers static factories that
 * inflate that layout or attach to a view already inflated from it. Every inflate and bind path
 * ends in a base-class call keyed on R.layout.item_ranking_list. Overloads without a component
 * fill in DataBindingUtil's default. A subclass supplies the views through the protected
 * constructor, after which the references never change.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRankingListBinding extends ViewDataBinding {
  @NonNull
  public final CardView bookingCard;

  @NonNull
  public final TextView clubNameTv;

  @NonNull
  public final CustomThumbnailTitleView cusThumbTitle;

  @NonNull
  public final TextView dateMonthTv;

  @NonNull
  public final TextView dateTv;

  /**
   * A ConstraintLayout Guideline draws nothing and only positions other views; changing its
   * percent or offset at runtime moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView iconIv;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView nextIndicator;

  @NonNull
  public final TextView titleBookingIdH;

  @NonNull
  public final TextView titleBookingTimeH;

  @NonNull
  public final TextView titleCourtName;

  @NonNull
  public final TextView titleCourtNameH;

  @NonNull
  public final TextView titlePreRankingH;

  @NonNull
  public final TextView titleRankingReqIdH;

  @NonNull
  public final TextView titleSports;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingNull;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvPreRanking;

  @NonNull
  public final TextView tvReqRankingId;

  @NonNull
  public final TextView tvSports;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final View viewV;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass the views in exactly that
   * order. Each one is stored once in a final field.
   */
  protected ItemRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bookingCard, TextView clubNameTv, CustomThumbnailTitleView cusThumbTitle,
      TextView dateMonthTv, TextView dateTv, Guideline guideline, CircleImageView iconIv, View line,
      ImageView nextIndicator, TextView titleBookingIdH, TextView titleBookingTimeH,
      TextView titleCourtName, TextView titleCourtNameH, TextView titlePreRankingH,
      TextView titleRankingReqIdH, TextView titleSports, TextView tvBookingId,
      TextView tvBookingNull, TextView tvBookingTime, TextView tvPreRanking, TextView tvReqRankingId,
      TextView tvSports, TextView tvStatusInfo, View viewV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingCard = bookingCard;
    this.clubNameTv = clubNameTv;
    this.cusThumbTitle = cusThumbTitle;
    this.dateMonthTv = dateMonthTv;
    this.dateTv = dateTv;
    this.guideline = guideline;
    this.iconIv = iconIv;
    this.line = line;
    this.nextIndicator = nextIndicator;
    this.titleBookingIdH = titleBookingIdH;
    this.titleBookingTimeH = titleBookingTimeH;
    this.titleCourtName = titleCourtName;
    this.titleCourtNameH = titleCourtNameH;
    this.titlePreRankingH = titlePreRankingH;
    this.titleRankingReqIdH = titleRankingReqIdH;
    this.titleSports = titleSports;
    this.tvBookingId = tvBookingId;
    this.tvBookingNull = tvBookingNull;
    this.tvBookingTime = tvBookingTime;
    this.tvPreRanking = tvPreRanking;
    this.tvReqRankingId = tvReqRankingId;
    this.tvSports = tvSports;
    this.tvStatusInfo = tvStatusInfo;
    this.viewV = viewV;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRankingListBinding>inflateInternal(inflater, R.layout.item_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view starts detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemRankingListBinding>inflateInternal(inflater, R.layout.item_ranking_list, null, false, component);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View view) {
    // For a view already inflated from item_ranking_list, for example a recycled list row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind produces the binding for this layout id, and the result is cast to this type.
    return (ItemRankingListBinding)bind(component, view, R.layout.item_ranking_list);
  }
}
