/*
 * Binds the trainer-listing layout. A static table gives 28 view ids the slots 1 to 28 of a
 * 29-slot array, and the root ConstraintLayout takes slot 0. The constructor fills that array from
 * the inflated tree and passes each slot to the superclass as a typed view reference. The layout
 * declares no variables and no observed fields, so invalidateAll, requestRebind and
 * executeBindings only set and clear a single dirty flag, and setVariable stores nothing.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public class FragmentTrainerListingBindingImpl extends FragmentTrainerListingBinding {
    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array; slot numbers must stay unique and below
     * the size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes =  null;
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.topCont, 2);
        sViewsWithIds.put(R.id.tvCity, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.ivPackage, 7);
        sViewsWithIds.put(R.id.tvPackagesHeading, 8);
        sViewsWithIds.put(R.id.rvPackages, 9);
        sViewsWithIds.put(R.id.icSelectDate, 10);
        sViewsWithIds.put(R.id.tvSelectDate, 11);
        sViewsWithIds.put(R.id.rvDate, 12);
        sViewsWithIds.put(R.id.icSelectDuration, 13);
        sViewsWithIds.put(R.id.tvSelectDuration, 14);
        sViewsWithIds.put(R.id.rvDuration, 15);
        sViewsWithIds.put(R.id.icAvailableTime, 16);
        sViewsWithIds.put(R.id.tvAvailableTrainers, 17);
        sViewsWithIds.put(R.id.ivFemaleIcon, 18);
        sViewsWithIds.put(R.id.tvFemaleTitle, 19);
        sViewsWithIds.put(R.id.switchFemale, 20);
        sViewsWithIds.put(R.id.rvAvailableTrainer, 21);
        sViewsWithIds.put(R.id.fillState, 22);
        sViewsWithIds.put(R.id.fabNext, 23);
        sViewsWithIds.put(R.id.ivEmptyState, 24);
        sViewsWithIds.put(R.id.tvEmptyState, 25);
        sViewsWithIds.put(R.id.tvEmptyStateDesc, 26);
        sViewsWithIds.put(R.id.emptyState, 27);
        // The highest slot is 28, which is why mapBindings is asked for 29 entries; adding an id
        // here means raising that count too.
        sViewsWithIds.put(R.id.guideline5, 28);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public FragmentTrainerListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reads the inflated tree into a 29-element Object array, one element per slot, before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentTrainerListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order. For example, R.id.container
        // is put at slot 5, so bindings[5] becomes the first view argument. A cast throws
        // ClassCastException if the layout holds a different view type at that id. The leading 0
        // is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (com.bravoro.android.ui.custom.CustomIconTitleView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings relied on to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once even though
        // there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since there are no variables to claim further
                // bits.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and hands off to the base class, which decides when
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind was requested and
            // executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, as the layout has no variables to
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the binding pass amounts to clearing the flags
            // under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
