// Stand-in for the ShadowLayout library (not served): a FrameLayout (the shadow it draws around its child is not drawn).
package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
