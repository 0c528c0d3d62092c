/*
 * Loads the entrust list page matching the fragment's finish, page and type.
 */
package com.caltenia.contract.fragment

suspend inline fun ContractFragment.getListData()  {
     viewModel.getEntrusttList(finish, null, page, type)

}
