/*
 * Shows the language options from a string-array resource as a single-choice list and switches the
 * app locale when a row is tapped. initData first sets up the RecyclerView's row type and its bind
 * and click handlers, then builds the models, marking the row whose text equals the value saved
 * under LANGUAGE_LOCAL in MMKV. A tap maps the row text to a Locale, applies it, saves that same
 * text under the key, closes every activity and opens the main screen through ARouter. The saved
 * text is the state shared between visits: whatever a tap writes is what the next visit compares
 * against the array entries.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LanguageUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.caltenia.base.BaseActivity
import com.caltenia.base.bean.LanguangeBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.setDrawableRight
import com.caltenia.base.util.setNullDrawable
import com.caltenia.wallet.R
import com.caltenia.wallet.databinding.WalletLanguageActivityBinding
import com.caltenia.wallet.databinding.WalletLanguageItemBinding
import com.caltenia.wallet.viewmodel.NoBusinessViewModel
import java.util.Locale
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @Description:切换语言
 */
@Route(path = "/wallet/LangueSettingActivity")
class LangueSettingActivity :
    BaseActivity<WalletLanguageActivityBinding, NoBusinessViewModel>() {



    /**
     * Only the title is set here; the list is built in initData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(com.caltenia.base.R.string.wallet_language_title)
    }
    override fun isShowLine(): Boolean {
        return false
    }
    /**
     * Handlers are registered in setup before models are assigned at the end of this method, so
     * every bound row already has its bind and click behaviour.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewBinding.recyclerView.linear().setup {
            addType<LanguangeBean>(R.layout.wallet_language_item)
            // Runs for each visible row and again when a row view is reused for another model.
            onBind {
                val binding = getBinding<WalletLanguageItemBinding>()
                val languabe = getModel<LanguangeBean>()
                binding.tvLanguage.text = languabe.language
                // The checked row gets the selected drawable and the highlighted background.
                if (languabe.isCheck) {
                    binding.tvLanguage.setDrawableRight(com.caltenia.base.R.drawable.icon_select_yes)
                    binding.tvLanguage.setBackgroundColor(
                        resources.getColor(com.caltenia.base.R.color.base_f9fafb_1f2630)
                    )
                } else {
                    // The unchecked branch resets both the background and the drawable, because a
                    // reused row view may still carry the checked styling from an earlier model.
                    binding.tvLanguage.setBackgroundColor(
                        resources.getColor(com.caltenia.base.R.color.base_white)
                    )
                    binding.tvLanguage.setNullDrawable()
                }

            }
            // The click is bound to the text view, so taps on other parts of the row do not change
            // the language.
            onClick(R.id.tv_language) {

                val languabe = getModel<LanguangeBean>()
                // The match is on the exact displayed string, so each label here must equal its
                // entry in language_array character for character; an entry that matches no label
                // falls through to the English branch.
                when (languabe.language) {
                    "\u7b80\u4f53\u4e2d\u6587"
                    -> {
                        // Every branch passes an explicit language and country, so a country
                        // variant is chosen (for example zh with TW rather than plain zh).
                        LanguageUtils.applyLanguage(Locale.CHINA, false)
                    }
                    "\u7e41\u9ad4\u4e2d\u6587"
                    -> {
                        LanguageUtils.applyLanguage(Locale("zh", "TW"), false)
                    }
                    "German"
                    -> {
                        LanguageUtils.applyLanguage(Locale("de", "DE"), false)
                    }
                    "Spanish"
                    -> {
                        LanguageUtils.applyLanguage(Locale("es", "ES"), false)
                    }
                    "Franc\u00eas"
                    -> {
                        LanguageUtils.applyLanguage(Locale("fr", "FR"), false)
                    }
                    "\u65e5\u672c\u8a9e"
                    -> {
                        LanguageUtils.applyLanguage(Locale("ja", "JP"), false)
                    }
                    "\ud55c\uad6d\uc778"
                    -> {
                        LanguageUtils.applyLanguage(Locale("ko", "KR"), false)
                    }
                    "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"
                    -> {
                        LanguageUtils.applyLanguage(Locale("ru", "RU"), false)
                    }
                    "Portugu\u00eas"
                    -> {
                        LanguageUtils.applyLanguage(Locale("pt", "BR"), false)
                    }
                    "\u049a\u0430\u0437\u0430\u049b \u0442\u0456\u043b\u0456"
                    -> {
                        LanguageUtils.applyLanguage(Locale("kk", "KZ"), false)
                    }
                    "Mongolian"
                    -> {
                        LanguageUtils.applyLanguage(Locale("mn", "MN"), false)
                    }
                    "\u0939\u093f\u0902\u0926\u0940"
                    -> {
                        LanguageUtils.applyLanguage(Locale("hi", "IN"), false)
                    }
                    "Italian"
                    -> {
                        LanguageUtils.applyLanguage(Locale("it", "IT"), false)
                    }
                    "Svenska"
                    -> {
                        LanguageUtils.applyLanguage(Locale("sv", "SE"), false)
                    }
                    "Suomi"
                    -> {
                        // The boolean passed to applyLanguage is true for some locales and false
                        // for others; keep the value per branch when adding or moving entries.
                        LanguageUtils.applyLanguage(Locale("fi", "FI"), true)
                    }
                    "Dansk"
                    -> {
                        LanguageUtils.applyLanguage(Locale("da", "DK"), true)
                    }
                    "Arabic"
                    -> {
                        LanguageUtils.applyLanguage(Locale("ar", "SA"), false)
                    }
                    "Sloven\u010dina"
                    -> {
                        LanguageUtils.applyLanguage(Locale("sk", "SK"), true)
                    }
                    "Gaeilge"
                    -> {
                        LanguageUtils.applyLanguage(Locale("ga", "IE"), true)
                    }
                    "Malti"
                    -> {
                        LanguageUtils.applyLanguage(Locale("mt", "MT"), true)
                    }
                    "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac"
                    -> {
                        LanguageUtils.applyLanguage(Locale("el", "GR"), false)
                    }
                    "Polski"
                    -> {
                        LanguageUtils.applyLanguage(Locale("pl", "PL"), false)
                    }
                    "Lietuvi\u0173"
                    -> {
                        LanguageUtils.applyLanguage(Locale("lt", "LT"), true)
                    }
                    "\u010ce\u0161tina"
                    -> {
                        LanguageUtils.applyLanguage(Locale("cs", "CZ"), true)
                    }
                    "Latvie\u0161u"
                    -> {
                        LanguageUtils.applyLanguage(Locale("lv", "LV"), true)
                    }
                    "\u00cdslenska"
                    -> {
                        LanguageUtils.applyLanguage(Locale("is", "IS"), true)
                    }
                    "Eesti"
                    -> {
                        LanguageUtils.applyLanguage(Locale("et", "EE"), true)
                    }
                    "Nederlands"
                    -> {
                        LanguageUtils.applyLanguage(Locale("nl", "NL"), false)
                    }
                    "Hrvatski"
                    -> {
                        LanguageUtils.applyLanguage(Locale("hr", "HR"), true)
                    }
                    "Bosanski"
                    -> {
                        LanguageUtils.applyLanguage(Locale("bs", "BA"), true)
                    }
                    "Magyar"
                    -> {
                        LanguageUtils.applyLanguage(Locale("hu", "HU"), true)
                    }
                    "\u0421\u0440\u043f\u0441\u043a\u0438"
                    -> {
                        LanguageUtils.applyLanguage(Locale("sr", "RS"), true)
                    }
                    "\u0426\u0440\u043d\u043e\u0433\u043e\u0440\u0441\u043a\u0438"
                    -> {
                        LanguageUtils.applyLanguage(Locale("cnr", "ME"), true)
                    }
                    "Rom\u00e2n\u0103"
                    -> {
                        LanguageUtils.applyLanguage(Locale("ro", "RO"), false)
                    }
                    "Sloven\u0161\u010dina"
                    -> {
                        LanguageUtils.applyLanguage(Locale("sl", "SI"), true)
                    }
                    "Shqip"
                    -> {
                        LanguageUtils.applyLanguage(Locale("sq", "AL"), true)
                    }
                    "T\u00fcrkiye"
                    -> {
                        LanguageUtils.applyLanguage(Locale("tr", "TR"), false)
                    }
                    "Bahasa Indonesia"
                    -> {
                        LanguageUtils.applyLanguage(Locale("in", "ID"), false)
                    }
                    "Catal\u00e0"
                    -> {
                        LanguageUtils.applyLanguage(Locale("ca", "ES"), true)
                    }
                    "L\u00ebtzebuergesch"
                    -> {
                        LanguageUtils.applyLanguage(Locale("lb", "LU"), true)
                    }
                    "Ti\u1ebfng Vi\u1ec7t"
                    -> {
                        LanguageUtils.applyLanguage(Locale("vi", "VN"), false)
                    }
                    "O\u02bbzbek tili"
                    -> {
                        LanguageUtils.applyLanguage(Locale("uz", "UZ"), false)
                    }
                    "Af Soomaali"
                    -> {
                        LanguageUtils.applyLanguage(Locale("so", "SO"), false)
                    }
                    "\u0627\u0631\u062f\u0648"
                    -> {
                        LanguageUtils.applyLanguage(Locale("en", "SG"), false)
                    }
                    "\u0540\u0561\u0575\u0565\u0580\u0565\u0576"
                    -> {
                        LanguageUtils.applyLanguage(Locale("hy", "AM"), false)
                    } else -> {
                    // This branch uses the one-argument overload and a language-only Locale, with
                    // no country set.
                    LanguageUtils.applyLanguage(Locale.ENGLISH)
                }
                }
                // The display string is saved rather than a locale tag; initData compares this
                // exact string with the array entries to decide which row is checked.
                mmkv().encode("LANGUAGE_LOCAL", languabe.language)
                // Saving happens before the stack is cleared, so the main screen that is opened
                // next can already read the new value.
                ActivityUtils.finishAllActivities()
                // With every activity finished, the main screen is opened fresh through its
                // ARouter path.
                ARouter.getInstance()
                    .build("/app_main/MainActivity")
                    .navigation()

            }
        }
        // mark the stored language as the selected entry
        val localLanguage = mmkv().decodeString("LANGUAGE_LOCAL", UrlHandle.LANGUAGE_DEFAULT)
        // The order of this array sets the row order on screen.
        val languages = resources.getStringArray(com.caltenia.base.R.array.language_array)
        val list = mutableListOf<LanguangeBean>()
        // Each entry becomes one model; isCheck is true only when the entry equals the saved
        // string. If two entries had the same text, both would be checked, and if the saved value
        // or the default matches no entry, no row is checked.
        languages.forEach {
            list.add(LanguangeBean(it, localLanguage == it))
        }
        // Assigning models hands the list to the adapter configured in setup above, which binds
        // each row.
        viewBinding.recyclerView.models = list
    }
}
