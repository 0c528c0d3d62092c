// Stand-in for AppUpdate (io.github.azhon:appupdate, not served): its progress bar view, used only as a layout type.
package com.azhon.appupdate.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class NumberProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
