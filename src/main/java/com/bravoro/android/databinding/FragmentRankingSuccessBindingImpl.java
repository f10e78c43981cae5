/*
 * Binds the success layout's seven views for its abstract parent and tracks only whether a binding
 * pass is pending. mapBindings fills an 8-slot array from the id table. The constructor passes the
 * slots in the parent's order and keeps slot 0 as the root. executeBindings just clears the dirty
 * flag that invalidateAll sets.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

public class FragmentRankingSuccessBindingImpl extends FragmentRankingSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Unqualified R here is the imported com.bravoro.android.R, so the qualified and
        // unqualified ids below all name the same class.
        sViewsWithIds.put(com.bravoro.android.R.id.ivSuccess, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSuccess, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.bViewRanking, 4);
        sViewsWithIds.put(R.id.bBackHome, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.tvRedirected, 6);
        sViewsWithIds.put(R.id.tvSeconds, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRankingSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the top slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRankingSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bBackHome comes first because the parent lists it first; its id sits at slot 5, so
        // bindings[5] leads, followed by bViewRanking at slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass, after all fields are assigned.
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
            // Every id is accepted and nothing is kept.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
