/*
 * Recolors a LinePagerIndicator's line with the base_term_2 color resource each time a page is
 * selected.
 */
package com.caltenia.base.views;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.caltenia.base.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class NoViewPagerLinePagerIndicator extends LinePagerIndicator {
    private Context context;
    public NoViewPagerLinePagerIndicator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Because this runs after super.onPageSelected, the paint keeps base_term_2 once the
        // selection has been handled.
        getPaint().setColor(ContextCompat.getColor(context, R.color.base_term_2));
    }
}
