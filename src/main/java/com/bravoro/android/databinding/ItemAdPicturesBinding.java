/*
 * Declares the three views of the ad picture tile as public final fields, plus the static ways to
 * get a binding for R.layout.item_ad_pictures. Every inflate and bind overload funnels into a form
 * that takes a component, so the layout id appears only in those three calls.
 * ItemAdPicturesBindingImpl supplies the actual views and the rebind logic.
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
 * Views of item_ad_pictures, one picture tile of an ad (AdPicturesAdapter, ReviewImagesAdapter).
 */
public abstract class ItemAdPicturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView tvCover;

  /**
   * Only the subclass calls this, after it has located each view; the three fields are set once
   * and never change.
   */
  protected ItemAdPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView productImage, TextView tvCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.productImage = productImage;
    this.tvCover = tvCover;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout params and the caller
   * adds the view itself.
   */
  @NonNull
  public static ItemAdPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but still the target of the overload above; component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemAdPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdPicturesBinding>inflateInternal(inflater, R.layout.item_ad_pictures, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root are not applied.
   */
  @NonNull
  public static ItemAdPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated target of the one-argument inflate; it fixes the parent to null and attachToRoot to
   * false.
   */
  @NonNull
  @Deprecated
  public static ItemAdPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdPicturesBinding>inflateInternal(inflater, R.layout.item_ad_pictures, null, false, component);
  }

  /**
   * Returns the binding already attached to view if there is one; otherwise it builds one for this
   * layout from the existing view tree.
   */
  @NonNull
  public static ItemAdPicturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view that was inflated from item_ad_pictures.
   */
  @Deprecated
  public static ItemAdPicturesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdPicturesBinding)bind(component, view, R.layout.item_ad_pictures);
  }
}
