/*
 * Keeps the code field and the next button in step with a VerifyActivityObservable in both
 * directions. setModel registers the model in observable slot 0 and marks it dirty; later property
 * changes reach onFieldChange, which sets bits in mDirtyFlags, and requestRebind leads to
 * executeBindings, which reads and clears those bits under the object lock and updates only the
 * views they cover. Typing in etVerifyCode flows back through an InverseBindingListener that
 * writes the text into the model. The text watcher carrying that listener is installed once, on
 * the pass started by invalidateAll.
 */
package com.caltenia.registerlogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.caltenia.registerlogin.BR;
import com.caltenia.registerlogin.R;

public class RegisterloginActivityVerifyCodeBindingImpl extends RegisterloginActivityVerifyCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id and placed at fixed indexes 3 to 8 of
        // the bindings array; indexes 0 to 2 (root, code field, next button) are not in this map
        // and are filled by mapBindings from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTelVerifyShow, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tvCountdown, 5);
        sViewsWithIds.put(R.id.tv_need_help, 6);
        sViewsWithIds.put(R.id.tvChangeVerifyWay, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content
            //         is model.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            com.caltenia.registerlogin.observable.VerifyActivityObservable model = mModel;
            // model.setContent((java.lang.String) callbackArg_0)
            boolean modelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RegisterloginActivityVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each bindings index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RegisterloginActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count, matching the single registration in slot 0 made by
        // setModel; these indexes must agree with the map and tags, e.g. index 2 is the button and
        // index 1 the code field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags that located these views are cleared once found; setRootTag then links the root
        // view to this binding.
        this.btNext.setTag(null);
        this.etVerifyCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the initial null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value: bit 2 alone makes
                // executeBindings reread content (it masks with 0x7) and also install the text
                // watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change waits for executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the model's, telling the caller nothing was
        // applied.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.caltenia.registerlogin.observable.VerifyActivityObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.caltenia.registerlogin.observable.VerifyActivityObservable Model) {
        // Slot 0 now watches the given model, so its property changes arrive at onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits still pending from earlier changes; all are handled in the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.caltenia.registerlogin.observable.VerifyActivityObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.caltenia.registerlogin.observable.VerifyActivityObservable Model, int fieldId) {
        // An all-properties change sets bit 0 and a content change sets bit 1; executeBindings
        // treats both the same. Any other property returns false and the views stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.caltenia.registerlogin.observable.VerifyActivityObservable model = mModel;
        java.lang.String modelContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelContentEmpty = false;

        // Any of the three bits means content may have changed, so it is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                }


                // read !(model.content.empty)
                androidxDatabindingViewDataBindingSafeUnboxModelContentEmpty = !(modelContent != null && modelContent.isEmpty());
        }
        if ((0x7L & dirtyFlags) != 0) {

            this.btNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelContentEmpty);
            // The adapter skips the write when the text already matches, which keeps the cursor in
            // place and stops a change made by the inverse listener from looping back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, modelContent);
        }
        // Only the invalidateAll pass sets bit 2, so the watcher is attached once and later model
        // changes do not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.content
        flag 2 (0x4L): null
    flag mapping end*/
}
