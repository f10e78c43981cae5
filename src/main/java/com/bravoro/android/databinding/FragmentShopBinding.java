/*
 * Holds typed references to six views of fragment_shop, among them a ViewPager2 and a
 * CustomThumbnailTitleDescView, plus static inflate and bind factories. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those
 * pass R.layout.fragment_shop to ViewDataBinding.inflateInternal or bind. The constructor's
 * parameter order is the contract a subclass follows when it passes the mapped views in.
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
 * The 6 views of fragment_shop that the code reaches, in alphabetical order.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View connectionCont;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView;
    @NonNull
    public final android.widget.TextView tvMarket;
    @NonNull
    public final android.widget.TextView tvPreOwned;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Fields are final and set once from the subclass's casts. tvMarket and tvPreOwned are both
     * TextView, so swapping them in a subclass would compile and bind the wrong view.
     */
    protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View connectionCont
        , android.widget.ImageView ivBack
        , com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView
        , android.widget.TextView tvMarket
        , android.widget.TextView tvPreOwned
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // _localFieldCount tells ViewDataBinding how many observed local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionCont = connectionCont;
        this.ivBack = ivBack;
        this.thumbnailTextView = thumbnailTextView;
        this.tvMarket = tvMarket;
        this.tvPreOwned = tvPreOwned;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the inflated layout is added to root, and the binding is returned
     * either way.
     */
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates R.layout.fragment_shop and returns its binding typed as this
        // class.
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
    }
    /**
     * The delegate passes a null parent and false, so the caller attaches the returned root view.
     */
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
    }
    /**
     * view must be the top of a tree inflated from fragment_shop, because bind looks the binding
     * up by that layout id.
     */
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentShopBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast holds only when the binding for fragment_shop comes back, which is the case for
        // a view from that layout.
        return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
    }

}
