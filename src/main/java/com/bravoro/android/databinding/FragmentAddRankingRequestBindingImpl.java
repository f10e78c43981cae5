/*
 * Concrete binding for a layout that declares no variables. It locates the layout's eighteen id'd
 * views once, hands them to the parent's fields, and then runs an empty binding cycle.
 * Construction maps the view tree into an array indexed by the sViewsWithIds table, casts each
 * slot to its widget type, tags the root and marks the binding dirty. The dirty flag is its only
 * mutable state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports
 * it, each under the instance lock.
 */
package com.bravoro.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravoro.android.R;

public class FragmentAddRankingRequestBindingImpl extends FragmentAddRankingRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, keeping slot 0 for the root. For
        // example, the view with id etDate is stored in slot 15, which the constructor then passes
        // on as etDate.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.thumbnailTextView, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tietCity, 5);
        sViewsWithIds.put(R.id.dropdownMenu, 6);
        sViewsWithIds.put(R.id.tietClubName, 7);
        sViewsWithIds.put(R.id.etClubName, 8);
        sViewsWithIds.put(R.id.tietCourtName, 9);
        sViewsWithIds.put(R.id.etCourtName, 10);
        sViewsWithIds.put(R.id.tvOptional, 11);
        sViewsWithIds.put(R.id.tietSportName, 12);
        sViewsWithIds.put(R.id.etSportName, 13);
        sViewsWithIds.put(R.id.tietDate, 14);
        sViewsWithIds.put(R.id.etDate, 15);
        sViewsWithIds.put(R.id.tietTime, 16);
        sViewsWithIds.put(R.id.etTime, 17);
        sViewsWithIds.put(R.id.bContinue, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddRankingRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus slots 1 to 18 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAddRankingRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, then the slots in the parent's
        // parameter order rather than slot order. That is why slot 18 (bContinue) goes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.bravoro.android.ui.custom.CustomThumbnailTitleDescView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag once mapping has consumed it. setRootTag then records this binding
        // on the root, so a later lookup of the binding from that view finds this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag, so a first, empty executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with 1.
                // Either value is nonzero, so hasPendingBindings reports true.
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

    // The layout declares no variables, so every id is accepted and nothing is bound.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told there are 0 local fields, so no change ever arrives here and no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables means nothing to write to the views. Clearing the flag is the whole
            // effect, and it makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
