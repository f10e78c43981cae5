/*
 * Defines the binding type for the booking history layout, holding final references to twelve of
 * its views. Static factories either inflate R.layout.fragment_booking_history or attach to a view
 * that is already inflated. Each factory without a component argument fetches DataBindingUtil's
 * default component and forwards to the deprecated overload, which calls into ViewDataBinding. A
 * concrete subclass resolves the views and hands them to the protected constructor in a fixed
 * order.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBookingHistoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button bSearch;
    @NonNull
    public final android.view.View connectionCont;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container2;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabChat;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBookingHistory;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeBookings;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView;
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final android.widget.TextView tvEmptyState;
    @NonNull
    public final android.widget.TextView tvEmptyStatePast;

    /**
     * Parameter order is the contract with the subclass, because arguments are assigned by
     * position. Swapping two views of the same type in the call, such as tvEmptyState and
     * tvEmptyStatePast, would compile and bind the wrong views. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentBookingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bSearch
        , android.view.View connectionCont
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.ConstraintLayout container2
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabChat
        , androidx.constraintlayout.widget.Guideline guideline5
        , androidx.recyclerview.widget.RecyclerView rvBookingHistory
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeBookings
        , com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView
        , android.widget.ImageView toolbarBack
        , android.widget.TextView tvEmptyState
        , android.widget.TextView tvEmptyStatePast
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bSearch = bSearch;
        this.connectionCont = connectionCont;
        this.container = container;
        this.container2 = container2;
        this.fabChat = fabChat;
        this.guideline5 = guideline5;
        this.rvBookingHistory = rvBookingHistory;
        this.swipeBookings = swipeBookings;
        this.thumbnailTextView = thumbnailTextView;
        this.toolbarBack = toolbarBack;
        this.tvEmptyState = tvEmptyState;
        this.tvEmptyStatePast = tvEmptyStatePast;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated views are added to root;
     * when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBookingHistoryBinding>inflateInternal(inflater, com.bravoro.android.R.layout.fragment_booking_history, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent. The deprecated overload passes null and false, so the views are
     * attached nowhere and no parent layout parameters apply.
     */
    @NonNull
    public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBookingHistoryBinding>inflateInternal(inflater, com.bravoro.android.R.layout.fragment_booking_history, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_booking_history; it binds with the default
     * component.
     */
    @NonNull
    public static FragmentBookingHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells ViewDataBinding.bind which binding to build for the view, and the result
     * is cast down to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBookingHistoryBinding)bind(bindingComponent, view, com.bravoro.android.R.layout.fragment_booking_history);
    }
}
