/*
 * Typed binding for fragment_successful_ad that carries only the root view, because it exposes no
 * view fields. Its static inflate and bind methods fill in DataBindingUtil's default component
 * when none is given. They then hand off to inflateInternal or bind with
 * R.layout.fragment_successful_ad and return the result as this type.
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
 * fragment_successful_ad has no views with ids, so this holds only the root.
 */
public abstract class FragmentSuccessfulAdBinding extends ViewDataBinding {

    protected FragmentSuccessfulAdBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The implementation passes 0 here, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSuccessfulAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root, or whether root only lends
        // layout parameters to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuccessfulAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentSuccessfulAdBinding>inflateInternal(inflater, R.layout.fragment_successful_ad, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSuccessfulAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuccessfulAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent and false, so the returned root is attached nowhere and its layout_
        // attributes are ignored.
        return ViewDataBinding.<FragmentSuccessfulAdBinding>inflateInternal(inflater, R.layout.fragment_successful_ad, null, false, component);
    }
    @NonNull
    public static FragmentSuccessfulAdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuccessfulAdBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Expects the root of a tree inflated from fragment_successful_ad.
        return (FragmentSuccessfulAdBinding)bind(component, view, R.layout.fragment_successful_ad);
    }

}
