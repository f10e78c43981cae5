/*
 * Declares typed handles to the views of the match sub-landing layout, plus static entry points
 * that create a binding. Callers either inflate the layout or bind a view that already exists.
 * Every path ends in a base-class call that carries R.layout.fragment_match_sub_landing.
 * FragmentMatchSubLandingBindingImpl fills the eight final fields through the protected
 * constructor, whose parameters are in alphabetical order of field name.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class FragmentMatchSubLandingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat bookingCont;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contRanker;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView;
    @NonNull
    public final android.widget.ImageView toolbarBack;
    @NonNull
    public final android.widget.TextView tvFromBooking;
    @NonNull
    public final android.widget.TextView tvHeadingChoose;
    @NonNull
    public final android.widget.TextView tvRanker;
    protected FragmentMatchSubLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat bookingCont
        , androidx.appcompat.widget.LinearLayoutCompat contRanker
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView
        , android.widget.ImageView toolbarBack
        , android.widget.TextView tvFromBooking
        , android.widget.TextView tvHeadingChoose
        , android.widget.TextView tvRanker
    ) {
        // The local field count goes straight to the base class; the Impl subclass passes 0. Each
        // assignment after it stores its argument unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingCont = bookingCont;
        this.contRanker = contRanker;
        this.container = container;
        this.thumbnailTextView = thumbnailTextView;
        this.toolbarBack = toolbarBack;
        this.tvFromBooking = tvFromBooking;
        this.tvHeadingChoose = tvHeadingChoose;
        this.tvRanker = tvRanker;
    }

    /**
     * Uses DataBindingUtil's default component. A non-null root with attachToRoot set to false
     * only supplies layout parameters to the inflated view. With attachToRoot set to true, the
     * view is also added to root.
     */
    @NonNull
    public static FragmentMatchSubLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above but takes an explicit component, which is handed to
     * inflateInternal as is.
     */
    @NonNull
    @Deprecated
    public static FragmentMatchSubLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMatchSubLandingBinding>inflateInternal(inflater, R.layout.fragment_match_sub_landing, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attach. The root view therefore gets no layout parameters
     * from a container until it is added somewhere.
     */
    @NonNull
    public static FragmentMatchSubLandingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchSubLandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMatchSubLandingBinding>inflateInternal(inflater, R.layout.fragment_match_sub_landing, null, false, component);
    }
    /**
     * Wraps a view that was already inflated. The cast in the overload below assumes the
     * base-class bind returns a binding for fragment_match_sub_landing.
     */
    @NonNull
    public static FragmentMatchSubLandingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchSubLandingBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (FragmentMatchSubLandingBinding)bind(component, view, R.layout.fragment_match_sub_landing);
    }

}
