/*
 * Binds a market screen layout to a MarketObservable so three header TextViews get a right-hand
 * drawable chosen from click counters and a clickIsSelf flag. A setter or property-change callback
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later swaps those bits out under
 * the lock, reads only the getters a changed bit needs, and calls
 * TextViewBindingAdapter.setDrawableRight for each affected TextView. Bit 8 means "rebind
 * everything" and is part of every mask, so invalidateAll refreshes all three views.
 */
package com.caltenia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenia.market.BR;
import com.caltenia.market.R;

public class MarketFragmentBindingImpl extends MarketFragmentBinding  {

    /**
     * No included layouts, so mapBindings resolves every view from this one layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed at fixed array slots: the
        // indicator at 4 and the list at 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magicIndicatorFirst, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MarketFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested because the layout yields six bound views, indexes 0 to 5, and
        // the private constructor below reads each index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MarketFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the MarketObservable is watched, under
        // local field id 0. Slots 1 to 3 are the TextViews that carry expressions.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapBindings has read them, so the views no longer hold layout
        // markers.
        this.mboundView0.setTag(null);
        this.tvCurrencyNewPrice.setTag(null);
        this.tvCurrencyType.setTag(null);
        this.tvCurrencyUpDown.setTag(null);
        setRootTag(root);
        // Starts the first full bind, so the TextViews are set even before any observable is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any finer bits that are already pending; 0x100
                // alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x100L;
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

    /**
     * Returns false for any variable id other than BR.observable, so callers can tell when the id
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.observable == variableId) {
            setObservable((com.caltenia.market.MarketObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable com.caltenia.market.MarketObservable Observable) {
        // Moves the change listener from the previous observable to the new one (or removes it
        // when the new value is null) before the field is replaced.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // Flag 0 is in all three masks, so a new observable refreshes every TextView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.observable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so a callback for any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((com.caltenia.market.MarketObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(com.caltenia.market.MarketObservable Observable, int fieldId) {
        // A blanket change notification sets flag 0, which leads to the same full refresh as
        // replacing the observable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.clickNumSelf0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.clickNumAll0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.clickIsSelf) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.clickNumSelf2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.clickNumAll2) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.clickNumSelf1) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.clickNumAll1) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change that arrives while the
            // views are updated stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangStringObservableClickNumSelf0 = 0;
        int javaLangStringObservableClickNumAll0 = 0;
        int javaLangStringObservableClickNumSelf2 = 0;
        int javaLangStringObservableClickNumAll2 = 0;
        int javaLangStringObservableClickNumSelf1 = 0;
        int javaLangStringObservableClickNumAll1 = 0;
        com.caltenia.market.MarketObservable observable = mObservable;
        boolean observableClickIsSelf = false;

        // 0x1ff covers flags 0 to 8, so all reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x10f is flags 0, 1, 2, 3 and 8: the observable, clickNumSelf0, clickNumAll0,
                // clickIsSelf and a full rebind. These are the inputs for tvCurrencyType.
                if ((dirtyFlags & 0x10fL) != 0 && observable != null) {
                    // read observable.clickNumSelf0
                    javaLangStringObservableClickNumSelf0 = observable.getClickNumSelf0();
                    // read observable.clickNumAll0
                    javaLangStringObservableClickNumAll0 = observable.getClickNumAll0();
                }


                // clickIsSelf is read without a mask because all three setDrawableRight calls take
                // it.
                if (observable != null) {
                    // read observable.clickIsSelf
                    observableClickIsSelf = observable.getClickIsSelf();
                }


                // 0x139 is flags 0, 3, 4, 5 and 8, the inputs for tvCurrencyUpDown.
                if ((dirtyFlags & 0x139L) != 0 && observable != null) {
                    // read observable.clickNumSelf2
                    javaLangStringObservableClickNumSelf2 = observable.getClickNumSelf2();
                    // read observable.clickNumAll2
                    javaLangStringObservableClickNumAll2 = observable.getClickNumAll2();
                }


                // 0x1c9 is flags 0, 3, 6, 7 and 8, the inputs for tvCurrencyNewPrice.
                if ((dirtyFlags & 0x1c9L) != 0 && observable != null) {
                    // read observable.clickNumSelf1
                    javaLangStringObservableClickNumSelf1 = observable.getClickNumSelf1();
                    // read observable.clickNumAll1
                    javaLangStringObservableClickNumAll1 = observable.getClickNumAll1();
                }
        }
        // Example: when only clickNumAll1 changes, dirtyFlags is 0x80, so only this mask matches
        // and only tvCurrencyNewPrice is updated. When the observable is null, the adapter gets
        // zeros and false.
        if ((dirtyFlags & 0x1c9L) != 0) {

            com.caltenia.base.util.TextViewBindingAdapter.setDrawableRight(this.tvCurrencyNewPrice, javaLangStringObservableClickNumSelf1, javaLangStringObservableClickNumAll1, observableClickIsSelf);
        }
        if ((dirtyFlags & 0x10fL) != 0) {

            com.caltenia.base.util.TextViewBindingAdapter.setDrawableRight(this.tvCurrencyType, javaLangStringObservableClickNumSelf0, javaLangStringObservableClickNumAll0, observableClickIsSelf);
        }
        if ((dirtyFlags & 0x139L) != 0) {

            com.caltenia.base.util.TextViewBindingAdapter.setDrawableRight(this.tvCurrencyUpDown, javaLangStringObservableClickNumSelf2, javaLangStringObservableClickNumAll2, observableClickIsSelf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): observable.clickNumSelf0
        flag 2 (0x4L): observable.clickNumAll0
        flag 3 (0x8L): observable.clickIsSelf
        flag 4 (0x10L): observable.clickNumSelf2
        flag 5 (0x20L): observable.clickNumAll2
        flag 6 (0x40L): observable.clickNumSelf1
        flag 7 (0x80L): observable.clickNumAll1
        flag 8 (0x100L): null
    flag mapping end*/
}
