/*
 * Concrete binding for app_activity_main that only locates views and binds no variables. Its
 * constructor maps ids to slots in an array, passes the views to the parent constructor and marks
 * the binding dirty. executeBindings then has nothing to apply except clearing that flag.
 * mDirtyFlags is the only mutable state, and it is read and written under a lock on this instance.
 */
package com.caltenia.bitmart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lihang.ShadowLayout;
import com.caltenia.bitmart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AppActivityMainBindingImpl extends AppActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, which is why these slots run from 1 to 6 and the array size is 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.view_shadow, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.sl_perpetuals, 4);
        sViewsWithIds.put(R.id.iv_perpetuals, 5);
        sViewsWithIds.put(R.id.flLeftContainer, 6);
    }

    /**
     * Non-zero means bindings are pending. It starts as -1 and is set to 1 by invalidateAll in the
     * constructor, then cleared to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AppActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds every view once and hands the resulting array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AppActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are read per the table above: 0 is the DrawerLayout root, 6 is
        // flLeftContainer, 1 is fragmentContainer, 5 is ivPerpetuals, 3 is magicIndicator, 4 is
        // slPerpetuals and 2 is viewShadow.
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (FrameLayout) bindings[6], (FrameLayout) bindings[1], (ImageView) bindings[5], (MagicIndicator) bindings[3], (ShadowLayout) bindings[4], (ShadowLayout) bindings[2]);
        // Clears the tag on the root before setRootTag, which records this binding on the root
        // view.
        this.drawerLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with the read in hasPendingBindings and
            // the clear in executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so nothing is stored and the method returns
        // true for every id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the dirty state; after this, hasPendingBindings returns false until
            // invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
