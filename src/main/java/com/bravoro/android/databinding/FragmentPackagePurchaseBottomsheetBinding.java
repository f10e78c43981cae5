/*
 * Holds direct references to six views of the fragment_package_purchase_bottomsheet layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding library call given
 * R.layout.fragment_package_purchase_bottomsheet, and that call builds the concrete subclass,
 * which passes the views into the protected constructor. Overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes
 * one.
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
 * The 6 views of fragment_package_purchase_bottomsheet that the code reaches, in alphabetical order.
 */
public abstract class FragmentPackagePurchaseBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button bBackHome;
    @NonNull
    public final android.widget.Button bViewPackage;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvRedirected;
    @NonNull
    public final android.widget.TextView tvSeconds;
    @NonNull
    public final android.widget.TextView tvSuccess;

    /**
     * Only subclasses call this, once they have found each view. _localFieldCount tells the base
     * class how many observed fields to track. The fields are final, so each view reference is
     * fixed for the life of the binding.
     */
    protected FragmentPackagePurchaseBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bBackHome
        , android.widget.Button bViewPackage
        , android.widget.TextView tvDesc
        , android.widget.TextView tvRedirected
        , android.widget.TextView tvSeconds
        , android.widget.TextView tvSuccess
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBackHome = bBackHome;
        this.bViewPackage = bViewPackage;
        this.tvDesc = tvDesc;
        this.tvRedirected = tvRedirected;
        this.tvSeconds = tvSeconds;
        this.tvSuccess = tvSuccess;
    }

    @NonNull
    public static FragmentPackagePurchaseBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root, which may
        // be null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackagePurchaseBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentPackagePurchaseBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_package_purchase_bottomsheet, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPackagePurchaseBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackagePurchaseBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false mean the returned root view is detached, and its layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<FragmentPackagePurchaseBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_package_purchase_bottomsheet, null, false, component);
    }
    @NonNull
    public static FragmentPackagePurchaseBottomsheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPackagePurchaseBottomsheetBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id lets the library pick the binding for a view that is already inflated. The
        // cast narrows the library's general ViewDataBinding result to this type.
        return (FragmentPackagePurchaseBottomsheetBinding)bind(component, view, R.layout.fragment_package_purchase_bottomsheet);
    }

}
