/*
 * Gives typed access to the nine views of the product card layout, from the cover image to the
 * brand and condition labels. It supplies static factories for creating or attaching the binding.
 * Each convenience overload adds DataBindingUtil's default component and forwards. The
 * component-taking overloads pass R.layout.view_products to inflateInternal or the library's bind,
 * which construct the concrete subclass and return it typed as this class.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class ViewProductsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final androidx.cardview.widget.CardView productCardContainer;
    @NonNull
    public final android.widget.TextView tvBrand;
    @NonNull
    public final android.widget.TextView tvCondition;
    @NonNull
    public final android.widget.TextView tvLastUpdate;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleBrand;
    @NonNull
    public final android.widget.TextView tvTitleCondition;

    /**
     * The nine views arrive in field-name order, which is not the order the layout assigns slots.
     * The subclass maps each slot to the right parameter, and the compiler cannot catch a swap
     * among the seven TextView parameters.
     */
    protected ViewProductsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, android.widget.ImageView ivCover, androidx.cardview.widget.CardView productCardContainer, android.widget.TextView tvBrand, android.widget.TextView tvCondition, android.widget.TextView tvLastUpdate, android.widget.TextView tvPrice, android.widget.TextView tvTitle, android.widget.TextView tvTitleBrand, android.widget.TextView tvTitleCondition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.productCardContainer = productCardContainer;
        this.tvBrand = tvBrand;
        this.tvCondition = tvCondition;
        this.tvLastUpdate = tvLastUpdate;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvTitleBrand = tvTitleBrand;
        this.tvTitleCondition = tvTitleCondition;
    }

    @NonNull
    public static ViewProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. root may be null, and when attachToRoot is true the
        // card is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ViewProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProductsBinding>inflateInternal(inflater, R.layout.view_products, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ViewProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout parameters of the card's root are not resolved
        // against any container.
        return ViewDataBinding.<ViewProductsBinding>inflateInternal(inflater, R.layout.view_products, null, false, component);
    }

    public static ViewProductsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ViewProductsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from view_products.
        return (ViewProductsBinding)bind(component, view, R.layout.view_products);
    }
}
