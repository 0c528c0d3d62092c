/*
 * Fetches the region list from the server, groups the regions under the lowercase first letter of
 * their English name, and flattens the groups into one list in a-to-z order. The first region of
 * each non-empty group gets its uppercase letter and isFirst set, so a list UI can draw a letter
 * header above it. The flattened list reaches observers through areaListData, the only state the
 * class keeps between calls.
 */
package com.caltenia.registerlogin.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.RegionBean
import com.caltenia.base.util.showLoading
import java.util.TreeMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class CountryAreaViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Holds the flattened, letter-tagged list; each successful fetch replaces the whole list
     * rather than appending to it.
     */
    var areaListData = MutableLiveData<ArrayList<RegionBean>>()

    /**
     * typeOf and javaType are experimental standard-library APIs, hence the opt-in. They keep the
     * ArrayList<RegionBean> element type, which generic erasure would otherwise lose, so the
     * parser can build RegionBean items.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun getRegionList() {
        onNet {
            // The response is parsed into ArrayList<RegionBean>, and the empty catch swallows any
            // error thrown by the request or by parsing.
            RxHttp.get("/forerest/country/findAll")
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<ArrayList<RegionBean>>(typeOf<ArrayList<RegionBean>>().javaType))
                .catch {  }
                .showLoading {

                    // Group regions by the first letter of their English name, each group sorted by name
                    val listMap = TreeMap<String, List<RegionBean>>().apply {
                        // Each bucket rescans the whole list, so grouping makes 26 passes. A name
                        // whose first character is not a to z after lowercasing, such as a digit
                        // or an accented letter, matches no bucket and is left out of the result.
                        // sortedBy compares raw strings, so uppercase sorts before lowercase:
                        // ["andorra", "Armenia"] becomes ["Armenia", "andorra"].
                        put("a", it.filter {
                            it.enName.first().lowercaseChar().toString() == "a"
                        }.sortedBy { it.enName })
                        put("b", it.filter {
                            it.enName.first().lowercaseChar().toString() == "b"
                        }.sortedBy { it.enName })
                        put("c", it.filter {
                            it.enName.first().lowercaseChar().toString() == "c"
                        }.sortedBy { it.enName })
                        put("d", it.filter {
                            it.enName.first().lowercaseChar().toString() == "d"
                        }.sortedBy { it.enName })
                        put("e", it.filter {
                            it.enName.first().lowercaseChar().toString() == "e"
                        }.sortedBy { it.enName })
                        put("f", it.filter {
                            it.enName.first().lowercaseChar().toString() == "f"
                        }.sortedBy { it.enName })
                        put("g", it.filter {
                            it.enName.first().lowercaseChar().toString() == "g"
                        }.sortedBy { it.enName })
                        put("h", it.filter {
                            it.enName.first().lowercaseChar().toString() == "h"
                        }.sortedBy { it.enName })
                        put("i", it.filter {
                            it.enName.first().lowercaseChar().toString() == "i"
                        }.sortedBy { it.enName })
                        put("j", it.filter {
                            it.enName.first().lowercaseChar().toString() == "j"
                        }.sortedBy { it.enName })
                        put("k", it.filter {
                            it.enName.first().lowercaseChar().toString() == "k"
                        }.sortedBy { it.enName })
                        put("l", it.filter {
                            it.enName.first().lowercaseChar().toString() == "l"
                        }.sortedBy { it.enName })
                        put("m", it.filter {
                            it.enName.first().lowercaseChar().toString() == "m"
                        }.sortedBy { it.enName })
                        put("n", it.filter {
                            it.enName.first().lowercaseChar().toString() == "n"
                        }.sortedBy { it.enName })
                        put("o", it.filter {
                            it.enName.first().lowercaseChar().toString() == "o"
                        }.sortedBy { it.enName })
                        put("p", it.filter {
                            it.enName.first().lowercaseChar().toString() == "p"
                        }.sortedBy { it.enName })
                        put("q", it.filter {
                            it.enName.first().lowercaseChar().toString() == "q"
                        }.sortedBy { it.enName })
                        put("r", it.filter {
                            it.enName.first().lowercaseChar().toString() == "r"
                        }.sortedBy { it.enName })
                        put("s", it.filter {
                            it.enName.first().lowercaseChar().toString() == "s"
                        }.sortedBy { it.enName })
                        put("t", it.filter {
                            it.enName.first().lowercaseChar().toString() == "t"
                        }.sortedBy { it.enName })
                        put("u", it.filter {
                            it.enName.first().lowercaseChar().toString() == "u"
                        }.sortedBy { it.enName })
                        put("v", it.filter {
                            it.enName.first().lowercaseChar().toString() == "v"
                        }.sortedBy { it.enName })
                        put("w", it.filter {
                            it.enName.first().lowercaseChar().toString() == "w"
                        }.sortedBy { it.enName })
                        put("x", it.filter {
                            it.enName.first().lowercaseChar().toString() == "x"
                        }.sortedBy { it.enName })
                        put("y", it.filter {
                            it.enName.first().lowercaseChar().toString() == "y"
                        }.sortedBy { it.enName })
                        put("z", it.filter {
                            it.enName.first().lowercaseChar().toString() == "z"
                        }.sortedBy { it.enName })
                    }

                    // Groups are appended end to end, and only groups with at least one region
                    // contribute.
                    val sortedList = arrayListOf<RegionBean>()
                    // TreeMap iterates its keys in ascending order, so the groups come out a to z.
                    listMap.forEach { (t, u) ->
                        if(u.isNotEmpty()) {
                            // These assignments change the RegionBean objects themselves, because
                            // filter copies references into a new list, not the elements. For
                            // bucket "a" = [Armenia, andorra], Armenia gets letter "A" and isFirst
                            // = true, while andorra keeps its defaults.
                            u[0].apply {
                                letter = t.uppercase()
                            }
                            u[0].apply {
                                isFirst = true
                            }

                            // The whole group is added after tagging, so the tagged region stays
                            // at the top of its letter section.
                            sortedList.addAll(u)
                        }
                    }

                    // postValue may be called from any thread, and LiveData delivers the value on
                    // the main thread. If it is posted twice before delivery, only the latest list
                    // reaches observers.
                    areaListData.postValue(sortedList)
                }

        }
    }

}
