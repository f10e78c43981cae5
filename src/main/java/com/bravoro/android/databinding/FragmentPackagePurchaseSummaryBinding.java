/*
 * Holds references to twenty-five parts of the fragment_package_purchase_summary layout, including
 * four nested bindings for included sub-layouts and one of the app's own view classes. It also
 * provides static factories to inflate that layout or wrap an existing view of it. Each inflate or
 * bind overload ends in a ViewDataBinding library call keyed by
 * R.layout.fragment_package_purchase_summary, which creates the concrete subclass; that subclass
 * finds the views and passes them through the protected constructor. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overload
 * that takes one.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * The 25 views of fragment_package_purchase_summary that the code reaches, in alphabetical order.
 */
public abstract class FragmentPackagePurchaseSummaryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bPurchasePackage;
    /**
     * A nested binding rather than a View, so its own views are reached through it. The concrete
     * subclass invalidates it and runs its pending bindings together with this binding's own.
     */
    @NonNull
    public final com.bravoro.android.databinding.ViewCustomRadioButtonBinding cards;
    /**
     * Typed as the app's CustomThumbnailTitleDescView, so the layout element with this id must be
     * that class or the cast fails when the binding is built.
     */
    @NonNull
    public final com.bravoro.android.ui.custom.CustomThumbnailTitleDescView cusTitleView;
    /**
     * Like cards, this is one of four nested bindings of the same radio-button sub-layout. The
     * four differ only in which included instance they wrap.
     */
    @NonNull
    public final com.bravoro.android.databinding.ViewCustomRadioButtonBinding hyperpay;
    @NonNull
    public final com.bravoro.android.databinding.ViewCustomRadioButtonBinding madaCard;
    @NonNull
    public final com.bravoro.android.databinding.ViewCustomRadioButtonBinding paytabs;
    @NonNull
    public final android.widget.TextView titlePackageDescription;
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final android.widget.TextView tvAED;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvAmountReceived;
    @NonNull
    public final android.widget.TextView tvClubName;
    @NonNull
    public final android.widget.TextView tvClubNameH;
    @NonNull
    public final android.widget.TextView tvDiscount;
    @NonNull
    public final android.widget.TextView tvDiscountH;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvDurationH;
    @NonNull
    public final android.widget.TextView tvExpiresH;
    @NonNull
    public final android.widget.TextView tvExpiry;
    @NonNull
    public final android.widget.TextView tvPackageName;
    @NonNull
    public final android.widget.TextView tvPackageNameH;
    @NonNull
    public final android.widget.TextView tvPackageOldPrice;
    @NonNull
    public final android.widget.TextView tvPackagePrice;
    @NonNull
    public final android.widget.TextView tvPackageUsage;
    @NonNull
    public final android.widget.TextView tvPaymentMethods;

    /**
     * Parameters are in the same alphabetical order as the fields, and a subclass must pass each
     * view in its position. Swapping two TextView arguments still compiles but ties the wrong view
     * to a field.
     */
    protected FragmentPackagePurchaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bPurchasePackage
        , com.bravoro.android.databinding.ViewCustomRadioButtonBinding cards
        , com.bravoro.android.ui.custom.CustomThumbnailTitleDescView cusTitleView
        , com.bravoro.android.databinding.ViewCustomRadioButtonBinding hyperpay
        , com.bravoro.android.databinding.ViewCustomRadioButtonBinding madaCard
        , com.bravoro.android.databinding.ViewCustomRadioButtonBinding paytabs
        , android.widget.TextView titlePackageDescription
        , android.widget.ImageView toolbarBack
        , android.widget.TextView tvAED
        , android.widget.TextView tvAmount
        , android.widget.TextView tvAmountReceived
        , android.widget.TextView tvClubName
        , android.widget.TextView tvClubNameH
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvDiscountH
        , android.widget.TextView tvDuration
        , android.widget.TextView tvDurationH
        , android.widget.TextView tvExpiresH
        , android.widget.TextView tvExpiry
        , android.widget.TextView tvPackageName
        , android.widget.TextView tvPackageNameH
        , android.widget.TextView tvPackageOldPrice
        , android.widget.TextView tvPackagePrice
        , android.widget.TextView tvPackageUsage
        , android.widget.TextView tvPaymentMethods
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The concrete subclass
        // passes 4, one per nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bPurchasePackage = bPurchasePackage;
        this.cards = cards;
        this.cusTitleView = cusTitleView;
        this.hyperpay = hyperpay;
        this.madaCard = madaCard;
        this.paytabs = paytabs;
        this.titlePackageDescription = titlePackageDescription;
        this.toolbarBack = toolbarBack;
        this.tvAED = tvAED;
        this.tvAmount = tvAmount;
        this.tvAmountReceived = tvAmountReceived;
        this.tvClubName = tvClubName;
        this.tvClubNameH = tvClubNameH;
        this.tvDiscount = tvDiscount;
        this.tvDiscountH = tvDiscountH;
        this.tvDuration = tvDuration;
        this.tvDurationH = tvDurationH;
        this.tvExpiresH = tvExpiresH;
        this.tvExpiry = tvExpiry;
        this.tvPackageName = tvPackageName;
        this.tvPackageNameH = tvPackageNameH;
        this.tvPackageOldPrice = tvPackageOldPrice;
        this.tvPackagePrice = tvPackagePrice;
        this.tvPackageUsage = tvPackageUsage;
        this.tvPaymentMethods = tvPaymentMethods;
    }

    @NonNull
    public static FragmentPackagePurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root, which may
        // be null, is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackagePurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The layout id tells the library which concrete binding to build for the inflated tree.
        return ViewDataBinding.<FragmentPackagePurchaseSummaryBinding>inflateInternal(inflater, R.layout.fragment_package_purchase_summary, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPackagePurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the default component is fetched here
        // and the view comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackagePurchaseSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false leave the root view unattached, with layout parameters not
        // resolved against a parent.
        return ViewDataBinding.<FragmentPackagePurchaseSummaryBinding>inflateInternal(inflater, R.layout.fragment_package_purchase_summary, null, false, component);
    }
    @NonNull
    public static FragmentPackagePurchaseSummaryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackagePurchaseSummaryBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Narrows the library's general ViewDataBinding result to this type.
        return (FragmentPackagePurchaseSummaryBinding)bind(component, view, R.layout.fragment_package_purchase_summary);
    }

}
