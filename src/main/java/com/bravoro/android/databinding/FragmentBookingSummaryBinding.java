/*
 * Holds typed references to the views of the booking summary layout so a fragment can reach them
 * without repeated lookups. The abstract class declares public final fields, one per view or
 * included sub-layout, and the protected constructor fills each of them once. The static inflate
 * overloads create the view hierarchy from R.layout.fragment_booking_summary, while the bind
 * overloads attach to a hierarchy that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path ends in a
 * ViewDataBinding call keyed by that same layout id, which returns the concrete subclass instance.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomIconTextView;
import com.bravoro.android.ui.custom.CustomIconTitleView;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;
import com.bravoro.android.ui.custom.CustomThumbnailTitleView;

/**
 * Abstract, so it cannot be built directly; callers get instances only through the static
 * factories below, which return whatever subclass ViewDataBinding maps to the layout id.
 */
public abstract class FragmentBookingSummaryBinding extends ViewDataBinding {

    /**
     * Each field is final and set exactly once in the constructor, so the references stay fixed
     * for the binding's lifetime; adding or removing a view means changing the field list and the
     * constructor together.
     */
    public final LinearLayout applyCont;
    public final Button bConfirmBooking;
    public final Button bConfirmPackage;
    public final Button bPackages;
    public final Button bPayment;
    /**
     * Typed as ViewCustomRadioButtonBinding rather than as a view, so this entry wraps a nested
     * binding and its inner views are reached through it; cash, hyperpay, madaCard and paytabs
     * work the same way.
     */
    public final ViewCustomRadioButtonBinding cards;
    public final ViewCustomRadioButtonBinding cash;
    public final CheckBox checkBox;
    public final LinearLayout checkBoxAndText;
    public final TextView checkboxText;
    public final ConstraintLayout clAmount;
    public final ConstraintLayout clButtons;
    public final ConstraintLayout clContainer;
    public final ConstraintLayout clDarkBlue;
    public final ConstraintLayout clFullPayment;
    public final ConstraintLayout clSplitPayment;
    /**
     * Declared as a plain View, so only View methods such as visibility or click listeners are
     * available on it without a cast.
     */
    public final View connectionCont;
    public final CustomIconTextView cusIconText;
    public final CustomIconTextView cusIconTextCourt;
    public final CustomIconTextView cusIconTextGender;
    public final CustomIconTextView cusIconTextRank;
    public final CustomIconTextView cusIconTextSports;
    public final CustomIconTextView cusIconTextTrainer;
    public final CustomIconTitleView cusIconTitle;
    public final CustomIconTitleView cusIconTitleRight;
    public final CustomThumbnailTitleView cusThumbTitle;
    public final TextView cusTimeTextView4;
    public final TextView cusTimeTextView5;
    public final TextView cusTimeTextView6;
    public final TextView cusTimeTextView7;
    public final TextView cusTimeTextView8;
    public final CustomThumbnailTitleDescView cusTitleView;
    public final RelativeLayout discountCont;
    public final TextView errorView;
    public final TextInputEditText etDiscount;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references at once, so
     * visibility set directly on a member view can be overridden when the group's own visibility
     * is applied.
     */
    public final Group groupPackages;
    public final Group groupPayments;
    public final Group groupPaymentstype;
    /**
     * A Guideline is never drawn; it only serves as an anchor that other constraints position
     * against.
     */
    public final Guideline guideline3;
    public final ViewCustomRadioButtonBinding hyperpay;
    public final ImageView ivMinus;
    public final ImageView ivPlus;
    public final ViewCustomRadioButtonBinding madaCard;
    public final RelativeLayout msgCont;
    public final TextView msgTv;
    public final RelativeLayout payCont;
    public final RelativeLayout paymentCont;
    public final LinearLayout paymentTypesCont;
    public final ViewCustomRadioButtonBinding paytabs;
    public final RelativeLayout playerCountCont;
    /**
     * A RadioGroup keeps at most one of its RadioButton children checked, so checking one unchecks
     * the one checked before.
     */
    public final RadioGroup rgPayments;
    /**
     * A RecyclerView shows nothing until both an adapter and a layout manager are set on it.
     */
    public final RecyclerView rvDurations;
    public final RecyclerView rvPackages;
    public final NestedScrollView scrollView;
    public final TextView splitAmountTv;
    public final Group splitGroup;
    public final TextView splitTv;
    public final SwitchCompat switchPublic;
    public final TextView textView3;
    public final TextView textView5;
    public final TextInputLayout tietDiscount;
    public final RelativeLayout toggleCont;
    public final ImageView toolbarBack;
    public final TextView tvAED;
    public final TextView tvAfterMidnight;
    public final TextView tvAmount;
    public final TextView tvAmountReceived;
    public final TextView tvApply;
    public final TextView tvBillingAddress;
    public final TextView tvBillingDetail;
    public final TextView tvClubFee;
    public final TextView tvCount;
    public final TextView tvCourtType;
    public final TextView tvDate;
    public final TextView tvDiscountPer;
    public final TextView tvDiscountPerAmount;
    public final TextView tvError;
    public final TextView tvFullPayment;
    public final TextView tvPackagesTitle;
    public final TextView tvPaymentSummary;
    public final TextView tvPaymentType;
    public final TextView tvPlayerCount;
    public final TextView tvPublic;
    public final TextView tvSavedCards;
    public final TextView tvSecurityDeposit;
    public final TextView tvSplitPayment;
    public final TextView tvSubAmount;
    public final TextView tvSubTotal;
    public final TextView tvTimeZone;
    public final View verticalLine;
    public final View verticalLine2;
    public final View viewBottom;
    public final View viewDis;

