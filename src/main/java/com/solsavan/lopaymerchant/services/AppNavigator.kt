package com.solsavan.lopaymerchant.services

/**
 * The navigator IntroActivity declares as an injected field; no code of the app calls a member on
 * it, so it holds none.
 */
class AppNavigator
