/*
 * Exposes the start-education layout's two buttons and its web view as non-null final fields, and
 * offers static ways to get a binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal with
 * R.layout.fragment_start_education, and bind does the same for a tree that is already inflated.
 * The implementing subclass finds the three views and hands them to the protected constructor,
 * which stores each one once.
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
 * The 3 views of fragment_start_education that the code reaches, in alphabetical order.
 */
public abstract class FragmentStartEducationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bCancel;
    @NonNull
    public final android.widget.Button bOk;
    @NonNull
    public final android.webkit.WebView wvEducationalScreen;

    /**
     * Views arrive in alphabetical order, which differs from their slot order in the layout.
     * bCancel and bOk are both Button, so passing them swapped still compiles and runs but binds
     * the wrong button.
     */
    protected FragmentStartEducationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bCancel
        , android.widget.Button bOk
        , android.webkit.WebView wvEducationalScreen
    ) {
        // _localFieldCount is the number of observable fields the base class watches; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bCancel = bCancel;
        this.bOk = bOk;
        this.wvEducationalScreen = wvEducationalScreen;
    }

    @NonNull
    public static FragmentStartEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated root,
        // and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentStartEducationBinding>inflateInternal(inflater, R.layout.fragment_start_education, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStartEducationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent, the root's layout_ attributes are ignored and the view is returned
        // unattached.
        return ViewDataBinding.<FragmentStartEducationBinding>inflateInternal(inflater, R.layout.fragment_start_education, null, false, component);
    }
    @NonNull
    public static FragmentStartEducationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStartEducationBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Expects the root of a tree inflated from fragment_start_education.
        return (FragmentStartEducationBinding)bind(component, view, R.layout.fragment_start_education);
    }

}
