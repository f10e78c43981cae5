/*
 * Concrete binding for the fragment_new_more layout. Six ids map to slots 1–6, and mapBindings
 * fills a 7-slot array whose slot 0 is the root ConstraintLayout. The private constructor hands
 * slots 1–6 to the parent's typed fields and keeps slot 0 in mboundView0. The class holds no
 * variables, so its only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.bravoro.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.bravoro.android.R;

public class FragmentNewMoreBindingImpl extends FragmentNewMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container id at slot 4 comes from another package's R class; the other ids are this
        // app's.
        sViewsWithIds.put(R.id.thumbnailTextView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivFlag, 3);
        sViewsWithIds.put(com.oppwa.msa.R.id.container, 4);
        sViewsWithIds.put(R.id.rvMore, 5);
        sViewsWithIds.put(R.id.tvVersion, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNewMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the largest slot, 6, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4], the container, is passed first to match the parent's parameter order. Slot
        // 1, thumbnailTextView, goes in as the fourth view argument, cast to CircularImageView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (CircularImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (CircularImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then ties this binding to the root and requests the first rebind.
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
        // Accepts any id and value, stores nothing, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
