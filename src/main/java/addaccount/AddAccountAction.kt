package addaccount

/** The account type tab the user picked on the add-account screen (0 = bank account, 1 = debit card). */
data class AddAccountAction(val index: Int)
