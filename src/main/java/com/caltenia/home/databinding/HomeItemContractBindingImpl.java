/*
 * Binds one SecondOptionContractBean to a row made of a LinearLayout root, a logo ImageView and
 * four TextViews for the symbol's front and back parts, the close price and the change. Setting
 * the bean or invalidating records bits in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, reads the bean once, formats its
 * values through MathUtil, picks up or down colors and backgrounds, and writes them to the views.
 * Bit 0x1 means the bean was replaced or reported a whole-object change, and bit 0x2 means every
 * binding must be refreshed.
 */
package com.caltenia.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenia.base.R;
import com.caltenia.home.BR;

public class HomeItemContractBindingImpl extends HomeItemContractBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;

    /**
     * Starts with every bit set, so the object counts as pending even before the constructor's
     * invalidateAll runs. It is read and written only inside synchronized(this), because both the
     * setters and executeBindings touch it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public HomeItemContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the mapped view array. Slots 0 and 1 are the root layout and the logo,
        // and slots 2 to 5 are the four TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeItemContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the bean is the only one, at local id 0.
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the views are mapped, so no binding markers stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvChg.setTag(null);
        this.tvClose.setTag(null);
        this.tvSymbolBack.setTag(null);
        this.tvSymbolFront.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills all views even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x2 alone already passes every 0x3 check in
            // executeBindings, so earlier bits need not be kept.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.m is accepted. Any other id leaves the binding untouched and returns
        // false, which tells the caller the variable does not belong to this layout.
        if (BR.m == variableId) {
            setM((com.caltenia.base.bean.SecondOptionContractBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.caltenia.base.bean.SecondOptionContractBean M) {
        // Registering at local field id 0 is what sends this bean's later change events to
        // onFieldChange as case 0. It also drops the listener on the previously held bean.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.caltenia.base.bean.SecondOptionContractBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.caltenia.base.bean.SecondOptionContractBean M, int fieldId) {
        // Only a whole-object change marks the row dirty. A change reported for a single property
        // id returns false and triggers no refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setM that arrives during this
            // pass therefore sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read into a local once, so every value in this pass comes from the same
        // object. With a null bean the defaults below stand: both up-flags are false, so the close
        // text takes base_down and the change background takes the d65263 shape, and close, scale
        // and change are 0.
        com.caltenia.base.bean.SecondOptionContractBean m = mM;
        android.graphics.drawable.Drawable mChgbkg = null;
        boolean mCloseIsUp = false;
        int mScale = 0;
        int mTvCloseColor = 0;
        java.lang.String mLogo = null;
        java.lang.String mSymbol = null;
        double mClose = 0.0;
        boolean mChgIsUp = false;
        java.lang.String mSymbolFront = null;
        java.lang.String mSymbolBack = null;
        java.lang.String mChg = null;
        java.lang.String mTvClose = null;
        double mChgChg = 0.0;

        // Example: after setM only 0x1 is set, and 0x1 & 0x3 = 1, so all values are recomputed.
        // After invalidateAll, 0x2 & 0x3 = 2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {



                if (m != null) {
                    // read m.closeIsUp
                    mCloseIsUp = m.getCloseIsUp();
                    // read m.scale
                    mScale = m.getScale();
                    // read m.symbol
                    mSymbol = m.getSymbol();
                    // read m.close
                    mClose = m.getClose();
                    // read m.chgIsUp
                    mChgIsUp = m.getChgIsUp();
                    // read m.logo
                    mLogo = m.getLogo();
                    // read m.chg
                    mChgChg = m.getChg();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mCloseIsUp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mChgIsUp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read MathUtil.getFrontOrBack(m.symbol,false)
                mSymbolBack = com.caltenia.base.util.MathUtil.getFrontOrBack(mSymbol, false);
                // read MathUtil.getFrontOrBack(m.symbol,true)
                mSymbolFront = com.caltenia.base.util.MathUtil.getFrontOrBack(mSymbol, true);
                // read MathUtil.get2DecimalFraction(m.close, m.scale)
                mTvClose = com.caltenia.base.util.MathUtil.get2DecimalFraction(mClose, mScale);
            // read m.closeIsUp ? @color/base_up : @color/base_down
            mTvCloseColor = getColorFromResource(this.tvClose, mCloseIsUp ? R.color.base_up : R.color.base_down);
                // read m.chgIsUp ? @drawable/base_shape_4_26a17b : @drawable/base_shape_4_d65263
                mChgbkg = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvChg.getContext(), mChgIsUp ? R.drawable.base_shape_4_26a17b : R.drawable.base_shape_4_d65263);
                // read MathUtil.get2DecimalFractionWith(m.chg)
                mChg = com.caltenia.base.util.MathUtil.get2DecimalFractionWith(mChgChg);
        }
        // Views are written only when this pass took a dirty bit. With flags at 0 the views keep
        // their current content.
        if ((dirtyFlags & 0x3L) != 0) {

            com.caltenia.base.util.ImageViewBindingAdapter.setImage(this.mboundView1, mLogo);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChg, mChgbkg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChg, mChg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, mTvClose);
            this.tvClose.setTextColor(mTvCloseColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbolBack, mSymbolBack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbolFront, mSymbolFront);
        }
    }
}
