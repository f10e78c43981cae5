/*
 * Concrete binding for the product-categories layout. mapBindings fills a four-slot array: slot 0
 * holds the root ConstraintLayout and slots 1 to 3 hold the ids listed in the static block. The
 * constructor casts each slot to its view type for the superclass. The dirty flag, read and
 * written under this object's lock, is the only mutable state. With no variables, the rebind cycle
 * just sets and clears it.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.bravoro.android.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ViewProductCategoriesBindingImpl extends ViewProductCategoriesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put fixes a slot index used in the constructor: container at 1, ivCategory at 2,
        // tvTitle at 3. With the root that makes 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivCategory, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    public ViewProductCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must be one more than the highest index in sViewsWithIds, or
        // bindings[3] could not be read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProductCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravoro.android.ui.custom.CustomCheckableLinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckedTextView) bindings[3]
            );
        // Clears the root's plain tag. setRootTag then links the root view to this binding.
        this.categoriesContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library. Until it runs, hasPendingBindings reports
        // true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
