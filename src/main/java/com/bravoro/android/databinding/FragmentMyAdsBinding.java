/*
 * Gives code typed access to six views of the fragment_my_ads layout and offers static ways to
 * inflate that layout or bind a view already inflated from it. Every path goes through
 * ViewDataBinding with R.layout.fragment_my_ads, which creates the concrete subclass. That
 * subclass's constructor fills the final view fields once, and they never change afterwards.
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
 * The 6 views of fragment_my_ads that the code reaches, in alphabetical order.
 */
public abstract class FragmentMyAdsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView;
    @NonNull
    public final android.widget.TextView tvActive;
    @NonNull
    public final android.widget.TextView tvHistory;
    @NonNull
    public final android.widget.TextView tvPending;
    /**
     * A ViewPager2, which takes a RecyclerView adapter for its pages.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Called only from a subclass that has already looked up each view. The parameters come in the
     * same alphabetical order as the fields, and each one is stored as given.
     */
    protected FragmentMyAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , com.bravoro.android.ui.custom.CustomThumbnailTitleDescView thumbnailTextView
        , android.widget.TextView tvActive
        , android.widget.TextView tvHistory
        , android.widget.TextView tvPending
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.thumbnailTextView = thumbnailTextView;
        this.tvActive = tvActive;
        this.tvHistory = tvHistory;
        this.tvPending = tvPending;
        this.viewPager = viewPager;
    }

    /**
     * Inflates the layout using root's layout params and adds the new tree to root only when
     * attachToRoot is true. The default component is fetched on every call.
     */
    @NonNull
    public static FragmentMyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component unchanged to inflateInternal, which inflates R.layout.fragment_my_ads
     * and returns the binding for it.
     */
    @NonNull
    @Deprecated
    public static FragmentMyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMyAdsBinding>inflateInternal(inflater, R.layout.fragment_my_ads, root, attachToRoot, component);
    }
    /**
     * Same as the two-argument form below, using the default component. The returned tree is not
     * attached to any parent.
     */
    @NonNull
    public static FragmentMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the root view gets no layout params from a parent and the
     * caller must attach it.
     */
    @NonNull
    @Deprecated
    public static FragmentMyAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentMyAdsBinding>inflateInternal(inflater, R.layout.fragment_my_ads, null, false, component);
    }
    /**
     * Binds a view tree already inflated from fragment_my_ads, using the default component.
     */
    @NonNull
    public static FragmentMyAdsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding for this layout id through ViewDataBinding and casts the result to this
     * type.
     */
    @NonNull
    @Deprecated
    public static FragmentMyAdsBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (FragmentMyAdsBinding)bind(component, view, R.layout.fragment_my_ads);
    }

}
