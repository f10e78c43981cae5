/*
 * Concrete binding for the order details layout. A static table gives 35 view ids their slots 1 to
 * 35, and mapBindings uses that table to fill an array from the inflated tree. The private
 * constructor then casts each slot into its parent's typed fields and keeps slot 0, the root
 * ConstraintLayout, privately. One dirty bit records whether a bind pass is pending: invalidateAll
 * sets it and schedules a pass, executeBindings clears it, and hasPendingBindings reads it, all
 * under a lock on the binding. With no bound expressions, a pass changes no view.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyOrderDetailsBindingImpl extends FragmentMyOrderDetailsBinding  {

    /**
     * Null: mapBindings tracks no included layouts with bindings of their own for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array mapBindings returns; built once when the class loads
     * and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are cast to ImageView and CustomThumbnailTitleDescView, so the views
        // carrying these ids must have those types.
        sViewsWithIds.put(com.bravoro.android.R.id.ivBack, 1);
        sViewsWithIds.put(com.bravoro.android.R.id.thumbnailTextView, 2);
        sViewsWithIds.put(com.oppwa.msa.R.id.container, 3);
        sViewsWithIds.put(com.bravoro.android.R.id.nestedScrollView, 4);
        sViewsWithIds.put(com.bravoro.android.R.id.tvContactTitle, 5);
        sViewsWithIds.put(com.bravoro.android.R.id.contactImage, 6);
        sViewsWithIds.put(com.bravoro.android.R.id.tvContactName, 7);
        sViewsWithIds.put(com.bravoro.android.R.id.tvContactNumber, 8);
        sViewsWithIds.put(com.bravoro.android.R.id.llContacts, 9);
        sViewsWithIds.put(com.bravoro.android.R.id.ivPhone, 10);
        sViewsWithIds.put(com.bravoro.android.R.id.ivWhatsapp, 11);
        sViewsWithIds.put(com.bravoro.android.R.id.ivWeb, 12);
        sViewsWithIds.put(com.bravoro.android.R.id.ivFacebook, 13);
        sViewsWithIds.put(com.bravoro.android.R.id.seperator, 14);
        sViewsWithIds.put(com.bravoro.android.R.id.titleShipping, 15);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTag, 16);
        sViewsWithIds.put(com.bravoro.android.R.id.shippingName, 17);
        sViewsWithIds.put(com.bravoro.android.R.id.shippingNumber, 18);
        sViewsWithIds.put(com.bravoro.android.R.id.shippingAddress, 19);
        sViewsWithIds.put(com.bravoro.android.R.id.seperator2, 20);
        sViewsWithIds.put(com.bravoro.android.R.id.titleItems, 21);
        sViewsWithIds.put(com.bravoro.android.R.id.rvTotalItems, 22);
        sViewsWithIds.put(com.bravoro.android.R.id.seperator3, 23);
        sViewsWithIds.put(com.bravoro.android.R.id.titleSubTotal, 24);
        sViewsWithIds.put(com.bravoro.android.R.id.tvSubTotal, 25);
        sViewsWithIds.put(com.bravoro.android.R.id.titleShippingCharges, 26);
        sViewsWithIds.put(com.bravoro.android.R.id.tvShippingCharges, 27);
        sViewsWithIds.put(com.bravoro.android.R.id.titleTax, 28);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTax, 29);
        sViewsWithIds.put(com.bravoro.android.R.id.titlePaymentMethod, 30);
        sViewsWithIds.put(com.bravoro.android.R.id.cardBrand, 31);
        sViewsWithIds.put(com.bravoro.android.R.id.tvPaymentMethod, 32);
        sViewsWithIds.put(com.bravoro.android.R.id.clGrandTotal, 33);
        sViewsWithIds.put(com.bravoro.android.R.id.titleTotal, 34);
        sViewsWithIds.put(com.bravoro.android.R.id.tvTotal, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once into an Object[36]. Slot 0 is the root and slots
        // 1 to 35 follow the id table, so adding an id means raising 36. A slot whose id is not
        // found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's field order, not slot order: cardBrand is first but reads slot
     * 31, and ivBack is fifth and reads slot 1. Each cast must match the view's class in the
     * layout.
     */
    private FragmentMyOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            );
        // Slot 0, the root, is kept only here because the parent declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it. Next, setRootTag stores this
        // binding on the root so the library can return it for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every dirty bit by now. invalidateAll narrows it to 0x1
        // and schedules the first pass, so it must come after all fields and tags are set.
        invalidateAll();
    }

    /**
     * Assigns 0x1 outright, the only flag there is; the lock is the same one hasPendingBindings
     * and executeBindings take.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the pass it schedules ends in executeBindings, which clears the
        // flag.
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

    /**
     * Only resets the flag: no expressions are bound, so no view is written, and
     * hasPendingBindings reports false until invalidateAll runs again.
     */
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
