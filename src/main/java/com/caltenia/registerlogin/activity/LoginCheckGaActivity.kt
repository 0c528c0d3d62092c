/*
 * Runs the second login step, where the user enters a six-digit authenticator code that is sent
 * together with a token held in MMKV. initView sets up pasting, the customer-service link and a
 * text watcher. One second after setup, the token is moved out of MMKV into memory, and the
 * watcher writes it back before each check. initData collects the view model's flows: a successful
 * check reconnects the websocket and opens either fund-password setup or the main screen, while
 * statusBeanFlow clears personal data and returns to login.
 */
package com.caltenia.registerlogin.activity

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.tencent.mmkv.MMKV
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.OnLineData
import com.caltenia.base.bean.SettingInfoBean
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.util.cleanPersonal
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.startBrowser
import com.caltenia.registerlogin.databinding.ActivityLoginCheckGaBinding
import com.caltenia.registerlogin.viewmodel.LoginCheckGaViewModel
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.param.RxHttp
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/register_login/LoginCheckGaActivity")
class LoginCheckGaActivity : BaseActivity<ActivityLoginCheckGaBinding, LoginCheckGaViewModel>() {

    /**
     * Stays at its initial value until the delayed read in initView runs, so a code completed
     * within the first second is sent with that initial value.
     */
    private var token = ""
    /**
     * Set on the first googleAuthResult emission; onDestroy clears personal data only while this
     * is still false.
     */
    private var isGaCheckSuc = false

    /**
     * Read lazily, so the extra is first touched when the success branch checks resetFundPwd.
     */
    private val settingInfoBean by lazy { intent.getSerializableExtra("data") as SettingInfoBean }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle("${getString(R.string.base_login)}")

        viewBinding.llPasteClick.onClick {
            viewBinding.edCode.setText(ClipboardUtils.getText().toString())
        }
        viewBinding.tvCustom.onClick {
            lifecycleScope.launch{
                online(false)
            }
        }
        // The check fires every time the text reaches exactly six characters, so editing back to
        // six sends another request.
        RxTextView.textChanges(viewBinding.edCode).subscribe {
            if (it.isNullOrEmpty())
                return@subscribe
            if (it.length == 6){
                MMKV.defaultMMKV().encode("token", token)
                googleAuth()
            }
        }

        // Moves the token from MMKV into the field and blanks the stored copy; the watcher and
        // onBackPressed write it back.
        viewBinding.root.postDelayed({
            token = mmkv().decodeString("token", "") ?: ""
            MMKV.defaultMMKV().encode("token", "")
        }, 1000)
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch(){
            // GOOGLE验证
            viewModel.googleAuthResult.collect {
                isGaCheckSuc = true
                WebSocketManager.reconnet(this@launch)
                // Fund-password setup is opened only when withdrawals or recharges use a password
                // and resetFundPwd is 2; every other case opens MainActivity.
                if(mmkv().decodeInt("withdrawUsePwd") == 1 ||
                    mmkv().decodeInt("rechargeUsePwd") == 1) {
                    if (settingInfoBean.resetFundPwd == 2) {
                        ARouter.getInstance().build("/home/SetFundPwdActivity")
                            .withBoolean("boolean_key1", true)
                            .navigation()
                        finish()
                    } else {
                        ARouter.getInstance().build("/app_main/MainActivity").navigation()
                        finish()
                    }
                } else {
                    ARouter.getInstance().build("/app_main/MainActivity").navigation()
                    finish()
                }
            }

        }
        lifecycleScope.launch() {
            viewModel.statusBeanFlow.collect{
                cleanPersonal()
                finish()
                // Resolves MainActivity's class through its route so that any open instance is
                // finished before LoginActivity is shown.
                ActivityUtils.finishActivity(ARouter.getInstance().build("/app_main/MainActivity").also { LogisticsCenter.completion(it) }.destination as Class<out Activity>)
                ARouter.getInstance().build("/register_login/LoginActivity").navigation()
            }
        }

    }

    /**
     * super is not called, so pressing back does not close this screen by itself; it restores the
     * token and starts logout.
     */
    override fun onBackPressed() {
        MMKV.defaultMMKV().encode("token", token)
        lifecycleScope.launch(){
            viewModel.logout()
        }
    }

    override fun isShowLine(): Boolean {
        return false
    }

    /**
     * The code is read from the field when the coroutine runs, not when the watcher fired.
     */
    private fun googleAuth() {
        lifecycleScope.launch(){
            viewModel.googleAuth(viewBinding.edCode.text.toString(), token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!isGaCheckSuc){
            // 退出清空数据
            cleanPersonal()
        }
    }

    /**
     * Opens the customer-service link in a browser and drops null results. When isLogin is true
     * and the url contains "mid", uid and username are appended: for uid 42 and username "amy",
     * this gives url + "&uid=42/amy". The tvCustom click passes false, so it gets the plain url.
     */
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun online(isLogin: Boolean=true) {
        RxHttp.get("/forerest/user/custSrv/findOne")
            .toFlow(BaseRxHttp.wrapCalteNiaResponseParser<OnLineData>(typeOf<OnLineData>().javaType))
            // Server error codes are already toasted by CalteNiaResponseParser (429 on purpose
            // not), so only other failures such as network errors are toasted here.
            .catch { if (it !is ParseException) ToastUtils.showShort(it.message ?: it.toString()) }
            .filter { it != null }
            .collect {
                val url = if (isLogin && it.url != null && it.url?.contains("mid") == true) {
                    it?.url + "&uid=" + mmkv().decodeInt("uid") + "/" + mmkv().decodeString("username")
                } else {
                    it?.url
                }
                startBrowser(url)
            }
    }
}
