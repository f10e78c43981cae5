/*
 * Gives code typed access to seven views of fragment_my_booking and offers static ways to inflate
 * that layout or bind a view already inflated from it. Every path reaches ViewDataBinding with
 * R.layout.fragment_my_booking, which creates the concrete subclass. That subclass's constructor
 * hands over the seven views once, and the final fields keep them for the binding's whole life.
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
 * The 7 views of fragment_my_booking that the code reaches, in alphabetical order.
 */
public abstract class FragmentMyBookingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivEmptyState;
    /**
     * A SwipeRefreshLayout. It shows a refresh indicator on a pull gesture and calls whatever
     * refresh listener the caller sets.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshKpis;
    /**
     * The bookings list. Its adapter is set outside this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBookings;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView;
    @NonNull
    public final android.widget.TextView tvEmptyState;
    @NonNull
    public final android.widget.TextView tvInfo;

    /**
     * Receives views a subclass has already found. The parameters are in alphabetical order, like
     * the fields, and each is stored unchanged.
     */
    protected FragmentMyBookingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEmptyState
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshKpis
        , androidx.recyclerview.widget.RecyclerView rvBookings
        , com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView
        , android.widget.TextView tvEmptyState
        , android.widget.TextView tvInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivEmptyState = ivEmptyState;
        this.refreshKpis = refreshKpis;
        this.rvBookings = rvBookings;
        this.thumbnailTextView = thumbnailTextView;
        this.tvEmptyState = tvEmptyState;
        this.tvInfo = tvInfo;
    }

    /**
     * Adds the inflated tree to root only when attachToRoot is true. The default component is
     * fetched on each call.
     */
    @NonNull
    public static FragmentMyBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component unchanged to inflateInternal, which inflates
     * R.layout.fragment_my_booking and returns its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentMyBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMyBookingBinding>inflateInternal(inflater, R.layout.fragment_my_booking, root, attachToRoot, component);
    }
    /**
     * Same as the component form, using the default component.
     */
    @NonNull
    public static FragmentMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and false, so the root gets no parent layout params and stays
     * unattached until the caller adds it.
     */
    @NonNull
    @Deprecated
    public static FragmentMyBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMyBookingBinding>inflateInternal(inflater, R.layout.fragment_my_booking, null, false, component);
    }
    /**
     * Binds a tree already inflated from fragment_my_booking, using the default component.
     */
    @NonNull
    public static FragmentMyBookingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for this layout id through ViewDataBinding and casts the result to this
     * type.
     */
    @NonNull
    @Deprecated
    public static FragmentMyBookingBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (FragmentMyBookingBinding)bind(component, view, R.layout.fragment_my_booking);
    }

}
