package com.solsavan.core.enums.teams

/**
 * What an invite link asks the user to do.
 */
enum class InviteActions(val action: String) {
    Accept("accept"),
    Register("register"),
    Authenticate("authenticate"),
    WrongAccount("wrongAccount"),
    Invalid("invalid"),
}
