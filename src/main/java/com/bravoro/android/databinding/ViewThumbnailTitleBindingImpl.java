/*
 * Binds the thumbnail-and-title layout, which declares no variables or expressions. Construction
 * looks the views up through an id-to-slot table, hands them to the parent's fields, links the
 * root to this binding and marks it dirty. Later rebinds only clear that dirty flag, so view
 * contents are never written from this class.
 */
package com.bravoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bravoro.android.R;

public class ViewThumbnailTitleBindingImpl
  extends ViewThumbnailTitleBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * Slots index the array that mapBindings returns, with slot 0 reserved for the root, so
   * ivThumbnail lands in 1 and tvTitle in 2; the size 3 passed below must exceed the highest slot.
   */
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.ivThumbnail, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
  }
  
  public ViewThumbnailTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private ViewThumbnailTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (CircularImageView)bindings[1], (TextView)bindings[2]);
    // Clears the tag that was on the root view; setRootTag then links that root to this binding.
    this.clContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // The lock keeps reads and writes of the flag consistent when invalidateAll is called from a
    // thread other than the one running bindings.
    synchronized (this)
    {
      long dirtyFlags = mDirtyFlags;
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to apply, so this only resets the flag, and hasPendingBindings returns
      // false until the next invalidateAll.
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    // Runs outside the lock and asks the library to schedule executeBindings.
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No fields are observed, so no change ever causes a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Reports success for any variable id while storing nothing.
    return true;
  }
}
