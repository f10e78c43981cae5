/*
 * Declares the binding type for the booking success layout, holding nine final view references:
 * three buttons, a container, an image and four text views. The static inflate and bind factories
 * pass DataBindingUtil's default component to deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.fragment_booking_success and cast the result to this type. A
 * concrete subclass supplies the views to the protected constructor by position.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBookingSuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button bBackHome;
    @NonNull
    public final android.widget.Button bShareInvite;
    @NonNull
    public final android.widget.Button bViewBooking;
    @NonNull
    public final android.widget.RelativeLayout blueCont;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSuccess;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvRedirected;
    @NonNull
    public final android.widget.TextView tvSeconds;
    @NonNull
    public final android.widget.TextView tvSuccess;

    /**
     * Fields are set in parameter order, which the subclass must follow. The first three
     * parameters are all Button, so they would accept each other's views without a compile error.
     */
    protected FragmentBookingSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bBackHome
        , android.widget.Button bShareInvite
        , android.widget.Button bViewBooking
        , android.widget.RelativeLayout blueCont
        , androidx.appcompat.widget.AppCompatImageView ivSuccess
        , android.widget.TextView tvDesc
        , android.widget.TextView tvRedirected
        , android.widget.TextView tvSeconds
        , android.widget.TextView tvSuccess
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bBackHome = bBackHome;
        this.bShareInvite = bShareInvite;
        this.bViewBooking = bViewBooking;
        this.blueCont = blueCont;
        this.ivSuccess = ivSuccess;
        this.tvDesc = tvDesc;
        this.tvRedirected = tvRedirected;
        this.tvSeconds = tvSeconds;
        this.tvSuccess = tvSuccess;
    }

    /**
     * attachToRoot decides whether the inflated views join root or only take its layout
     * parameters.
     */
    @NonNull
    public static FragmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBookingSuccessBinding>inflateInternal(inflater, com.bravoro.android.R.layout.fragment_booking_success, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, because the deprecated overload passes null
     * and false.
     */
    @NonNull
    public static FragmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBookingSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentBookingSuccessBinding>inflateInternal(inflater, com.bravoro.android.R.layout.fragment_booking_success, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_booking_success; it uses the default component.
     */
    @NonNull
    public static FragmentBookingSuccessBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id to this binding type.
     */
    @NonNull
    @Deprecated
    public static FragmentBookingSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBookingSuccessBinding)bind(bindingComponent, view, com.bravoro.android.R.layout.fragment_booking_success);
    }
}
