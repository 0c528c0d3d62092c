/*
 * Gives typed access to the views of the fragment_option_reba layout, whose root is a ScrollView.
 * Either inflate overload inflates that layout, optionally adds it to a parent, and hands the root
 * to bind. bind finds every required child by id and passes them all to the private constructor,
 * so every public field is set exactly once and is final afterwards. If any child is missing, bind
 * builds no binding and throws instead. Callers then use getRoot for the view hierarchy and the
 * public fields for the individual views.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.bitmart.R;

/**
 * Holds one final reference per required view of the layout. The constructor is private, so a
 * binding is only made through bind, directly or through inflate, and only after every lookup has
 * succeeded.
 */
public final class FragmentOptionRebaBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView because bind casts the view it is given to ScrollView;
   * getRoot is the only way out.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardTab;

  @NonNull
  public final ConstraintLayout constraintCommission;

  @NonNull
  public final ConstraintLayout constraintTotaldirectusers;

  @NonNull
  public final ConstraintLayout constraintTotalusers;

  @NonNull
  public final ConstraintLayout constraintTotalvalidusers;

  @NonNull
  public final ConstraintLayout constraintTurnover;

  @NonNull
  public final ConstraintLayout constraintValiddirectusers;

  /**
   * androidx Group; changing its visibility changes the visibility of every view it references in
   * the ConstraintLayout, so one call can show or hide a whole set of views together.
   */
  @NonNull
  public final Group groupActiveStateFalse;

  /**
   * Second Group, found separately from groupActiveStateFalse; each controls its own set of
   * referenced views.
   */
  @NonNull
  public final Group groupActiveStateTrue;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBlur;

  /**
   * Declared and looked up as a TextView despite its prefix, so callers get TextView methods here,
   * not ImageView ones.
   */
  @NonNull
  public final TextView ivInviteCondition;

  /**
   * line, line2 and line3 are typed only as View, so only View-level operations such as visibility
   * or background are available on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ProgressBar progress;

  /**
   * Space from androidx.legacy.widget, not android.widget; bind looks it up with this type.
   */
  @NonNull
  public final Space space;

  /**
   * Tab strip from the com.angcyo.tablayout library; it is the only non-androidx, non-framework
   * widget type this class holds.
   */
  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionHistory;

  @NonNull
  public final TextView tvCommissionValue;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionTips1;

  @NonNull
  public final TextView tvConditionTips2;

  @NonNull
  public final TextView tvConditionTips3;

  @NonNull
  public final TextView tvConditionTips4;

  @NonNull
  public final TextView tvCurrentEntrust;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupTurnover;

  @NonNull
  public final TextView tvGroupTurnoverValue;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteTips1;

  @NonNull
  public final TextView tvInviteTips2;

  @NonNull
  public final TextView tvLimitedTime;

  @NonNull
  public final TextView tvOptionReba;

  @NonNull
  public final TextView tvParticipate;

  @NonNull
  public final TextView tvRebaProportion;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotaldirectusers;

  @NonNull
  public final TextView tvTotaldirectusersValue;

  @NonNull
  public final TextView tvTotalusers;

  @NonNull
  public final TextView tvTotalusersValue;

  @NonNull
  public final TextView tvTotalvalidusers;

  @NonNull
  public final TextView tvTotalvalidusersValue;

  @NonNull
  public final TextView tvValiddirectusers;

  @NonNull
  public final TextView tvValiddirectusersValue;

  /**
   * androidx ViewPager; bind requires it to exist like every other field.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views that bind has already checked for null, which is why every parameter is marked
   * NonNull. The parameter order has to match the argument order of the single call in bind, since
   * many neighbouring parameters share the type TextView and would not be caught if swapped.
   */
  private FragmentOptionRebaBinding(@NonNull ScrollView rootView, @NonNull CardView cardTab,
      @NonNull ConstraintLayout constraintCommission,
      @NonNull ConstraintLayout constraintTotaldirectusers,
      @NonNull ConstraintLayout constraintTotalusers,
      @NonNull ConstraintLayout constraintTotalvalidusers,
      @NonNull ConstraintLayout constraintTurnover,
      @NonNull ConstraintLayout constraintValiddirectusers, @NonNull Group groupActiveStateFalse,
      @NonNull Group groupActiveStateTrue, @NonNull ImageView ivBg, @NonNull ImageView ivBlur,
      @NonNull TextView ivInviteCondition, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull ProgressBar progress, @NonNull Space space,
      @NonNull DslTabLayout tablayout, @NonNull TextView tvActivation,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionHistory,
      @NonNull TextView tvCommissionValue, @NonNull TextView tvCondition,
      @NonNull TextView tvConditionTips1, @NonNull TextView tvConditionTips2,
      @NonNull TextView tvConditionTips3, @NonNull TextView tvConditionTips4,
      @NonNull TextView tvCurrentEntrust, @NonNull TextView tvEnd, @NonNull TextView tvGroup,
      @NonNull TextView tvGroupTurnover, @NonNull TextView tvGroupTurnoverValue,
      @NonNull TextView tvInvite, @NonNull TextView tvInviteTips1, @NonNull TextView tvInviteTips2,
      @NonNull TextView tvLimitedTime, @NonNull TextView tvOptionReba,
      @NonNull TextView tvParticipate, @NonNull TextView tvRebaProportion,
      @NonNull TextView tvStart, @NonNull TextView tvTips, @NonNull TextView tvTotaldirectusers,
      @NonNull TextView tvTotaldirectusersValue, @NonNull TextView tvTotalusers,
      @NonNull TextView tvTotalusersValue, @NonNull TextView tvTotalvalidusers,
      @NonNull TextView tvTotalvalidusersValue, @NonNull TextView tvValiddirectusers,
      @NonNull TextView tvValiddirectusersValue, @NonNull ViewPager viewPager) {
    // Only stores references; nothing is copied or checked here, so the fields point at the live
    // views in the inflated hierarchy.
    this.rootView = rootView;
    this.cardTab = cardTab;
    this.constraintCommission = constraintCommission;
    this.constraintTotaldirectusers = constraintTotaldirectusers;
    this.constraintTotalusers = constraintTotalusers;
    this.constraintTotalvalidusers = constraintTotalvalidusers;
    this.constraintTurnover = constraintTurnover;
    this.constraintValiddirectusers = constraintValiddirectusers;
    this.groupActiveStateFalse = groupActiveStateFalse;
    this.groupActiveStateTrue = groupActiveStateTrue;
    this.ivBg = ivBg;
    this.ivBlur = ivBlur;
    this.ivInviteCondition = ivInviteCondition;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.progress = progress;
    this.space = space;
    this.tablayout = tablayout;
    this.tvActivation = tvActivation;
    this.tvCommission = tvCommission;
    this.tvCommissionHistory = tvCommissionHistory;
    this.tvCommissionValue = tvCommissionValue;
    this.tvCondition = tvCondition;
    this.tvConditionTips1 = tvConditionTips1;
    this.tvConditionTips2 = tvConditionTips2;
    this.tvConditionTips3 = tvConditionTips3;
    this.tvConditionTips4 = tvConditionTips4;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.tvEnd = tvEnd;
    this.tvGroup = tvGroup;
    this.tvGroupTurnover = tvGroupTurnover;
    this.tvGroupTurnoverValue = tvGroupTurnoverValue;
    this.tvInvite = tvInvite;
    this.tvInviteTips1 = tvInviteTips1;
    this.tvInviteTips2 = tvInviteTips2;
    this.tvLimitedTime = tvLimitedTime;
    this.tvOptionReba = tvOptionReba;
    this.tvParticipate = tvParticipate;
    this.tvRebaProportion = tvRebaProportion;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.tvTotaldirectusers = tvTotaldirectusers;
    this.tvTotaldirectusersValue = tvTotaldirectusersValue;
    this.tvTotalusers = tvTotalusers;
    this.tvTotalusersValue = tvTotalusersValue;
    this.tvTotalvalidusers = tvTotalvalidusers;
    this.tvTotalvalidusersValue = tvTotalvalidusersValue;
    this.tvValiddirectusers = tvValiddirectusers;
    this.tvValiddirectusersValue = tvValiddirectusersValue;
    this.viewPager = viewPager;
  }

  /**
   * Fulfils ViewBinding.getRoot with the narrower ScrollView return type, so callers can use
   * ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that was passed to bind, which is the layout's root and not any parent
    // it was attached to.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the returned root has no parent and the
   * caller decides where it goes.
   */
  @NonNull
  public static FragmentOptionRebaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false avoids the attach branch below, which would otherwise call addView on
    // a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * not be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentOptionRebaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Passing the parent still lets its layout parameters be applied to the new root.
    View root = inflater.inflate(R.layout.fragment_option_reba, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own root, which
    // bind needs in order to cast it to ScrollView and search its children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw, so inflate either returns a complete binding or
    // fails. If attachToParent was true, the root has already been added to parent at that point.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ScrollView. Otherwise the cast in the constructor
   * call throws ClassCastException even when every child lookup succeeds.
   */
  @NonNull
  public static FragmentOptionRebaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup leave early with one break, skipping the return
    // and falling through to the throw with id still set to the id that failed. For example, if
    // tv_end is absent, the lookups from cardTab through tv_current_entrust succeed, id is set to
    // tv_end, the null check breaks, and the message names tv_end.
    missingId: {
      id = R.id.cardTab;
      // findChildViewById returns a generic View subtype inferred from the assignment. If a view
      // with this id exists but has a different class, the assignment throws ClassCastException
      // rather than breaking to the missing-id path.
      CardView cardTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      id = R.id.constraint_commission;
      ConstraintLayout constraintCommission = ViewBindings.findChildViewById(rootView, id);
      if (constraintCommission == null) {
        break missingId;
      }

      id = R.id.constraint_totaldirectusers;
      ConstraintLayout constraintTotaldirectusers = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotaldirectusers == null) {
        break missingId;
      }

      id = R.id.constraint_totalusers;
      ConstraintLayout constraintTotalusers = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotalusers == null) {
        break missingId;
      }

      id = R.id.constraint_totalvalidusers;
      ConstraintLayout constraintTotalvalidusers = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotalvalidusers == null) {
        break missingId;
      }

      id = R.id.constraint_turnover;
      ConstraintLayout constraintTurnover = ViewBindings.findChildViewById(rootView, id);
      if (constraintTurnover == null) {
        break missingId;
      }

      id = R.id.constraint_validdirectusers;
      ConstraintLayout constraintValiddirectusers = ViewBindings.findChildViewById(rootView, id);
      if (constraintValiddirectusers == null) {
        break missingId;
      }

      // Groups are found by id like ordinary views; a null result is treated as missing exactly
      // like any other lookup.
      id = R.id.groupActiveStateFalse;
      Group groupActiveStateFalse = ViewBindings.findChildViewById(rootView, id);
      if (groupActiveStateFalse == null) {
        break missingId;
      }

      id = R.id.groupActiveStateTrue;
      Group groupActiveStateTrue = ViewBindings.findChildViewById(rootView, id);
      if (groupActiveStateTrue == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      // Found with the TextView type, matching the field, so the view behind this id must be a
      // TextView or a subclass of it.
      id = R.id.iv_invite_condition;
      TextView ivInviteCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteCondition == null) {
        break missingId;
      }

      // line is only required to be a View, so any widget class with this id passes the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The lookup type matches the field type DslTabLayout, so the view with this id must be that
      // class or a subclass.
      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_activation;
      TextView tvActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvActivation == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionHistory;
      TextView tvCommissionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionHistory == null) {
        break missingId;
      }

      id = R.id.tv_commission_value;
      TextView tvCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionValue == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition_tips1;
      TextView tvConditionTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTips1 == null) {
        break missingId;
      }

      id = R.id.tv_condition_tips2;
      TextView tvConditionTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTips2 == null) {
        break missingId;
      }

      id = R.id.tv_condition_tips3;
      TextView tvConditionTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTips3 == null) {
        break missingId;
      }

      id = R.id.tv_condition_tips4;
      TextView tvConditionTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTips4 == null) {
        break missingId;
      }

      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_turnover;
      TextView tvGroupTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTurnover == null) {
        break missingId;
      }

      id = R.id.tv_group_turnover_value;
      TextView tvGroupTurnoverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTurnoverValue == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_tips1;
      TextView tvInviteTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTips1 == null) {
        break missingId;
      }

      id = R.id.tv_invite_tips2;
      TextView tvInviteTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTips2 == null) {
        break missingId;
      }

      id = R.id.tv_limited_time;
      TextView tvLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTime == null) {
        break missingId;
      }

      id = R.id.tv_option_reba;
      TextView tvOptionReba = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionReba == null) {
        break missingId;
      }

      id = R.id.tv_participate;
      TextView tvParticipate = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipate == null) {
        break missingId;
      }

      id = R.id.tv_reba_proportion;
      TextView tvRebaProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvRebaProportion == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_totaldirectusers;
      TextView tvTotaldirectusers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotaldirectusers == null) {
        break missingId;
      }

      id = R.id.tv_totaldirectusers_value;
      TextView tvTotaldirectusersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotaldirectusersValue == null) {
        break missingId;
      }

      id = R.id.tv_totalusers;
      TextView tvTotalusers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalusers == null) {
        break missingId;
      }

      id = R.id.tv_totalusers_value;
      TextView tvTotalusersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalusersValue == null) {
        break missingId;
      }

      id = R.id.tv_totalvalidusers;
      TextView tvTotalvalidusers = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalvalidusers == null) {
        break missingId;
      }

      id = R.id.tv_totalvalidusers_value;
      TextView tvTotalvalidusersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalvalidusersValue == null) {
        break missingId;
      }

      id = R.id.tv_validdirectusers;
      TextView tvValiddirectusers = ViewBindings.findChildViewById(rootView, id);
      if (tvValiddirectusers == null) {
        break missingId;
      }

      id = R.id.tv_validdirectusers_value;
      TextView tvValiddirectusersValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValiddirectusersValue == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all the children this class holds were found
      // under rootView.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The only place rootView is cast to ScrollView, after all children are known to exist, so a
      // wrong root type surfaces here as ClassCastException.
      return new FragmentOptionRebaBinding((ScrollView) rootView, cardTab, constraintCommission,
          constraintTotaldirectusers, constraintTotalusers, constraintTotalvalidusers,
          constraintTurnover, constraintValiddirectusers, groupActiveStateFalse,
          groupActiveStateTrue, ivBg, ivBlur, ivInviteCondition, line, line2, line3, progress,
          space, tablayout, tvActivation, tvCommission, tvCommissionHistory, tvCommissionValue,
          tvCondition, tvConditionTips1, tvConditionTips2, tvConditionTips3, tvConditionTips4,
          tvCurrentEntrust, tvEnd, tvGroup, tvGroupTurnover, tvGroupTurnoverValue, tvInvite,
          tvInviteTips1, tvInviteTips2, tvLimitedTime, tvOptionReba, tvParticipate,
          tvRebaProportion, tvStart, tvTips, tvTotaldirectusers, tvTotaldirectusersValue,
          tvTotalusers, tvTotalusersValue, tvTotalvalidusers, tvTotalvalidusersValue,
          tvValiddirectusers, tvValiddirectusersValue, viewPager);
    }
    // Reached only through a break, so id is always the id of the first view that was not found.
    // getResourceName turns the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller can hold a partly filled binding. The message
    // carries the resource name resolved above, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
