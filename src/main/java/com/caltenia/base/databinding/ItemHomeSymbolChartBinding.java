/*
 * Holds typed references to the views of the item_home_symbol_chart layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by ID and
 * either returns a binding with every field set or throws, naming the first child it could not
 * find.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;
import com.caltenia.base.views.DzqLineChart;
import com.caltenia.base.views.FontTextView;

public final class ItemHomeSymbolChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final DzqLineChart lineChart;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final TextView tvSymbol;

  private ItemHomeSymbolChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent, @NonNull DzqLineChart lineChart,
      @NonNull TextView tvChg, @NonNull FontTextView tvPrice, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.lineChart = lineChart;
    this.tvChg = tvChg;
    this.tvPrice = tvPrice;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSymbolChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSymbolChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params. Attaching by hand
    // below keeps the returned view the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.item_home_symbol_chart, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSymbolChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout constraintContent = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a failed one it still holds the missing ID; if
      // lineChart is found but tvChg is not, the message names tvChg.
      id = R.id.lineChart;
      DzqLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvChg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemHomeSymbolChartBinding((ConstraintLayout) rootView, constraintContent,
          lineChart, tvChg, tvPrice, tvSymbol);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
