// Stand-in for the MagicIndicator library (not served): selects a page on the attached indicators when
// pages are switched without a ViewPager (the switch is immediate, so smoothScroll changes nothing).
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    public FragmentContainerHelper() {}
    public FragmentContainerHelper(MagicIndicator magicIndicator) { attachMagicIndicator(magicIndicator); }
    public void attachMagicIndicator(MagicIndicator magicIndicator) { indicators.add(magicIndicator); }
    public void handlePageSelected(int selectedIndex) { handlePageSelected(selectedIndex, true); }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        for (MagicIndicator indicator : indicators) indicator.onPageSelected(selectedIndex);
    }
}
