/*
 * Supplies a list of fragments to a ViewPager and remembers which one is shown. Fragments are
 * added through setFragmentList, item ids come from each fragment's hash code, and setPrimaryItem
 * records the fragment the pager makes current.
 */
package com.caltenia.base.views

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerFragmentAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {
    private val fragmentList = ArrayList<Fragment>()
    var currentFragment: Fragment? = null
        private set


    /**
     * Appends rather than replaces, so a second call keeps earlier fragments and allows
     * duplicates.
     */
    fun setFragmentList(fragments: ArrayList<Fragment>) {
        fragmentList.addAll(fragments)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * FragmentPagerAdapter builds each fragment's tag from this id; a position past the list end
     * yields 0.
     */
    override fun getItemId(position: Int): Long {
        if (fragmentList.size != 0 && fragmentList.size > position) {
            return fragmentList[position].hashCode().toLong()
        }
        return 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }


    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }


}
