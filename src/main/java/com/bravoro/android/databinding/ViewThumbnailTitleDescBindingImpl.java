/*
 * Binds the thumbnail, title and description layout, which has no variables or expressions. Views
 * found through an id table fill the parent fields, the root is kept privately, linked to this
 * binding and marked dirty. Rebinding only clears the dirty flag, so no view content is written
 * here.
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

public class ViewThumbnailTitleDescBindingImpl
  extends ViewThumbnailTitleDescBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Begins with all bits set so the binding is pending from creation; invalidateAll narrows it to
   * 1 and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  /**
   * Holds the root container, which has no public field in the parent class.
   */
  @NonNull
  private final ConstraintLayout mboundView0;
  
  /**
   * Slot 0 is the root, so the views take slots 1 to 3 in this order, and the size 4 passed to
   * mapBindings must exceed the highest slot.
   */
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.ivThumbnail, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvDesc, 3);
  }
  
  public ViewThumbnailTitleDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private ViewThumbnailTitleDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots follow the table above while parameters are alphabetical, so slot 3 goes to tvDesc and
    // slot 2 to tvTitle; swapping them would put the description in the title field.
    super(bindingComponent, root, 0, (CircularImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    this.mboundView0 = ((ConstraintLayout)bindings[0]);
    // Clears the root's tag; setRootTag then links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Guards the flag against concurrent use by invalidateAll from another thread.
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
      // With nothing to bind, this only resets the flag, and hasPendingBindings returns false
      // until the next invalidation.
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
    // No observable fields are registered, so changes never trigger a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Returns true for any id and keeps nothing.
    return true;
  }
}
