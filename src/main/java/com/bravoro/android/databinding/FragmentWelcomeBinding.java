/*
 * Keeps final references to the six views of R.layout.fragment_welcome (three AppCompatImageViews
 * and three TextViews) and exposes static inflate and bind factories that return them wrapped in
 * this binding type. Each overload without a bindingComponent passes DataBindingUtil's default
 * component to its deprecated twin. The twin inflates or binds through ViewDataBinding and casts
 * the result. The subclass fills the fields through the protected constructor.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRacket;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvHeading;
    @NonNull
    public final android.widget.TextView tvSkip;
    /**
     * Views arrive in field order; the three image views share a type, so swapping ivBack and
     * ivNext would compile but bind the wrong views.
     */
    protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivNext
        , androidx.appcompat.widget.AppCompatImageView ivRacket
        , android.widget.TextView tvDescription
        , android.widget.TextView tvHeading
        , android.widget.TextView tvSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNext = ivNext;
        this.ivRacket = ivRacket;
        this.tvDescription = tvDescription;
        this.tvHeading = tvHeading;
        this.tvSkip = tvSkip;
    }

    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root or only given layout
        // parameters from it.
        return (FragmentWelcomeBinding)androidx.databinding.ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return (FragmentWelcomeBinding)androidx.databinding.ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, com.bravoro.android.R.layout.fragment_welcome, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentWelcomeBinding bind(@NonNull View view) {
        // The view must have been inflated from fragment_welcome.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can pick the matching binding before the cast.
        return (FragmentWelcomeBinding)bind(bindingComponent, view, com.bravoro.android.R.layout.fragment_welcome);
    }
}
