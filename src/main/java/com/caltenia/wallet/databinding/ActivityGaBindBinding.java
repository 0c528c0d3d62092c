/*
 * Holds typed references to the views of the activity_ga_bind layout, whose root is a ScrollView.
 * Callers either use an inflate overload, which inflates that layout and passes the root to bind,
 * or call bind directly on a root that is already inflated. bind looks up each of the 27 child
 * views by id in a fixed order and builds an instance only when all of them are found, so every
 * public field is non-null afterward. The first id with no matching view ends binding with a
 * NullPointerException that names that resource.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

public final class ActivityGaBindBinding implements ViewBinding {
  /**
   * The layout root, kept private and reachable only through getRoot; each public field below
   * refers to a view found beneath it when bind ran.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final ConstraintLayout clStep3;

  @NonNull
  public final EditText edCode;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views it references in the
   * layout rather than to a container of its own.
   */
  @NonNull
  public final Group groupStep2;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llCopyClick;

  @NonNull
  public final LinearLayout llPaste;

  @NonNull
  public final LinearLayout llPasteClick;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvStep1Tips;

  @NonNull
  public final TextView tvStep1Title;

  @NonNull
  public final TextView tvStep2Tips;

  @NonNull
  public final TextView tvStep2Title;

  @NonNull
  public final TextView tvStep3Tips;

  @NonNull
  public final TextView tvStep3Title;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * after checking each lookup.
   */
  private ActivityGaBindBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clStep1,
      @NonNull ConstraintLayout clStep2, @NonNull ConstraintLayout clStep3,
      @NonNull EditText edCode, @NonNull Group groupStep2, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayout llCopy,
      @NonNull LinearLayout llCopyClick, @NonNull LinearLayout llPaste,
      @NonNull LinearLayout llPasteClick, @NonNull RelativeLayout rlQr, @NonNull TextView tvCopy,
      @NonNull TextView tvKey, @NonNull TextView tvPaste, @NonNull TextView tvStep1Tips,
      @NonNull TextView tvStep1Title, @NonNull TextView tvStep2Tips, @NonNull TextView tvStep2Title,
      @NonNull TextView tvStep3Tips, @NonNull TextView tvStep3Title, @NonNull TextView tvTips,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.clStep3 = clStep3;
    this.edCode = edCode;
    this.groupStep2 = groupStep2;
    this.ivQrCode = ivQrCode;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.line = line;
    this.line1 = line1;
    this.llCopy = llCopy;
    this.llCopyClick = llCopyClick;
    this.llPaste = llPaste;
    this.llPasteClick = llPasteClick;
    this.rlQr = rlQr;
    this.tvCopy = tvCopy;
    this.tvKey = tvKey;
    this.tvPaste = tvPaste;
    this.tvStep1Tips = tvStep1Tips;
    this.tvStep1Title = tvStep1Title;
    this.tvStep2Tips = tvStep2Tips;
    this.tvStep2Title = tvStep2Title;
    this.tvStep3Tips = tvStep3Tips;
    this.tvStep3Title = tvStep3Title;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root that bind received, cast from View, and the same object on every call.
    return rootView;
  }

  @NonNull
  public static ActivityGaBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // set to false. Attaching is done by hand below, so bind receives the layout root itself
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_ga_bind, parent, false);
    // Precondition: parent must be non-null when attachToParent is true; otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaBindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in "id".
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a null result exits the block with id still
      // naming that view. Example: if tvKey is absent, the lookups through tvCopy succeed, id
      // becomes R.id.tvKey, the break skips every later lookup, and the exception below names
      // tvKey.
      id = R.id.clStep1;
      // ViewBindings.findChildViewById searches beneath rootView and returns null rather than
      // throwing when the id is absent, which is what lets each step branch on null.
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.clStep2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.clStep3;
      ConstraintLayout clStep3 = ViewBindings.findChildViewById(rootView, id);
      if (clStep3 == null) {
        break missingId;
      }

      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.groupStep2;
      Group groupStep2 = ViewBindings.findChildViewById(rootView, id);
      if (groupStep2 == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.llCopyClick;
      LinearLayout llCopyClick = ViewBindings.findChildViewById(rootView, id);
      if (llCopyClick == null) {
        break missingId;
      }

      id = R.id.llPaste;
      LinearLayout llPaste = ViewBindings.findChildViewById(rootView, id);
      if (llPaste == null) {
        break missingId;
      }

      id = R.id.llPasteClick;
      LinearLayout llPasteClick = ViewBindings.findChildViewById(rootView, id);
      if (llPasteClick == null) {
        break missingId;
      }

      id = R.id.rlQr;
      RelativeLayout rlQr = ViewBindings.findChildViewById(rootView, id);
      if (rlQr == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvStep1Tips;
      TextView tvStep1Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Tips == null) {
        break missingId;
      }

      id = R.id.tvStep1Title;
      TextView tvStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1Title == null) {
        break missingId;
      }

      id = R.id.tvStep2Tips;
      TextView tvStep2Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Tips == null) {
        break missingId;
      }

      id = R.id.tvStep2Title;
      TextView tvStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Title == null) {
        break missingId;
      }

      id = R.id.tvStep3Tips;
      TextView tvStep3Tips = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Tips == null) {
        break missingId;
      }

      id = R.id.tvStep3Title;
      TextView tvStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3Title == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires rootView to be a ScrollView and
      // throws ClassCastException for any other view type.
      return new ActivityGaBindBinding((ScrollView) rootView, clStep1, clStep2, clStep3, edCode,
          groupStep2, ivQrCode, ivStep1, ivStep2, ivStep3, line, line1, llCopy, llCopyClick, llPaste,
          llPasteClick, rlQr, tvCopy, tvKey, tvPaste, tvStep1Tips, tvStep1Title, tvStep2Tips,
          tvStep2Title, tvStep3Tips, tvStep3Title, tvTips, tvTips2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message is readable, and throws Resources.NotFoundException instead if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind or inflate never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
