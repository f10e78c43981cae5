/*
 * Builds the concrete binding for the match sub-landing layout. An eight-entry id table feeds
 * mapBindings, which fills a nine-slot array whose slot 0 is the root ConstraintLayout. The
 * private constructor passes the other slots to FragmentMatchSubLandingBinding. A one-bit dirty
 * flag, guarded by this instance's lock, records whether a binding pass is still queued.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

public class FragmentMatchSubLandingBindingImpl extends FragmentMatchSubLandingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 8, plus the root at slot 0, give the array size of 9 used by the public
        // constructor.
        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.thumbnailTextView, 2);
        // The container id comes from the com.oppwa.msa R class, not the app's R.
        sViewsWithIds.put(com.oppwa.msa.R.id.container, 3);
        sViewsWithIds.put(R.id.tvHeadingChoose, 4);
        sViewsWithIds.put(R.id.contRanker, 5);
        sViewsWithIds.put(R.id.tvRanker, 6);
        sViewsWithIds.put(R.id.bookingCont, 7);
        sViewsWithIds.put(R.id.tvFromBooking, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMatchSubLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMatchSubLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts line up with the superclass's alphabetical parameters: bookingCont takes slot
        // 7, contRanker slot 5, and container slot 3, down to tvRanker at slot 6. Renumbering a
        // view in the table means moving its cast too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then stores this binding on the root and queues the
        // first pass.
        this.rootLayout.setTag(null);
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
            // Returns true between invalidateAll and the next executeBindings call, which is the
            // only place the flag goes back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which matches the 0 local field count given to the base class,
        // so this never asks for a rebind.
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
