/*
 * Holds typed, non-null references to 42 views of the trainer-detail layout, so callers need
 * neither findViewById nor casts. The views include buttons, image views, five RecyclerViews, a
 * ViewPager2, a SwitchCompat, a SwipeRefreshLayout, a ConstraintLayout Group and text views. The
 * protected constructor stores each view once in a final field. The static inflate and bind
 * methods supply DataBindingUtil's default component when none is given, then hand off to
 * inflateInternal or bind with R.layout.fragment_trainer_detail.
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
 * The 42 views of fragment_trainer_detail that the code reaches, in alphabetical order.
 */
public abstract class FragmentTrainerDetailBinding extends ViewDataBinding {
    /**
     * A Button, so click handling goes through setOnClickListener and setEnabled can disable it.
     */
    @NonNull
    public final android.widget.Button bConfirmBooking;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are reachable without a
     * cast.
     */
    @NonNull
    public final android.view.View connectionCont;
    /**
     * The only ConstraintLayout field; it exposes ConstraintLayout calls such as applying a
     * ConstraintSet.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator;
    /**
     * icAvailableTime, icSelectDate and icSelectDuration are AppCompatImageView, a subclass of
     * ImageView, so every ImageView call works on them.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icAvailableTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icSelectDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icSelectDuration;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivClubLogo;
    /**
     * The plain ImageView fields from here to ivWhatsapp take images through setImageResource,
     * setImageDrawable or setImageBitmap.
     */
    @NonNull
    public final android.widget.ImageView ivFemaleIcon;
    @NonNull
    public final android.widget.ImageView ivInstagram;
    @NonNull
    public final android.widget.ImageView ivMap;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPackage;
    @NonNull
    public final android.widget.ImageView ivPhone;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivSnapChat;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivTrainer;
    @NonNull
    public final android.widget.ImageView ivWeb;
    @NonNull
    public final android.widget.ImageView ivWhatsapp;
    /**
     * A LinearLayout; setting it to View.GONE hides every child it contains and releases its space
     * in the parent.
     */
    @NonNull
    public final android.widget.LinearLayout llContacts;
    /**
     * A ConstraintLayout Group applies its own visibility to every view it references. Setting one
     * of those views' visibility directly can therefore be overridden the next time the group is
     * laid out.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group midNightGroup;
    /**
     * A NestedScrollView; scrollTo and smoothScrollTo move its content, and it takes part in
     * nested scrolling with its scrolling children.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * Each of the five RecyclerView fields, rvAvailableTime through rvPackages, shows no items
     * until it has both a LayoutManager and an adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAvailableTime;
    /**
     * Kept separate from rvAvailableTime, so each list needs its own adapter and data.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAvailableTimeAfterMidnight;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDuration;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPackages;
    /**
     * A ViewPager2, not a RecyclerView: it takes a RecyclerView.Adapter through setAdapter and
     * shows one page at a time, with setCurrentItem choosing the page.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 rvPhotos;
    /**
     * Typed as a plain View; only View methods such as setVisibility or setBackgroundColor apply
     * without a cast.
     */
    @NonNull
    public final android.view.View separator;
    /**
     * A SwipeRefreshLayout keeps showing its spinner after a pull until setRefreshing(false) is
     * called. The pull is reported to a listener set through setOnRefreshListener.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * A SwitchCompat; setChecked also fires any registered OnCheckedChangeListener, so a listener
     * attached before a change made in code will see that change too.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchFemale;
    @NonNull
    public final android.widget.TextView tvAfterMidnight;
    @NonNull
    public final android.widget.TextView tvAvailableTime;
    @NonNull
    public final android.widget.TextView tvClubName;
    /**
     * Typed as the app's ReadMoreTextView, so that class's own methods are reachable without a
     * cast.
     */
    @NonNull
    public final com.bravoro.android.ui.custom.ReadMoreTextView tvDescription;
    @NonNull
    public final android.widget.TextView tvFemaleTitle;
    @NonNull
    public final android.widget.TextView tvPackagesHeading;
    @NonNull
    public final android.widget.TextView tvPackagesViewAll;
    @NonNull
    public final android.widget.TextView tvSelectDate;
    @NonNull
    public final android.widget.TextView tvSelectDuration;
    /**
     * A TextView like the others, kept as a field so its visibility or text can be switched
     * independently of the lists.
     */
    @NonNull
    public final android.widget.TextView tvSlotsEmptyState;
    @NonNull
    public final android.widget.TextView tvTrainer;

