/*
 * Gives typed, non-null access to the views of the base_switch_layout resource, so callers use
 * fields instead of calling findViewById. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each required child by ID and hands the full set to the private
 * constructor, so an instance exists only when every view was found. A caller holding an already
 * inflated tree can call bind directly; each instance wraps exactly one tree.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class BaseSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guildline;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup radioGroupKline;

  @NonNull
  public final RadioGroup radioGroupOrder;

  @NonNull
  public final RadioButton rbBottom;

  @NonNull
  public final RadioButton rbLeftOrder;

  @NonNull
  public final RadioButton rbRightOrder;

  @NonNull
  public final RadioButton rbTop;

  @NonNull
  public final TextView tvBottomKline;

  @NonNull
  public final TextView tvKlineTitle;

  @NonNull
  public final TextView tvLeftOrder;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvRightOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopKline;

  @NonNull
  public final View viewTop;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all of its
   * lookups succeeded.
   */
  private BaseSwitchLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guildline,
      @NonNull View line, @NonNull RadioGroup radioGroupKline, @NonNull RadioGroup radioGroupOrder,
      @NonNull RadioButton rbBottom, @NonNull RadioButton rbLeftOrder,
      @NonNull RadioButton rbRightOrder, @NonNull RadioButton rbTop,
      @NonNull TextView tvBottomKline, @NonNull TextView tvKlineTitle, @NonNull TextView tvLeftOrder,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvRightOrder, @NonNull TextView tvTitle,
      @NonNull TextView tvTopKline, @NonNull View viewTop) {
    this.rootView = rootView;
    this.guildline = guildline;
    this.line = line;
    this.radioGroupKline = radioGroupKline;
    this.radioGroupOrder = radioGroupOrder;
    this.rbBottom = rbBottom;
    this.rbLeftOrder = rbLeftOrder;
    this.rbRightOrder = rbRightOrder;
    this.rbTop = rbTop;
    this.tvBottomKline = tvBottomKline;
    this.tvKlineTitle = tvKlineTitle;
    this.tvLeftOrder = tvLeftOrder;
    this.tvOrderTitle = tvOrderTitle;
    this.tvRightOrder = tvRightOrder;
    this.tvTitle = tvTitle;
    this.tvTopKline = tvTopKline;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view, which is the one to add to a container or pass to setContentView when
    // inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static BaseSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that fit the parent's
    // type without adding the view yet; adding happens in the next step.
    View root = inflater.inflate(R.layout.base_switch_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws a NullPointerException; the
      // view is added before bind checks its children, so it stays in parent even if bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSwitchLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before every lookup, so a break leaves it holding the ID that was not found, and
    // every failure shares the one error path after the block. Lookups run in this fixed order, so
    // when several views are absent only the first is reported, for example guildline when it is
    // missing too.
    missingId: {
      id = R.id.guildline;
      // The generic result is cast to the declared type on assignment, so a view with the right ID
      // but the wrong class throws ClassCastException here instead of reaching the break.
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radio_group_kline;
      RadioGroup radioGroupKline = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupKline == null) {
        break missingId;
      }

      id = R.id.radio_group_order;
      RadioGroup radioGroupOrder = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOrder == null) {
        break missingId;
      }

      id = R.id.rb_bottom;
      RadioButton rbBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbBottom == null) {
        break missingId;
      }

      id = R.id.rb_left_order;
      RadioButton rbLeftOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbLeftOrder == null) {
        break missingId;
      }

      id = R.id.rb_right_order;
      RadioButton rbRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbRightOrder == null) {
        break missingId;
      }

      id = R.id.rb_top;
      RadioButton rbTop = ViewBindings.findChildViewById(rootView, id);
      if (rbTop == null) {
        break missingId;
      }

      id = R.id.tv_bottom_kline;
      TextView tvBottomKline = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomKline == null) {
        break missingId;
      }

      id = R.id.tv_kline_title;
      TextView tvKlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKlineTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_order;
      TextView tvLeftOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_order;
      TextView tvRightOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRightOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_kline;
      TextView tvTopKline = ViewBindings.findChildViewById(rootView, id);
      if (tvTopKline == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new BaseSwitchLayoutBinding((ConstraintLayout) rootView, guildline, line,
          radioGroupKline, radioGroupOrder, rbBottom, rbLeftOrder, rbRightOrder, rbTop,
          tvBottomKline, tvKlineTitle, tvLeftOrder, tvOrderTitle, tvRightOrder, tvTitle,
          tvTopKline, viewTop);
    }
    // Turns the numeric ID into its package:type/entry name, so a missing tv_title yields a
    // message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
