// Stand-in for the XPopup library (not served): a popup is a full-screen FrameLayout laid over the host
// Activity's content view. show() inflates the layout, runs onCreate() once, attaches and resumes the
// lifecycle; dismiss() detaches and destroys it (a later show() starts a fresh lifecycle). No animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    public Dialog dialog; // stays null: the stand-in never opens a Dialog window
    protected View popupImplView;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        int inner = getInnerLayoutId(); // a whole-popup layout is there from the start
        if (inner != 0) addView(popupImplView = LayoutInflater.from(context).inflate(inner, this, false));
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() { return lifecycle; }
    protected int getInnerLayoutId() { return 0; }
    protected int getImplLayoutId() { return 0; }
    protected int getPopupWidth() { return 0; }
    protected int getPopupHeight() { return popupInfo.popupHeight; }
    protected void onCreate() {}
    protected void doAfterShow() {}
    protected void onDismiss() {}
    protected void onDestroy() {}
    protected boolean onBackPressed() { return false; }
    public View getPopupImplView() { return popupImplView; }

    public Window getHostWindow() {
        Activity activity = activity();
        return activity == null ? null : activity.getWindow();
    }

    public boolean isShow() { return getParent() != null; }

    /** Places the content inside the full-screen popup; each kind of popup sets its own gravity. */
    void place(LayoutParams lp, ViewGroup host) {}

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    public BasePopupView show() {
        Activity activity = activity();
        if (activity == null || isShow()) return this;
        ViewGroup host = activity.findViewById(android.R.id.content);
        XPopupCallback cb = popupInfo.popupCallback;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        if (!created) {
            created = true;
            int impl = getImplLayoutId();
            if (impl != 0) addView(popupImplView = LayoutInflater.from(getContext()).inflate(impl, this, false));
            onCreate();
            if (cb != null) cb.onCreated(this);
        }
        if (cb != null) cb.beforeShow(this);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        if (popupImplView != null && popupImplView.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) popupImplView.getLayoutParams();
            if (getPopupWidth() > 0) lp.width = getPopupWidth();
            if (getPopupHeight() > 0) lp.height = getPopupHeight();
            place(lp, host);
            popupImplView.setLayoutParams(lp);
        }
        host.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!popupInfo.isTouchThrough) { // a pass-through popup leaves keys (back) to the screen below
            setFocusableInTouchMode(true);
            requestFocus();
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        doAfterShow();
        if (cb != null) cb.onShow(this);
        return this;
    }

    public void dismiss() { dismissWith(null); }

    public void dismissWith(Runnable after) {
        if (!isShow()) return;
        XPopupCallback cb = popupInfo.popupCallback;
        if (cb != null) cb.beforeDismiss(this);
        ((ViewGroup) getParent()).removeView(this);
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        onDismiss();
        onDestroy();
        if (cb != null) cb.onDismiss(this);
        if (after != null) after.run();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            XPopupCallback cb = popupInfo.popupCallback;
            if (!(cb != null && cb.onBackPressed(this)) && !onBackPressed() && popupInfo.dismissOnBackPressed) dismiss();
        }
        return true;
    }

    /** Gets the touches no child took: on the content they are kept, outside they pass through or close the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect r = new Rect();
        if (popupImplView != null) popupImplView.getHitRect(r);
        if (r.contains((int) event.getX(), (int) event.getY())) return true;
        if (popupInfo.isTouchThrough) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (popupInfo.popupCallback != null) popupInfo.popupCallback.onClickOutside(this);
            if (popupInfo.dismissOnTouchOutside) dismiss();
        }
        return true;
    }
}
