package com.solsavan.core.utils.extensions

/** [replaceListContents] for callers that hand the list in first. */
fun <T> replaceListContents(list: MutableList<T>, newList: List<T>) = list.replaceListContents(newList)
