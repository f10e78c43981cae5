/*
 * Gives typed, non-null access to the 69 id'd views of one layout: buttons and labels, layout
 * containers, a list, a pull-to-refresh wrapper, a switch and ConstraintLayout helpers. It builds
 * itself either by inflating that layout or by attaching to a root already inflated from it. Every
 * inflate and bind overload reduces to one call into the data binding library with the layout's
 * resource id. The library builds the concrete subclass and passes every view through the
 * protected constructor. Because all fields are final, each keeps the view it was given for the
 * life of the binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;
import com.bravoro.android.ui.custom.CustomThumbnailTitleView;

/**
 * Abstract, so it is never built directly. The inflate and bind methods return whichever concrete
 * subclass the library has registered for the layout.
 */
public abstract class FragmentBookingDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button bAddPlayer;

  @NonNull
  public final Button bAddToCalendar;

  @NonNull
  public final Button bCancelBooking;

  /**
   * A Barrier draws nothing. It places itself at the outer edge of the views it references, and
   * other views are constrained against it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final ImageView cardBrand;

  @NonNull
  public final TextView cardDetails;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clBookingTimer;

  @NonNull
  public final ConstraintLayout clPaymentCountdownTimer;

  /**
   * A Group draws nothing. Its visibility is applied to every view it references, so visibility
   * set on one of those views alone can be overridden by the group.
   */
  @NonNull
  public final Group coachInfoGroup;

  /**
   * Typed as a plain View, as are verticalLine and verticalLine2, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View connectionCont;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Of type CustomThumbnailTitleView, which is a different class from the
   * CustomThumbnailTitleDescView held in thumbnailTextView.
   */
  @NonNull
  public final CustomThumbnailTitleView cusThumbTitle;

  @NonNull
  public final FloatingActionButton fabChat;

  @NonNull
  public final LinearLayoutCompat handleCont;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout infoPayBefore;

  @NonNull
  public final RelativeLayout invoiceDownlaodCont;

  /**
   * Unlike the other iv fields, this is a CircularImageView from an external library, not a
   * platform ImageView.
   */
  @NonNull
  public final CircularImageView ivCoach;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ConstraintLayout mainCont;

  @NonNull
  public final TextView playersTitle;

  @NonNull
  public final RelativeLayout rankingCont;

  /**
   * Shows no rows until an adapter is attached. It also needs a layout manager, set either from
   * code or in the layout.
   */
  @NonNull
  public final RecyclerView rvInvitedPlayers;

  /**
   * After a pull, the refresh spinner stays visible until setRefreshing(false) is called, so every
   * refresh path, including a failed one, has to end with that call.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Setting the checked state from code also fires any attached OnCheckedChangeListener. A
   * listener therefore cannot assume each callback came from the user.
   */
  @NonNull
  public final SwitchCompat switchPublic;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final CustomThumbnailTitleDescView thumbnailTextView;

  @NonNull
  public final TextView titleCourtName;

  @NonNull
  public final TextView titleCourtNameH;

  @NonNull
  public final TextView titleSports;

  @NonNull
  public final RelativeLayout toggleCont;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView tvAED;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountReceived;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvBookingDeadline;

  @NonNull
  public final TextView tvBookingDesc;

  @NonNull
  public final TextView tvBookingTimer;

  @NonNull
  public final TextView tvCancellationPolicy;

  @NonNull
  public final TextView tvClubFee;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvCoachTitle;

  @NonNull
  public final TextView tvDisPayment;

  @NonNull
  public final TextView tvDiscountCode;

  @NonNull
  public final TextView tvDiscountCodeValue;

  @NonNull
  public final TextView tvDiscountPerc;

  @NonNull
  public final TextView tvDownloadIvoice;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPaymentDeadline;

  @NonNull
  public final TextView tvPaymentStyle;

  @NonNull
  public final TextView tvPaymentStyleTitle;

  @NonNull
  public final TextView tvPaymentTimer;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvRankingLevel;

  @NonNull
  public final TextView tvSecurityDeposit;

  @NonNull
  public final TextView tvSplitPayInfo;

  @NonNull
  public final TextView tvSplitPayed;

  @NonNull
  public final TextView tvSports;

  @NonNull
  public final TextView tvYouWillPay;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final View verticalLine2;

  /**
   * The 69 views arrive in field order, which runs by name character by character with capitals
   * before lower case. So bCancelBooking precedes barrier, and tvDisPayment precedes
   * tvDiscountCode. There are 38 TextView parameters, 30 of them in one unbroken run from tvAED to
   * tvYouWillPay, so a swap inside that run compiles but leaves one label's field pointing at
   * another label's view.
   */
  protected FragmentBookingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bAddPlayer, Button bAddToCalendar, Button bCancelBooking,
      Barrier barrier, ConstraintLayout buttonsContainer, ImageView cardBrand,
      TextView cardDetails, ConstraintLayout clAmount, ConstraintLayout clBookingTimer,
      ConstraintLayout clPaymentCountdownTimer, Group coachInfoGroup, View connectionCont,
      ConstraintLayout container, CustomThumbnailTitleView cusThumbTitle,
      FloatingActionButton fabChat, LinearLayoutCompat handleCont, ImageView infoIcon,
      ConstraintLayout infoPayBefore, RelativeLayout invoiceDownlaodCont, CircularImageView ivCoach,
      ImageView ivDownload, ImageView ivPdf, ConstraintLayout mainCont, TextView playersTitle,
      RelativeLayout rankingCont, RecyclerView rvInvitedPlayers, SwipeRefreshLayout swipeRefresh,
      SwitchCompat switchPublic, TextView textView3, TextView textView4, TextView textView5,
      CustomThumbnailTitleDescView thumbnailTextView, TextView titleCourtName,
      TextView titleCourtNameH, TextView titleSports, RelativeLayout toggleCont,
      ImageView toolbarBack, TextView tvAED, TextView tvAmount, TextView tvAmountReceived,
      TextView tvAttachment, TextView tvBookingDeadline, TextView tvBookingDesc,
      TextView tvBookingTimer, TextView tvCancellationPolicy, TextView tvClubFee,
      TextView tvCoachName, TextView tvCoachTitle, TextView tvDisPayment, TextView tvDiscountCode,
      TextView tvDiscountCodeValue, TextView tvDiscountPerc, TextView tvDownloadIvoice,
      TextView tvLevel, TextView tvPaymentDeadline, TextView tvPaymentStyle,
      TextView tvPaymentStyleTitle, TextView tvPaymentTimer, TextView tvPaymentType,
      TextView tvPlatform, TextView tvPublic, TextView tvRankingLevel, TextView tvSecurityDeposit,
      TextView tvSplitPayInfo, TextView tvSplitPayed, TextView tvSports, TextView tvYouWillPay,
      View verticalLine, View verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bAddPlayer = bAddPlayer;
    this.bAddToCalendar = bAddToCalendar;
    this.bCancelBooking = bCancelBooking;
    this.barrier = barrier;
    this.buttonsContainer = buttonsContainer;
    this.cardBrand = cardBrand;
    this.cardDetails = cardDetails;
    this.clAmount = clAmount;
    this.clBookingTimer = clBookingTimer;
    this.clPaymentCountdownTimer = clPaymentCountdownTimer;
    this.coachInfoGroup = coachInfoGroup;
    this.connectionCont = connectionCont;
    this.container = container;
    this.cusThumbTitle = cusThumbTitle;
    this.fabChat = fabChat;
    this.handleCont = handleCont;
    this.infoIcon = infoIcon;
    this.infoPayBefore = infoPayBefore;
    this.invoiceDownlaodCont = invoiceDownlaodCont;
    this.ivCoach = ivCoach;
    this.ivDownload = ivDownload;
    this.ivPdf = ivPdf;
    this.mainCont = mainCont;
    this.playersTitle = playersTitle;
    this.rankingCont = rankingCont;
    this.rvInvitedPlayers = rvInvitedPlayers;
    this.swipeRefresh = swipeRefresh;
    this.switchPublic = switchPublic;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.thumbnailTextView = thumbnailTextView;
    this.titleCourtName = titleCourtName;
    this.titleCourtNameH = titleCourtNameH;
    this.titleSports = titleSports;
    this.toggleCont = toggleCont;
    this.toolbarBack = toolbarBack;
    this.tvAED = tvAED;
    this.tvAmount = tvAmount;
    this.tvAmountReceived = tvAmountReceived;
    this.tvAttachment = tvAttachment;
    this.tvBookingDeadline = tvBookingDeadline;
    this.tvBookingDesc = tvBookingDesc;
    this.tvBookingTimer = tvBookingTimer;
    this.tvCancellationPolicy = tvCancellationPolicy;
    this.tvClubFee = tvClubFee;
    this.tvCoachName = tvCoachName;
    this.tvCoachTitle = tvCoachTitle;
    this.tvDisPayment = tvDisPayment;
    this.tvDiscountCode = tvDiscountCode;
    this.tvDiscountCodeValue = tvDiscountCodeValue;
    this.tvDiscountPerc = tvDiscountPerc;
    this.tvDownloadIvoice = tvDownloadIvoice;
    this.tvLevel = tvLevel;
    this.tvPaymentDeadline = tvPaymentDeadline;
    this.tvPaymentStyle = tvPaymentStyle;
    this.tvPaymentStyleTitle = tvPaymentStyleTitle;
    this.tvPaymentTimer = tvPaymentTimer;
    this.tvPaymentType = tvPaymentType;
    this.tvPlatform = tvPlatform;
    this.tvPublic = tvPublic;
    this.tvRankingLevel = tvRankingLevel;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvSplitPayInfo = tvSplitPayInfo;
    this.tvSplitPayed = tvSplitPayed;
    this.tvSports = tvSports;
    this.tvYouWillPay = tvYouWillPay;
    this.verticalLine = verticalLine;
    this.verticalLine2 = verticalLine2;
  }

  /**
   * Uses the default component from DataBindingUtil. root only supplies layout parameters unless
   * attachToRoot is true, in which case the inflated view is also added to it as a child.
   */
  @NonNull
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object here, and the library expects a binding component or null in its
   * place.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingDetailBinding>inflateInternal(inflater, R.layout.fragment_booking_detail, root, attachToRoot, component);
  }

  /**
   * Detached inflation: with no parent, the root's layout_* attributes are not applied, and the
   * caller adds the view wherever it belongs.
   */
  @NonNull
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingDetailBinding>inflateInternal(inflater, R.layout.fragment_booking_detail, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBookingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to the library picks the binding class, and the cast assumes the view
    // came from this same layout.
    return (FragmentBookingDetailBinding)bind(component, view, R.layout.fragment_booking_detail);
  }
}