    /**
     * Callers must pass the views in this alphabetical order. Ten parameters share the TextView
     * type and several share ImageView or RecyclerView, so swapping two of the same type still
     * compiles and runs but binds the wrong view to a field.
     */
    protected FragmentTrainerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bConfirmBooking
        , android.view.View connectionCont
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator dotsIndicator
        , androidx.appcompat.widget.AppCompatImageView icAvailableTime
        , androidx.appcompat.widget.AppCompatImageView icSelectDate
        , androidx.appcompat.widget.AppCompatImageView icSelectDuration
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , de.hdodenhof.circleimageview.CircleImageView ivClubLogo
        , android.widget.ImageView ivFemaleIcon
        , android.widget.ImageView ivInstagram
        , android.widget.ImageView ivMap
        , androidx.appcompat.widget.AppCompatImageView ivPackage
        , android.widget.ImageView ivPhone
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivSnapChat
        , de.hdodenhof.circleimageview.CircleImageView ivTrainer
        , android.widget.ImageView ivWeb
        , android.widget.ImageView ivWhatsapp
        , android.widget.LinearLayout llContacts
        , androidx.constraintlayout.widget.Group midNightGroup
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView rvAvailableTime
        , androidx.recyclerview.widget.RecyclerView rvAvailableTimeAfterMidnight
        , androidx.recyclerview.widget.RecyclerView rvDate
        , androidx.recyclerview.widget.RecyclerView rvDuration
        , androidx.recyclerview.widget.RecyclerView rvPackages
        , androidx.viewpager2.widget.ViewPager2 rvPhotos
        , android.view.View separator
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.appcompat.widget.SwitchCompat switchFemale
        , android.widget.TextView tvAfterMidnight
        , android.widget.TextView tvAvailableTime
        , android.widget.TextView tvClubName
        , com.bravoro.android.ui.custom.ReadMoreTextView tvDescription
        , android.widget.TextView tvFemaleTitle
        , android.widget.TextView tvPackagesHeading
        , android.widget.TextView tvPackagesViewAll
        , android.widget.TextView tvSelectDate
        , android.widget.TextView tvSelectDuration
        , android.widget.TextView tvSlotsEmptyState
        , android.widget.TextView tvTrainer
    ) {
        // _localFieldCount is the number of observable fields the base class watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bConfirmBooking = bConfirmBooking;
        this.connectionCont = connectionCont;
        this.container = container;
        this.dotsIndicator = dotsIndicator;
        this.icAvailableTime = icAvailableTime;
        this.icSelectDate = icSelectDate;
        this.icSelectDuration = icSelectDuration;
        this.ivBack = ivBack;
        this.ivClubLogo = ivClubLogo;
        this.ivFemaleIcon = ivFemaleIcon;
        this.ivInstagram = ivInstagram;
        this.ivMap = ivMap;
        this.ivPackage = ivPackage;
        this.ivPhone = ivPhone;
        this.ivShare = ivShare;
        this.ivSnapChat = ivSnapChat;
        this.ivTrainer = ivTrainer;
        this.ivWeb = ivWeb;
        this.ivWhatsapp = ivWhatsapp;
        this.llContacts = llContacts;
        this.midNightGroup = midNightGroup;
        this.nestedScrollView = nestedScrollView;
        this.rvAvailableTime = rvAvailableTime;
        this.rvAvailableTimeAfterMidnight = rvAvailableTimeAfterMidnight;
        this.rvDate = rvDate;
        this.rvDuration = rvDuration;
        this.rvPackages = rvPackages;
        this.rvPhotos = rvPhotos;
        this.separator = separator;
        this.swipeRefresh = swipeRefresh;
        this.switchFemale = switchFemale;
        this.tvAfterMidnight = tvAfterMidnight;
        this.tvAvailableTime = tvAvailableTime;
        this.tvClubName = tvClubName;
        this.tvDescription = tvDescription;
        this.tvFemaleTitle = tvFemaleTitle;
        this.tvPackagesHeading = tvPackagesHeading;
        this.tvPackagesViewAll = tvPackagesViewAll;
        this.tvSelectDate = tvSelectDate;
        this.tvSelectDuration = tvSelectDuration;
        this.tvSlotsEmptyState = tvSlotsEmptyState;
        this.tvTrainer = tvTrainer;
    }

    @NonNull
    public static FragmentTrainerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates R.layout.fragment_trainer_detail and returns the binding
        // created for that layout, typed as this class.
        return ViewDataBinding.<FragmentTrainerDetailBinding>inflateInternal(inflater, R.layout.fragment_trainer_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTrainerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then passes on to the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent and false, the root's layout_ attributes are ignored and the returned
        // view is attached nowhere.
        return ViewDataBinding.<FragmentTrainerDetailBinding>inflateInternal(inflater, R.layout.fragment_trainer_detail, null, false, component);
    }
    @NonNull
    public static FragmentTrainerDetailBinding bind(@NonNull View view) {
        // For a tree that is already inflated, this creates or returns a binding without inflating
        // again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainerDetailBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Expects the root of a tree inflated from fragment_trainer_detail, and casts the binding
        // returned for it to this type.
        return (FragmentTrainerDetailBinding)bind(component, view, R.layout.fragment_trainer_detail);
    }

}
