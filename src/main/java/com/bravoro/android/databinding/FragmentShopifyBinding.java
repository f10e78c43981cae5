/*
 * Holds the two views of fragment_shopify, a TextView and a WebView, with the same inflate and
 * bind factories as the other bindings. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that name
 * R.layout.fragment_shopify.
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
 * The 2 views of fragment_shopify that the code reaches, in alphabetical order.
 */
public abstract class FragmentShopifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvComingSoon;
    @NonNull
    public final android.webkit.WebView wvShopify;

    /**
     * Parameters are in alphabetical order, so a subclass passes tvComingSoon before wvShopify;
     * both fields are final and set once.
     */
    protected FragmentShopifyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvComingSoon
        , android.webkit.WebView wvShopify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComingSoon = tvComingSoon;
        this.wvShopify = wvShopify;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with a null root it stays
     * detached.
     */
    @NonNull
    public static FragmentShopifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentShopifyBinding>inflateInternal(inflater, R.layout.fragment_shopify, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent and false, so the caller adds the returned root view to a container.
     */
    @NonNull
    @Deprecated
    public static FragmentShopifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentShopifyBinding>inflateInternal(inflater, R.layout.fragment_shopify, null, false, component);
    }
    @NonNull
    public static FragmentShopifyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopifyBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes view was inflated from fragment_shopify, whose layout id bind looks up.
        return (FragmentShopifyBinding)bind(component, view, R.layout.fragment_shopify);
    }

}
