/*
 * Concrete binding for the sports item layout. mapBindings fills a four-slot array with the root
 * ConstraintLayout in slot 0 and the container, icon and label in slots 1 to 3. The constructor
 * reorders these slots into the superclass's parameter list. A dirty-flag word under this object's
 * lock is the only mutable state. No variables are bound, so a rebind only clears it.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomCheckableLinearLayout;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ViewSportsBindingImpl extends ViewSportsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // container takes slot 1, ivSports slot 2 and tvSports slot 3. Slot 0 is the root, which
        // the constructor reads as parentContainer.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivSports, 2);
        sViewsWithIds.put(R.id.tvSports, 3);
    }

    public ViewSportsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container is the first parameter but reads slot 1. The root in slot 0 goes third, as
        // parentContainer.
        super(bindingComponent, root, 0
            , (CustomCheckableLinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckedTextView) bindings[3]
            );
        // Clears the plain tag on the root parentContainer, not on container, before setRootTag
        // links the root to this binding.
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ignores the argument and reports success for every id, since the layout holds no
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
        // Only clears the flag. Nothing is written to the four views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
