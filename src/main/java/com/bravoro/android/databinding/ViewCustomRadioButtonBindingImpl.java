/*
 * Links the custom radio button binding to an inflated tree: mapBindings collects the root and
 * eight id-bearing views into an array indexed by the static table, and the private constructor
 * casts each slot, the root going to the public customRadioView field. No variables or observed
 * fields exist, so invalidateAll sets a single dirty bit and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public class ViewCustomRadioButtonBindingImpl extends ViewCustomRadioButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take 1 to 8; e.g. tvAddCard sits at 7 and reaches the
        // superclass as bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioButton, 1);
        sViewsWithIds.put(R.id.typeImage, 2);
        sViewsWithIds.put(R.id.tvCheckbox, 3);
        sViewsWithIds.put(R.id.textHolder, 4);
        sViewsWithIds.put(R.id.brandImage, 5);
        sViewsWithIds.put(R.id.tvCardsData, 6);
        sViewsWithIds.put(R.id.tvAddCard, 7);
        sViewsWithIds.put(R.id.cardDataGroup, 8);
    }

    public ViewCustomRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 9 is the root slot plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCustomRadioButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing bindings[0] as customRadioView means the root needs no field of its own; local
        // field count 0 matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the root's tag before setRootTag records this binding on that same view.
        this.customRadioView.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set and a rebind requested, so hasPendingBindings is true
        // until the first executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports success for any id while storing nothing, as this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
