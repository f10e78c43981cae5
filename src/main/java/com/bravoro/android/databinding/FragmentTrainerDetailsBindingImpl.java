/*
 * Maps the views of the trainer details layout into the fields declared by
 * FragmentTrainerDetailsBinding. A static id table assigns slots 1 to 15, and mapBindings fills a
 * 16-slot array from the root. The private constructor casts each slot to the superclass parameter
 * types, and slot 0, which is not in the table, becomes parentContainer. One dirty-flag long
 * tracks pending work, but since nothing is bound, a rebind only clears it.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTrainerDetailsBindingImpl extends FragmentTrainerDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers decide which array entry each view lands in. Adding a view needs a new slot
     * and a larger count than the 16 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravoro.android.R.id.childContainer, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTrainerName, 2);
        sViewsWithIds.put(com.bravoro.android.R.id.ivClubImage, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.tvClubName, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.tvAboutTrainer, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTrainerPrice, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTrainerDetails, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.llContacts, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.ivPhone, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.ivWhatsapp, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.ivFacebook, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.ivInstagram, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.ivSnapChat, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.ivYoutube, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.ivTrainer, 15);
    }

    /**
     * 16 is one more than the highest slot, 15, so every listed id has room.
     */
    public FragmentTrainerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass's alphabetical parameter order, so slots appear out of
     * sequence; for example, slot 11 (ivFacebook) is third.
     */
    private FragmentTrainerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 has no id entry and is found through its tag; the tag is cleared once
        // parentContainer holds the view.
        this.parentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 1 to the flags under the lock, then requests the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings resets the flags to 0.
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
     * Ignores both arguments and returns true, because no variables are bound in this class.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, which matches the zero observed-field count passed to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without updating any view.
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
