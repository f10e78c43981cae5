/*
 * Exposes the four views of the product-categories layout as public final fields. It also offers
 * static inflate and bind factories that resolve R.layout.view_product_categories through the data
 * binding library. The non-deprecated overloads fetch DataBindingUtil's default component and
 * forward to the deprecated ones. Those do the actual work, so every creation path ends in
 * inflateInternal or the library's bind.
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

public abstract class ViewProductCategoriesBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout categoriesContainer;
    @NonNull
    public final CustomCheckableLinearLayout container;
    @NonNull
    public final android.widget.ImageView ivCategory;
    @NonNull
    public final android.widget.CheckedTextView tvTitle;

    /**
     * Assigns the views supplied by the subclass. The fields are final, so these references stay
     * fixed for the binding's lifetime.
     */
    protected ViewProductCategoriesBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout categoriesContainer, CustomCheckableLinearLayout container, android.widget.ImageView ivCategory, android.widget.CheckedTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoriesContainer = categoriesContainer;
        this.container = container;
        this.ivCategory = ivCategory;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewProductCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, a non-null root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ViewProductCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProductCategoriesBinding>inflateInternal(inflater, R.layout.view_product_categories, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProductCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ViewProductCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent with attachToRoot false: the returned tree is not attached anywhere, and the
        // caller must add getRoot() itself.
        return ViewDataBinding.<ViewProductCategoriesBinding>inflateInternal(inflater, R.layout.view_product_categories, null, false, component);
    }

    public static ViewProductCategoriesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ViewProductCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result. Binding a view that did not come from
        // view_product_categories would not yield this type.
        return (ViewProductCategoriesBinding)bind(component, view, R.layout.view_product_categories);
    }
}