    /**
     * Arguments arrive positionally in the same order as the fields, after the three base
     * arguments; swapping two views of the same type, for example bPackages and bPayment, which
     * are both Button, still compiles but wires each field to the other view.
     */
    protected FragmentBookingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            LinearLayout applyCont, Button bConfirmBooking, Button bConfirmPackage, Button bPackages, Button bPayment,
                                            ViewCustomRadioButtonBinding cards, ViewCustomRadioButtonBinding cash, CheckBox checkBox,
                                            LinearLayout checkBoxAndText, TextView checkboxText, ConstraintLayout clAmount, ConstraintLayout clButtons, ConstraintLayout clContainer, ConstraintLayout clDarkBlue, ConstraintLayout clFullPayment,
                                            ConstraintLayout clSplitPayment, View connectionCont, CustomIconTextView cusIconText, CustomIconTextView cusIconTextCourt,
                                            CustomIconTextView cusIconTextGender, CustomIconTextView cusIconTextRank, CustomIconTextView cusIconTextSports, CustomIconTextView cusIconTextTrainer, CustomIconTitleView cusIconTitle,
                                            CustomIconTitleView cusIconTitleRight, CustomThumbnailTitleView cusThumbTitle, TextView cusTimeTextView4, TextView cusTimeTextView5, TextView cusTimeTextView6, TextView cusTimeTextView7, TextView cusTimeTextView8,
                                            CustomThumbnailTitleDescView cusTitleView, RelativeLayout discountCont, TextView errorView, TextInputEditText etDiscount, Group groupPackages, Group groupPayments,
                                            Group groupPaymentstype, Guideline guideline3, ViewCustomRadioButtonBinding hyperpay, ImageView ivMinus, ImageView ivPlus, ViewCustomRadioButtonBinding madaCard, RelativeLayout msgCont, TextView msgTv,
                                            RelativeLayout payCont, RelativeLayout paymentCont, LinearLayout paymentTypesCont, ViewCustomRadioButtonBinding paytabs, RelativeLayout playerCountCont, RadioGroup rgPayments,
                                            RecyclerView rvDurations, RecyclerView rvPackages, NestedScrollView scrollView, TextView splitAmountTv, Group splitGroup, TextView splitTv, SwitchCompat switchPublic, TextView textView3, TextView textView5, TextInputLayout tietDiscount,
                                            RelativeLayout toggleCont, ImageView toolbarBack, TextView tvAED, TextView tvAfterMidnight, TextView tvAmount, TextView tvAmountReceived, TextView tvApply, TextView tvBillingAddress, TextView tvBillingDetail,
                                            TextView tvClubFee, TextView tvCount, TextView tvCourtType, TextView tvDate, TextView tvDiscountPer, TextView tvDiscountPerAmount, TextView tvError, TextView tvFullPayment, TextView tvPackagesTitle,
                                            TextView tvPaymentSummary, TextView tvPaymentType, TextView tvPlayerCount, TextView tvPublic, TextView tvSavedCards, TextView tvSecurityDeposit, TextView tvSplitPayment, TextView tvSubAmount, TextView tvSubTotal,
                                            TextView tvTimeZone, View verticalLine, View verticalLine2, View viewBottom, View viewDis) {
        // The three base arguments go to ViewDataBinding, which keeps the root view and uses
        // _localFieldCount to size its tracking of observable fields; Java requires this call
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyCont = applyCont;
        this.bConfirmBooking = bConfirmBooking;
        this.bConfirmPackage = bConfirmPackage;
        this.bPackages = bPackages;
        this.bPayment = bPayment;
        this.cards = cards;
        this.cash = cash;
        this.checkBox = checkBox;
        this.checkBoxAndText = checkBoxAndText;
        this.checkboxText = checkboxText;
        this.clAmount = clAmount;
        this.clButtons = clButtons;
        this.clContainer = clContainer;
        this.clDarkBlue = clDarkBlue;
        this.clFullPayment = clFullPayment;
        this.clSplitPayment = clSplitPayment;
        this.connectionCont = connectionCont;
        this.cusIconText = cusIconText;
        this.cusIconTextCourt = cusIconTextCourt;
        this.cusIconTextGender = cusIconTextGender;
        this.cusIconTextRank = cusIconTextRank;
        this.cusIconTextSports = cusIconTextSports;
        this.cusIconTextTrainer = cusIconTextTrainer;
        this.cusIconTitle = cusIconTitle;
        this.cusIconTitleRight = cusIconTitleRight;
        this.cusThumbTitle = cusThumbTitle;
        this.cusTimeTextView4 = cusTimeTextView4;
        this.cusTimeTextView5 = cusTimeTextView5;
        this.cusTimeTextView6 = cusTimeTextView6;
        this.cusTimeTextView7 = cusTimeTextView7;
        this.cusTimeTextView8 = cusTimeTextView8;
        this.cusTitleView = cusTitleView;
        this.discountCont = discountCont;
        this.errorView = errorView;
        this.etDiscount = etDiscount;
        this.groupPackages = groupPackages;
        this.groupPayments = groupPayments;
        this.groupPaymentstype = groupPaymentstype;
        this.guideline3 = guideline3;
        this.hyperpay = hyperpay;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.madaCard = madaCard;
        this.msgCont = msgCont;
        this.msgTv = msgTv;
        this.payCont = payCont;
        this.paymentCont = paymentCont;
        this.paymentTypesCont = paymentTypesCont;
        this.paytabs = paytabs;
        this.playerCountCont = playerCountCont;
        this.rgPayments = rgPayments;
        this.rvDurations = rvDurations;
        this.rvPackages = rvPackages;
        this.scrollView = scrollView;
        this.splitAmountTv = splitAmountTv;
        this.splitGroup = splitGroup;
        this.splitTv = splitTv;
        this.switchPublic = switchPublic;
        this.textView3 = textView3;
        this.textView5 = textView5;
        this.tietDiscount = tietDiscount;
        this.toggleCont = toggleCont;
        this.toolbarBack = toolbarBack;
        this.tvAED = tvAED;
        this.tvAfterMidnight = tvAfterMidnight;
        this.tvAmount = tvAmount;
        this.tvAmountReceived = tvAmountReceived;
        this.tvApply = tvApply;
        this.tvBillingAddress = tvBillingAddress;
        this.tvBillingDetail = tvBillingDetail;
        this.tvClubFee = tvClubFee;
        this.tvCount = tvCount;
        this.tvCourtType = tvCourtType;
        this.tvDate = tvDate;
        this.tvDiscountPer = tvDiscountPer;
        this.tvDiscountPerAmount = tvDiscountPerAmount;
        this.tvError = tvError;
        this.tvFullPayment = tvFullPayment;
        this.tvPackagesTitle = tvPackagesTitle;
        this.tvPaymentSummary = tvPaymentSummary;
        this.tvPaymentType = tvPaymentType;
        this.tvPlayerCount = tvPlayerCount;
        this.tvPublic = tvPublic;
        this.tvSavedCards = tvSavedCards;
        this.tvSecurityDeposit = tvSecurityDeposit;
        this.tvSplitPayment = tvSplitPayment;
        this.tvSubAmount = tvSubAmount;
        this.tvSubTotal = tvSubTotal;
        this.tvTimeZone = tvTimeZone;
        this.verticalLine = verticalLine;
        this.verticalLine2 = verticalLine2;
        this.viewBottom = viewBottom;
        this.viewDis = viewDis;
    }

    /**
     * Uses the default binding component and defers to the four-argument overload. With
     * attachToRoot false, root only supplies layout parameters and the returned root view is not
     * added to it.
     */
    public static FragmentBookingSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overload above, but it is still the only place that passes the
     * layout id for inflation with a parent.
     */
    @Deprecated
    public static FragmentBookingSummaryBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.fragment_booking_summary and returns the binding for
        // it; the explicit type argument fixes the return type, so no cast is needed here.
        return ViewDataBinding.<FragmentBookingSummaryBinding>inflateInternal(inflater, R.layout.fragment_booking_summary, root,
                attachToRoot, component);
    }

    /**
     * For inflation with no parent; the root element's XML layout parameters are then not applied,
     * because there is no parent to interpret them.
     */
    public static FragmentBookingSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookingSummaryBinding inflate(LayoutInflater inflater,
                                                        Object component) {
        // Passes null and false explicitly, so the inflated hierarchy is never attached to any
        // parent by this call.
        return ViewDataBinding.<FragmentBookingSummaryBinding>inflateInternal(inflater, R.layout.fragment_booking_summary,
                null, false, component);
    }

    /**
     * Wraps a view tree that already exists instead of inflating a new one; view is expected to be
     * the root of this layout.
     */
    public static FragmentBookingSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookingSummaryBinding bind(View view, Object component) {
        // The base bind returns ViewDataBinding, hence the cast; the layout id lets the library
        // choose the matching binding class for this view.
        return (FragmentBookingSummaryBinding)bind(component, view, R.layout.fragment_booking_summary);
    }
}
