/*
 * Switches MainActivity to the tapped tab by updating the indicator and then the shown fragment.
 * For index 4, both steps run only inside checkLoginAction(true)'s callback; other indices switch
 * at once.
 */
package com.caltenia.bitmart.activity

import android.view.View
import com.caltenia.base.util.checkLoginAction
import com.caltenia.base.util.repeatclicked.OnClickFastListener

class TitleClickListener(private val index: Int, private val activity: MainActivity) :
    OnClickFastListener() {
    override fun onFastClick(v: View) {
        if (index==4){
            checkLoginAction(true){
                activity. fragmentContainerHelper.handlePageSelected(index)
                activity.switchPages(index)
            }

        }else{
            activity. fragmentContainerHelper.handlePageSelected(index)
            activity.switchPages(index)
        }
    }
}
