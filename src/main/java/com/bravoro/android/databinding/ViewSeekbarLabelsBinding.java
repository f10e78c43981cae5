/*
 * Holds the container and the two checkable text views of the seekbar labels layout, and provides
 * static inflate and bind factories for it. Overloads without a component fetch DataBindingUtil's
 * default one and delegate. The component-taking overloads hand R.layout.view_seekbar_labels to
 * the data binding library, which creates the concrete binding.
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

public abstract class ViewSeekbarLabelsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final CustomCheckableLinearLayout container;
    @NonNull
    public final android.widget.CheckedTextView tvDesc;
    @NonNull
    public final android.widget.CheckedTextView tvTitle;

    /**
     * The order is container, description, title. Both text views share a type, so a subclass that
     * passed them swapped would still compile and bind the wrong views.
     */
    protected ViewSeekbarLabelsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, CustomCheckableLinearLayout container, android.widget.CheckedTextView tvDesc, android.widget.CheckedTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewSeekbarLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root and attachToRoot behave as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ViewSeekbarLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSeekbarLabelsBinding>inflateInternal(inflater, R.layout.view_seekbar_labels, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSeekbarLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ViewSeekbarLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot set to false.
        return ViewDataBinding.<ViewSeekbarLabelsBinding>inflateInternal(inflater, R.layout.view_seekbar_labels, null, false, component);
    }

    public static ViewSeekbarLabelsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ViewSeekbarLabelsBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the library's binding cast to this type, so the view must come from
        // view_seekbar_labels.
        return (ViewSeekbarLabelsBinding)bind(component, view, R.layout.view_seekbar_labels);
    }
}
