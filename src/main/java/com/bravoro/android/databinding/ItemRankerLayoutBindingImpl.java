/*
 * Binds the ranker item layout. Nine view ids map to array slots, and the constructor resolves
 * those views once and hands them to the parent's final fields. A single dirty flag marks whether
 * a rebind is pending. Because nothing is bound to the views, a rebind only clears that flag.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRankerLayoutBindingImpl extends ItemRankerLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 9, and slot 0 is reserved for the root card, which is why
        // mapBindings below sizes the array at 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.ivRankerAvatar, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.tvRankerName, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.view, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.rvClubSlots, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.emptyState, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.btnBookSlot, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.view2, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.ivClubLogo, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.tvClubName, 9);
    }

    public ItemRankerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills slot 0 with the root and slots 1 to 9 with the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRankerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: btnBookSlot
        // comes first from slot 6 and card second from slot 0. Reordering breaks the casts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the root's tag once mapping is done with it, then attaches the binding to the
        // root and marks it dirty.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones initial value; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
