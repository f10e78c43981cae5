/*
 * Declares handles to the more screen layout: nineteen final view fields, a protected constructor
 * that stores them, and static inflate and bind helpers. Each helper ends in a base-class call
 * that carries R.layout.fragment_more. It uses DataBindingUtil's default component unless a
 * component is passed to one of the deprecated overloads. FragmentMoreBindingImpl finds the views
 * and passes them in the constructor's parameter order, which is alphabetical by field name.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned exactly once, in the constructor, so a handle keeps
     * returning the same view object for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Fourteen fields share the CustomIconTextViewMore type. A swapped cast between two of them
     * compiles and runs but gives callers the wrong view.
     */
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icAboutUs;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icFaq;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvBookingHistory;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvCards;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvContactUs;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvEditProfile;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvLogout;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvMatch;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvMyAds;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvMyOrders;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvMyPackages;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvShop;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore icTvTermsCondition;
    /**
     * ivFlag and thumbnailTextView are the only CircularImageView fields.
     */
    @NonNull
    public final com.github.siyamed.shapeimageview.CircularImageView ivFlag;
    /**
     * Despite its name, this handle is typed CircularImageView, not a text view.
     */
    @NonNull
    public final com.github.siyamed.shapeimageview.CircularImageView thumbnailTextView;
    /**
     * Typed CustomIconTextViewMore like the ic fields, not TextView, despite its prefix.
     */
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTextViewMore tvNotification;
    /**
     * tvTitle and tvVersion are the only plain TextView fields.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVersion;
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icAboutUs
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icFaq
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvBookingHistory
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvCards
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvContactUs
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvEditProfile
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvLogout
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvMatch
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvMyAds
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvMyOrders
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvMyPackages
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvShop
        , com.bravoro.android.ui.custom.CustomIconTextViewMore icTvTermsCondition
        , com.github.siyamed.shapeimageview.CircularImageView ivFlag
        , com.github.siyamed.shapeimageview.CircularImageView thumbnailTextView
        , com.bravoro.android.ui.custom.CustomIconTextViewMore tvNotification
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVersion
    ) {
        // The local field count is forwarded untouched; the Impl subclass passes 0. The
        // assignments then copy each argument into the field of the same name without any check.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icAboutUs = icAboutUs;
        this.icFaq = icFaq;
        this.icTvBookingHistory = icTvBookingHistory;
        this.icTvCards = icTvCards;
        this.icTvContactUs = icTvContactUs;
        this.icTvEditProfile = icTvEditProfile;
        this.icTvLogout = icTvLogout;
        this.icTvMatch = icTvMatch;
        this.icTvMyAds = icTvMyAds;
        this.icTvMyOrders = icTvMyOrders;
        this.icTvMyPackages = icTvMyPackages;
        this.icTvShop = icTvShop;
        this.icTvTermsCondition = icTvTermsCondition;
        this.ivFlag = ivFlag;
        this.thumbnailTextView = thumbnailTextView;
        this.tvNotification = tvNotification;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    /**
     * With attachToRoot set to false, a non-null root only supplies layout parameters. With it set
     * to true, the inflated view is also added to root.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the given component to inflateInternal instead of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and no attach, so the returned root has no container layout
     * parameters yet.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The no-parent variant that takes an explicit component.
     */
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_more, using the default component.
     */
    @NonNull
    public static FragmentMoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of the base-class bind, which assumes the view was inflated from
     * fragment_more.
     */
    @NonNull
    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }

}
