/*
 * Binds one inflated layout with a ConstraintLayout top view and exposes eleven children as final
 * fields. These are four TextViews, an EditText, an ImageView, a LinearLayout, a DslTabLayout, a
 * RecyclerView and two nested ConstraintLayouts. The inflate overloads build the tree and pass it
 * to bind. bind resolves the children one by one and returns an instance only when all eleven
 * exist. Otherwise it throws on the first that is missing.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.home.R;

public final class FragmentVerseMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApproveAll;

  @NonNull
  public final TextView btnRejectAll;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final DslTabLayout dslTitle;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPending;

  @NonNull
  public final TextView noData;

  /**
   * A child ConstraintLayout found by an id of its own, distinct from rootView. Code that needs
   * the whole layout must call getRoot, not read this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMember;

  /**
   * Private, so bind is the only caller. Several parameters share a type, so argument order is
   * what ties each view to its field.
   */
  private FragmentVerseMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApproveAll, @NonNull TextView btnRejectAll, @NonNull TextView btnSearch,
      @NonNull ConstraintLayout clSearch, @NonNull DslTabLayout dslTitle,
      @NonNull EditText etSearch, @NonNull ImageView ivIcon, @NonNull LinearLayout llPending,
      @NonNull TextView noData, @NonNull ConstraintLayout root, @NonNull RecyclerView rvMember) {
    this.rootView = rootView;
    this.btnApproveAll = btnApproveAll;
    this.btnRejectAll = btnRejectAll;
    this.btnSearch = btnSearch;
    this.clSearch = clSearch;
    this.dslTitle = dslTitle;
    this.etSearch = etSearch;
    this.ivIcon = ivIcon;
    this.llPending = llPending;
    this.noData = noData;
    this.root = root;
    this.rvMember = rvMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated top view and becomes rootView, not the root field.
    View root = inflater.inflate(R.layout.fragment_verse_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerseMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in field order and stop at the first null. For example, if only no_data
    // is missing, eight lookups succeed, the ninth fails, and root and rvMember are never looked
    // up.
    missingId: {
      id = R.id.btnApproveAll;
      TextView btnApproveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveAll == null) {
        break missingId;
      }

      id = R.id.btnRejectAll;
      TextView btnRejectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectAll == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.dslTitle;
      // The lookup result is assigned to DslTabLayout; a view of another class under this id
      // throws ClassCastException at this assignment.
      DslTabLayout dslTitle = ViewBindings.findChildViewById(rootView, id);
      if (dslTitle == null) {
        break missingId;
      }

      // The ids et_search, iv_icon and no_data are snake case while their fields are camel case.
      // Renaming one of these ids in the layout removes the constant this line uses.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llPending;
      LinearLayout llPending = ViewBindings.findChildViewById(rootView, id);
      if (llPending == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // This id is looked up like any other child, so it must exist inside the inflated tree or
      // bind throws.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvMember;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-ConstraintLayout top view. The four TextView
      // arguments are interchangeable by type, so a misordered argument would still compile.
      return new FragmentVerseMemberBinding((ConstraintLayout) rootView, btnApproveAll, btnRejectAll,
          btnSearch, clSearch, dslTitle, etSearch, ivIcon, llPending, noData, root, rvMember);
    }
    // Reached only by a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
