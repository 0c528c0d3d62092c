/*
 * Loads the ranking for one new coin into LiveData. getNewCoinRankList sends one POST inside onNet
 * and posts the returned records to rankListData. Failures are swallowed, so rankListData keeps
 * its previous value.
 */
package com.caltenia.home.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.caltenia.base.BaseViewModel
import com.caltenia.base.bean.newcoin.NewCoinRankBean
import com.caltenia.base.bean.newcoin.NewCoinRankResponse

import java.util.ArrayList

import kotlinx.coroutines.flow.catch

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class NewCoinRankViewModel(app: Application) : BaseViewModel(app) {
    var rankListData = MutableLiveData<ArrayList<NewCoinRankBean>>()

    fun getNewCoinRankList(newCoinId: String) {
        onNet {
            RxHttp.postJson("/forerest/newCoinUserTop/findPage")
                .add("ncid", newCoinId)
                .add("pageNo", 1)
                .add("pageSize", 100)
                .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<NewCoinRankResponse?>(typeOf<NewCoinRankResponse?>().javaType))
                .catch {
                    // failures are ignored
                }
                .collect {
                    // A null response skips the update.
                    it?.run {
                        rankListData.postValue(records)
                    }
                }
        }

    }
}
