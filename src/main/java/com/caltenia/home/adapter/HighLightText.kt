/*
 * Colors every case-insensitive occurrence of a literal keyword in the TextView's text, or sets
 * the plain text when the keyword is empty.
 */
@file:JvmName("PendingAdapterKt")

package com.caltenia.home.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import java.util.regex.Pattern

fun TextView.setHighLightText(
    fullText: String,
    keyword: String,
    color: Int
) {
    // An empty pattern would match at every index and give zero-length spans, so the unstyled text
    // is set instead.
    if (keyword.isEmpty()) {
        text = fullText
        return
    }
    val builder = SpannableStringBuilder(fullText)
    // quote makes regex characters in the keyword literal, so "a.b" matches only that exact text.
    val pattern = Pattern.compile(
        Pattern.quote(keyword),
        Pattern.CASE_INSENSITIVE
    )
    val matcher = pattern.matcher(fullText)
    while (matcher.find()) {
        builder.setSpan(
            ForegroundColorSpan(color),
            matcher.start(),
            matcher.end(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = builder
}
