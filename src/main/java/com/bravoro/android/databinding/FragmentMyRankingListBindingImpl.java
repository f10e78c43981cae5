/*
 * Builds the concrete binding for the ranking-list layout. A static table maps nine view ids to
 * array slots 1–9. mapBindings then fills a 10-slot array from the inflated root, and the private
 * constructor casts each slot into the parent's typed fields. The class keeps no variables or
 * observed fields, so setVariable, onFieldChange and executeBindings only deal with one dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package com.bravoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravoro.android.R;
import com.bravoro.android.ui.custom.CustomThumbnailTitleDescView;

public class FragmentMyRankingListBindingImpl extends FragmentMyRankingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the array that mapBindings returns, and index 0 is the
        // root layout. The highest slot here, 9, fixes the array size of 10 passed below. The
        // container id is read from another package's R class, not this app's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.thumbnailTextView, 2);
        sViewsWithIds.put(R.id.refreshRankings, 3);
        sViewsWithIds.put(com.oppwa.msa.R.id.container, 4);
        sViewsWithIds.put(R.id.rvRanking, 5);
        sViewsWithIds.put(R.id.bAddNewRanking, 6);
        sViewsWithIds.put(R.id.ivEmptyState, 7);
        sViewsWithIds.put(R.id.tvEmptyState, 8);
        sViewsWithIds.put(R.id.fabChat, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMyRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must stay one more than the largest slot in sViewsWithIds, or slot 9 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // bindings[6], the Button, goes first. A view whose type differs from its cast throws
        // ClassCastException here. The 0 is the number of observed local fields, which fits
        // onFieldChange tracking none.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (FloatingActionButton) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (SwipeRefreshLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (CustomThumbnailTitleDescView) bindings[2]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the index-0 layout. setRootTag then attaches this binding to the root
        // view, and invalidateAll marks it dirty so a first rebind is requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, because no variable has a flag of its own.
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
            // Accepts any id and value, stores nothing, and reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written to; clearing the flag is the whole rebind, and afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
