/*
 * Holds final references to three views of the photo gallery layout: a ConstraintLayout, a
 * CardView and an AppCompatImageView. It offers static factories that inflate
 * R.layout.layout_photo_gallery or attach to a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default. Views arrive once through the protected
 * constructor.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public abstract class LayoutPhotoGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final AppCompatImageView ivPhoto;

  protected LayoutPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoto, CardView cvPhoto, AppCompatImageView ivPhoto) {
    // Fields are final, so the subclass must pass all three views here in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoto = clPhoto;
    this.cvPhoto = cvPhoto;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static LayoutPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<LayoutPhotoGalleryBinding>inflateInternal(inflater, R.layout.layout_photo_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated view has no parent and no parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutPhotoGalleryBinding>inflateInternal(inflater, R.layout.layout_photo_gallery, null, false, component);
  }

  @NonNull
  public static LayoutPhotoGalleryBinding bind(@NonNull View view) {
    // For a view already inflated from layout_photo_gallery.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind produces the binding for this layout id, and the result is cast to this type.
    return (LayoutPhotoGalleryBinding)bind(component, view, R.layout.layout_photo_gallery);
  }
}
