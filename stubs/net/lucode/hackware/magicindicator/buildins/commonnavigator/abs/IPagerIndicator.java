// Stand-in for the MagicIndicator library (not served): a view drawn under the tab titles that follows the
// selected page; it gets the title views to measure against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;
import java.util.List;

public interface IPagerIndicator {
    void onPageSelected(int position);
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    void onPositionDataProvide(List<View> titleViews);
}
