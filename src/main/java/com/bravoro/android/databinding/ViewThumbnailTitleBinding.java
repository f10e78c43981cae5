/*
 * Gives typed access to the views of the thumbnail-and-title layout: a constraint container, a
 * round thumbnail image and a title text view. The bind overloads wrap a view hierarchy that is
 * already inflated, while the inflate overloads create it first. Each overload without a component
 * argument passes the library's default component and forwards to a deprecated overload that names
 * the layout id. A concrete subclass finds the views and passes them to the constructor.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bravoro.android.R;

public abstract class ViewThumbnailTitleBinding
  extends ViewDataBinding
{
  @NonNull
  public final ConstraintLayout clContainer;
  @NonNull
  public final CircularImageView ivThumbnail;
  @NonNull
  public final TextView tvTitle;
  
  /**
   * The subclass finds the views before calling this, so each field is final and assigned exactly
   * once; localFieldCount is the number of observable fields the base class tracks.
   */
  protected ViewThumbnailTitleBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clContainer, CircularImageView ivThumbnail, TextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.clContainer = clContainer;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }
  
  public static ViewThumbnailTitleBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewThumbnailTitleBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The library resolves the binding for this view using the layout id given here, and the
    // result is cast to this type.
    return (ViewThumbnailTitleBinding)bind(component, view, R.layout.view_thumbnail_title);
  }
  
  @NonNull
  public static ViewThumbnailTitleBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ViewThumbnailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ViewThumbnailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view to a parent itself.
    return (ViewThumbnailTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_thumbnail_title, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ViewThumbnailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Same as inflating with a null parent, so the new root gets no layout parameters from any
    // container until it is added to one.
    return (ViewThumbnailTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_thumbnail_title, null, false, component);
  }
}
