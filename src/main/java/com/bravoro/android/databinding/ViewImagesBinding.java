/*
 * Declares the single productImage field for R.layout.view_images and the static ways to get a
 * binding for it. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which inflate the layout
 * through ViewDataBinding.inflateInternal. bind wraps an already inflated view of this layout. The
 * constructor only stores the ImageView a subclass has found.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

/**
 * Typed holder for the views with ids in R.layout.view_images.
 */
public abstract class ViewImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  protected ViewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so it is set once here and stays the same view for the life of the binding.
    this.productImage = productImage;
  }

  @NonNull
  public static ViewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ViewImagesBinding>inflateInternal(inflater, R.layout.view_images, root, attachToRoot, component);
  }

  @NonNull
  public static ViewImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view is not attached anywhere.
    return ViewDataBinding.<ViewImagesBinding>inflateInternal(inflater, R.layout.view_images, null, false, component);
  }

  public static ViewImagesBinding bind(@NonNull View view) {
    // Uses the default component; the cast below fails if the view is from another layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view_images hierarchy.
    return (ViewImagesBinding)bind(component, view, R.layout.view_images);
  }
}
