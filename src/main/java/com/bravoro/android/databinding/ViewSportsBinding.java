/*
 * Keeps references to the four views of the sports item layout: the outer ConstraintLayout, a
 * checkable container, an icon and a checked label. It offers static inflate and bind factories.
 * Overloads without a component supply DataBindingUtil's default one and delegate. Those with a
 * component pass R.layout.view_sports to inflateInternal or the library's bind, which build the
 * concrete binding.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomCheckableLinearLayout;

public abstract class ViewSportsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final CustomCheckableLinearLayout container;
    @NonNull
    public final android.widget.ImageView ivSports;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentContainer;
    @NonNull
    public final android.widget.CheckedTextView tvSports;

    /**
     * Assigns the views supplied by the subclass. parentContainer, third in this list, is the
     * layout's root, while container is a child view.
     */
    protected ViewSportsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, CustomCheckableLinearLayout container, android.widget.ImageView ivSports, androidx.constraintlayout.widget.ConstraintLayout parentContainer, android.widget.CheckedTextView tvSports) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSports = ivSports;
        this.parentContainer = parentContainer;
        this.tvSports = tvSports;
    }

    @NonNull
    public static ViewSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ViewSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSportsBinding>inflateInternal(inflater, R.layout.view_sports, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ViewSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds getRoot() to a
        // container itself.
        return ViewDataBinding.<ViewSportsBinding>inflateInternal(inflater, R.layout.view_sports, null, false, component);
    }

    public static ViewSportsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ViewSportsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_sports.
        return (ViewSportsBinding)bind(component, view, R.layout.view_sports);
    }
}
