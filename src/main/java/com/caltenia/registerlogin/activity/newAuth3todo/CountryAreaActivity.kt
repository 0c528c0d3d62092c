/*
 * Lets the user pick a country or region from a list loaded by the view model, with a letter index
 * for jumping and a search box for filtering. initData observes the view model's list and puts a
 * saved common area, read from MMKV, in front of it as the first item. Searching replaces the
 * adapter's list with cloned matches, and clearing the search restores the view model's list as it
 * is. Tapping an item posts it as a sticky SelectAreaEvent and closes the screen.
 */
package com.caltenia.registerlogin.activity.newAuth3todo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CloneUtils
import com.tencent.mmkv.MMKV
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.databinding.BaseEmptyBinding
import com.caltenia.base.eventbusBean.SelectAreaEvent
import com.caltenia.base.util.GsonManager
import com.caltenia.registerlogin.activity.newAuth.adapter.RecyclerCountryAreaAdapter
import com.caltenia.registerlogin.databinding.ActivityCountryAreaBinding
import com.caltenia.registerlogin.viewmodel.CountryAreaViewModel
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/register_login/CountryAreaActivity")
class CountryAreaActivity : BaseActivity<ActivityCountryAreaBinding, CountryAreaViewModel>() {

    override fun isShowLine() = false

    companion object {
        /**
         * MMKV key under which a common area is stored as RegionBean JSON; initData reads it.
         */
        const val commonAreaKey = "common_area_key"
    }

    private val adapter = RecyclerCountryAreaAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(R.string.wallet_area))

        // Walks every item and scrolls to each one whose letter matches and whose isFirst is true;
        // if several match, the last scroll wins. scrollToPositionWithOffset with offset 0 puts
        // that item at the top of the list.
        viewBinding.letterView.setOnLetterSelectListener { letter ->

            adapter.items.forEachIndexed { index, any ->
                val regionBean = any as RegionBean
                if (regionBean.letter == letter) {
                    if (regionBean.isFirst) {
                        viewBinding.recyclerArea.scrollToPosition(index)
                        (viewBinding.recyclerArea.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            index,
                            0
                        )
                    }
                }
            }

        }


        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val searchText = viewBinding.etSearch.text.toString()
                // The restored list is the view model's list alone, so the common area prepended
                // in initData does not return until the observer fires again.
                if (searchText.isEmpty()) {
                    adapter.submitList(viewModel.areaListData.value)
                } else {
                    val result = arrayListOf<RegionBean>()
                    viewModel.areaListData.value?.forEach {
                        if (it.langName.contains(searchText, ignoreCase = true) ||
                            it.enName.contains(searchText, ignoreCase = true) ||
                            it.areaCode.contains(searchText, ignoreCase = true) ||
                            it.currency.contains(searchText, ignoreCase = true) ||
                            it.name.contains(searchText, ignoreCase = true)
                        ) {
                            // Matches are deep-cloned before isFirst is cleared, so the view
                            // model's objects keep their flags for when the search is cleared.
                            // Example: typing 86 keeps every region whose area code, names or
                            // currency contain 86.
                            val item = CloneUtils.deepClone(it, RegionBean::class.java)
                            item.isFirst = false
                            result.add(item)
                        }
                    }
                    adapter.submitList(result)
                }
            }

        })

        // position indexes the adapter's current list, so during a search it points into the
        // filtered results.
        adapter.setOnItemClickListener { _, _, position ->
            val regionBean = adapter.items[position]
            // Sticky, so a subscriber that registers after this screen has finished still receives
            // the selection.
            EventBus.getDefault().postSticky(SelectAreaEvent(regionBean))
            finish()
        }

        initRecycler()
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.getRegionList()

        // Runs on each new value and rebuilds the list from scratch, so the common area appears
        // only once, at the head.
        viewModel.areaListData.observe(this) { it ->
            val list = arrayListOf<RegionBean>()
            val chinaTeam =
                MMKV.defaultMMKV().decodeString(commonAreaKey, null)?.run {
                    GsonManager.getInstance().fromJson(this, RegionBean::class.java)
                }
            chinaTeam?.let { regionBean ->
                regionBean.letter = getString(R.string.pages_loginRegiters04)
                regionBean.isFirst = true
                list.add(regionBean)
            }
            // A null value leaves only the common area, if one is saved.
            it?.let {
                list.addAll(it)
            }
            adapter.submitList(list)
            // The empty view is enabled only once the first value arrives.
            adapter.isEmptyViewEnable = true
            adapter.emptyView = BaseEmptyBinding.inflate(layoutInflater).root
        }

    }

    /**
     * Attaches the shared adapter with a vertical LinearLayoutManager, which the letter index
     * listener casts back to scroll with an offset.
     */
    private fun initRecycler() {
        viewBinding.recyclerArea.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerArea.adapter = adapter
    }

}
