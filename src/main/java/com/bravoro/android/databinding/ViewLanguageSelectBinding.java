/*
 * Holds typed references to the views of the language-select layout and provides static factories
 * for creating or attaching the binding. Each overload without a component fetches
 * DataBindingUtil's default component and forwards. The component-taking overloads hand
 * R.layout.view_language_select to the data binding library, which builds the concrete subclass.
 * Callers use the public final fields once a factory returns.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class ViewLanguageSelectBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout clLanguageContainer;
    @NonNull
    public final com.github.siyamed.shapeimageview.CircularImageView ivThumbnail;
    @NonNull
    public final android.widget.TextView tvLanguage;

    /**
     * Stores the three views passed by the subclass in the order container, thumbnail, label.
     * _localFieldCount goes to the library unchanged.
     */
    protected ViewLanguageSelectBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, android.widget.RelativeLayout clLanguageContainer, com.github.siyamed.shapeimageview.CircularImageView ivThumbnail, android.widget.TextView tvLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLanguageContainer = clLanguageContainer;
        this.ivThumbnail = ivThumbnail;
        this.tvLanguage = tvLanguage;
    }

    @NonNull
    public static ViewLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is false, a non-null root only
        // supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ViewLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLanguageSelectBinding>inflateInternal(inflater, R.layout.view_language_select, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ViewLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is detached and the caller must add
        // getRoot() to a container itself.
        return ViewDataBinding.<ViewLanguageSelectBinding>inflateInternal(inflater, R.layout.view_language_select, null, false, component);
    }

    public static ViewLanguageSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ViewLanguageSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from view_language_select, because the
        // library picks the binding class from that layout id.
        return (ViewLanguageSelectBinding)bind(component, view, R.layout.view_language_select);
    }
}
