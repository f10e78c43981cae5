/*
 * Builds the booking history binding from an inflated view tree. mapBindings fills a 13-slot
 * array, taking slots 2 to 12 from a table of view ids and slots 0 and 1 from the layout's binding
 * tags. The private constructor passes the slots to the superclass by position and keeps slot 0 in
 * a private field. Afterwards only one dirty bit is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public class FragmentBookingHistoryBindingImpl extends FragmentBookingHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 12 are assigned here, which is 11 entries. Adding slots 0 and 1 makes the 13
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connectionCont, 2);
        sViewsWithIds.put(R.id.toolbarBack, 3);
        sViewsWithIds.put(R.id.thumbnailTextView, 4);
        sViewsWithIds.put(R.id.bSearch, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.swipeBookings, 7);
        sViewsWithIds.put(R.id.rvBookingHistory, 8);
        sViewsWithIds.put(R.id.tv_empty_state, 9);
        sViewsWithIds.put(R.id.tv_empty_state_past, 10);
        sViewsWithIds.put(R.id.guideline5, 11);
        sViewsWithIds.put(R.id.fabChat, 12);
    }
    /**
     * Slot 0, the root ConstraintLayout. The superclass has no field for it, so it is held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBookingHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Example: R.id.swipeBookings maps to 7, so bindings[7] is cast to SwipeRefreshLayout and
     * passed eighth, which the superclass stores as swipeBookings.
     */
    private FragmentBookingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // container2 (slot 1) and the root (slot 0) were located by their binding tags, and both
        // tags are cleared once the references are held.
        this.container2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id by returning true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes no view property; it only resets the flag so no rebind stays pending.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
