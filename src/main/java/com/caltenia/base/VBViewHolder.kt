/*
 * ViewHolder that carries a row's ViewBinding alongside its root view, so adapters bind through
 * the binding.
 */
package com.caltenia.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class VBViewHolder<VB : ViewBinding> constructor(val vb: VB, view: View) :
    RecyclerView.ViewHolder(view)
