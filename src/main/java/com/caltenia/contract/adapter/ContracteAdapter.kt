/*
 * ViewPager2 adapter that serves pages straight from a list it is given, so page count and order
 * follow that list.
 */
package com.caltenia.contract.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ContracteAdapter(
    mFragment: Fragment,
    var fragmentList: List<Fragment>
) : FragmentStateAdapter(mFragment) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Hands back the stored instance rather than building a new one; position must lie within
     * fragmentList.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
