/*
 * Exposes the terms-and-privacy layout's back view and its web view as non-null final fields. The
 * static inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component. They then pass on to inflateInternal or bind with R.layout.fragment_terms_privacy and
 * return the result as this type. The implementing subclass locates both views and passes them to
 * the protected constructor.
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
 * The 2 views of fragment_terms_privacy that the code reaches, in alphabetical order.
 */
public abstract class FragmentTermsPrivacyBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods such as setOnClickListener or setVisibility can
     * be called without a cast.
     */
    @NonNull
    public final android.view.View toolbarBack;
    /**
     * A WebView shows nothing until a URL or HTML is loaded into it.
     */
    @NonNull
    public final android.webkit.WebView wvTermsPolicy;

    /**
     * Parameters follow alphabetical order: toolbarBack, then wvTermsPolicy.
     */
    protected FragmentTermsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View toolbarBack
        , android.webkit.WebView wvTermsPolicy
    ) {
        // The implementation passes 0 for _localFieldCount, since it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBack = toolbarBack;
        this.wvTermsPolicy = wvTermsPolicy;
    }

    @NonNull
    public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the inflated view
        // is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentTermsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_terms_privacy, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent and false, the root's layout_ attributes are ignored and the view
        // comes back unattached.
        return ViewDataBinding.<FragmentTermsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_terms_privacy, null, false, component);
    }
    @NonNull
    public static FragmentTermsPrivacyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTermsPrivacyBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Expects the root of a tree inflated from fragment_terms_privacy.
        return (FragmentTermsPrivacyBinding)bind(component, view, R.layout.fragment_terms_privacy);
    }

}
