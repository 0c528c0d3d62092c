/*
 * Shows one contract row from a SecondOptionContractBean: a favourite icon, a logo, front and back
 * symbol text, a close price coloured by direction, and a change badge with a coloured background.
 * setM and whole-bean change notifications set dirty bits. executeBindings then reads all bean
 * getters at once, formats them with MathUtil, and pushes the results to the views.
 */
package com.caltenia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenia.base.R;
import com.caltenia.market.BR;

public class MarketItemContractBindingImpl extends MarketItemContractBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views exist, so every mapped slot is a view that is bound by expressions or kept
    // locally.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public MarketItemContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, indexes 0 to 6, match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MarketItemContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 1 is ivFavorite, 3 is tvSymbolFront, 4 is tvSymbolBack, 5 is tvClose and 6 is
    // tvChg. Slots 0 (the LinearLayout root) and 2 (the logo ImageView) are kept in private
    // fields.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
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
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, and it is covered by the single 0x3 mask used below.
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
      setM((com.caltenia.base.bean.SecondOptionContractBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable com.caltenia.base.bean.SecondOptionContractBean M) {
    // Moves the change listener to the new bean before storing it, so updates to the old bean no
    // longer cause rebinds.
    updateRegistration(0, M);
    this.mM = M;
    synchronized(this) {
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
    // Only a whole-bean notification marks the row dirty. A notification for a single property
    // returns false and triggers no update.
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
      // The pending bits are swapped out under the lock, so changes that arrive during the update
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable chgIsUpMChgMTvBackground = null;
    java.lang.String mGetSymbolString = null;
    int mCloseIsUpTvCloseAndroidColorBaseUpTvCloseAndroidColorBaseDown = 0;
    double mChg = 0;
    com.caltenia.base.bean.SecondOptionContractBean m = mM;
    java.lang.String mCloseBigDecimalString = null;
    java.lang.String mSymbolFrontOrBack = null;
    int mScale = 0;
    int mIsFavorite = 0;
    java.lang.String chgM = null;
    boolean chgIsUp = false;
    boolean mCloseIsUp = false;
    double mClose = 0;
    java.lang.String mLogo = null;
    java.lang.String mSymbol = null;
    int R1 = 0;
    int R0 = 0;

    // 0x3 is the bean bit plus the full-rebind bit. Either one causes every getter to be read and
    // every view to be set.
    if ((dirtyFlags & 0x3L) != 0) {
      // The selected and unselected drawable ids are passed to the favourite adapter together with
      // the isFavorite value.
      R1 = R.drawable.base_contract_selected;
      R0 = R.drawable.base_contract_unselect;
      // Registers the bean under local field 0 again before its getters are read, keeping the
      // listener on the bean that is currently bound.
      updateRegistration(0, m);


      // A null bean leaves zeros, false and null strings, which are passed on to the MathUtil
      // helpers and the adapters.
      if (m != null) {
        // read m.closeIsUp
        mCloseIsUp = m.getCloseIsUp();
        // read m.scale
        mScale = m.getScale();
        // read m.symbol
        mSymbol = m.getSymbol();
        // read m.isFavorite
        mIsFavorite = m.isFavorite();
        // read m.close
        mClose = m.getClose();
        // read m.chgIsUp
        chgIsUp = m.getChgIsUp();
        // read m.logo
        mLogo = m.getLogo();
        // read m.chg
        mChg = m.getChg();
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
        if(chgIsUp) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


      // read m.closeIsUp ? @color/base_up : @color/base_down
      mCloseIsUpTvCloseAndroidColorBaseUpTvCloseAndroidColorBaseDown = mCloseIsUp ? getColorFromResource(tvClose, R.color.base_up) : getColorFromResource(tvClose, R.color.base_down);
      // read MathUtil.getFrontOrBack(m.symbol, false)
      mSymbolFrontOrBack = com.caltenia.base.util.MathUtil.getFrontOrBack(mSymbol, false);
      // read MathUtil.getFrontOrBack(m.symbol, true)
      mGetSymbolString = com.caltenia.base.util.MathUtil.getFrontOrBack(mSymbol, true);
      // read MathUtil.get2DecimalFraction(m.close, m.scale)
      mCloseBigDecimalString = com.caltenia.base.util.MathUtil.get2DecimalFraction(mClose, mScale);
      // read m.chgIsUp ? @drawable/base_shape_4_26a17b : @drawable/base_shape_4_d65263
      chgIsUpMChgMTvBackground = chgIsUp ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChg.getContext(), R.drawable.base_shape_4_26a17b) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvChg.getContext(), R.drawable.base_shape_4_d65263);
      // read MathUtil.get2DecimalFractionWith(m.chg)
      chgM = com.caltenia.base.util.MathUtil.get2DecimalFractionWith(mChg);
    }
    if((dirtyFlags & 0x3L) != 0) {

      // One pass writes all eight view properties, because no finer masks limit the update.
      com.caltenia.base.util.ImageViewBindingAdapter.setImage(this.ivFavorite, mIsFavorite, R1, R0);
      com.caltenia.base.util.ImageViewBindingAdapter.setImage(this.mboundView2, mLogo);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChg, chgIsUpMChgMTvBackground);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChg, chgM);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, mCloseBigDecimalString);
      this.tvClose.setTextColor(mCloseIsUpTvCloseAndroidColorBaseUpTvCloseAndroidColorBaseDown);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbolBack, mSymbolFrontOrBack);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSymbolFront, mGetSymbolString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): m
      flag 1 (0x2L): null
      flag 2 (0x4L): m.chgIsUp ? @drawable/base_shape_4_26a17b : @drawable/base_shape_4_d65263
      flag 3 (0x8L): m.chgIsUp ? @drawable/base_shape_4_26a17b : @drawable/base_shape_4_d65263
      flag 4 (0x10L): m.closeIsUp ? @color/base_up : @color/base_down
      flag 5 (0x20L): m.closeIsUp ? @color/base_up : @color/base_down
    flag mapping end*/
}
