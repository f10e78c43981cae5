/*
 * Concrete binding for fragment_login. mapBindings fills a twenty-slot array from the view tree
 * via the static id table, and the constructor casts slots into the parent's nineteen fields plus
 * the root ConstraintLayout. The bind cycle uses two dirty bits: 0x1 belongs to the fragment
 * variable and 0x2 to a full invalidation. setVariable routes the generic fragment id to
 * setFragment, and executeBindings clears the bits without updating any view.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.BR;
import com.bravoro.android.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Nineteen ids take slots 1 to 19 in layout order; slot 0 is the root, which gives the
        // array length of 20 passed below.
        sViewsWithIds.put(R.id.connectionCont, 1);
        sViewsWithIds.put(R.id.tvWelcomeBack, 2);
        sViewsWithIds.put(R.id.tvSignUpFast, 3);
        sViewsWithIds.put(R.id.tietName, 4);
        sViewsWithIds.put(R.id.etEmail, 5);
        sViewsWithIds.put(R.id.tietCountryCode, 6);
        sViewsWithIds.put(R.id.etCountryCode, 7);
        sViewsWithIds.put(R.id.tietPhone, 8);
        sViewsWithIds.put(R.id.etPhone, 9);
        sViewsWithIds.put(R.id.cbKeep, 10);
        sViewsWithIds.put(R.id.tvForgotPassword, 11);
        sViewsWithIds.put(R.id.bSignIn, 12);
        sViewsWithIds.put(R.id.tvSignInWith, 13);
        sViewsWithIds.put(R.id.ivGoogle, 14);
        sViewsWithIds.put(R.id.ivFacebook, 15);
        sViewsWithIds.put(R.id.ivApple, 16);
        sViewsWithIds.put(R.id.lNewUser, 17);
        sViewsWithIds.put(R.id.tvNewUser, 18);
        sViewsWithIds.put(R.id.fabChat, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters: bindings[12]
        // (bSignIn) goes first and bindings[1] (connectionCont) third, as a plain View; a slot
        // holding another view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the full-invalidation bit, rather than 0x1, which the flag map
                // gives to the fragment variable.
                mDirtyFlags = 0x2L;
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
        // BR.fragment is the only id accepted, and a null value is stored as is; any other id
        // returns false.
        if (BR.fragment == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference that getFragment returns; it sets no dirty bit and requests no rebind.
     */
    public void setFragment(@Nullable androidx.fragment.app.Fragment Fragment) {
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered; false means no rebind
        // is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing both bits ends pending work; nothing reads mFragment here, so no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
