/*
 * Holds direct references to six views of the fragment_ranker_request_list layout, among them a
 * SwipeRefreshLayout, a RecyclerView, a TabLayout and the app's own CustomIconTitleView. It offers
 * static factories to inflate that layout or wrap a view already inflated from it. Every factory
 * ends in a ViewDataBinding library call keyed by R.layout.fragment_ranker_request_list, which
 * builds the concrete subclass that fills the protected constructor. Overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() first.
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
 * The 6 views of fragment_ranker_request_list that the code reaches, in alphabetical order.
 */
public abstract class FragmentRankerRequestListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivEmptyState;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRequestList;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Typed as the app's CustomIconTitleView, so the view with this id in the layout must be that
     * class.
     */
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTitleView tvCity;
    @NonNull
    public final android.widget.TextView tvEmptyState;

    /**
     * Arguments match the fields by position, in alphabetical order. A subclass that swapped two
     * views of the same type would still compile and tie them to the wrong fields.
     */
    protected FragmentRankerRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEmptyState
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvRequestList
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.bravoro.android.ui.custom.CustomIconTitleView tvCity
        , android.widget.TextView tvEmptyState
    ) {
        // _localFieldCount sizes the base class's table of observed fields. The views themselves
        // are only stored, never observed here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmptyState = ivEmptyState;
        this.refreshLayout = refreshLayout;
        this.rvRequestList = rvRequestList;
        this.tabLayout = tabLayout;
        this.tvCity = tvCity;
        this.tvEmptyState = tvEmptyState;
    }

    @NonNull
    public static FragmentRankerRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root. With false, root, which may be null,
        // is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRankerRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentRankerRequestListBinding>inflateInternal(inflater, R.layout.fragment_ranker_request_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRankerRequestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRankerRequestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false return the root view detached, with layout parameters not
        // resolved against a parent.
        return ViewDataBinding.<FragmentRankerRequestListBinding>inflateInternal(inflater, R.layout.fragment_ranker_request_list, null, false, component);
    }
    @NonNull
    public static FragmentRankerRequestListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRankerRequestListBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id lets the library build the matching binding for an already inflated view,
        // and the cast narrows its result to this type.
        return (FragmentRankerRequestListBinding)bind(component, view, R.layout.fragment_ranker_request_list);
    }

}
