/*
 * Holds one home menu entry: its icon id, display name and whether it is enabled.
 */
package com.caltenia.home.fragment.view

class HomeMenuBean constructor(
    //菜单Icon
    val menuIcon: Int,
    //菜单名称：
    val menuName: String,
    //是否已开放：
    val menuEnable: Boolean
)
