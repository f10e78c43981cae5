/*
 * Binds the time-list layout, which declares no variables or expressions. The constructor maps
 * views to slots through an id table, passes them to the parent in its parameter order, links the
 * root to this binding and marks it dirty. A rebind only clears the dirty flag, so no view state
 * is set here.
 */
package com.bravoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oppwa.msa.R;
import com.bravoro.android.ui.custom.CustomCheckableLinearLayout;

public class ViewTimeListBindingImpl
  extends ViewTimeListBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set so the binding is pending from creation; invalidateAll sets 1 and
   * executeBindings sets 0.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * Slot 0 is the root parentContainer; container, tvTime and tvPeriods take slots 1, 2 and 3, so
   * 4 slots are requested below.
   */
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(com.bravoro.android.R.id.tvTime, 2);
    sViewsWithIds.put(com.bravoro.android.R.id.tvPeriods, 3);
  }
  
  public ViewTimeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  
  private ViewTimeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Maps slots to alphabetical parameters: 1 to container, 0 to parentContainer, 3 to tvPeriods,
    // 2 to tvTime; reordering the table means changing these indices too.
    super(bindingComponent, root, 0, (CustomCheckableLinearLayout)bindings[1], (ConstraintLayout)bindings[0], (CheckedTextView)bindings[3], (CheckedTextView)bindings[2]);
    // Clears the root's tag; setRootTag then links that root to this binding.
    this.parentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // The lock keeps the flag consistent if invalidateAll runs on another thread.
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
      // Nothing to apply, so only the flag resets, and hasPendingBindings returns false until the
      // next invalidateAll.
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
    // Called outside the lock to have the library schedule executeBindings.
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No fields are observed, so no change triggers a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    // Claims any variable id while keeping nothing.
    return true;
  }
}
