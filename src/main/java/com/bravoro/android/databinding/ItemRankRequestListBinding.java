/*
 * Gives typed access to twenty-five views of the item_rank_request_list layout: a CardView, a
 * CustomThumbnailTitleView, a CircleImageView, an ImageView, two plain Views and nineteen
 * TextViews. An instance comes from an inflate overload, which creates the views from
 * R.layout.item_rank_request_list, or from bind, which wraps a tree that already exists. Either
 * way a subclass constructor passes every view to the protected constructor, which stores each one
 * in a final field. The overloads without a component argument supply the default binding
 * component and delegate to the deprecated ones, which are the only places naming the layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRankRequestListBinding extends ViewDataBinding {
  @NonNull
  public final CardView bookingCard;

  @NonNull
  public final TextView clubNameTv;

  /**
   * Typed as the app's own CustomThumbnailTitleView, so a layout change to another view class
   * breaks the cast that fills this field.
   */
  @NonNull
  public final CustomThumbnailTitleView cusThumbTitle;

  @NonNull
  public final TextView dateMonthTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Uses CircleImageView from the de.hdodenhof library, not a platform ImageView.
   */
  @NonNull
  public final CircleImageView iconIv;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView nextIndicator;

  @NonNull
  public final TextView titleBookingId;

  @NonNull
  public final TextView titleBookingTime;

  @NonNull
  public final TextView titleClubName;

  @NonNull
  public final TextView titleClubNameH;

  @NonNull
  public final TextView titlePreviousRanking;

  @NonNull
  public final TextView titleRankReqId;

  @NonNull
  public final TextView titleSports;

  @NonNull
  public final TextView tvBookingDesc;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingNull;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvPreviousRanking;

  @NonNull
  public final TextView tvRankReqId;

  @NonNull
  public final TextView tvSports;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTimeInfo;

  /**
   * Like line, typed only as View.
   */
  @NonNull
  public final View viewV;

  /**
   * The twenty-five parameters follow alphabetical order of field name, not layout order, and are
   * matched only by position; nineteen of them are TextViews, so swapping two of those compiles
   * and silently fills the wrong fields.
   */
  protected ItemRankRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bookingCard, TextView clubNameTv, CustomThumbnailTitleView cusThumbTitle,
      TextView dateMonthTv, TextView dateTv, CircleImageView iconIv, View line,
      ImageView nextIndicator, TextView titleBookingId, TextView titleBookingTime,
      TextView titleClubName, TextView titleClubNameH, TextView titlePreviousRanking,
      TextView titleRankReqId, TextView titleSports, TextView tvBookingDesc, TextView tvBookingId,
      TextView tvBookingNull, TextView tvBookingTime, TextView tvPreviousRanking,
      TextView tvRankReqId, TextView tvSports, TextView tvStatusInfo, TextView tvTimeInfo,
      View viewV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingCard = bookingCard;
    this.clubNameTv = clubNameTv;
    this.cusThumbTitle = cusThumbTitle;
    this.dateMonthTv = dateMonthTv;
    this.dateTv = dateTv;
    this.iconIv = iconIv;
    this.line = line;
    this.nextIndicator = nextIndicator;
    this.titleBookingId = titleBookingId;
    this.titleBookingTime = titleBookingTime;
    this.titleClubName = titleClubName;
    this.titleClubNameH = titleClubNameH;
    this.titlePreviousRanking = titlePreviousRanking;
    this.titleRankReqId = titleRankReqId;
    this.titleSports = titleSports;
    this.tvBookingDesc = tvBookingDesc;
    this.tvBookingId = tvBookingId;
    this.tvBookingNull = tvBookingNull;
    this.tvBookingTime = tvBookingTime;
    this.tvPreviousRanking = tvPreviousRanking;
    this.tvRankReqId = tvRankReqId;
    this.tvSports = tvSports;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTimeInfo = tvTimeInfo;
    this.viewV = viewV;
  }

  /**
   * With attachToRoot false the new view takes layout params from root but is not added to it.
   */
  @NonNull
  public static ItemRankRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankRequestListBinding>inflateInternal(inflater, R.layout.item_rank_request_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until it is added somewhere.
   */
  @NonNull
  public static ItemRankRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankRequestListBinding>inflateInternal(inflater, R.layout.item_rank_request_list, null, false, component);
  }

  /**
   * Wraps views already inflated from item_rank_request_list instead of creating new ones.
   */
  public static ItemRankRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the superclass bind is cast to this type, so the view must come from
   * item_rank_request_list.
   */
  @Deprecated
  public static ItemRankRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankRequestListBinding)bind(component, view, R.layout.item_rank_request_list);
  }
}
