/*
 * Fills the drawer item's views from a SecondOptionContractBean: favorite icon, logo, change text
 * and background, close text and color, and the symbol split into front and back parts. setM
 * stores the bean, registers it for change notifications and sets dirty bit 0x1; a whole-object
 * change reported by the bean sets that bit too. executeBindings takes and clears the dirty flags
 * under the lock, reads every bean property once, derives display values through MathUtil and
 * resources, then pushes them to the views. A null bean leaves every read at its default, which is
 * still formatted and applied.
 */
package com.caltenia.contract.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.caltenia.base.R;
import com.caltenia.contract.BR;

public class ContractItemDrawerBindingImpl extends ContractItemDrawerBinding {

    /**
     * Both stay null because the layout has no included layouts and no views mapped by id alone,
     * so views are found only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ContractItemDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of tagged views; the resulting array is indexed by tag, so bindings[1]
        // is the favorite icon and bindings[2] the logo image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContractItemDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the bean in slot 0; the array slots feed the
        // base fields, with tvChg at 6 and tvSymbolFront at 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags used during mapping are cleared from each view, after which setRootTag
        // stores this binding on the root.
        this.ivFavorite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChg.setTag(null);
        this.tvClose.setTag(null);
        this.tvSymbolBack.setTag(null);
        this.tvSymbolFront.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1 for the bean; either one passes
                // the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value that mDirtyFlags
            // holds before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.m is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException from the cast below.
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
        // Moves the observer in slot 0 from the previous bean to M, so later change notifications
        // from M arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that m changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.m);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.caltenia.base.bean.SecondOptionContractBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.caltenia.base.bean.SecondOptionContractBean M, int fieldId) {
        // Only a whole-object change marks the bean dirty; a notification for a single property
        // returns false and leaves the views as they are.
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
        // Flags are copied and zeroed together inside the lock, so a setM running meanwhile sets
        // bits for the next pass instead of having them cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMSymbol = null;
        double mMClose = 0.0;
        int mMScale = 0;
        boolean mMChgIsUp = false;
        int mMIsFavorite = 0;
        Drawable mMChgIsUpAppCompatResourcesGetDrawableMBackgroundDrawableId = null;
        double mMChg = 0.0;
        java.lang.String mMSymbolMathUtilGetFrontOrBackMSymbolTrueTvSymbolFrontAndroidStringMSymbol = null;
        boolean mMCloseIsUp = false;
        java.lang.String mMLogo = null;
        int mMCloseIsUpTvCloseAndroidColorBaseUpTvCloseAndroidColorBaseDown = 0;
        java.lang.String mMSymbolMathUtilGetFrontOrBackMSymbolFalseTvSymbolBackAndroidStringMSymbol = null;

        com.caltenia.base.bean.SecondOptionContractBean m = mM;
        java.lang.String mMCloseMathUtilGet2DecimalFractionMCloseinMScale = null;
        int baseContractSelected = 0;
        int baseContractUnselect = 0;
        java.lang.String mMChgMathUtilGet2DecimalFractionWithMChg = null;

        // 0x3 covers the bean bit and the invalidate-all bit; with neither set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
                baseContractSelected = R.drawable.base_contract_selected;
                baseContractUnselect = R.drawable.base_contract_unselect;
                // Registers the bean being displayed, so slot 0 follows whatever mM holds at bind
                // time.
                updateRegistration(0, m);

                // With m null, strings stay null, numbers zero and both flags false, so the close
                // color falls to base_down and the change background to the second drawable.
                if (m != null) {
                    // read m.closeIsUp
                    mMCloseIsUp = m.getCloseIsUp();
                    // read m.scale
                    mMScale = m.getScale();
                    // read m.symbol
                    mMSymbol = m.getSymbol();
                    // read m.isFavorite
                    mMIsFavorite = m.isFavorite();
                    // read m.close
                    mMClose = m.getClose();
                    // read m.chgIsUp
                    mMChgIsUp = m.getChgIsUp();
                    // read m.logo
                    mMLogo = m.getLogo();
                    // read m.chg
                    mMChg = m.getChg();
                }
            // The 0x20/0x10 and 0x8/0x4 bits record which branch closeIsUp and chgIsUp took; they
            // are set only in the local copy and not in mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(mMCloseIsUp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(mMChgIsUp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read MathUtil.getFrontOrBack(m.symbol, true)
                mMSymbolMathUtilGetFrontOrBackMSymbolTrueTvSymbolFrontAndroidStringMSymbol = com.caltenia.base.util.MathUtil.getFrontOrBack(mMSymbol, true);
                // The close text depends on both close and scale, so both are read from the same
                // bean in one pass; with a null bean both are zero.
                mMCloseMathUtilGet2DecimalFractionMCloseinMScale = com.caltenia.base.util.MathUtil.get2DecimalFraction(mMClose, mMScale);
                // read m.closeIsUp ? @color/base_up : @color/base_down
                mMCloseIsUpTvCloseAndroidColorBaseUpTvCloseAndroidColorBaseDown = ((mMCloseIsUp) ? (getColorFromResource(tvClose, R.color.base_up)) : (getColorFromResource(tvClose, R.color.base_down)));
                // read MathUtil.getFrontOrBack(m.symbol, false)
                mMSymbolMathUtilGetFrontOrBackMSymbolFalseTvSymbolBackAndroidStringMSymbol = com.caltenia.base.util.MathUtil.getFrontOrBack(mMSymbol, false);
                // read m.chgIsUp ? @drawable/base_shape_4_26a17b : @drawable/base_shape_4_d65263
                mMChgIsUpAppCompatResourcesGetDrawableMBackgroundDrawableId = AppCompatResources.getDrawable(tvChg.getContext(), ((mMChgIsUp) ? (R.drawable.base_shape_4_26a17b) : (R.drawable.base_shape_4_d65263)));
                // read MathUtil.get2DecimalFractionWith(m.chg)
                mMChgMathUtilGet2DecimalFractionWithMChg = com.caltenia.base.util.MathUtil.get2DecimalFractionWith(mMChg);
        }

        // All eight view updates run together whenever either low bit is set, because the whole
        // bean is tracked as one dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // isFavorite is passed as an int with the selected and unselected drawable ids,
                // leaving the choice of image to ImageViewBindingAdapter.setImage.
                com.caltenia.base.util.ImageViewBindingAdapter.setImage(this.ivFavorite, mMIsFavorite, baseContractSelected, baseContractUnselect);
                com.caltenia.base.util.ImageViewBindingAdapter.setImage(this.mboundView2, mMLogo);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChg, mMChgIsUpAppCompatResourcesGetDrawableMBackgroundDrawableId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChg, mMChgMathUtilGet2DecimalFractionWithMChg);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, mMCloseMathUtilGet2DecimalFractionMCloseinMScale);
                // Receives a resolved color int, base_up when closeIsUp is true and base_down
                // otherwise.
                this.tvClose.setTextColor(mMCloseIsUpTvCloseAndroidColorBaseUpTvCloseAndroidColorBaseDown);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbolBack, mMSymbolMathUtilGetFrontOrBackMSymbolFalseTvSymbolBackAndroidStringMSymbol);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbolFront, mMSymbolMathUtilGetFrontOrBackMSymbolTrueTvSymbolFrontAndroidStringMSymbol);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
