/*
 * Connects the custom cards binding to an inflated tree: mapBindings collects the root and ten
 * id-bearing views into an array indexed by the static table, and the private constructor casts
 * each slot, with the root itself going to the public cardsLayout field. The layout has no
 * variables or observed fields, so the rebind cycle only sets one dirty bit in invalidateAll and
 * clears it in executeBindings, both under the instance lock that hasPendingBindings also takes.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public class ViewCustomCardsBindingImpl extends ViewCustomCardsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so the ten ids take 1 to 10; e.g. defaultSwitch sits at
        // 7 and is read back as bindings[7].
        sViewsWithIds.put(R.id.brandImage, 1);
        sViewsWithIds.put(R.id.cardHolderName, 2);
        sViewsWithIds.put(R.id.cardNumber, 3);
        sViewsWithIds.put(R.id.titleExpires, 4);
        sViewsWithIds.put(R.id.expiryDate, 5);
        sViewsWithIds.put(R.id.titleDefault, 6);
        sViewsWithIds.put(R.id.defaultSwitch, 7);
        sViewsWithIds.put(R.id.defaultIndicator, 8);
        sViewsWithIds.put(R.id.gatewayBrand, 9);
        sViewsWithIds.put(R.id.group, 10);
    }

    public ViewCustomCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewCustomCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the root is passed as cardsLayout, this class keeps no separate root field;
        // local field count 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag through cardsLayout, the same view as root, before setRootTag
        // stores this binding on it.
        this.cardsLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
     * Any variable id is accepted and reported as set, but nothing is stored since the class has
     * no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no expressions to apply, a rebind only resets the flags so hasPendingBindings turns
     * false.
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
