package app.hardware

import app.login.ActionBase

/** The order-S700 sheet's continue button, as OrderS700ViewModel.handleEvent takes it. */
object LoyaltySetupClicked : ActionBase()
