package app.actions

/** What the add-account screen tells the user once the account is in: verified, or waiting for verification. */
enum class BankAccountMessage {
    BankAccountVerifiedMessage,
    BankAccountPendingMessage
}
