package hardware

import app.login.ActionBase

/** The order-S700 sheet's close button, as OrderS700ViewModel.handleEvent takes it. */
object CloseClicked : ActionBase()
