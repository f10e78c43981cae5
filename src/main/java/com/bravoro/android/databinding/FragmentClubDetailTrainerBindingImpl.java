/*
 * Fills the abstract trainer-detail binding with the eighteen id-bearing views of the inflated
 * layout and tracks whether a rebind is pending. The static table assigns each view id a slot in
 * the array that mapBindings fills. The private constructor then reorders those slots into the
 * superclass's alphabetical parameter list. Afterwards one dirty-flag word, guarded by the
 * instance lock, is all the state there is. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing any view.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

public class FragmentClubDetailTrainerBindingImpl extends FragmentClubDetailTrainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 1 for swipeRefresh to 18 for fabNext, in table order. Slot 0 is kept
        // for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.fillState, 2);
        sViewsWithIds.put(R.id.ivPackage, 3);
        sViewsWithIds.put(R.id.tvPackagesHeading, 4);
        sViewsWithIds.put(R.id.rvPackages, 5);
        sViewsWithIds.put(R.id.tvSelectDate, 6);
        sViewsWithIds.put(R.id.rvDate, 7);
        sViewsWithIds.put(R.id.tvSelectDuration, 8);
        sViewsWithIds.put(R.id.rvDuration, 9);
        sViewsWithIds.put(R.id.ivFemaleIcon, 10);
        sViewsWithIds.put(R.id.tvFemaleTitle, 11);
        sViewsWithIds.put(R.id.switchFemale, 12);
        sViewsWithIds.put(R.id.tvAvailableTrainers, 13);
        sViewsWithIds.put(R.id.rvAvailableTrainer, 14);
        sViewsWithIds.put(R.id.emptyState, 15);
        sViewsWithIds.put(R.id.tvEmptyState, 16);
        sViewsWithIds.put(R.id.tvEmptyStateDesc, 17);
        sViewsWithIds.put(R.id.fabNext, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClubDetailTrainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 19 is the root plus eighteen mapped ids. Adding an id to the table
        // needs this count raised to match, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentClubDetailTrainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass order, not numerically. For example, emptyState comes first
        // from slot 15, fabNext from slot 18, fillState from slot 2, and tvSelectDuration last
        // from slot 8. The leading 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag from the root now that mapping is finished.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup by view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 replaces the all-ones start value, and requestRebind schedules the pass
                // that clears it.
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
            // Ignores both arguments and returns true for any variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, which keeps hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
