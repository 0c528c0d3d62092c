/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.caltenia.base.bean

class RemoveBankEvent constructor()
