/*
 * Builds the booking success binding. mapBindings gathers a 10-slot array, finding slots 1 to 9 by
 * view id through a fixed table and slot 0, the root ConstraintLayout, by its binding tag. The
 * private constructor passes slots 1 to 9 to the superclass in its parameter order and keeps slot
 * 0 privately. It then starts the one-bit dirty cycle, which executeBindings clears without
 * writing any view.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public class FragmentBookingSuccessBindingImpl extends FragmentBookingSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9, and only slot 0 comes from a tag, so the array size is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSuccess, 1);
        sViewsWithIds.put(R.id.tvSuccess, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.bViewBooking, 4);
        sViewsWithIds.put(R.id.blueCont, 5);
        sViewsWithIds.put(R.id.bBackHome, 6);
        sViewsWithIds.put(R.id.bShareInvite, 7);
        sViewsWithIds.put(R.id.tvRedirected, 8);
        sViewsWithIds.put(R.id.tvSeconds, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBookingSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Example: R.id.bViewBooking maps to 4, so bindings[4] is cast to Button and passed third,
     * which the superclass stores as bViewBooking.
     */
    private FragmentBookingSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // After lookup the root's tag is cleared, then this binding is recorded on root and a
        // first rebind is scheduled.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Nonzero flags mean a rebind is still pending, and executeBindings is the only place that
     * sets them to 0.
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
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Watches no fields, which agrees with the local field count of 0 given to the superclass.
     */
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
