/*
 * Concrete binding for the login screen; it keeps one long of dirty bits, each standing for a
 * variable or a property of the observed LoginActivityObservable, and recomputes only the views
 * whose inputs are dirty. Setters and property-change callbacks set bits under a lock and request
 * a rebind. executeBindings later takes and clears the flags, derives extra high bits from the
 * current values, and pushes text, enabled state, input type, icon and visibility to the views.
 * Text typed into the account and password fields flows back to the observable through two inverse
 * listeners attached on the first full pass.
 */
package com.caltenia.registerlogin.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltenia.base.util.ImageViewBindingAdapter;
import com.caltenia.registerlogin.BR;
import com.caltenia.registerlogin.R;
import com.caltenia.registerlogin.observable.LoginActivityObservable;

@SuppressLint("unchecked,deprecation")
public class RegisterloginActivityLoginBindingImpl extends RegisterloginActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id and stored at slots 6 to 18 of the
        // bindings array; slots 0 to 5 are filled by mapBindings for the root and the five views
        // that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_customer, 6);
        sViewsWithIds.put(R.id.iv_language, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivIconShow, 9);
        sViewsWithIds.put(R.id.ivBigLogo, 10);
        sViewsWithIds.put(R.id.tvLoginText, 11);
        sViewsWithIds.put(R.id.tv_account, 12);
        sViewsWithIds.put(R.id.tv_pwd, 13);
        sViewsWithIds.put(R.id.tvForgotPassword, 14);
        sViewsWithIds.put(R.id.cb_pwd, 15);
        sViewsWithIds.put(R.id.tvNoPasswordShow, 16);
        sViewsWithIds.put(R.id.tvGoToRegister, 17);
        sViewsWithIds.put(R.id.tv_try, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited account text back to loginObservable.accountContent
            String textString = TextViewBindingAdapter.getTextString(etAccount);
            // With no observable set, the typed text is dropped rather than kept anywhere.
            LoginActivityObservable loginObservable = mLoginObservable;
            if (loginObservable != null) {
                loginObservable.setAccountContent(textString);
            }
        }
    };
    /**
     * Mirrors the account listener for the password field; both are attached as text watchers only
     * when the 0x400 bit is set.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited password text back to loginObservable.passwordContent
            String textString = TextViewBindingAdapter.getTextString(etPassword);
            LoginActivityObservable loginObservable = mLoginObservable;
            if (loginObservable != null) {
                loginObservable.setPasswordContent(textString);
            }
        }
    };

    public RegisterloginActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each index 0 to 18 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RegisterloginActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, slot 0 being loginObservable; the indices
        // pick each view from the bindings array, e.g. etAccount from 1, tvError from 2 and
        // btLogin from 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags on the root and the five bound views; setRootTag then marks the
        // root with this binding so DataBindingUtil can look it up from the view.
        this.btLogin.setTag(null);
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.ivEye.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        // Sets the 0x400 bit, which every view update in executeBindings tests, so the first pass
        // pushes all values and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits, which loses nothing because 0x400 is
                // part of every mask executeBindings checks.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // sIncludes is null, so there are no child bindings to check and only this binding's own
        // flags decide the answer.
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
        if (BR.passwordShow == variableId) {
            setPasswordShow((int) variable);
        }
        else if (BR.loginObservable == variableId) {
            setLoginObservable((com.caltenia.registerlogin.observable.LoginActivityObservable) variable);
        }
        else if (BR.iconUrl == variableId) {
            setIconUrl((int) variable);
        }
        else if (BR.eyeClosedUrl == variableId) {
            setEyeClosedUrl((int) variable);
        }
        else if (BR.eyeOpenedUrl == variableId) {
            setEyeOpenedUrl((int) variable);
        }
        else if (BR.noPasswordShow == variableId) {
            setNoPasswordShow((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordShow(int PasswordShow) {
        this.mPasswordShow = PasswordShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners of this binding; requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.passwordShow);
        super.requestRebind();
    }
    @Override
    public void setLoginObservable(@Nullable com.caltenia.registerlogin.observable.LoginActivityObservable LoginObservable) {
        // Registering at local field 0 makes this object's property changes arrive in
        // onFieldChange with id 0; this must happen before the field is replaced so the
        // registration tracks the new value.
        updateRegistration(0, LoginObservable);
        this.mLoginObservable = LoginObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginObservable);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(int IconUrl) {
        this.mIconUrl = IconUrl;
    }
    @Override
    public void setEyeClosedUrl(int EyeClosedUrl) {
        this.mEyeClosedUrl = EyeClosedUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eyeClosedUrl);
        super.requestRebind();
    }
    @Override
    public void setEyeOpenedUrl(int EyeOpenedUrl) {
        this.mEyeOpenedUrl = EyeOpenedUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.eyeOpenedUrl);
        super.requestRebind();
    }
    @Override
    public void setNoPasswordShow(int NoPasswordShow) {
        this.mNoPasswordShow = NoPasswordShow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.noPasswordShow);
        super.requestRebind();
    }

    /**
     * Only local field 0, the login observable, is registered, so any other id returns false and
     * requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginObservable((com.caltenia.registerlogin.observable.LoginActivityObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginObservable(com.caltenia.registerlogin.observable.LoginActivityObservable LoginObservable, int fieldId) {
        // BR._all means the whole object changed, so bit 0x1 is set; it is part of every
        // observable-dependent mask in executeBindings, so all of those views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.accountContent) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.eyeClosed) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.passwordContent) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // A property this layout does not use returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes made while this pass runs set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int passwordShow = mPasswordShow;
        LoginActivityObservable loginObservable = mLoginObservable;
        int eyeClosedUrl = mEyeClosedUrl;
        int eyeOpenedUrl = mEyeOpenedUrl;
        int noPasswordShow = mNoPasswordShow;
        String loginObservablePasswordContent = null;
        String loginObservableAccountContent = null;
        boolean loginObservableIsEyeClosed = false;
        boolean loginObservableIsError = false;
        boolean loginObservablePasswordContentNotEmpty = false;
        boolean loginObservableAccountContentIsEmpty = false;
        boolean loginObservableAccountContentNotEmpty = false;
        boolean enabled = false;
        int passwordInputType = 0;
        int eyeImage = 0;
        int errorVisibility = 0;

        // 0x7fb is the union of all ten declared bits, so this block runs whenever any input is
        // dirty.
        if ((dirtyFlags & 0x7fbL) != 0) {

            // 0x641 is the object, accountContent, passwordContent or all bit; both texts together
            // decide whether the login button is enabled.
            if ((dirtyFlags & 0x641L) != 0) {
                // read loginObservable.passwordContent
                if (loginObservable != null) {
                    loginObservablePasswordContent = loginObservable.getPasswordContent();
                }
                // A null password counts as not empty, because the conditional yields false before
                // negation; "" gives false and sets 0x8000, while "abc" gives true and sets
                // 0x10000.
                loginObservablePasswordContentNotEmpty = !((loginObservablePasswordContent != null) ? loginObservablePasswordContent.isEmpty() : false);
                if (loginObservablePasswordContentNotEmpty) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // eyeClosed is read when it, or anything it chooses between, changed; the 0x523 subset
            // covers the input-type choice, 0x519 covers the icon choice, and the high bits record
            // which branch applies.
            if ((dirtyFlags & 0x53bL) != 0) {
                // read loginObservable.eyeClosed
                if (loginObservable != null) {
                    loginObservableIsEyeClosed = loginObservable.isEyeClosed();
                }
                if ((dirtyFlags & 0x523L) != 0) {
                    dirtyFlags |= loginObservableIsEyeClosed ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x519L) != 0) {
                    dirtyFlags |= loginObservableIsEyeClosed ? 0x40000L : 0x20000L;
                }
            }

            if ((dirtyFlags & 0x4c1L) != 0) {
                // read loginObservable.accountContent
                if (loginObservable != null) {
                    loginObservableAccountContent = loginObservable.getAccountContent();
                }
                // As with the password, null account content counts as not empty; "" sets
                // 0x100000, and any other text sets 0x80000, which later allows the error property
                // to be read.
                loginObservableAccountContentIsEmpty = (loginObservableAccountContent != null) ? loginObservableAccountContent.isEmpty() : false;
                if (loginObservableAccountContentIsEmpty) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        // Runs only when the password is not empty; re-reading the account here matters when only
        // the password changed, because the account block above then skipped and
        // accountContentIsEmpty would keep its default false.
        if ((dirtyFlags & 0x10000L) != 0) {
            // read loginObservable.accountContent for the login button state
            if (loginObservable != null) {
                loginObservableAccountContent = loginObservable.getAccountContent();
            }
            if (loginObservableAccountContent != null) {
                loginObservableAccountContentIsEmpty = loginObservableAccountContent.isEmpty();
            }
            if ((dirtyFlags & 0x4c1L) != 0) {
                dirtyFlags |= loginObservableAccountContentIsEmpty ? 0x100000L : 0x80000L;
            }
            loginObservableAccountContentNotEmpty = !loginObservableAccountContentIsEmpty;
        }

        if ((dirtyFlags & 0x523L) != 0) {
            // read loginObservable.eyeClosed ? passwordShow : noPasswordShow
            passwordInputType = loginObservableIsEyeClosed ? passwordShow : noPasswordShow;
        }

        if ((dirtyFlags & 0x641L) != 0) {
            // Example: password "abc" with account "" gives false, both non-empty gives true, and
            // an empty password gives false whatever the account holds.
            enabled = loginObservablePasswordContentNotEmpty ? loginObservableAccountContentNotEmpty : false;
        }

        if ((dirtyFlags & 0x519L) != 0) {
            // read loginObservable.eyeClosed ? eyeOpenedUrl : eyeClosedUrl
            eyeImage = loginObservableIsEyeClosed ? eyeOpenedUrl : eyeClosedUrl;
        }

        // 0x80000 is set only when the account is not empty, so error is read only then and picks
        // VISIBLE or GONE.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read loginObservable.error
            if (loginObservable != null) {
                loginObservableIsError = loginObservable.isError();
            }
            dirtyFlags |= loginObservableIsError ? 0x1000L : 0x800L;
            errorVisibility = loginObservableIsError ? View.VISIBLE : View.GONE;
        }

        // With an empty account the error block is skipped, leaving errorVisibility at 0, which
        // equals View.VISIBLE, so this override is what hides the error.
        if ((dirtyFlags & 0x4c1L) != 0) {
            // the error stays hidden while the account is empty
            if (loginObservableAccountContentIsEmpty) {
                errorVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x641L) != 0) {
            this.btLogin.setEnabled(enabled);
        }
        // 0x441 leaves out the password bit, so a password change alone does not rewrite the
        // account field.
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.etAccount, loginObservableAccountContent);
        }
        // Only invalidateAll sets 0x400, so the watchers are attached on the first pass and again
        // only after another full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, this.etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, this.etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x523L) != 0) {
            // api target 3
            if (getBuildSdkInt() >= 3) {
                this.etPassword.setInputType(passwordInputType);
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, loginObservablePasswordContent);
        }
        if ((dirtyFlags & 0x519L) != 0) {
            ImageViewBindingAdapter.setImage(this.ivEye, eyeImage);
        }
        // Uses the account mask because the visibility depends on whether the account is empty and
        // on the error flag, and 0x4c1 covers both.
        if ((dirtyFlags & 0x4c1L) != 0) {
            this.tvError.setVisibility(errorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loginObservable
        0x2L: passwordShow
        0x8L: eyeClosedUrl
        0x10L: eyeOpenedUrl
        0x20L: noPasswordShow
        0x40L: loginObservable.accountContent
        0x80L: loginObservable.error
        0x100L: loginObservable.eyeClosed
        0x200L: loginObservable.passwordContent
        0x400L: all bindings
    flag mapping end*/
}
