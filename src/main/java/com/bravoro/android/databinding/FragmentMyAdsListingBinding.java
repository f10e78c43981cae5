/*
 * Exposes five views of fragment_my_ads_listing as final fields and offers static ways to inflate
 * the layout or bind a view already inflated from it. Each path ends in ViewDataBinding with
 * R.layout.fragment_my_ads_listing, which creates the concrete subclass. That subclass's
 * constructor supplies all five views once.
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
 * The 5 views of fragment_my_ads_listing that the code reaches, in alphabetical order.
 */
public abstract class FragmentMyAdsListingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bPostAd;
    /**
     * A ConstraintLayout Group. Setting its visibility changes every view it references in the
     * layout, not just one view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyState;
    /**
     * The list of the user's ads. Its adapter and layout manager are set by the caller, not by
     * this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyAds;
    @NonNull
    public final android.widget.TextView tvEmptyState;
    @NonNull
    public final android.widget.TextView tvEmptyStateDesc;

    /**
     * Stores each view as given. The parameters are in alphabetical order, matching the fields.
     */
    protected FragmentMyAdsListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bPostAd
        , androidx.constraintlayout.widget.Group emptyState
        , androidx.recyclerview.widget.RecyclerView rvMyAds
        , android.widget.TextView tvEmptyState
        , android.widget.TextView tvEmptyStateDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bPostAd = bPostAd;
        this.emptyState = emptyState;
        this.rvMyAds = rvMyAds;
        this.tvEmptyState = tvEmptyState;
        this.tvEmptyStateDesc = tvEmptyStateDesc;
    }

    /**
     * Root may be null. The inflated tree is added to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMyAdsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component unchanged to inflateInternal for R.layout.fragment_my_ads_listing.
     */
    @NonNull
    @Deprecated
    public static FragmentMyAdsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMyAdsListingBinding>inflateInternal(inflater, R.layout.fragment_my_ads_listing, root, attachToRoot, component);
    }
    /**
     * Same as the component form, using the default component.
     */
    @NonNull
    public static FragmentMyAdsListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so the tree comes back unattached and without parent layout params.
     */
    @NonNull
    @Deprecated
    public static FragmentMyAdsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMyAdsListingBinding>inflateInternal(inflater, R.layout.fragment_my_ads_listing, null, false, component);
    }
    /**
     * Binds a tree already inflated from fragment_my_ads_listing, using the default component.
     */
    @NonNull
    public static FragmentMyAdsListingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for the layout id and casts it to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentMyAdsListingBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (FragmentMyAdsListingBinding)bind(component, view, R.layout.fragment_my_ads_listing);
    }

}
