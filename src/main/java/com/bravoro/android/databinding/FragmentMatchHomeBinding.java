/*
 * Declares typed fields for the match-home screen's views, from the three lists and the
 * swipe-refresh container to the empty-state group. Static factories inflate or bind
 * fragment_match_home. The views arrive already looked up: ViewDataBinding builds the concrete
 * subclass for this layout, which passes them to the protected constructor in field order.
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
 * The 10 views of fragment_match_home that the code reaches, in alphabetical order.
 */
public abstract class FragmentMatchHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bCreateMatch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llEmptyState;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout matchSwipeRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDates;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMatch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSports;
    /**
     * Typed as the app's CustomIconTitleView, not a TextView, despite the tv prefix.
     */
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTitleView tvAddress;
    @NonNull
    public final android.widget.TextView tvEmptyState;
    @NonNull
    public final android.widget.TextView tvViewToggleTitle;

    /**
     * Parameters follow field order, and the subclass must supply them in that order; swapping two
     * same-typed views, such as the three RecyclerViews, compiles without error.
     */
    protected FragmentMatchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bCreateMatch
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llEmptyState
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout matchSwipeRefresh
        , androidx.recyclerview.widget.RecyclerView rvDates
        , androidx.recyclerview.widget.RecyclerView rvMatch
        , androidx.recyclerview.widget.RecyclerView rvSports
        , com.bravoro.android.ui.custom.CustomIconTitleView tvAddress
        , android.widget.TextView tvEmptyState
        , android.widget.TextView tvViewToggleTitle
    ) {
        // _localFieldCount sizes the base class's table of watched observables; the subclass for
        // this layout passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bCreateMatch = bCreateMatch;
        this.ivBack = ivBack;
        this.llEmptyState = llEmptyState;
        this.matchSwipeRefresh = matchSwipeRefresh;
        this.rvDates = rvDates;
        this.rvMatch = rvMatch;
        this.rvSports = rvSports;
        this.tvAddress = tvAddress;
        this.tvEmptyState = tvEmptyState;
        this.tvViewToggleTitle = tvViewToggleTitle;
    }

    @NonNull
    public static FragmentMatchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil, possibly null; with attachToRoot false, the root
        // only lends layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMatchHomeBinding>inflateInternal(inflater, R.layout.fragment_match_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Null parent and false: the tree is returned detached, without parent-derived layout
        // params.
        return ViewDataBinding.<FragmentMatchHomeBinding>inflateInternal(inflater, R.layout.fragment_match_home, null, false, component);
    }
    @NonNull
    public static FragmentMatchHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchHomeBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // For a view already inflated from fragment_match_home; the layout id decides which
        // binding class is created, and the cast narrows it to this type.
        return (FragmentMatchHomeBinding)bind(component, view, R.layout.fragment_match_home);
    }

}
