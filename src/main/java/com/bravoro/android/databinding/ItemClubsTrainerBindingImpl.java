/*
 * Fills the trainer card binding from an inflated item_clubs_trainer. mapBindings walks the tree
 * once into a fourteen-slot array, and the constructor casts slots 1 to 13 into the parent's
 * fields. The root CardView is kept only so its tag can be cleared. With no bound data, a single
 * dirty flag is the whole state: invalidateAll sets it, executeBindings resets it, and
 * hasPendingBindings reports it.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

/**
 * No variables or expressions, so a rebind only clears the dirty flag.
 */
public class ItemClubsTrainerBindingImpl extends ItemClubsTrainerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One slot per id, 1 to 13, with slot 0 for the CardView root. Changing a number here
        // means changing the matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPrice, 3);
        sViewsWithIds.put(R.id.ivSportsLogo, 4);
        sViewsWithIds.put(R.id.tvSportsName, 5);
        sViewsWithIds.put(R.id.rvClubSlots, 6);
        sViewsWithIds.put(R.id.emptyState, 7);
        sViewsWithIds.put(R.id.tvNoSlots, 8);
        sViewsWithIds.put(R.id.tvViewNext, 9);
        sViewsWithIds.put(R.id.ivArrow, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.ivClubLogo, 12);
        sViewsWithIds.put(R.id.tvClubName, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemClubsTrainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemClubsTrainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical order, not slot order: emptyState is slot 7,
        // ivArrow 10, ivClubLogo 12, ivIcon 1, and view2 from slot 11 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag mapBindings already read, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag goes from its all-ones start to 0x1, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All flag access shares this lock, so a call from any thread is seen by
        // hasPendingBindings.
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
