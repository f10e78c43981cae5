/*
 * Declares typed handles to the views of the fragment_ranking_star_screen layout, along with the
 * static entry points that produce them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated
 * from it. In both cases the library picks the concrete subclass and calls the protected
 * constructor, which only stores the view references it is given. The overloads without a
 * component argument supply DataBindingUtil's default component; the ones that take a component
 * are deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;
import com.bravoro.android.ui.custom.CustomThumbnailTitleView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Rebind scheduling, dirty tracking and root tagging come from ViewDataBinding and the subclass,
 * not from this class.
 */
public abstract class FragmentRankingStarScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReCalculate;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView clubNameTv;

  /**
   * The subclass looks this view up by an id from com.oppwa.msa.R, not from the app's own R.
   */
  @NonNull
  public final ConstraintLayout container;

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

  @NonNull
  public final RelativeLayout rlTotalRank;

  @NonNull
  public final RelativeLayout rlTotalScore;

  @NonNull
  public final RecyclerView rvCatKPIs;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final TextView titleBookingId;

  @NonNull
  public final TextView titleBookingTime;

  @NonNull
  public final TextView titleClubName;

  @NonNull
  public final TextView titleClubNameH;

  @NonNull
  public final TextView titleCourtH;

  @NonNull
  public final TextView titlePreviousRanking;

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
  public final TextView tvCourt;

  @NonNull
  public final TextView tvPreviousRanking;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankingKPIs;

  @NonNull
  public final TextView tvRequestDetail;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSports;

  @NonNull
  public final TextView tvTotalRank;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass its cast views
   * in exactly this order. Swapping two arguments of the same type, such as two TextViews, still
   * compiles but points each field at the wrong view.
   */
  protected FragmentRankingStarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReCalculate, Button btnSubmit, TextView clubNameTv, ConstraintLayout container,
      CustomThumbnailTitleView cusThumbTitle, ConstraintLayout headerLayout, CircleImageView iconIv,
      ImageView ivBack, View line, View line2, View line3, RelativeLayout rlTotalRank,
      RelativeLayout rlTotalScore, RecyclerView rvCatKPIs, CustomThumbnailTitleDescView thumbnailTextView,
      TextView titleBookingId, TextView titleBookingTime, TextView titleClubName, TextView titleClubNameH,
      TextView titleCourtH, TextView titlePreviousRanking, TextView titleSports, TextView tvBookingDesc,
      TextView tvBookingId, TextView tvBookingNull, TextView tvBookingTime, TextView tvCourt,
      TextView tvPreviousRanking, TextView tvRank, TextView tvRankingKPIs, TextView tvRequestDetail,
      TextView tvScore, TextView tvSports, TextView tvTotalRank, TextView tvTotalScore) {
    // _localFieldCount is the number of observable fields the parent tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReCalculate = btnReCalculate;
    this.btnSubmit = btnSubmit;
    this.clubNameTv = clubNameTv;
    this.container = container;
    this.cusThumbTitle = cusThumbTitle;
    this.headerLayout = headerLayout;
    this.iconIv = iconIv;
    this.ivBack = ivBack;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.rlTotalRank = rlTotalRank;
    this.rlTotalScore = rlTotalScore;
    this.rvCatKPIs = rvCatKPIs;
    this.thumbnailTextView = thumbnailTextView;
    this.titleBookingId = titleBookingId;
    this.titleBookingTime = titleBookingTime;
    this.titleClubName = titleClubName;
    this.titleClubNameH = titleClubNameH;
    this.titleCourtH = titleCourtH;
    this.titlePreviousRanking = titlePreviousRanking;
    this.titleSports = titleSports;
    this.tvBookingDesc = tvBookingDesc;
    this.tvBookingId = tvBookingId;
    this.tvBookingNull = tvBookingNull;
    this.tvBookingTime = tvBookingTime;
    this.tvCourt = tvCourt;
    this.tvPreviousRanking = tvPreviousRanking;
    this.tvRank = tvRank;
    this.tvRankingKPIs = tvRankingKPIs;
    this.tvRequestDetail = tvRequestDetail;
    this.tvScore = tvScore;
    this.tvSports = tvSports;
    this.tvTotalRank = tvTotalRank;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  public static FragmentRankingStarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingStarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated tree is added to root; if
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRankingStarScreenBinding>inflateInternal(inflater, R.layout.fragment_ranking_star_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingStarScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingStarScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the result detached; the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<FragmentRankingStarScreenBinding>inflateInternal(inflater, R.layout.fragment_ranking_star_screen, null, false, component);
  }

  public static FragmentRankingStarScreenBinding bind(@NonNull View view) {
    // Meant for a view that is already the root of fragment_ranking_star_screen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingStarScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type, using the layout id to
    // pick the binding.
    return (FragmentRankingStarScreenBinding)bind(component, view, R.layout.fragment_ranking_star_screen);
  }
}
