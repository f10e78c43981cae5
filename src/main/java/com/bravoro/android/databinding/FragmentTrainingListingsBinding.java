/*
 * Holds typed references to the views of R.layout.fragment_training_listings and offers static
 * ways to create them. The inflate overloads inflate that layout and return the binding, while
 * bind wraps a view that already came from it. Overloads without a bindingComponent fill in
 * DataBindingUtil's default component and forward to the deprecated ones that take it explicitly.
 * The concrete subclass supplies each view to the protected constructor, and the references never
 * change after that.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class FragmentTrainingListingsBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor, so these references keep pointing at
     * the views passed in at construction.
     */
    @NonNull
    public final android.widget.LinearLayout clContainer;
    @NonNull
    public final android.widget.ImageView ivEmptyState;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTrainingList;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topCont;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomIconTitleView tvCity;
    @NonNull
    public final android.widget.TextView tvEmptyState;
    /**
     * Takes the views in the same order as the fields, which here is alphabetical;
     * _localFieldCount goes straight to ViewDataBinding for its observed-field tracking.
     */
    protected FragmentTrainingListingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout clContainer
        , android.widget.ImageView ivEmptyState
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvTrainingList
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.constraintlayout.widget.ConstraintLayout topCont
        , com.bravoro.android.ui.custom.CustomIconTitleView tvCity
        , android.widget.TextView tvEmptyState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.ivEmptyState = ivEmptyState;
        this.refreshLayout = refreshLayout;
        this.rvTrainingList = rvTrainingList;
        this.tabLayout = tabLayout;
        this.topCont = topCont;
        this.tvCity = tvCity;
        this.tvEmptyState = tvEmptyState;
    }

    @NonNull
    public static FragmentTrainingListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainingListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is inflated into root; otherwise root only supplies
        // layout parameters. The resulting binding is then cast to this type.
        return (FragmentTrainingListingsBinding)androidx.databinding.ViewDataBinding.<FragmentTrainingListingsBinding>inflateInternal(inflater, R.layout.fragment_training_listings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTrainingListingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainingListingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached and gets no layout
        // parameters from a container.
        return (FragmentTrainingListingsBinding)androidx.databinding.ViewDataBinding.<FragmentTrainingListingsBinding>inflateInternal(inflater, com.bravoro.android.R.layout.fragment_training_listings, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTrainingListingsBinding bind(@NonNull View view) {
        // Expects a view inflated from fragment_training_listings.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTrainingListingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can pick the matching binding before the cast.
        return (FragmentTrainingListingsBinding)bind(bindingComponent, view, com.bravoro.android.R.layout.fragment_training_listings);
    }
}
