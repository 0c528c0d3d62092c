/*
 * Exposes methods that JavaScript in a WebView can call through @JavascriptInterface, and turns
 * those calls into LiveData updates or into return values for the page. Native code must supply
 * originData and webMoneyData through the setters before the page asks for them. The page's
 * requests for recharge or withdraw popups, status codes, share links and scroll positions are
 * posted to the public LiveData fields for observers to act on.
 */
package com.caltenia.base.dsbridge;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.caltenia.base.bean.ChannelPayBean;
import com.caltenia.base.bean.OriginData;
import com.caltenia.base.bean.RechargeResponseBean;
import com.caltenia.base.bean.WebMoneyData;
import com.caltenia.base.httputil.UrlHandle;
import com.caltenia.base.util.ExtendsKt;

public class JsApi {
    /**
     * Carries both recharge and withdraw requests. A withdraw arrives as a RechargeResponseBean
     * holding the withdraw ID and an empty second argument, so observers cannot tell the two apart
     * by type.
     */
    public MutableLiveData<RechargeResponseBean> result = new MutableLiveData<>();
    /**
     * Codes posted here are -1 from webIsFine, 1 from accountBlock, and whatever integer
     * verificationCallBack parses.
     */
    public MutableLiveData<Integer> status = new MutableLiveData<>();
    public MutableLiveData<String> shareUrl = new MutableLiveData<>();
    public MutableLiveData<Double> webScrollTo = new MutableLiveData<>();

    @JavascriptInterface
    public Object provideToken(Object msg) {
        LogUtils.e(msg);
        // If setOriginData was never called, Gson serializes the null field as the string null.
        return new Gson().toJson(originData);
    }
    @JavascriptInterface
    public Object getCheckConfig(Object msg) {
        LogUtils.e(msg);
        return ExtendsKt.mmkv().decodeString("USERSTATE");
    }
    @JavascriptInterface
    public Object getApiUrl(Object msg) {
        return UrlHandle.baseUrl;
    }
    OriginData originData;
    public void setOriginData(OriginData originData) {
        this.originData = originData;
    }
    @JavascriptInterface
    public Object openVConsole(Object msg) {
        return false;
    }
    @JavascriptInterface
    public Object channelDataFormNative(Object msg) {
        LogUtils.e(msg);
        return new Gson().toJson(webMoneyData);
    }
    @JavascriptInterface
    public Object webIsFine(Object msg) {
        LogUtils.e("成功webIsFine");
        // postValue is used because bridge calls do not arrive on the main thread; if several
        // values are posted before it runs, observers see only the last.
        status.postValue(-1);
        return "";
    }
    @JavascriptInterface
    public Object openNativeRechargePop(Object msg) {
        LogUtils.e(msg);
        RechargeResponseBean rechargeResponseBean = new Gson().fromJson(msg.toString(), RechargeResponseBean.class);
        result.postValue(rechargeResponseBean);
        return "";
    }
    @JavascriptInterface
    public Object openNativeWithdrawPop(Object msg) {
        LogUtils.e(msg);
        ChannelPayBean channelPayBean = new Gson().fromJson(msg.toString(), ChannelPayBean.class);
        result.postValue(new RechargeResponseBean(channelPayBean.getWithdrawId(),""));
        return "";
    }
    @JavascriptInterface
    public Object accountBlock(Object msg) {
        LogUtils.e(msg);
        status.postValue(1);
        return "";
    }
    @JavascriptInterface
    public Object verificationCallBack(Object msg) {
        LogUtils.e(msg);
        // A msg that does not parse as an integer throws NumberFormatException, and nothing is
        // posted.
        status.postValue(Integer.valueOf(msg.toString()));
        return "";
    }
    @JavascriptInterface
    public Object inviteShare(Object msg) {
        shareUrl.postValue(msg.toString());
        return "";
    }
    @JavascriptInterface
    public Object webScrollTo(Object msg) {
        LogUtils.e("webScrollTo"+msg);
        webScrollTo.postValue(Double.valueOf(msg.toString()));
        return "";
    }
    @JavascriptInterface
    public Object getNativeType(Object msg) {
        return "Android";
    }

    public void setWebMoneyData(WebMoneyData webMoneyData) {
        this.webMoneyData = webMoneyData;
    }

    WebMoneyData webMoneyData;
}
