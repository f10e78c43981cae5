/*
 * Gives typed access to the six views of item_my_ad_pending: the product ImageView plus TextViews
 * for the tag, name, price, currency and location. Static inflate methods create the layout,
 * either under a caller-chosen parent or detached, and bind methods wrap a view that already holds
 * it. Every path passes R.layout.item_my_ad_pending to ViewDataBinding, which returns a binding
 * whose fields were set through the protected constructor.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Views of item_my_ad_pending, one ad of the user that is not approved (MyAdsListingAdapter).
 */
public abstract class ItemMyAdPendingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductCurrency;

  @NonNull
  public final TextView tvProductLocation;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * Parameter order, not layout order, decides which view lands in which field, so subclasses must
   * pass the views in this sequence.
   */
  protected ItemMyAdPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProduct, TextView tvProductCurrency, TextView tvProductLocation,
      TextView tvProductName, TextView tvProductPrice, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvProductCurrency = tvProductCurrency;
    this.tvProductLocation = tvProductLocation;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemMyAdPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the row to root at once, which RecyclerView rejects for
    // holder views; false with a parent still applies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAdPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAdPendingBinding>inflateInternal(inflater, R.layout.item_my_ad_pending, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAdPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAdPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyAdPendingBinding>inflateInternal(inflater, R.layout.item_my_ad_pending, null, false, component);
  }

  @NonNull
  public static ItemMyAdPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAdPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type before reaching the caller.
    return (ItemMyAdPendingBinding)bind(component, view, R.layout.item_my_ad_pending);
  }
}
