/*
 * Builds the bottom sheet binding by scanning the root once with mapBindings into a four-slot
 * array, then hands those slots to the parent constructor. Slot 0 is the root and slots 1 to 3 are
 * the views listed in sViewsWithIds. The layout has no variables or observed fields, so the single
 * dirty flag only records whether a rebind is pending, and executeBindings merely clears it.
 */
package com.bravoro.android.databinding;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

@RestrictTo(LIBRARY_GROUP)
public class FragmentCoutSelectionBottomsheetBindingImpl extends FragmentCoutSelectionBottomsheetBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are array slots. Slot 0 is kept for the root, which is why
   * numbering starts at 1 and mapBindings is asked for four slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvHeading, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.rvCourt, 3);
  }

  public FragmentCoutSelectionBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCoutSelectionBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts pick slots by view, not in slot order: ivClose is slot 2 and tvHeading slot 1. The
    // 0 means no local fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Drops the layout tag the root carried for mapBindings, then setRootTag stores this binding
    // on the root so DataBindingUtil.getBinding can return it.
    this.parentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit; setting it before requestRebind marks a full binding pass as
        // due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 makes hasPendingBindings false until invalidateAll sets 0x1 again. The field
      // starts at all ones, so a pending bind is reported before the first pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
