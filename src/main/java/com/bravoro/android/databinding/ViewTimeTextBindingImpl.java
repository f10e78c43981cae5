/*
 * Binds the time-text layout, which has no variables or expressions. The constructor finds the two
 * text views and the linear root through an id table, gives the text views to the parent, keeps
 * the root privately, links it to this binding and marks it dirty. Rebinding only clears the dirty
 * flag.
 */
package com.bravoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public class ViewTimeTextBindingImpl
  extends ViewTimeTextBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * All bits set at start makes the binding pending before the constructor's invalidateAll sets it
   * to 1.
   */
  private long mDirtyFlags = -1L;
  /**
   * The root linear layout, kept here because the parent class has no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;
  
  /**
   * Slot 0 is the root, so tvDuration and tvMin take 1 and 2, and mapBindings is asked for 3
   * slots.
   */
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.tvDuration, 1);
    sViewsWithIds.put(R.id.tvMin, 2);
  }
  
  public ViewTimeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private ViewTimeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2]);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    // Clears the root's tag; setRootTag then links that root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Guards the flag against a concurrent invalidateAll.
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
      // No expressions exist, so this resets the flag and hasPendingBindings turns false until the
      // next invalidation.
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
    // Outside the lock, asks the library to schedule executeBindings.
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Reports success for any id while storing nothing.
    return true;
  }
}
