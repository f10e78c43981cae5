/*
 * Holds typed references to the views of the layout R.layout.fragment_ranking_new_upcomming and
 * offers the static ways to obtain a binding for it. Callers either inflate the layout through one
 * of the inflate overloads or wrap an already inflated view with bind. Each overload without a
 * component argument forwards to its counterpart with DataBindingUtil.getDefaultComponent(), and
 * those counterparts hand the layout id to ViewDataBinding. The class is abstract: a subclass such
 * as FragmentRankingNewUpcommingBindingImpl looks up the views and passes them to the protected
 * constructor, which stores each one in the final field of the same name.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;
import com.bravoro.android.ui.custom.CustomThumbnailTitleView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Being abstract with only a protected constructor, it is never built directly by outside callers;
 * they obtain instances from inflate or bind.
 */
public abstract class FragmentRankingNewUpcommingBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned exactly once by the constructor from the argument of the
   * same name, so a reference read from the binding stays the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnGiveRanking;

  @NonNull
  public final Button btnRankingHistory;

  @NonNull
  public final TextView clubNameTv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerTimer;

  @NonNull
  public final CustomThumbnailTitleView cusThumbTitle;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CircleImageView iconIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so one
   * call shows or hides a whole set of views; upcomingSwitchGroup below works the same way.
   */
  @NonNull
  public final Group newSwitchGroup;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContactDetail;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlPreRank;

  @NonNull
  public final RelativeLayout rlTotalScore;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final TextView titleBookingId;

  @NonNull
  public final TextView titleBookingTime;

  @NonNull
  public final TextView titleClubNameH;

  @NonNull
  public final TextView titleCourtName;

  @NonNull
  public final TextView titlePreviousRanking;

  @NonNull
  public final TextView titleSports;

  /**
   * A TextSwitcher rather than a TextView: it holds two child views and setText swaps between
   * them, so a changing value can be animated; tsSecRemain is the same kind of view.
   */
  @NonNull
  public final TextSwitcher tsMinRemain;

  @NonNull
  public final TextSwitcher tsSecRemain;

  @NonNull
  public final TextView tvBookingDesc;

  @NonNull
  public final TextView tvBookingId;

  @NonNull
  public final TextView tvBookingNull;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvContactDetailTitle;

  @NonNull
  public final TextView tvCourtName;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaysRemain;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHoursRemain;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinRemain;

  @NonNull
  public final TextView tvMinRemain2;

  @NonNull
  public final TextView tvPlayerGender;

  @NonNull
  public final TextView tvPlayerLocation;

  @NonNull
  public final TextView tvPlayerLocationTitle;

  @NonNull
  public final TextView tvPlayerPersonalDetail;

  @NonNull
  public final TextView tvPlayerPhone;

  @NonNull
  public final TextView tvPrevRank;

  @NonNull
  public final TextView tvPreviousRankTitle;

  @NonNull
  public final TextView tvRequestDetail;

  @NonNull
  public final TextView tvScoreGrade;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSecRemain;

  @NonNull
  public final TextView tvSecRemain2;

  @NonNull
  public final TextView tvSports;

  @NonNull
  public final Group upcomingSwitchGroup;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * view per field in alphabetical field order. A subclass must pass the views in exactly this
   * order; because many neighbouring parameters share the type TextView, a swapped pair still
   * compiles but stores the wrong view in a field.
   */
  protected FragmentRankingNewUpcommingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, Button btnDecline, Button btnGiveRanking,
      Button btnRankingHistory, TextView clubNameTv, ConstraintLayout container,
      LinearLayout containerTimer, CustomThumbnailTitleView cusThumbTitle,
      ConstraintLayout headerLayout, CircleImageView iconIv, ImageView ivBack, View line,
      View line2, View line3, Group newSwitchGroup, SwipeRefreshLayout refreshLayout,
      RelativeLayout rlContactDetail, RelativeLayout rlLocation, RelativeLayout rlPreRank,
      RelativeLayout rlTotalScore, CustomThumbnailTitleDescView thumbnailTextView,
      TextView titleBookingId, TextView titleBookingTime, TextView titleClubNameH,
      TextView titleCourtName, TextView titlePreviousRanking, TextView titleSports,
      TextSwitcher tsMinRemain, TextSwitcher tsSecRemain, TextView tvBookingDesc,
      TextView tvBookingId, TextView tvBookingNull, TextView tvBookingTime, TextView tvClubName,
      TextView tvContactDetailTitle, TextView tvCourtName, TextView tvDay, TextView tvDaysRemain,
      TextView tvGenderTitle, TextView tvHour, TextView tvHoursRemain, TextView tvMin,
      TextView tvMinRemain, TextView tvMinRemain2, TextView tvPlayerGender,
      TextView tvPlayerLocation, TextView tvPlayerLocationTitle, TextView tvPlayerPersonalDetail,
      TextView tvPlayerPhone, TextView tvPrevRank, TextView tvPreviousRankTitle,
      TextView tvRequestDetail, TextView tvScoreGrade, TextView tvSec, TextView tvSecRemain,
      TextView tvSecRemain2, TextView tvSports, Group upcomingSwitchGroup) {
    // Java requires the superclass constructor to run before any field is assigned; it receives
    // the component, the root view and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.btnGiveRanking = btnGiveRanking;
    this.btnRankingHistory = btnRankingHistory;
    this.clubNameTv = clubNameTv;
    this.container = container;
    this.containerTimer = containerTimer;
    this.cusThumbTitle = cusThumbTitle;
    this.headerLayout = headerLayout;
    this.iconIv = iconIv;
    this.ivBack = ivBack;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.newSwitchGroup = newSwitchGroup;
    this.refreshLayout = refreshLayout;
    this.rlContactDetail = rlContactDetail;
    this.rlLocation = rlLocation;
    this.rlPreRank = rlPreRank;
    this.rlTotalScore = rlTotalScore;
    this.thumbnailTextView = thumbnailTextView;
    this.titleBookingId = titleBookingId;
    this.titleBookingTime = titleBookingTime;
    this.titleClubNameH = titleClubNameH;
    this.titleCourtName = titleCourtName;
    this.titlePreviousRanking = titlePreviousRanking;
    this.titleSports = titleSports;
    this.tsMinRemain = tsMinRemain;
    this.tsSecRemain = tsSecRemain;
    this.tvBookingDesc = tvBookingDesc;
    this.tvBookingId = tvBookingId;
    this.tvBookingNull = tvBookingNull;
    this.tvBookingTime = tvBookingTime;
    this.tvClubName = tvClubName;
    this.tvContactDetailTitle = tvContactDetailTitle;
    this.tvCourtName = tvCourtName;
    this.tvDay = tvDay;
    this.tvDaysRemain = tvDaysRemain;
    this.tvGenderTitle = tvGenderTitle;
    this.tvHour = tvHour;
    this.tvHoursRemain = tvHoursRemain;
    this.tvMin = tvMin;
    this.tvMinRemain = tvMinRemain;
    this.tvMinRemain2 = tvMinRemain2;
    this.tvPlayerGender = tvPlayerGender;
    this.tvPlayerLocation = tvPlayerLocation;
    this.tvPlayerLocationTitle = tvPlayerLocationTitle;
    this.tvPlayerPersonalDetail = tvPlayerPersonalDetail;
    this.tvPlayerPhone = tvPlayerPhone;
    this.tvPrevRank = tvPrevRank;
    this.tvPreviousRankTitle = tvPreviousRankTitle;
    this.tvRequestDetail = tvRequestDetail;
    this.tvScoreGrade = tvScoreGrade;
    this.tvSec = tvSec;
    this.tvSecRemain = tvSecRemain;
    this.tvSecRemain2 = tvSecRemain2;
    this.tvSports = tvSports;
    this.upcomingSwitchGroup = upcomingSwitchGroup;
  }

  /**
   * Inflates the layout with the default binding component. If attachToRoot is true the inflated
   * view is added to root; if false, root only supplies layout parameters, following
   * LayoutInflater's usual rules.
   */
  @NonNull
  public static FragmentRankingNewUpcommingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRankingNewUpcommingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects what to inflate and bind; the explicit type argument fixes
    // the static return type to this binding.
    return ViewDataBinding.<FragmentRankingNewUpcommingBinding>inflateInternal(inflater, R.layout.fragment_ranking_new_upcomming, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the view is attached nowhere and gets no layout parameters from a
   * container, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentRankingNewUpcommingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentRankingNewUpcommingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false for the parent and attach flag is how the one-argument overload
    // avoids attaching the new view.
    return ViewDataBinding.<FragmentRankingNewUpcommingBinding>inflateInternal(inflater, R.layout.fragment_ranking_new_upcomming, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_ranking_new_upcomming instead of
   * inflating a new one.
   */
  public static FragmentRankingNewUpcommingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRankingNewUpcommingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works with the general ViewDataBinding type, so the result is cast to this
    // class; the layout id tells it which layout the view was inflated from.
    return (FragmentRankingNewUpcommingBinding)bind(component, view, R.layout.fragment_ranking_new_upcomming);
  }
}
