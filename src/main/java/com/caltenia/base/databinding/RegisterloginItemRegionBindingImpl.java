/*
 * Concrete binding for a region row that loads the bean's logo into the image view in slot 1. setM
 * stores the bean, sets dirty bit 0 and requests a rebind. executeBindings later snapshots and
 * clears the flags under the lock, reads the logo when the bean is non-null, and passes that logo,
 * or null, to ImageViewBindingAdapter.setImage. setVariable routes the BR.m id to setM and reports
 * false for any other id.
 */
package com.caltenia.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltenia.base.BR;
import com.caltenia.base.R;

public class RegisterloginItemRegionBindingImpl extends RegisterloginItemRegionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 come from view ids. Slot 0 is the root container and slot 1 is the image
        // found by its binding tag rather than by an id, which gives the four-slot array passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ivYes, 3);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public RegisterloginItemRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RegisterloginItemRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.item.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full refresh. Because executeBindings tests the mask 0x3,
                // either this bit or the bean bit 0 makes the logo be set again.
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
        if (BR.m == variableId) {
            setM((com.caltenia.base.bean.RegionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setM(@Nullable com.caltenia.base.bean.RegionBean M) {
        this.mM = M;
        synchronized(this) {
            // OR-ing keeps a pending full refresh, bit 1, from being lost when the bean changes
            // before the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setM that arrives during this
        // pass sets a fresh bit and requests another rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltenia.base.bean.RegionBean m = mM;
        java.lang.String mLogo = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so this branch
        // runs even though no bean was set. With m still null, mLogo stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.logo
                    mLogo = m.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the bean is null or has been cleared, null is passed to the adapter as the
            // logo.
            com.caltenia.base.util.ImageViewBindingAdapter.setImage(this.mboundView1, mLogo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
