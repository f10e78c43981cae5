/*
 * Holds final references to the seventeen views of R.layout.fragment_verification, among them six
 * EditText fields and a LinearLayout, and creates them through static inflate and bind factories.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads. Those inflate or bind the layout through ViewDataBinding and cast the result. A
 * concrete subclass supplies the views in field order through the protected constructor.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class FragmentVerificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bVerify;
    /**
     * Typed only as View, so any widget-specific call needs a cast by the caller.
     */
    @NonNull
    public final android.view.View connectionCont;
    /**
     * The EditText fields are declared in alphabetical order, not numeric order: five comes before
     * four and two comes last, and the constructor's parameter list mirrors this.
     */
    @NonNull
    public final android.widget.EditText five;
    @NonNull
    public final android.widget.EditText four;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout lOtpBoxes;
    @NonNull
    public final android.widget.EditText one;
    @NonNull
    public final android.widget.EditText six;
    @NonNull
    public final android.widget.EditText three;
    @NonNull
    public final android.view.View toolbarBack;
    @NonNull
    public final android.widget.TextView tvEditNumber;
    @NonNull
    public final android.widget.TextView tvOtpDesc;
    @NonNull
    public final android.widget.TextView tvOtpNumber;
    @NonNull
    public final android.widget.TextView tvReceiveOtp;
    @NonNull
    public final android.widget.TextView tvResendCode;
    @NonNull
    public final android.widget.TextView tvVerification;
    @NonNull
    public final android.widget.EditText two;
    /**
     * Parameter order matches field order, so a subclass must pass the input boxes in name order,
     * for example five before four. Swapping two arguments of the same type would compile and
     * silently mix up the fields.
     */
    protected FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bVerify
        , android.view.View connectionCont
        , android.widget.EditText five
        , android.widget.EditText four
        , androidx.appcompat.widget.AppCompatImageView ivLogo
        , android.widget.LinearLayout lOtpBoxes
        , android.widget.EditText one
        , android.widget.EditText six
        , android.widget.EditText three
        , android.view.View toolbarBack
        , android.widget.TextView tvEditNumber
        , android.widget.TextView tvOtpDesc
        , android.widget.TextView tvOtpNumber
        , android.widget.TextView tvReceiveOtp
        , android.widget.TextView tvResendCode
        , android.widget.TextView tvVerification
        , android.widget.EditText two
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bVerify = bVerify;
        this.connectionCont = connectionCont;
        this.five = five;
        this.four = four;
        this.ivLogo = ivLogo;
        this.lOtpBoxes = lOtpBoxes;
        this.one = one;
        this.six = six;
        this.three = three;
        this.toolbarBack = toolbarBack;
        this.tvEditNumber = tvEditNumber;
        this.tvOtpDesc = tvOtpDesc;
        this.tvOtpNumber = tvOtpNumber;
        this.tvReceiveOtp = tvReceiveOtp;
        this.tvResendCode = tvResendCode;
        this.tvVerification = tvVerification;
        this.two = two;
    }

    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the inflated view is returned unattached and root only supplies
        // layout parameters.
        return (FragmentVerificationBinding)androidx.databinding.ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent, so the root view gets no layout parameters from a container.
        return (FragmentVerificationBinding)androidx.databinding.ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, com.bravoro.android.R.layout.fragment_verification, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentVerificationBinding bind(@NonNull View view) {
        // The view must come from fragment_verification for the returned binding to match it.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVerificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding for this view before the cast.
        return (FragmentVerificationBinding)bind(bindingComponent, view, com.bravoro.android.R.layout.fragment_verification);
    }
}
