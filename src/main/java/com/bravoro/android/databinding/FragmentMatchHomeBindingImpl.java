/*
 * Concrete binding for fragment_match_home. mapBindings walks the inflated tree with the static id
 * table and returns an eleven-slot array; the private constructor casts ten slots into the
 * parent's fields and keeps slot 0 as the root ConstraintLayout. The bind cycle tracks the single
 * bit 0x1, which construction sets. executeBindings takes and clears it under the lock and updates
 * nothing, and onFieldChange never requests a rebind.
 */
package com.bravoro.android.databinding;

import com.bravoro.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentMatchHomeBindingImpl extends FragmentMatchHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order starting at 1; ivBack is slot 1 and bCreateMatch slot
        // 10, so ten ids plus the root make the length 11.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvAddress, 2);
        sViewsWithIds.put(R.id.matchSwipeRefresh, 3);
        sViewsWithIds.put(R.id.rvSports, 4);
        sViewsWithIds.put(R.id.rvDates, 5);
        sViewsWithIds.put(R.id.tvViewToggleTitle, 6);
        sViewsWithIds.put(R.id.rvMatch, 7);
        sViewsWithIds.put(R.id.llEmptyState, 8);
        sViewsWithIds.put(R.id.tvEmptyState, 9);
        sViewsWithIds.put(R.id.bCreateMatch, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMatchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMatchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are remapped to the parent's parameters: bindings[10] (bCreateMatch) comes first,
        // and the RecyclerViews take slots 5, 7 and 4 for rvDates, rvMatch and rvSports.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame cost one pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen in one locked step, so a bit set by a concurrent invalidateAll
            // lands either before the copy or after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
