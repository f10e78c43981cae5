/*
 * Connects the classifieds fragment layout to its binding object. The id table tells mapBindings
 * which array slot each identified view goes to, and the private constructor casts those slots
 * into the superclass view fields. The dirty-flag methods then run the rebind cycle, which has no
 * variables or observables to apply, so a rebind only clears the flag. The constructor must end
 * with setRootTag and invalidateAll so that the root carries this binding and a first pass is
 * scheduled.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentClassifiedsBindingImpl extends FragmentClassifiedsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
      // Ids fill slots 1 to 8, and slot 0 is kept for the root, which is why mapBindings below is
      // asked for 9 slots.
      sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.swipeRefresh, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.baseScrollView, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.rvCategories, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.rvProducts, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.ivEmptyState, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.tvEmptyState, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.emptyState, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.fabAdd, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentClassifiedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentClassifiedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mDirtyFlags = -1L;
        // Slot 0 holds the layout root; the cast throws ClassCastException if the layout's root is
        // not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every field and the root tag
        // are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used: any non-zero value means a rebind is pending, and
                // requestRebind then schedules executeBindings rather than running it at once.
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
        // Returns true for every id without storing the value; no field in this class holds
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from variables, so a pass only marks the binding clean. After it,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
