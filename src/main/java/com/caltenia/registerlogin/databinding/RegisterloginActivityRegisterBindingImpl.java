/*
 * Connects the registration screen's views to a RegisterActivityObservable in both directions and
 * decides whether the register button is enabled. Setters and the observable's property callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock, reads only the properties whose bits are set, and pushes the results into
 * the views. Text typed into the seven EditTexts goes back through the inverse binding listeners
 * into the observable's setters. The int variables pick the input types for the password fields
 * and the eye icons' drawables, and the button's enabled state comes from a chain of checks in
 * which each check gates the next.
 */
package com.caltenia.registerlogin.databinding;

import android.view.View;

import com.caltenia.registerlogin.BR;
import com.caltenia.registerlogin.R;
import com.caltenia.registerlogin.observable.RegisterActivityObservable;

/**
 * View references and the bound variable fields such as mPasswordShow and mRegisterObservable are
 * inherited from RegisterloginActivityRegisterBinding. This class adds only the listeners, the
 * dirty-bit word and the binding logic.
 */
public class RegisterloginActivityRegisterBindingImpl extends RegisterloginActivityRegisterBinding  {

    /**
     * There are no included layouts, so mapBindings resolves every view directly from this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots 12 through 25 of the bindings array. These views have ids
        // but no binding expressions. Slots 0 through 11 are filled from views that carry binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewLine, 12);
        sViewsWithIds.put(R.id.tv_country, 13);
        sViewsWithIds.put(R.id.constraint_country, 14);
        sViewsWithIds.put(R.id.iv_icon, 15);
        sViewsWithIds.put(R.id.tv_email, 16);
        sViewsWithIds.put(R.id.tv_error, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.tv_id_card, 19);
        sViewsWithIds.put(R.id.tv_pwd, 20);
        sViewsWithIds.put(R.id.tv_confirmpwd, 21);
        sViewsWithIds.put(R.id.tvRecommendCode, 22);
        sViewsWithIds.put(R.id.clRegist, 23);
        sViewsWithIds.put(R.id.ivAgreeTerm, 24);
        sViewsWithIds.put(R.id.tvTerm, 25);
    }
    /**
     * The root ConstraintLayout from slot 0 is kept only so its layout tag can be cleared; it
     * receives no bound values.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings sees etAccount change, and
        // copies the current text into accountContentRegister. If the observable then notifies
        // that property, it comes back through onChangeRegisterObservable as bit 0x80.
        @Override
        public void onChange() {
            // Inverse of registerObservable.accountContentRegister
            //         is registerObservable.setAccountContentRegister((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // registerObservable
            RegisterActivityObservable registerObservable = mRegisterObservable;
            // registerObservable != null
            boolean registerObservableJavaLangObjectNull = false;

            // mRegisterObservable is read once into a local, so a concurrent setRegisterObservable
            // cannot swap it between the null check and the call. With no observable, the typed
            // text is simply dropped.
            registerObservableJavaLangObjectNull = (registerObservable) != (null);
            if (registerObservableJavaLangObjectNull) {
                registerObservable.setAccountContentRegister(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etConfirmPassword, writing passwordConfirmContentRegister. A notification
     * of that property returns as bit 0x8000.
     */
    private androidx.databinding.InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerObservable.passwordConfirmContentRegister
            //         is registerObservable.setPasswordConfirmContentRegister((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // localize variables for thread safety
            // registerObservable != null
            boolean registerObservableJavaLangObjectNull = false;
            // registerObservable
            RegisterActivityObservable registerObservable = mRegisterObservable;

