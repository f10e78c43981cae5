/*
 * Exposes the views of the layout that has a round thumbnail plus title and description text. Two
 * routes yield an instance: bind for an existing hierarchy, inflate to create one. The overloads
 * that take no component fill in the default component, then reach the deprecated forms that pass
 * this layout's resource id to the base class. Unlike the title-only layout, the root container is
 * not a public field here.
 */
package com.bravoro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bravoro.android.R;

public abstract class ViewThumbnailTitleDescBinding
  extends ViewDataBinding
{
  @NonNull
  public final CircularImageView ivThumbnail;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvTitle;
  
  /**
   * Parameters come in alphabetical order of field name, not in the order the views appear in the
   * layout, so subclasses must map slots carefully.
   */
  protected ViewThumbnailTitleDescBinding(Object bindingComponent, View root, int localFieldCount, CircularImageView ivThumbnail, TextView tvDesc, TextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.ivThumbnail = ivThumbnail;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }
  
  public static ViewThumbnailTitleDescBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ViewThumbnailTitleDescBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The library resolves the binding for this view using the layout id given here, and the
    // result is cast to this type.
    return (ViewThumbnailTitleDescBinding)bind(component, view, R.layout.view_thumbnail_title_desc);
  }
  
  @NonNull
  public static ViewThumbnailTitleDescBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ViewThumbnailTitleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static ViewThumbnailTitleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // Returns the binding whose root was created by the inflater; whether that root is attached to
    // root depends on attachToRoot.
    return (ViewThumbnailTitleDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_thumbnail_title_desc, root, attachToRoot, component);
  }
  
  @Deprecated
  @NonNull
  public static ViewThumbnailTitleDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Creates the hierarchy with no parent and leaves it unattached, so it gets no parent layout
    // parameters until it is added to a container.
    return (ViewThumbnailTitleDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_thumbnail_title_desc, null, false, component);
  }
}
