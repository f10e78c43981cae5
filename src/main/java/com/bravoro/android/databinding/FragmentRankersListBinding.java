/*
 * Holds typed references to eleven views of fragment_rankers_list and offers static factories that
 * either inflate that layout or bind an existing view tree to it. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin names
 * R.layout.fragment_rankers_list to ViewDataBinding.inflateInternal or bind. A subclass such as
 * FragmentRankersListBindingImpl fills the fields by passing views in this constructor's parameter
 * order.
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
 * The 11 views of fragment_rankers_list that the code reaches, in alphabetical order.
 */
public abstract class FragmentRankersListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bAuto;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabNext;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivInfoRanker;
    @NonNull
    public final android.widget.LinearLayout llEmptyState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDates;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRanker;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTitleView tvAddress;
    @NonNull
    public final android.widget.TextView tvEmptyState;
    @NonNull
    public final android.widget.TextView tvHeading;

    /**
     * A subclass must pass views in exactly this order. rvDates and rvRanker share a type, as do
     * several TextView and ImageView pairs, so a swapped argument would still compile and point a
     * field at the wrong view.
     */
    protected FragmentRankersListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bAuto
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabNext
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivInfoRanker
        , android.widget.LinearLayout llEmptyState
        , androidx.recyclerview.widget.RecyclerView rvDates
        , androidx.recyclerview.widget.RecyclerView rvRanker
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.bravoro.android.ui.custom.CustomIconTitleView tvAddress
        , android.widget.TextView tvEmptyState
        , android.widget.TextView tvHeading
    ) {
        // _localFieldCount is the number of observed local fields ViewDataBinding will track for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bAuto = bAuto;
        this.fabNext = fabNext;
        this.ivBack = ivBack;
        this.ivInfoRanker = ivInfoRanker;
        this.llEmptyState = llEmptyState;
        this.rvDates = rvDates;
        this.rvRanker = rvRanker;
        this.swipeRefresh = swipeRefresh;
        this.tvAddress = tvAddress;
        this.tvEmptyState = tvEmptyState;
        this.tvHeading = tvHeading;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root. When root is null,
     * LayoutInflater has no parent from which to build layout params for the layout's top view.
     */
    @NonNull
    public static FragmentRankersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRankersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates R.layout.fragment_rankers_list and returns its binding, typed
        // as this class through the explicit type argument.
        return ViewDataBinding.<FragmentRankersListBinding>inflateInternal(inflater, R.layout.fragment_rankers_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent: the delegate passes null and false, so the caller must add the
     * returned root view to a container itself.
     */
    @NonNull
    public static FragmentRankersListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRankersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentRankersListBinding>inflateInternal(inflater, R.layout.fragment_rankers_list, null, false, component);
    }
    /**
     * view must be the top of an inflated fragment_rankers_list tree; the lookup is keyed by that
     * layout id.
     */
    @NonNull
    public static FragmentRankersListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRankersListBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes bind returned the binding for fragment_rankers_list, which holds when
        // view came from that layout.
        return (FragmentRankersListBinding)bind(component, view, R.layout.fragment_rankers_list);
    }

}