            registerObservableJavaLangObjectNull = (registerObservable) != (null);
            if (registerObservableJavaLangObjectNull) {
                registerObservable.setPasswordConfirmContentRegister(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etEmail, writing contentEmailRegister. Its notification returns as bit
     * 0x100.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerObservable.contentEmailRegister
            //         is registerObservable.setContentEmailRegister((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // registerObservable != null
            boolean registerObservableJavaLangObjectNull = false;
            // registerObservable
            RegisterActivityObservable registerObservable = mRegisterObservable;

            registerObservableJavaLangObjectNull = (registerObservable) != (null);
            if (registerObservableJavaLangObjectNull) {
                registerObservable.setContentEmailRegister(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etIdCard, writing the observable's etIdCard property. Its notification
     * returns as bit 0x400.
     */
    private androidx.databinding.InverseBindingListener etIdCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerObservable.etIdCard
            //         is registerObservable.setEtIdCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            // localize variables for thread safety
            // registerObservable != null
            boolean registerObservableJavaLangObjectNull = false;
            // registerObservable
            RegisterActivityObservable registerObservable = mRegisterObservable;

            registerObservableJavaLangObjectNull = (registerObservable) != (null);
            if (registerObservableJavaLangObjectNull) {
                registerObservable.setEtIdCard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etName, writing etNameContent. Its notification returns as bit 0x200.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerObservable.etNameContent
            //         is registerObservable.setEtNameContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // registerObservable
            RegisterActivityObservable registerObservable = mRegisterObservable;
            // registerObservable != null
            boolean registerObservableJavaLangObjectNull = false;

            registerObservableJavaLangObjectNull = (registerObservable) != (null);
            if (registerObservableJavaLangObjectNull) {
                registerObservable.setEtNameContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etPassword, writing passwordContentRegister. Its notification returns as
     * bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerObservable.passwordContentRegister
            //         is registerObservable.setPasswordContentRegister((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // registerObservable != null
            boolean registerObservableJavaLangObjectNull = false;
            // registerObservable
            RegisterActivityObservable registerObservable = mRegisterObservable;

            registerObservableJavaLangObjectNull = (registerObservable) != (null);
            if (registerObservableJavaLangObjectNull) {
                registerObservable.setPasswordContentRegister(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etRecommendCode, writing accountRecommendCode. Its notification returns as
     * bit 0x20000.
     */
    private androidx.databinding.InverseBindingListener etRecommendCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerObservable.accountRecommendCode
            //         is registerObservable.setAccountRecommendCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRecommendCode);
            // localize variables for thread safety
            // registerObservable != null
            boolean registerObservableJavaLangObjectNull = false;
            // registerObservable
            RegisterActivityObservable registerObservable = mRegisterObservable;

            registerObservableJavaLangObjectNull = (registerObservable) != (null);
            if (registerObservableJavaLangObjectNull) {
                registerObservable.setAccountRecommendCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // OnDirty Flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 26-slot array, one slot per view this class
     * touches, before passing it to the private constructor.
     */
    public RegisterloginActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RegisterloginActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable slots. Slot 0 is the one
        // setRegisterObservable registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, so they no longer
        // look like binding markers. setRootTag then lets the root view lead back to this binding.
        this.btRegister.setTag(null);
        this.etAccount.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etEmail.setTag(null);
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etRecommendCode.setTag(null);
        this.groupRealName.setTag(null);
        this.ivEye.setTag(null);
        this.ivEyeConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        setRootTag(view);
        // Marks everything dirty and schedules the first pass, so the views get their initial
        // values and the text watchers are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100000 alone is the full-refresh bit, present in
                // every mask executeBindings tests, and it also replaces the all-ones start value
                // of mDirtyFlags.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means a change has not yet been consumed. executeBindings zeroes the
            // field when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id. The int variables are unboxed through the cast, so a null or
        // non-Integer value throws. Ids this layout does not declare return false.
        boolean variableSet = true;
        if (BR.passwordShow == variableId) {
            setPasswordShow((int) variable);
        }
        else if (BR.eyeClosedUrl == variableId) {
            setEyeClosedUrl((int) variable);
        }
        else if (BR.noPasswordShow == variableId) {
            setNoPasswordShow((int) variable);
        }
        else if (BR.selectedTerm == variableId) {
            setSelectedTerm((int) variable);
        }
        else if (BR.registerObservable == variableId) {
            setRegisterObservable((com.caltenia.registerlogin.observable.RegisterActivityObservable) variable);
        }
        else if (BR.eyeOpenedUrl == variableId) {
            setEyeOpenedUrl((int) variable);
        }
        else if (BR.unSelectedTerm == variableId) {
            setUnSelectedTerm((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordShow(int PasswordShow) {
        // passwordShow is the input type used when an eye flag is true. Bit 0x2 is in both
        // input-type masks, 0x10100b and 0x10400b.
        this.mPasswordShow = PasswordShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passwordShow);
        super.requestRebind();
    }
    @Override
    public void setEyeClosedUrl(int EyeClosedUrl) {
        // eyeClosedUrl is the drawable used when an eye flag is false. Bit 0x4 is in both drawable
        // masks, 0x101025 and 0x110025.
        this.mEyeClosedUrl = EyeClosedUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.eyeClosedUrl);
        super.requestRebind();
    }
    @Override
    public void setNoPasswordShow(int NoPasswordShow) {
        // noPasswordShow is the input type used when an eye flag is false. Bit 0x8 is in both
        // input-type masks.
        this.mNoPasswordShow = NoPasswordShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.noPasswordShow);
        super.requestRebind();
    }
    @Override
    public void setSelectedTerm(int SelectedTerm) {
        this.mSelectedTerm = SelectedTerm;
    }
    @Override
    public void setRegisterObservable(com.caltenia.registerlogin.observable.RegisterActivityObservable RegisterObservable) {
        // updateRegistration moves slot 0's property listener from the previous observable to this
        // one, so later property changes reach onFieldChange. A null argument just drops the
        // listener, and executeBindings then falls back to null text and false flags. Bit 0x1
        // makes the next pass re-read every observable property.
        updateRegistration(0, RegisterObservable);
        this.mRegisterObservable = RegisterObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.registerObservable);
        super.requestRebind();
    }
    @Override
    public void setEyeOpenedUrl(int EyeOpenedUrl) {
        // eyeOpenedUrl is the drawable used when an eye flag is true. Bit 0x20 is in both drawable
        // masks.
        this.mEyeOpenedUrl = EyeOpenedUrl;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.eyeOpenedUrl);
        super.requestRebind();
    }
    @Override
    public void setUnSelectedTerm(int UnSelectedTerm) {
        this.mUnSelectedTerm = UnSelectedTerm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is ignored. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterObservable((com.caltenia.registerlogin.observable.RegisterActivityObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterObservable(com.caltenia.registerlogin.observable.RegisterActivityObservable registerObservable, int fieldId) {
        // BR._all comes from a whole-object notification and maps to 0x1, the same bit as
        // replacing the observable, so every observable-backed view refreshes. Ids not listed here
        // return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.accountContentRegister) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.contentEmailRegister) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.etNameContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.etIdCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.needReal) {
            synchronized(this) {
                    // needReal drives both the real-name group's visibility and the real-name part
                    // of the button check.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.eyeClosedRegister) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.passwordContentRegister) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.eyeClosedConfirmRegister) {
            synchronized(this) {
                    // Two bits are set here. 0x4000 feeds the confirm field's input type (mask
                    // 0x10400b), and 0x10000 feeds its eye drawable (mask 0x110025).
                    mDirtyFlags |= 0x14000L;
            }
            return true;
        }
        else if (fieldId == BR.passwordConfirmContentRegister) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.accountRecommendCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.accountRecommendCodeRequired) {
            synchronized(this) {
                    // The required flag for the recommend code feeds only the button check,
                    // through mask 0x1c2f81.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.selectedTermRegister) {
            synchronized(this) {
                    // The terms flag affects only the button's enabled state.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock before any view work. A change
        // that arrives during this pass then sets fresh bits and triggers another pass instead of
        // being lost. From here dirtyFlags is local, and bits above 0x100000 are set only within
        // this pass to record which side of a condition was taken.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound variables are copied to locals once, so the whole pass sees one consistent set
        // even if a setter runs concurrently.
        int passwordShow = mPasswordShow;
        int eyeClosedUrl = mEyeClosedUrl;
        int noPasswordShow = mNoPasswordShow;
        RegisterActivityObservable registerObservable = mRegisterObservable;
        int eyeOpenedUrl = mEyeOpenedUrl;
        // Starts as true. Only the needReal branch below replaces it with the id-card result, and
        // a failed password check forces it to false.
        boolean realNameInputResult = true;
        String registerObservableAccountRecommendCode;
        boolean recommendCodeNotRequired;
        boolean eyeClosedConfirmRegister;
        boolean needReal;
        boolean eyeClosedRegister;
        boolean eyeClosedConfirmRegisterInput;
        String registerObservablePasswordConfirmContentRegister;
        int groupRealNameVisibility;
        String registerObservablePasswordContentRegister;
        String registerObservableAccountContentRegister;
        String registerObservableContentEmailRegister;
        String registerObservableEtNameContent;
        String registerObservableEtIdCard;

        // 0x1fffaf is the union of every input bit. When none is set, all derived values take the
        // defaults in the else branch.
        if ((dirtyFlags & 0x1fffafL) != 0) {
            // Each property is read only when its own bit, 0x1 (observable replaced) or 0x100000
            // (full refresh) is set. For example, mask 0x120001 reads accountRecommendCode for bit
            // 0x20000, 0x1 or 0x100000.
            if ((dirtyFlags & 0x120001L) != 0 && registerObservable != null) {
                // read registerObservable.accountRecommendCode
                registerObservableAccountRecommendCode = registerObservable.getAccountRecommendCode();
            } else {
                registerObservableAccountRecommendCode = null;
            }
            if ((dirtyFlags & 0x108001L) != 0 && registerObservable != null) {
                // read registerObservable.passwordConfirmContentRegister
                registerObservablePasswordConfirmContentRegister = registerObservable.getPasswordConfirmContentRegister();
            } else {
                registerObservablePasswordConfirmContentRegister = null;
            }
            if ((dirtyFlags & 0x100201L) != 0 && registerObservable != null) {
                // read registerObservable.etNameContent
                registerObservableEtNameContent = registerObservable.getEtNameContent();
            } else {
                registerObservableEtNameContent = null;
            }
            if ((dirtyFlags & 0x100101L) != 0 && registerObservable != null) {
                // read registerObservable.contentEmailRegister
                registerObservableContentEmailRegister = registerObservable.getContentEmailRegister();
            } else {
                registerObservableContentEmailRegister = null;
            }
            // 0x1c2f81 collects every input of the register button: the observable, account,
            // email, name, id card, needReal, password, the required flag for the recommend code,
            // terms and full refresh. A null observable counts as not required. Bit 0x400000 then
            // lets the password check run.
            if ((dirtyFlags & 0x1c2f81L) != 0) {
                // read !(registerObservable.accountRecommendCodeRequired)
                recommendCodeNotRequired = !(registerObservable != null ? registerObservable.getAccountRecommendCodeRequired() : false);
                if (recommendCodeNotRequired) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            } else {
                recommendCodeNotRequired = false;
            }
            // Mask 0x110025 covers the observable, both drawable variables, the 0x10000 half of
            // the confirm eye bit and full refresh. A null observable reads as false.
            if ((dirtyFlags & 0x110025L) != 0) {
                if (registerObservable != null) {
                    // read registerObservable.eyeClosedConfirmRegister
                    eyeClosedConfirmRegister = registerObservable.isEyeClosedConfirmRegister();
                } else {
                    eyeClosedConfirmRegister = false;
                }
                dirtyFlags |= eyeClosedConfirmRegister ? 0x4000000000L : 0x2000000000L;
            } else {
                eyeClosedConfirmRegister = false;
            }
            if ((dirtyFlags & 0x100081L) != 0 && registerObservable != null) {
                // read registerObservable.accountContentRegister
                registerObservableAccountContentRegister = registerObservable.getAccountContentRegister();
            } else {
                registerObservableAccountContentRegister = null;
            }
            // needReal true gives View.VISIBLE for the real-name group. False, or a null
            // observable, gives View.GONE.
            if ((dirtyFlags & 0x100801L) != 0) {
                if (registerObservable != null) {
                    // read registerObservable.needReal
                    needReal = registerObservable.isNeedReal();
                } else {
                    needReal = false;
                }
                if (needReal) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (needReal) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // read (needReal) ? View.VISIBLE : View.GONE
                groupRealNameVisibility = needReal ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                groupRealNameVisibility = 0;
                needReal = false;
            }
            // eyeClosedRegister feeds both the password input type (0x10100b) and the eye drawable
            // (0x101025), so it is read when either of them is dirty. Their union is 0x10102f.
            if ((dirtyFlags & 0x10102fL) != 0) {
                if (registerObservable != null) {
                    // read registerObservable.eyeClosedRegister
                    eyeClosedRegister = registerObservable.isEyeClosedRegister();
                } else {
                    eyeClosedRegister = false;
                }
                if ((dirtyFlags & 0x10100bL) != 0) {
                    dirtyFlags |= eyeClosedRegister ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x101025L) != 0) {
                    dirtyFlags |= eyeClosedRegister ? 0x400000000L : 0x200000000L;
                }
            } else {
                eyeClosedRegister = false;
            }
            if ((dirtyFlags & 0x100401L) != 0 && registerObservable != null) {
                // read registerObservable.etIdCard
                registerObservableEtIdCard = registerObservable.getEtIdCard();
            } else {
                registerObservableEtIdCard = null;
            }
            // The confirm eye flag is read again into its own local for the input type, because
            // the earlier read is guarded only by the drawable mask.
            if ((dirtyFlags & 0x10400bL) != 0) {
                if (registerObservable != null) {
                    // read registerObservable.eyeClosedConfirmRegister
                    eyeClosedConfirmRegisterInput = registerObservable.isEyeClosedConfirmRegister();
                } else {
                    eyeClosedConfirmRegisterInput = false;
                }
                dirtyFlags |= eyeClosedConfirmRegisterInput ? 0x40000000L : 0x20000000L;
            } else {
                eyeClosedConfirmRegisterInput = false;
            }
            if ((dirtyFlags & 0x102001L) != 0 && registerObservable != null) {
                // read registerObservable.passwordContentRegister
                registerObservablePasswordContentRegister = registerObservable.getPasswordContentRegister();
            } else {
                registerObservablePasswordContentRegister = null;
            }
        } else {
            // Nothing relevant changed. Every view update below is also skipped, because each of
            // their masks is clear.
            registerObservableAccountRecommendCode = null;
            registerObservableEtNameContent = null;
            registerObservableContentEmailRegister = null;
            registerObservableAccountContentRegister = null;
            registerObservableEtIdCard = null;
            registerObservablePasswordContentRegister = null;
            registerObservablePasswordConfirmContentRegister = null;
            recommendCodeNotRequired = false;
            eyeClosedConfirmRegister = false;
            needReal = false;
            eyeClosedRegister = false;
            eyeClosedConfirmRegisterInput = false;
            groupRealNameVisibility = 0;
        }

        // a missing text counts as filled in, because isEmpty() defaults to false on null
        boolean passwordInputResult;
        // The password is read again because the earlier read needed bit 0x2000 or 0x1. For
        // example, when only needReal (0x800) changed, the password would otherwise still be null
        // here.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (registerObservable != null) {
                registerObservablePasswordContentRegister = registerObservable.getPasswordContentRegister();
            }
            passwordInputResult = !(registerObservablePasswordContentRegister != null ? registerObservablePasswordContentRegister.isEmpty() : false);
        } else {
            passwordInputResult = false;
        }
        // The password check passes only when the recommend code is not required and the password
        // text is not empty. Bit 0x10000000000 marks a pass and gates the real-name chain.
        // Example: if the required flag is true, the check fails whatever the password holds.
        if ((dirtyFlags & 0x1c2f81L) != 0) {
            if (!recommendCodeNotRequired) {
                passwordInputResult = false;
            }
            if (passwordInputResult) {
                dirtyFlags |= 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000000000L;
            }
        } else {
            passwordInputResult = false;
        }

        // read eyeClosedConfirmRegister ? passwordShow : noPasswordShow
        int confirmPasswordInputType = (dirtyFlags & 0x10400bL) != 0 ? (eyeClosedConfirmRegisterInput ? passwordShow : noPasswordShow) : 0;
        // read eyeClosedRegister ? passwordShow : noPasswordShow
        int passwordInputType = (dirtyFlags & 0x10100bL) != 0 ? (eyeClosedRegister ? passwordShow : noPasswordShow) : 0;
        // read eyeClosedRegister ? eyeOpenedUrl : eyeClosedUrl
        int eyeDrawable = (dirtyFlags & 0x101025L) != 0 ? (eyeClosedRegister ? eyeOpenedUrl : eyeClosedUrl) : 0;
        // read eyeClosedConfirmRegister ? eyeOpenedUrl : eyeClosedUrl
        int eyeConfirmDrawable = (dirtyFlags & 0x110025L) != 0 ? (eyeClosedConfirmRegister ? eyeOpenedUrl : eyeClosedUrl) : 0;

        // Once the password check passes, needReal is read again, because the first read ran only
        // under mask 0x100801. A true value sets 0x100000000000, which starts the account, email,
        // name and id-card chain.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (registerObservable != null) {
                needReal = registerObservable.isNeedReal();
            }
            if ((dirtyFlags & 0x100801L) != 0) {
                if (needReal) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (needReal) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }

        boolean accountInputResult;
        // The account check runs only on the real-name path. When it passes, 0x40000000000 lets
        // the email be read.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (registerObservable != null) {
                registerObservableAccountContentRegister = registerObservable.getAccountContentRegister();
            }
            accountInputResult = !(registerObservableAccountContentRegister != null ? registerObservableAccountContentRegister.isEmpty() : false);
            dirtyFlags |= accountInputResult ? 0x40000000000L : 0x20000000000L;
        } else {
            accountInputResult = false;
        }

        boolean emailInputResult;
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (registerObservable != null) {
                registerObservableContentEmailRegister = registerObservable.getContentEmailRegister();
            }
            emailInputResult = !(registerObservableContentEmailRegister != null ? registerObservableContentEmailRegister.isEmpty() : false);
        } else {
            emailInputResult = false;
        }
        // Email counts only if the account passed, and 0x1000000000 then lets the name be read.
        // Each link is ANDed with the one before it, so one empty field fails every later link.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (!accountInputResult) {
                emailInputResult = false;
            }
            dirtyFlags |= emailInputResult ? 0x1000000000L : 0x800000000L;
        } else {
            emailInputResult = false;
        }

        boolean nameInputResult;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (registerObservable != null) {
                registerObservableEtNameContent = registerObservable.getEtNameContent();
            }
            nameInputResult = !(registerObservableEtNameContent != null ? registerObservableEtNameContent.isEmpty() : false);
        } else {
            nameInputResult = false;
        }
        // The name counts only if the email passed, and 0x1000000 then lets the id card be read.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (!emailInputResult) {
                nameInputResult = false;
            }
            dirtyFlags |= nameInputResult ? 0x1000000L : 0x800000L;
        } else {
            nameInputResult = false;
        }

        boolean idCardInputResult;
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (registerObservable != null) {
                registerObservableEtIdCard = registerObservable.getEtIdCard();
            }
            idCardInputResult = !(registerObservableEtIdCard != null ? registerObservableEtIdCard.isEmpty() : false);
        } else {
            idCardInputResult = false;
        }
        // The id-card result survives only on the real-name path with the name passed, so it
        // stands for all four fields at once.
        if ((dirtyFlags & 0x100000000000L) == 0 || !nameInputResult) {
            idCardInputResult = false;
        }

