/*
 * Concrete binding for market_symbol_activity. The static table tells mapBindings which view id
 * goes in which slot of a 16-entry array, and the constructor casts each slot into the parent's
 * typed fields. The layout declares no variables or observed fields, so the dirty flags track only
 * a single rebind-requested bit. invalidateAll sets that bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.caltenia.market.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenia.market.R;

public class MarketSymbolActivityBindingImpl extends MarketSymbolActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.symbolBoardView, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.klineFilterView, 3);
        sViewsWithIds.put(R.id.kLineView, 4);
        sViewsWithIds.put(R.id.klineTypeView, 5);
        sViewsWithIds.put(R.id.lineRate, 6);
        sViewsWithIds.put(R.id.rv_amplitude, 7);
        sViewsWithIds.put(R.id.transactionView, 8);
        sViewsWithIds.put(R.id.constraintEmpty, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.llTrade, 11);
        sViewsWithIds.put(R.id.tv_up, 12);
        sViewsWithIds.put(R.id.tv_down, 13);
        sViewsWithIds.put(R.id.tvLogin, 14);
        sViewsWithIds.put(R.id.flLeftContainer, 15);
    }

    public MarketSymbolActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots cover the root at index 0 plus the 15 listed ids at indexes 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MarketSymbolActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means no observable local fields. Each cast takes its slot from
        // the table: for example, R.id.tv_up maps to 12, so bindings[12] becomes tvUp, the last
        // argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.github.jalvitra.klinechart.MarketKlineView) bindings[4]
            , (com.caltenia.base.views.KlineFilterView) bindings[3]
            , (com.caltenia.base.views.trade.KlineTypeTarget) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.caltenia.market.widget.SymbolBoardView) bindings[1]
            , (com.caltenia.market.widget.TransactionView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // drawerLayout is bindings[0], the root, so its layout tag is cleared here and setRootTag
        // then stores this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit. When called from the
                // constructor, the field initializer has already run.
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
            // There are no variables, so every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there are no view updates to make, so a rebind only clears the
            // pending flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the super constructor and before the rest of the constructor
     * body, so invalidateAll in the constructor replaces this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
