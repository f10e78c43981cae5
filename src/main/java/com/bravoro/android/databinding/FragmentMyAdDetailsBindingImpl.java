/*
 * Connects the views of the ad details layout to the fields of FragmentMyAdDetailsBinding. A
 * static table gives each view id a slot, mapBindings fills a 35-slot array from the inflated
 * tree, and the private constructor passes each slot, cast to its view type, to the parent
 * constructor. The layout has no variables or observed fields. The only binding state is
 * mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.bravoro.android.databinding;

import com.bravoro.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentMyAdDetailsBindingImpl extends FragmentMyAdDetailsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings looks up views only through
     * the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. It is filled once in the static block
     * and only read after that.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 34 go to views in this order, and slot 0 is kept for the root. These numbers
        // must match the indexes the private constructor reads, because a view in the wrong slot
        // fails its cast there. For example, ivBack is put in slot 3, and bindings[3] is later
        // cast to ImageView.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.dotsIndicator, 4);
        sViewsWithIds.put(R.id.disapprovedView, 5);
        sViewsWithIds.put(R.id.disapprovedIcon, 6);
        sViewsWithIds.put(R.id.disapprovedReason, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.tvPrice, 9);
        sViewsWithIds.put(R.id.locationIcon, 10);
        sViewsWithIds.put(R.id.tvLocation, 11);
        sViewsWithIds.put(R.id.tvLastUpdate, 12);
        sViewsWithIds.put(R.id.tvAdViewCount, 13);
        sViewsWithIds.put(R.id.tvContactCount, 14);
        sViewsWithIds.put(R.id.seperator, 15);
        sViewsWithIds.put(R.id.tvProductDetailsTitle, 16);
        sViewsWithIds.put(R.id.guideline1, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.tvCategoryTitle, 19);
        sViewsWithIds.put(R.id.tvCategory, 20);
        sViewsWithIds.put(R.id.tvBrandTitle, 21);
        sViewsWithIds.put(R.id.tvBrand, 22);
        sViewsWithIds.put(R.id.tvConditionTitle, 23);
        sViewsWithIds.put(R.id.tvCondition, 24);
        sViewsWithIds.put(R.id.seperator2, 25);
        sViewsWithIds.put(R.id.tvDescriptionTitle, 26);
        sViewsWithIds.put(R.id.tvDescription, 27);
        sViewsWithIds.put(R.id.viewSeperator, 28);
        sViewsWithIds.put(R.id.contactInfoView, 29);
        sViewsWithIds.put(R.id.tvContactTitle, 30);
        sViewsWithIds.put(R.id.contactImage, 31);
        sViewsWithIds.put(R.id.tvContactName, 32);
        sViewsWithIds.put(R.id.tvContactNumber, 33);
        sViewsWithIds.put(R.id.bEdit, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMyAdDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 35 is one slot for the root plus the 34 ids in the table. A smaller
        // size would leave no room for the highest slot, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMyAdDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the slot
        // numbers jump about. The 0 is the number of observed local fields, and there are none.
        // Slot 34, bEdit, comes first as a Button. Slot 27 is cast to the app's ReadMoreTextView,
        // and slots 17 and 18 are cast to ConstraintLayout Guidelines.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (com.github.siyamed.shapeimageview.CircularImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (com.bravoro.android.ui.custom.ReadMoreTextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.view.View) bindings[28]
            );
        // Slot 0 holds the root ConstraintLayout. Its tag is only needed while the views are
        // mapped, so it is cleared here. setRootTag then records this binding on the root so later
        // binding lookups on the same view find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock before asking the library to schedule
     * executeBindings, so a rebind that runs right away sees the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. Right after construction mDirtyFlags is 0x1 from
     * invalidateAll, and after executeBindings it is 0, so this returns false.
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
     * The layout declares no variables, so this accepts any id and value, stores nothing and
     * always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the dirty bits and resets them in one locked step. An invalidateAll that runs before
     * this step is cleared here, while one that runs after it stays pending. No view values are
     * set, because the layout has no binding expressions.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