        // without real-name verification the real-name fields are not required
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // When real-name input is required, the result becomes the four-field chain's result.
            // Otherwise it keeps its starting true.
            if (needReal) {
                realNameInputResult = idCardInputResult;
            }
        } else {
            // If the password check did not pass, bit 0x10000000000 is clear and the result is
            // false.
            realNameInputResult = false;
        }
        if ((dirtyFlags & 0x1c2f81L) != 0) {
            if (!passwordInputResult) {
                realNameInputResult = false;
            }
            // 0x10000000 marks every check except the terms as passed, and it gates reading
            // selectedTermRegister.
            dirtyFlags |= realNameInputResult ? 0x10000000L : 0x8000000L;
        } else {
            realNameInputResult = false;
        }

        // The terms flag is read only when everything else has passed. A null observable counts as
        // not selected.
        boolean selectedTermRegister = (dirtyFlags & 0x10000000L) != 0 && registerObservable != null
                ? registerObservable.isSelectedTermRegister() : false;
        // Example with needReal false, recommend code not required, password "abc" and terms
        // selected: the password check passes, realNameInputResult stays true, and the button is
        // enabled. With needReal true and an empty email, the button is disabled even when
        // account, name and id card are filled.
        boolean btRegisterEnabled = (dirtyFlags & 0x1c2f81L) != 0 && realNameInputResult ? selectedTermRegister : false;

        // The enabled state is written whenever any button input changed, including on a full
        // refresh.
        if ((dirtyFlags & 0x1c2f81L) != 0) {
            // api target 1

            this.btRegister.setEnabled(btRegisterEnabled);
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged. The
        // value that the inverse listener just stored is therefore not written back to the view.
        if ((dirtyFlags & 0x100081L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, registerObservableAccountContentRegister);
        }
        // Text watchers are attached only on a full refresh (0x100000), which means the first pass
        // after construction or after invalidateAll. Each one forwards edits to its inverse
        // listener.
        if ((dirtyFlags & 0x100000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRecommendCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRecommendCodeandroidTextAttrChanged);
        }
        // Input types need SDK 3 or later. eyeClosedConfirmRegister true gives the confirm field
        // passwordShow, and false gives noPasswordShow.
        if ((dirtyFlags & 0x10400bL) != 0 && getBuildSdkInt() >= 3) {
            // api target 3

            this.etConfirmPassword.setInputType(confirmPasswordInputType);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, registerObservablePasswordConfirmContentRegister);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, registerObservableContentEmailRegister);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, registerObservableEtIdCard);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, registerObservableEtNameContent);
        }
        // The same rule applies to the password field, using eyeClosedRegister. For example, true
        // gives passwordShow.
        if ((dirtyFlags & 0x10100bL) != 0 && getBuildSdkInt() >= 3) {
            // api target 3

            this.etPassword.setInputType(passwordInputType);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, registerObservablePasswordContentRegister);
        }
        // Refreshed for bit 0x20000, 0x1 or a full refresh. The button check uses only the
        // required flag, not this text.
        if ((dirtyFlags & 0x120001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRecommendCode, registerObservableAccountRecommendCode);
        }
        // GONE removes the whole real-name group from the layout, not just from view.
        if ((dirtyFlags & 0x100801L) != 0) {
            // api target 1

            this.groupRealName.setVisibility(groupRealNameVisibility);
        }
        // The password field's eye icon shows eyeOpenedUrl while eyeClosedRegister is true and
        // eyeClosedUrl otherwise. The id is passed as an int to the base
        // ImageViewBindingAdapter.setImage.
        if ((dirtyFlags & 0x101025L) != 0) {
            // api target 1

            com.caltenia.base.util.ImageViewBindingAdapter.setImage(this.ivEye, eyeDrawable);
        }
        // The confirm field's eye icon follows the same rule, using eyeClosedConfirmRegister. For
        // example, false gives eyeClosedUrl.
        if ((dirtyFlags & 0x110025L) != 0) {
            // api target 1

            com.caltenia.base.util.ImageViewBindingAdapter.setImage(this.ivEyeConfirm, eyeConfirmDrawable);
        }
    }
}
