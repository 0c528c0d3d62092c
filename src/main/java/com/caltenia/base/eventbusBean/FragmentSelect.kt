package com.caltenia.base.eventbusBean

//选中的Fragment
data class FragmentSelect(val position : Int)
