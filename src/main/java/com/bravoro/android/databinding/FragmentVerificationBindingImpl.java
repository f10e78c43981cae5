/*
 * Wires the verification layout into its binding. A static table gives seventeen view ids the
 * slots 1 to 17, and mapBindings collects those views plus the root ConstraintLayout (slot 0) into
 * an eighteen-element array. The private constructor casts each slot into the superclass field for
 * the same view. With no variables or observed fields, invalidateAll only sets one dirty bit and
 * executeBindings only clears it.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravoro.android.R;

public class FragmentVerificationBindingImpl extends FragmentVerificationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes =  null;
        // Slots must be unique and below 18; the six input boxes take slots 9 to 14, in the order
        // one to six.
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.toolbarBack, 1);
        sViewsWithIds.put(R.id.connectionCont, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.tvVerification, 4);
        sViewsWithIds.put(R.id.tvOtpDesc, 5);
        sViewsWithIds.put(R.id.tvOtpNumber, 6);
        sViewsWithIds.put(R.id.tvEditNumber, 7);
        sViewsWithIds.put(R.id.lOtpBoxes, 8);
        sViewsWithIds.put(R.id.one, 9);
        sViewsWithIds.put(R.id.two, 10);
        sViewsWithIds.put(R.id.three, 11);
        sViewsWithIds.put(R.id.four, 12);
        sViewsWithIds.put(R.id.five, 13);
        sViewsWithIds.put(R.id.six, 14);
        sViewsWithIds.put(R.id.bVerify, 15);
        sViewsWithIds.put(R.id.tvReceiveOtp, 16);
        sViewsWithIds.put(R.id.tvResendCode, 17);
    }
    /**
     * The layout root is held in slot 0, which is kept for it, so it has no entry in the id table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen is the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass field order: bVerify comes first from slot 15, then
        // connectionCont from slot 2, and so on. The leading 0 means there are no observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        // Stores the binding on the root view for later lookup.
        setRootTag(root);
        // Requests the first rebind right after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and nothing is stored, as no variables exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass has no expressions, so clearing the flags is all it does.
            mDirtyFlags = 0;
        }
    }
}
