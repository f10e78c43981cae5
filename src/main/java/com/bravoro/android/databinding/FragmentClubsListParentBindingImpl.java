/*
 * Connects the clubs list parent layout's views to typed fields. A static table gives each of
 * thirteen view ids a slot in a fourteen-slot array, mapBindings fills that array from the
 * inflated root, and the private constructor casts each slot and hands it to the superclass. The
 * layout binds no variables, so the rebind cycle tracks a single dirty bit: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. All reads and writes of that bit happen under a lock on the instance.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

public class FragmentClubsListParentBindingImpl extends FragmentClubsListParentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root ConstraintLayout, so ids are numbered from 1; for example
        // R.id.viewPager lands in bindings[11] and is later cast to ViewPager2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connectionCont, 1);
        sViewsWithIds.put(R.id.tvAddress, 2);
        sViewsWithIds.put(R.id.tvMap, 3);
        sViewsWithIds.put(R.id.tvFilters, 4);
        sViewsWithIds.put(R.id.locationSpinner, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.rvSports, 7);
        sViewsWithIds.put(R.id.tvViewToggleTitle, 8);
        sViewsWithIds.put(R.id.ivGridView, 9);
        sViewsWithIds.put(R.id.ivListView, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.groupListView, 12);
        sViewsWithIds.put(R.id.mapView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClubsListParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 equals the thirteen ids above plus the root; a smaller value would leave no
        // slot for R.id.mapView at index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentClubsListParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass constructor's parameter order, not by slot number, so
        // connectionCont (slot 1) comes first but groupListView (slot 12) is second and mapView
        // (slot 13) sixth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[2]
            , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[4]
            , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer; this call narrows it to 0x1
        // and asks for the first rebind, so hasPendingBindings reports true until executeBindings
        // runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
