package com.caltenia.base.bean

/** Response data that carries nothing the app reads. */
class EmptyBean
