/*
 * Holds typed references to three views of fragment_splash and offers static factories that
 * inflate the layout or bind an existing view tree. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which hand
 * R.layout.fragment_splash to ViewDataBinding.inflateInternal or bind. A subclass supplies the
 * views in this constructor's parameter order.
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
 * The 3 views of fragment_splash that the code reaches, in alphabetical order.
 */
public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View connectionCont;
    @NonNull
    public final android.widget.TextView tvBooking;
    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * tvBooking and tvVersion are both TextView, so a subclass that swaps them still compiles;
     * each final field is set once here.
     */
    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View connectionCont
        , android.widget.TextView tvBooking
        , android.widget.TextView tvVersion
    ) {
        // _localFieldCount is the number of observed local fields ViewDataBinding will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionCont = connectionCont;
        this.tvBooking = tvBooking;
        this.tvVersion = tvVersion;
    }

    /**
     * With attachToRoot true the inflated tree joins root; a null root leaves it detached.
     */
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned root view is not yet in any container.
     */
    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }
    @NonNull
    public static FragmentSplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast relies on view coming from fragment_splash, the layout id passed to bind.
        return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
    }

}
