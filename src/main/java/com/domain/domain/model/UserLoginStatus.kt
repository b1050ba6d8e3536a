/*
 * A closed set of three login states, so a when over it needs no else branch.
 */
package com.domain.domain.model

sealed class UserLoginStatus {
    data object None : UserLoginStatus()
    data object LoginRequired : UserLoginStatus()
    data object LoggedIn : UserLoginStatus()
}
