package actions

/** The add-account form shows the bank account fields. */
object SelectBankAccount : ActionBase()

/** The add-account form shows the debit card fields. */
object SelectDebitCard : ActionBase()

/** The user submits the add-account form. */
object SubmitAccount : ActionBase()

/** The user dismisses the error the add-account form shows. */
object ClearError : ActionBase()
