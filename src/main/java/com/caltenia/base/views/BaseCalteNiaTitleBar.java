/*
 * Provides a Toolbar whose look comes from an inflated layout with a title, a back image, a
 * right-hand text and two right-hand icons, instead of the Toolbar's own title and navigation
 * views. The constructor reads the XML attributes first, then inflates the layout and finds the
 * views, so every later setter relies on those fields being set. Clicking the back image finishes
 * the hosting Activity when the context is one, then runs the optional CallBack. The right text
 * and icons stay as the layout defines them until a setter shows them, and their click handlers
 * come from the callback interfaces.
 */
package com.caltenia.base.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.content.ContextCompat;

import com.caltenia.base.R;
import com.caltenia.base.util.repeatclicked.OnClickFastListener;

public class BaseCalteNiaTitleBar extends Toolbar {
    TextView titleBar;
    TextView tvRight;
    ImageView backImage;
    ImageView ivRightIcon;
    ImageView ivRightIcon1;
    CallBack callBack;

    public BaseCalteNiaTitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zeroing both inset kinds lets the inflated layout start at the left edge instead of
        // after the Toolbar's default content inset.
        setContentInsetsRelative(0, 0);
        setContentInsetsAbsolute(0, 0);
        // If an attribute is unset, the back drawable falls back to base_back, both visibility
        // flags fall back to true, and the title is null.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseCalteNiaTitleBar);
        String title = array.getString(R.styleable.BaseCalteNiaTitleBar_base_title);
        int resourceId = array.getResourceId(R.styleable.BaseCalteNiaTitleBar_base_backImage, R.drawable.base_back);
        boolean showTitle = array.getBoolean(R.styleable.BaseCalteNiaTitleBar_base_show_title, true);
        boolean showBackImage = array.getBoolean(R.styleable.BaseCalteNiaTitleBar_base_show_backImage, true);

        array.recycle();

        // Passing this as the root attaches the layout's children to the toolbar, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.base_titile_bar, this);
        titleBar = findViewById(R.id.tvTitle);
        tvRight = findViewById(R.id.tvRight);
        backImage = findViewById(R.id.ivBack);
        ivRightIcon = findViewById(R.id.ivRightIcon);
        ivRightIcon1 = findViewById(R.id.ivRightIcon1);

        if (!showTitle) {
            titleBar.setVisibility(GONE);
        }
        if (!showBackImage) {
            backImage.setVisibility(GONE);
        }
        // The drawable is set even when the image is hidden, so a later showBack(true) shows the
        // configured image.
        backImage.setImageResource(resourceId);
        titleBar.setText(title);
        backImage.setOnClickListener(new OnClickFastListener() {
            @Override
            public void onFastClick(View v) {
                // A context that is not an Activity skips finish(), but the callback below still
                // runs; when both apply, finish() is requested first.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.finish();
                }
                if (callBack != null) {
                    callBack.callback();
                }

            }
        });
    }

    /**
     * This overrides Toolbar's setTitle so the text goes to the inflated TextView, and it shows
     * the title again even if base_show_title hid it.
     */
    @Override
    public void setTitle(int title) {
        titleBar.setVisibility(VISIBLE);
        titleBar.setText(title);
    }

    public void setTitle(String title) {
        titleBar.setVisibility(VISIBLE);
        titleBar.setText(title);
    }

    /**
     * The argument is a string resource id, resolved through the view's context.
     */
    public void setRightStr(int title) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(getContext().getString(title));
    }

    public void setRightStr(String title) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(title);
    }

    /**
     * colorId is a color resource id, not an ARGB value.
     */
    public void setTextViewRightColor(int colorId) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void hideRightStr() {
        tvRight.setVisibility(GONE);
    }

    /**
     * Each call replaces the previous listener, and a null callback throws only when the icon is
     * clicked.
     */
    public void setRightIcon(RightIconCallBack rightIconCallBack) {
        ivRightIcon.setVisibility(VISIBLE);
        ivRightIcon.setOnClickListener(new OnClickFastListener() {
            @Override
            public void onFastClick(View v) {
                rightIconCallBack.onRightClick();
            }
        });
    }

    public void setRightIcon1(RightIconCallBack1 rightIconCallBack1) {
        ivRightIcon1.setVisibility(VISIBLE);
        ivRightIcon1.setOnClickListener(new OnClickFastListener() {
            @Override
            public void onFastClick(View v) {
                rightIconCallBack1.onRightClick1();
            }
        });
    }

    public void hideRightIcon() {
        ivRightIcon.setVisibility(GONE);
    }

    public void showRightIcon() {
        ivRightIcon.setVisibility(VISIBLE);
    }

    public void hideRightIcon1() {
        ivRightIcon1.setVisibility(GONE);
    }

    public void showRightIcon1() {
        ivRightIcon1.setVisibility(VISIBLE);
    }

    public void setRightText(RightTextCallBack rightTextCallBack) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setOnClickListener(new OnClickFastListener() {
            @Override
            public void onFastClick(View v) {
                rightTextCallBack.onRightClick();
            }
        });
    }

    /**
     * Only the image changes; a hidden icon stays hidden.
     */
    public void changeRightIcon(int res) {
        ivRightIcon.setImageResource(res);
    }

    public void changeRightIcon1(int res) {
        ivRightIcon1.setImageResource(res);
    }

    /**
     * A null Boolean throws NullPointerException when it is unboxed.
     */
    public void showBack(Boolean back) {
        if (back) {
            backImage.setVisibility(VISIBLE);
        } else {
            backImage.setVisibility(GONE);
        }
    }

    public interface RightTextCallBack {
        void onRightClick();
    }

    public interface RightIconCallBack {
        void onRightClick();
    }

    public interface RightIconCallBack1 {
        void onRightClick1();
    }

    public interface CallBack {
        void callback();
    }

    /**
     * Passing null removes the extra action, but the back click still finishes an Activity
     * context.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
