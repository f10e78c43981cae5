/*
 * Holds the thirteen views of the booking history row as public final fields, with the CardView
 * root among them, plus static inflate and bind methods for R.layout.item_booking_history. The
 * constructor takes the views in alphabetical field order. That differs from the slot order the
 * subclass uses, so the two must be kept in step when views are added or renamed.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleView;

/**
 * Views of item_booking_history, one booking row; bookingCard is the root.
 */
public abstract class ItemBookingHistoryBinding extends ViewDataBinding {
  /**
   * Also the layout root, so it is the same view that getRoot returns.
   */
  @NonNull
  public final CardView bookingCard;

  @NonNull
  public final CustomThumbnailTitleView cusThumbTitle;

  @NonNull
  public final TextView dateMonthTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Fields named title* are separate views from their tv* counterparts; for example titleBookingId
   * is slot 9 and tvBookingId is slot 10.
   */
  @NonNull
  public final TextView titleBookingId;

  @NonNull
  public final TextView titleCourtName;

  @NonNull
  public final TextView titleCourtNameH;

  @NonNull
  public final TextView titleSports;

  @NonNull
  public final TextView tvBookingDesc;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvSports;

  @NonNull
  public final TextView tvStatusInfo;

  @NonNull
  public final TextView tvTimeInfo;

  /**
   * The thirteen views arrive in field order, and the subclass reorders its slots to match. For
   * example, dateMonthTv comes third but lives in slot 2, and dateTv comes fourth but lives in
   * slot 1.
   */
  protected ItemBookingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bookingCard, CustomThumbnailTitleView cusThumbTitle, TextView dateMonthTv,
      TextView dateTv, TextView titleBookingId, TextView titleCourtName, TextView titleCourtNameH,
      TextView titleSports, TextView tvBookingDesc, TextView tvBookingId, TextView tvSports,
      TextView tvStatusInfo, TextView tvTimeInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingCard = bookingCard;
    this.cusThumbTitle = cusThumbTitle;
    this.dateMonthTv = dateMonthTv;
    this.dateTv = dateTv;
    this.titleBookingId = titleBookingId;
    this.titleCourtName = titleCourtName;
    this.titleCourtNameH = titleCourtNameH;
    this.titleSports = titleSports;
    this.tvBookingDesc = tvBookingDesc;
    this.tvBookingId = tvBookingId;
    this.tvSports = tvSports;
    this.tvStatusInfo = tvStatusInfo;
    this.tvTimeInfo = tvTimeInfo;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller adds the card
   * itself.
   */
  @NonNull
  public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet every inflate with a parent ends here; component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookingHistoryBinding>inflateInternal(inflater, R.layout.item_booking_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card's layout_* attributes are ignored until it is added
   * somewhere.
   */
  @NonNull
  public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated target of the one-argument inflate; it fixes the parent to null and attachToRoot to
   * false.
   */
  @NonNull
  @Deprecated
  public static ItemBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookingHistoryBinding>inflateInternal(inflater, R.layout.item_booking_history, null, false, component);
  }

  /**
   * Returns any binding already attached to view; otherwise it builds one from the view's existing
   * children.
   */
  @NonNull
  public static ItemBookingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view was inflated from item_booking_history.
   */
  @Deprecated
  public static ItemBookingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBookingHistoryBinding)bind(component, view, R.layout.item_booking_history);
  }
}
