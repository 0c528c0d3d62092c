/*
 * Shows a bottom sheet listing language names from the `language_array` resource. The row whose
 * name equals the value saved in MMKV under "LANGUAGE_LOCAL" is marked as checked; when nothing is
 * saved, `UrlHandle.LANGUAGE_DEFAULT` is used instead. Tapping a row maps its name to a `Locale`,
 * applies it through `LanguageUtils` and saves that name under the same key. `onCreate` binds the
 * layout, registers the row bind and click handlers, then builds the models and sizes the popup
 * before assigning them. The saved string is used both as the checked-row key and as the `when`
 * label, so the array entries, the labels and the stored value must be spelled identically.
 */
package com.caltenia.base.views

import android.content.Context
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.LanguangeBean
import com.caltenia.base.databinding.BaseCountrySelectBinding
import com.caltenia.base.databinding.WalletLanguageItemBinding
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setDrawableRight
import com.caltenia.base.util.setNullDrawable
import com.blankj.utilcode.util.LanguageUtils
import java.util.Locale

/**
 * The caller supplies the context and the header text; the rows always come from the string array
 * resource, never from the caller.
 */
class LanguagePopupView(
    var con: Context,
    val title: String
) : BottomPopupView(con) {
    /**
     * `BottomPopupView` inflates this layout itself, which is why `onCreate` wraps the existing
     * `popupImplView` with `bind` rather than inflating a new view.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.base_country_select
    }

    override fun onCreate() {
        super.onCreate()
        val binding: BaseCountrySelectBinding = BaseCountrySelectBinding.bind(popupImplView)

        binding.ivClose.onClick {
            dismiss()
        }

        binding.tvTitle.text = title
        // The type, bind and click handlers are registered here, before `models` is assigned at
        // the end of `onCreate`, so every row already has them when it is first bound.
        binding.rv.linear().setup {
            this.addType<LanguangeBean>(R.layout.wallet_language_item)
            // Both branches set the background and the right drawable because rows are recycled.
            // An unchecked row reusing a view that was checked must clear the icon explicitly, or
            // the icon would stay visible.
            onBind {
                val binding: WalletLanguageItemBinding = getBinding<WalletLanguageItemBinding>()
                val convert: LanguangeBean = getModel<LanguangeBean>()
                binding.tvLanguage.text = convert.language
                if (convert.isCheck) {
                    binding.tvLanguage.setDrawableRight(R.drawable.icon_select_yes)
                    binding.tvLanguage.setBackgroundColor(resources.getColor(R.color.base_f9fafb_1f2630))
                } else {
                    binding.tvLanguage.setBackgroundColor(resources.getColor(R.color.base_fff_1b212a))
                    binding.tvLanguage.setNullDrawable()
                }
            }
            // This handler only applies the locale and saves the name; it does not change any
            // `isCheck` flag or rebind the list. The checked mark follows the saved value the next
            // time this popup is created.
            onClick(R.id.tv_language) {
                val convert: LanguangeBean = getModel<LanguangeBean>()
                // Apply the locale matching the chosen language name, then remember the choice
                when (convert.language) {
                    "简体中文" -> {
                        // `Locale.CHINA` is the `zh` language with the `CN` region, matching the
                        // two-argument form used by the other branches.
                        LanguageUtils.applyLanguage(Locale.CHINA, true)
                    }

                    "繁體中文" -> {
                        LanguageUtils.applyLanguage(Locale("zh", "TW"), true)
                    }

                    "日本語" -> {
                        LanguageUtils.applyLanguage(Locale("ja", "JP"), true)
                    }

                    "한국인" -> {
                        LanguageUtils.applyLanguage(Locale("ko", "KR"), true)
                    }

                    "Tiếng Việt" -> {
                        LanguageUtils.applyLanguage(Locale("vi", "VN"), true)
                    }

                    "Bahasa Indonesia" -> {
                        // Java's `Locale` uses the legacy code "in" for Indonesian, so this is the
                        // same language tag `Locale` would report for it.
                        LanguageUtils.applyLanguage(Locale("in", "ID"), true)
                    }

                    "Francês" -> {
                        LanguageUtils.applyLanguage(Locale("fr", "FR"), true)
                    }

                    "German" -> {
                        LanguageUtils.applyLanguage(Locale("de", "DE"), true)
                    }

                    "Português" -> {
                        // Portuguese is applied with the Brazil region, not Portugal.
                        LanguageUtils.applyLanguage(Locale("pt", "BR"), true)
                    }

                    "Spanish" -> {
                        LanguageUtils.applyLanguage(Locale("es", "ES"), true)
                    }

                    "Türkiye" -> {
                        LanguageUtils.applyLanguage(Locale("tr", "TR"), true)
                    }

                    "Català" -> {
                        LanguageUtils.applyLanguage(Locale("ca", "ES"), true)
                    }

                    "Italian" -> {
                        LanguageUtils.applyLanguage(Locale("it", "IT"), true)
                    }

                    "Polski" -> {
                        LanguageUtils.applyLanguage(Locale("pl", "PL"), true)
                    }

                    "Русский" -> {
                        LanguageUtils.applyLanguage(Locale("ru", "RU"), true)
                    }

                    "Suomi" -> {
                        LanguageUtils.applyLanguage(Locale("fi", "FI"), true)
                    }

                    "Svenska" -> {
                        LanguageUtils.applyLanguage(Locale("sv", "SE"), true)
                    }

                    "Ελληνικά" -> {
                        LanguageUtils.applyLanguage(Locale("el", "GR"), true)
                    }

                    "اردو" -> {
                        LanguageUtils.applyLanguage(Locale("en", "SG"), true)
                    }

                    "Dansk" -> {
                        LanguageUtils.applyLanguage(Locale("da", "DK"), true)
                    }

                    "Magyar" -> {
                        LanguageUtils.applyLanguage(Locale("hu", "HU"), true)
                    }

                    "Nederlands" -> {
                        LanguageUtils.applyLanguage(Locale("nl", "NL"), true)
                    }

                    "Slovenščina" -> {
                        LanguageUtils.applyLanguage(Locale("sl", "SI"), true)
                    }

                    "Shqip" -> {
                        LanguageUtils.applyLanguage(Locale("sq", "AL"), true)
                    }

                    "Gaeilge" -> {
                        LanguageUtils.applyLanguage(Locale("ga", "IE"), true)
                    }

                    "Af Soomaali" -> {
                        LanguageUtils.applyLanguage(Locale("so", "SO"), true)
                    }

                    "Slovenčina" -> {
                        LanguageUtils.applyLanguage(Locale("sk", "SK"), true)
                    }

                    "Lietuvių" -> {
                        LanguageUtils.applyLanguage(Locale("lt", "LT"), true)
                    }

                    "Eesti" -> {
                        LanguageUtils.applyLanguage(Locale("et", "EE"), true)
                    }

                    "Hrvatski" -> {
                        LanguageUtils.applyLanguage(Locale("hr", "HR"), true)
                    }

                    "Latviešu" -> {
                        LanguageUtils.applyLanguage(Locale("lv", "LV"), true)
                    }

                    "Српски" -> {
                        LanguageUtils.applyLanguage(Locale("sr", "RS"), true)
                    }

                    "Malti" -> {
                        LanguageUtils.applyLanguage(Locale("mt", "MT"), true)
                    }

                    "Română" -> {
                        LanguageUtils.applyLanguage(Locale("ro", "RO"), true)
                    }

                    "Arabic" -> {
                        LanguageUtils.applyLanguage(Locale("ar", "SA"), true)
                    }

                    "Bosanski" -> {
                        LanguageUtils.applyLanguage(Locale("bs", "BA"), true)
                    }

                    "Црногорски" -> {
                        LanguageUtils.applyLanguage(Locale("cnr", "ME"), true)
                    }

                    "Íslenska" -> {
                        LanguageUtils.applyLanguage(Locale("is", "IS"), true)
                    }

                    "O\u02bbzbek tili" -> {
                        LanguageUtils.applyLanguage(Locale("uz", "UZ"), true)
                    }

                    "Հայերեն" -> {
                        LanguageUtils.applyLanguage(Locale("hy", "AM"), true)
                    }

                    "Čeština" -> {
                        LanguageUtils.applyLanguage(Locale("cs", "CZ"), true)
                    }

                    "Қазақ тілі" -> {
                        LanguageUtils.applyLanguage(Locale("kk", "KZ"), true)
                    }

                    "हिंदी" -> {
                        LanguageUtils.applyLanguage(Locale("hi", "IN"), true)
                    }

                    "Mongolian" -> {
                        LanguageUtils.applyLanguage(Locale("mn", "MN"), true)
                    }

                    else -> {
                        LanguageUtils.applyLanguage(Locale.ENGLISH, true)
                    }
                }
                // The displayed name, not a locale tag, is stored, because the checked-row
                // comparison below matches against the array entries by plain string equality.
                mmkv().encode("LANGUAGE_LOCAL", convert.language)
            }
        }
        val list: MutableList<LanguangeBean> = mutableListOf()
        var decodeString =
            mmkv().decodeString("LANGUAGE_LOCAL", UrlHandle.LANGUAGE_DEFAULT)
        // Each array entry becomes one row in array order. If the saved name is absent from the
        // array, no row is checked; if it appears twice, both copies are checked.
        for (index: String in resources.getStringArray(R.array.language_array)) {
            if (decodeString == index) {
                list.add(LanguangeBean(index, true))
            } else {
                list.add(LanguangeBean(index, false))
            }
        }
        // The sheet height is set from the row count before the models are assigned, so the popup
        // is already sized when the rows are first drawn.
        KtUtils.setPopHeight(list.size, binding.deltaRelative)
        binding.rv.models = list
    }

}
