/*
 * Suspend-style fetch that takes a string and a Kotlin continuation and returns an Object.
 */
package com.solsavan.lopaymerchant.services;

import kotlin.coroutines.Continuation;

public interface DataFetcher {
   Object fetch(String str, Continuation continuation);
}
