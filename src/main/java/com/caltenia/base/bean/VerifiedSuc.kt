/*
 * Declares an empty class with no fields or methods.
 */
package com.caltenia.base.bean

class VerifiedSuc{
}
